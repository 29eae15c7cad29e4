// Stand-in for the consent SDK's main-thread handler: plain, no network.
package a4;

import android.os.Handler;
import android.os.Looper;

public class k0_2 {
    /** Runs its posts on the main looper. */
    public static final Handler a = new Handler(Looper.getMainLooper());
}
