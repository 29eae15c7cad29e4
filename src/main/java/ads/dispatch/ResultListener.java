/*
 * Passes completion callbacks back to an owner: e reports success of the bt1 request through
 * owner.f.c.y, and i reports failure with its Throwable through owner.f.c.C. Both fields are typed
 * Object, so other constructors can store other pairs, but e and i cast them to it1 and bt1.
 */
package ads.dispatch;

import com.google.android.gms.internal.ads.bt1;
import com.google.android.gms.internal.ads.it1;
import com.google.android.gms.internal.ads.ix0;
import com.google.android.gms.internal.ads.o80;
import com.google.android.gms.internal.ads.uq2;
import com.google.android.gms.internal.ads.vq2;
import com.google.android.gms.internal.ads.w52;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import s3.TaskHandle;

public final class ResultListener implements w52, ix0 {
    public final Object request;
    public final Object owner;

    @Override
    public final void e(Object obj) {
        ((it1) this.owner).f.c.y((bt1) this.request);
    }

    @Override
    public final void i(Throwable th) {
        ((it1) this.owner).f.c.C((bt1) this.request, th);
    }

    /**
     * Gives both fields fresh holders: an empty concurrent map and a counter starting at 0.
     */
    public ResultListener() {
        this.request = new ConcurrentHashMap<>();
        this.owner = new AtomicInteger(0);
    }

    public ResultListener(it1 owner, bt1 request) {
        this.owner = owner;
        this.request = request;
    }

    public ResultListener(uq2 request, String owner) {
        this.request = request;
        this.owner = owner;
    }

    public ResultListener(TaskHandle request, o80 owner) {
        this.request = request;
        this.owner = owner;
    }

    /**
     * The cast makes any value that is not a vq2 fail with ClassCastException.
     */
    @Override
    public final void d(Object obj) {
        vq2 result = (vq2) obj;
    }
}
