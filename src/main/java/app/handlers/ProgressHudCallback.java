/*
 * Reacts to an ad load for the main screen. On failure it only closes the loading dialog if that
 * dialog is showing. On success it stores the ad on the activity, attaches a NoOpCallback, closes
 * the dialog the same way and then passes the activity to the ad.
 */
package app.handlers;

import android.app.Dialog;

import com.example.sound.ui.MainActivity;

public final class ProgressHudCallback extends y2.b_2 {

    public final MainActivity activity;

    public ProgressHudCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(adcore.AdLoadError adError) {
        com.kaopiz.kprogresshud.KProgressHUD hud = activity.loadingDialog;
        if (hud != null) {
            Dialog dialog = hud.a;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void e(Object ad) {
        activity.interstitialAd = (interstitial.InterstitialAdUnit) ad;
        activity.interstitialAd.c(new NoOpCallback());
        com.kaopiz.kprogresshud.KProgressHUD hud = activity.loadingDialog;
        if (hud != null) {
            Dialog dialog = hud.a;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        activity.interstitialAd.e(activity);
    }
}
