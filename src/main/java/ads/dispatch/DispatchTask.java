/*
 * Runs one of four ad actions, chosen by kind, using two untyped slots, payload and arg, that each
 * branch casts to the types it expects. Kind 0 records a request's context, key and value in the
 * shared registry of Services.INSTANCE, or hands the request to an executor when that triple is
 * already registered. Kind 1 shows an overlay from a parcel, kind 2 passes a view spec to a
 * target's listener, and any other kind reports a message through a dispatcher.
 */
package ads.dispatch;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.dp2;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.f62;
import com.google.android.gms.internal.ads.fc1;
import com.google.android.gms.internal.ads.fg0;
import com.google.android.gms.internal.ads.gr2;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.mf0;
import com.google.android.gms.internal.ads.uq2;
import com.google.android.gms.internal.ads.w03;
import com.google.android.gms.internal.ads.zzbyi;

import java.util.concurrent.Executor;

import a0.OverlayLauncher;
import u2.Services;
import v2.ViewSpec;

public final class DispatchTask implements Runnable {
    // Selects which branch run() executes.
    public final int kind;
    /**
     * Cast per branch: the executor for kind 0, the zzbyi source for 1, the target for 2, and the
     * message string otherwise.
     */
    public final Object payload;
    /**
     * Cast per branch: the request, parcel, owner or sender; a value whose type does not match
     * kind makes run() throw ClassCastException.
     */
    public final Object arg;

    /**
     * Fixes kind to 1, so run() shows the overlay for source.a with this parcel.
     */
    public DispatchTask(zzbyi source, AdOverlayInfoParcel parcel) {
        this.kind = 1;
        this.payload = source;
        this.arg = parcel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PendingRequest request = (PendingRequest) arg;
                Executor executor = (f62) payload;
                // Dereferences request so a null one fails here with NullPointerException before
                // the registry is touched.
                request.getClass();
                Services services = Services.INSTANCE;
                ContextRegistry registry = services.registry;
                String key = request.key;
                String value = request.value;
                Context context = request.context;
                // A triple not yet seen is only added; a repeated triple instead queues a kind-0
                // RequestRunnable on the executor rather than running it on this thread.
                if (!registry.contains(context, key, value)) {
                    registry.add(context, key, value);
                } else {
                    executor.execute(new RequestRunnable(0, request));
                }
                return;
            case 1:
                zzbyi source = (zzbyi) payload;
                OverlayLauncher.show(source.a, (AdOverlayInfoParcel) arg, true);
                return;
            case 2:
                fc1 owner = (fc1) arg;
                mf0 target = (mf0) payload;
                owner.getClass();
                // Q0() runs before the null check, so it happens even when no spec or listener is
                // present.
                target.Q0();
                fg0 listener = target.u();
                ViewSpec spec = owner.d.a;
                if (spec == null || listener == null) return;
                listener.u4(spec);
                return;
            default:
                w03 sender = (w03) arg;
                String message = (String) payload;
                sender.getClass();
                int ignored = ed1.a;
                gr2 dispatcher = ((dp2) sender.b).h.p;
                uq2 eventTime = dispatcher.I();
                // The single uq2 value from I() goes both to F and into the j30 payload, so both
                // carry the same one.
                dispatcher.F(eventTime, 1019, new j30(eventTime, 4, message));
                return;
        }
    }

    /**
     * Argument order differs from the field order: arg comes first and payload last, so callers
     * must pass the owner/request first and the executor, target or message second.
     */
    public DispatchTask(Object arg, int kind, Object payload) {
        this.kind = kind;
        this.arg = arg;
        this.payload = payload;
    }
}
