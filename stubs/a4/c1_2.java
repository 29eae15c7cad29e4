// Stand-in for the consent SDK's consent information update task: plain, no network.
package a4;

import android.app.Activity;

import p5.c_2;
import p5.d;
import p5.e_2;

/**
 * Runs on the updater's executor. With no server to ask, the stored status stays as it is and
 * the success listener is told so on the main looper; the failure listener is never called.
 */
public class c1_2 implements Runnable {
    private final d success;

    public c1_2(e1_2 updater, Activity activity, e_2 params, d successListener, c_2 failureListener) {
        this.success = successListener;
    }

    @Override
    public void run() {
        k0_2.a.post(success::a);
    }
}
