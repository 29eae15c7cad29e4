/*
 * Shows an app-open ad when the whole app returns to the foreground, and loads one when none is
 * ready. Activity callbacks from AppCore keep currentActivity pointing at the last started or
 * resumed screen. The process lifecycle calls onStart, which either shows the stored ad on that
 * screen or calls loadAd. appOpenAd is the slot that the load callback fills and onStart reads,
 * and the static isShowingAd flag blocks a second show.
 */
package com.example.sound.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.sound.AppCore;

import adcore.AdLoadError;
import adcore.AdLoadRequest;

import admob.AppOpenContentCallback;

import appopen.AppOpenAdUnit;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppCore appCore;
    public AppOpenAdUnit appOpenAd = null;
    public AppOpenAdUnit.LoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Static, so one flag serves every instance; in this file it is only read, by onStart.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(AppCore appCore) {
        this.appCore = appCore;
        appCore.registerActivityLifecycleCallbacks(this);
        try {
            // If attaching to the process lifecycle fails, the error is only logged, and onStart
            // is then never called from this registration.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        } catch (Exception e) {
            Log.e("TAG", "AppOpenManager: " + e.getMessage());
        }
    }

    public void loadAd() {
        // Nếu ad đã load, không load lần nữa.
        if (appOpenAd != null) {
            return;
        }

        // onFailed does nothing and leaves appOpenAd null, so the next foreground onStart calls
        // loadAd again.
        loadCallback = new AppOpenAdUnit.LoadCallback() {
            @Override
            public void onFailed(AdLoadError loadAdError) {
            }

            @Override
            public void onLoaded(AppOpenAdUnit ad) {
                appOpenAd = ad;
            }
        };
        AdLoadRequest request = new AdLoadRequest(new AdLoadRequest.Builder());
        AppOpenAdUnit.load(appCore, AppCore.admobAppOpenId, request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && appOpenAd != null) {
            AppOpenContentCallback callback = new AppOpenContentCallback(this);
            appOpenAd.setContentCallback(callback);
            appOpenAd.show(currentActivity);
        }
        else if (appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        else {
            // This branch is reached when an ad is already showing, and loadAd then returns at
            // once because appOpenAd is still set.
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the current one; the next start or
        // resume sets it again.
        currentActivity = null;
    }
}
