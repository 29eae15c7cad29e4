package admob;

import androidx.activity.result.c_2;

import com.example.sound.ads.AppOpenManager;

/**
 * Follows one app-open ad on screen: marks it showing, and once it is gone (dismissed or never
 * shown) drops it and asks the manager for the next one.
 */
public final class AppOpenContentCallback extends c_2 {

    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    // Dismissed.
    @Override
    public final void b() {
        // The ad and the flag are cleared before loadAd, so the new request starts with no ad held
        // and no show in progress.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    // Failed to show.
    @Override
    public final void d() {
        // A failed show takes the dismiss path, so it also frees the slot and asks for the next
        // ad.
        b();
    }

    // Showed.
    @Override
    public final void f() {
        AppOpenManager.isShowingAd = true;
    }
}
