/*
 * Runs DispatchTask through each kind it is built with, and ResultListener through its success and
 * failure paths. Each test checks what is left on the objects handed in or on the shared Services
 * registry.
 */
package ads.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.dp2;
import com.google.android.gms.internal.ads.f62;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.it1;
import com.google.android.gms.internal.ads.mf0;
import com.google.android.gms.internal.ads.vq2;
import com.google.android.gms.internal.ads.w03;
import com.google.android.gms.internal.ads.zzbyi;

import org.junit.Test;

import java.util.List;

import u2.Services;
import v2.ViewSpec;

/** DispatchTask's kinds and ResultListener's paths on the SDK-internal stand-ins. */
public class DispatchTaskTest {

    @Test
    public void kindZeroRegistersUnknownRequestAndRunsRegisteredOne() {
        PendingRequest request = new PendingRequest();
        request.key = "k";
        request.value = "v";
        int[] runs = {0};
        request.action = () -> runs[0]++;
        DispatchTask task = new DispatchTask(request, 0, new f62());
        // The first run finds the key/value pair unregistered and only registers it. The action
        // must not run yet.
        task.run();
        assertTrue(Services.INSTANCE.registry.contains(null, "k", "v"));
        assertEquals(0, runs[0]);
        // The second run finds the pair registered and runs the action once.
        task.run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void kindOneOpensOverlayInSourceContext() {
        zzbyi source = new zzbyi();
        source.a = new ContextWrapper(null);
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
        // The two-argument constructor gives kind 1, and the overlay must record source.a as the
        // context it opened in.
        new DispatchTask(source, parcel).run();
        assertSame(source.a, parcel.openedIn);
    }

    @Test
    public void kindTwoForwardsSpecOnlyWhenSpecAndListenerExist() {
        fc1 owner = new fc1();
        mf0 target = new mf0();
        owner.d.a = new ViewSpec();
        // First run: the spec is set but the target has no listener, so nothing reaches any
        // listener.
        new DispatchTask(owner, 2, target).run();
        fg0 listener = new fg0();
        target.listener = listener;
        new DispatchTask(owner, 2, target).run();
        ViewSpec spec = owner.d.a;
        owner.d.a = null;
        // Third run: the spec is cleared, so nothing is sent. A one-element list proves that only
        // the middle run delivered.
        new DispatchTask(owner, 2, target).run();
        assertEquals(List.of(spec), listener.received);
    }

    @Test
    public void otherKindSendsEvent1019WithMessage() {
        w03 sender = new w03();
        dp2 source = new dp2();
        sender.b = source;
        // Kind 7 is none of 0, 1 or 2, so the task must send exactly one event, id 1019, carrying
        // the message "gone".
        new DispatchTask(sender, 7, "gone").run();
        assertEquals(List.of(1019), source.h.p.ids);
        assertEquals("gone", source.h.p.events.get(0).message);
    }

    @Test
    public void resultListenerReportsSuccessAndFailureAndTakesOnlyVq2() {
        it1 owner = new it1();
        bt1 request = new bt1();
        Exception error = new Exception();
        ResultListener listener = new ResultListener(owner, request);
        // e(null) must mark the request as succeeded, and i(error) must record that exact error as
        // its failure.
        listener.e(null);
        listener.i(error);
        assertEquals(List.of(request), owner.f.c.succeeded);
        assertSame(error, owner.f.c.failed.get(request));
        listener.d(new vq2());
        // d accepts a vq2, but a String throws ClassCastException, which shows the argument is
        // cast.
        assertThrows(ClassCastException.class, () -> listener.d("x"));
    }
}
