// Stand-in for the mobile ads SDK's interstitial ad: plain, no network.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdLoadError;
import adcore.AdLoadRequest;
import androidx.activity.result.c_2;

/**
 * A load answers on the main looper with a plain ad holding its request, or with failWith when a
 * test set it.
 */
public class InterstitialAdUnit {
    /** When set (only tests set it), loads answer with this error instead of an ad. */
    public static AdLoadError failWith;

    /** The request that this ad was loaded with. */
    public final AdLoadRequest request;

    private c_2 contentCallback;

    private InterstitialAdUnit(AdLoadRequest request) {
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, y2.b_2 callback) {
        AdLoadError error = failWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.c(error);
            } else {
                callback.e(new InterstitialAdUnit(request));
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void c(c_2 callback) {
        contentCallback = callback;
    }

    /** Shows the ad: it shows and is then dismissed. */
    public void e(Activity activity) {
        // Dismisses right after showing, unlike the SDK, where dismissal waits for the user.
        contentCallback.f();
        contentCallback.b();
    }
}
