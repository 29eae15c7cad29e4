// Stand-in for the consent SDK's form loader: plain, no network.
package a4;

import com.google.android.gms.internal.ads.cy0;

import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    /** Gives a new form builder for each form. */
    public final q0_2<cy0> a;
    /** The form content to build from; nothing serves one here, so it stays empty unless set. */
    public final AtomicReference<p_2> b = new AtomicReference<>();

    public o_2(q0_2<cy0> builderProvider) {
        this.a = builderProvider;
    }
}
