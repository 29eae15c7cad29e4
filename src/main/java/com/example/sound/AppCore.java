/*
 * Copies the app name and both ad unit IDs from string resources into static fields when the
 * process starts, before any activity runs. It then initializes MobileAds with InitListener and
 * creates the AppOpenManager.
 */
package com.example.sound;

import android.app.Application;

import com.example.sound.ads.AppOpenManager;
import com.google.android.gms.ads.MobileAds;

import com.example.sound.ui.InitListener;

import magic_sounds.manitdev.info.R;

public class AppCore extends Application {
    public static String appName = "";
    public static String admobBannerId = "";
    public static String admobAppOpenId = "";

    @Override
    public void onCreate() {
        super.onCreate();

        appName = getString(R.string.app_name);
        admobBannerId = getString(R.string.admob_banner);
        admobAppOpenId = getString(R.string.admob_app_open);
        MobileAds.initialize(this, new InitListener());
        new AppOpenManager(this);
    }
}
