// Stand-in for the mobile ads SDK's app-open ad: plain, no network.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadError;
import adcore.AdLoadRequest;
import androidx.activity.result.c_2;

/**
 * A load answers on the main looper with a plain loaded ad, or with failWith when a test set it.
 */
public class AppOpenAdUnit {
    /** When set (only tests set it), loads answer with this error instead of an ad. */
    public static AdLoadError failWith;

    private c_2 contentCallback;

    public abstract static class LoadCallback {
        public abstract void onFailed(AdLoadError error);

        public abstract void onLoaded(AppOpenAdUnit ad);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallback callback) {
        AdLoadError error = failWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onFailed(error);
            } else {
                callback.onLoaded(new AppOpenAdUnit());
            }
        });
    }

    public void setContentCallback(c_2 callback) {
        contentCallback = callback;
    }

    /** Shows the ad: it shows and is then dismissed. */
    public void show(Activity activity) {
        // Dismisses right after showing, unlike the SDK, where dismissal waits for the user.
        contentCallback.f();
        contentCallback.b();
    }
}
