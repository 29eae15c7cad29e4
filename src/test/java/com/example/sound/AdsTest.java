/*
 * Robolectric tests of the app's ads. MainActivity shows a loading dialog until the interstitial
 * load answers, and both screens fill a banner. AppCore's startup registers AppOpenManager, which
 * loads an ad when the process comes to the foreground and shows it on the next return. A test can
 * force the interstitial load to fail through InterstitialAdUnit.failWith, and the @After method
 * resets it so the failure does not carry into later tests.
 */
package com.example.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.sound.ads.AppOpenManager;
import com.example.sound.ui.DownloadActivity;
import com.example.sound.ui.MainActivity;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import adcore.AdLoadError;
import appopen.AppOpenAdUnit;
import interstitial.InterstitialAdUnit;
import magic_sounds.manitdev.info.R;

/** Ads and the loading HUD as the app runs them on the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void answerWithAds() {
        InterstitialAdUnit.failWith = null;
    }

    private static void idle() {
        // Runs everything posted to the main looper, which is where the tests expect load results
        // to land.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertBanner(Activity activity) {
        FrameLayout adView = activity.findViewById(R.id.ad_view);
        // The banner's first child must be a TextView reading "Ad".
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void mainOpensWithHudThenShowsLoadedInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        // Right after create, before the looper runs, the dialog must be showing with exactly one
        // "Ads Loading..." label, and no interstitial is held yet.
        Dialog hud = activity.loadingDialog.a;
        ArrayList<View> label = new ArrayList<>();
        hud.getWindow().getDecorView().findViewsWithText(label, "Ads Loading...", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(hud.isShowing() && label.size() == 1);
        assertNull(activity.interstitialAd);
        assertBanner(activity);
        // Idling delivers the load result, which must dismiss the dialog and keep the ad.
        idle();
        assertFalse(hud.isShowing());
        Bundle extras = activity.interstitialAd.request.params.adapterExtras.getBundle(AdMobAdapter.class.getName());
        // The ad request must carry an AdMobAdapter extras bundle with "rdp" set to 1.
        assertEquals(1, extras.getInt("rdp"));
    }

    @Test
    public void failedInterstitialLoadDismissesHud() {
        // Even when the load fails, the dialog must close, and no ad is kept.
        InterstitialAdUnit.failWith = new AdLoadError("no fill");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(activity.loadingDialog.a.isShowing());
        assertNull(activity.interstitialAd);
    }

    @Test
    public void downloadScreenFillsBanner() {
        assertBanner(Robolectric.buildActivity(DownloadActivity.class).setup().get());
    }

    @Test
    public void startSetsIdsAndAppOpenManagerLoadsThenShowsOnForeground() {
        AppCore app = (AppCore) RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.admob_banner), AppCore.admobBannerId);
        assertEquals(app.getString(R.string.admob_app_open), AppCore.admobAppOpenId);
        // Finds the manager among the application's registered activity lifecycle callbacks, read
        // by reflection from the private list.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = (AppOpenManager) callbacks.stream()
                .filter(c -> c instanceof AppOpenManager).findFirst().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

        // A stop alone loads nothing. The ad is requested on the start event and exists only after
        // the looper runs.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertNull(manager.appOpenAd);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        AppOpenAdUnit first = manager.appOpenAd;
        assertNotNull(first);

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // The second return to the foreground finds an ad loaded, so the manager shows it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Shown: the callback dropped it, cleared the flag and asked for the next one.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
        // The reload asked for by the callback arrives after idling and must be a different ad
        // object.
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }
}
