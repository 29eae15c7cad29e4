/*
 * Sets up the main soundboard screen and starts ad loading. onCreate fills a two-column grid with
 * fifteen fixed sounds and wires the playback, stop and download handlers. It shows an intro
 * dialog on first launch, then puts up an ads-loading HUD while it installs a shared request
 * configuration, initializes MobileAds and requests an interstitial. The permission callback, the
 * ad callback and the handler objects all receive this activity, and that is how they reach its
 * public fields. A back press stops playback and finishes the activity.
 */
package com.example.sound.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;

import base.HostActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.handlers.MainDownloadClickListener;
import app.handlers.MainSoundHandler;
import app.handlers.MainStopCallback;
import app.handlers.PermissionResultCallback;
import app.handlers.ProgressHudCallback;

import app.sound.PreferenceStore;
import app.sound.SoundPlayer;

import magic_sounds.manitdev.info.R;

import adapters.SoundAdapter;
import adconfig.AdClientState;
import adconfig.AdRequestParams;
import adcore.AdLoadRequest;
import adcore.AdRequestConfig;
import admob.BannerAdHelper;
import dialogs.FirstLaunchDialog;
import interstitial.InterstitialAdUnit;
import model.SoundItem;

public class MainActivity extends HostActivity {
    public static final int status = 0;
    public SoundPlayer soundPlayer;
    public PreferenceStore prefsHelper;
    public MainActivity self;
    public ImageView downloadButton;
    public RecyclerView recyclerView;
    public SoundAdapter soundAdapter;
    public InterstitialAdUnit interstitialAd;
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
    public KProgressHUD loadingDialog;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_main);

        BannerAdHelper.getInstance().showBanner(self, findViewById(R.id.ad_view));

        recyclerView = findViewById(R.id.recyclerView);
        downloadButton = findViewById(R.id.download);

        // Initialize helper classes
        soundPlayer = new SoundPlayer(self);
        prefsHelper = new PreferenceStore(self);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Each entry pairs a display label with a raw audio resource; list order is grid order,
        // filled row by row across two columns.
        ArrayList<SoundItem> soundList = new ArrayList<>();
        soundList.add(new SoundItem("Soundboard 01", R.raw.sound01));
        soundList.add(new SoundItem("Soundboard 02", R.raw.sound02));
        soundList.add(new SoundItem("Soundboard 03", R.raw.sound03));
        soundList.add(new SoundItem("Soundboard 04", R.raw.sound04));
        soundList.add(new SoundItem("Soundboard 05", R.raw.sound05));
        soundList.add(new SoundItem("Soundboard 06", R.raw.sound06));
        soundList.add(new SoundItem("Soundboard 07", R.raw.sound07));
        soundList.add(new SoundItem("Soundboard 08", R.raw.sound08));
        soundList.add(new SoundItem("Soundboard 09", R.raw.sound09));
        soundList.add(new SoundItem("Soundboard 10", R.raw.sound10));
        soundList.add(new SoundItem("Soundboard 11", R.raw.sound11));
        soundList.add(new SoundItem("Soundboard 12", R.raw.sound12));
        soundList.add(new SoundItem("Soundboard 13", R.raw.sound13));
        soundList.add(new SoundItem("Soundboard 14", R.raw.sound14));
        soundList.add(new SoundItem("Soundboard 15", R.raw.sound15));

        MainSoundHandler manageSoundOperation = new MainSoundHandler(this);
        soundAdapter = new SoundAdapter(self, soundList, manageSoundOperation);
        recyclerView.setAdapter(soundAdapter);
        // Set after the adapter, so the stop callback, which receives this activity, is in place
        // before taps can start playback.
        soundPlayer.listener = new MainStopCallback(this);
        downloadButton.setOnClickListener(new MainDownloadClickListener(this));

        // Show the intro dialog only on the first launch
        if (prefsHelper.preferences.getBoolean("firstTime", true)) {
            // A missing key reads as true, so a fresh install counts as a first launch. Writing
            // false before the dialog is built keeps it from showing on later starts, and apply()
            // saves asynchronously.
            SharedPreferences.Editor editor = prefsHelper.editor;
            editor.putBoolean("firstTime", false);
            editor.apply();
            new FirstLaunchDialog(self);
        }

        loadingDialog = new KProgressHUD(this);
        loadingDialog.a();
        loadingDialog.f = 2;
        // The loading HUD can be cancelled by the user and dims the screen behind it by half.
        loadingDialog.setLabel("Ads Loading...").setDetailsLabel("Please wait").setCancellable(true).setDimAmount(0.5f).show();

        KProgressHUD ringtoneDialog = new KProgressHUD(this);
        ringtoneDialog.a();
        ringtoneDialog.f = 2;
        ringtoneDialog.setLabel("Ringtone is Loading...").setDetailsLabel("Please wait").setCancellable(true).setDimAmount(0.5f);

        AdLoadRequest.Builder adBuilder = new AdLoadRequest.Builder();
        // The new configuration, holding one test device id, is swapped into the singleton under
        // its lock, which keeps the read of the old value and the write of the new one together.
        AdRequestConfig requestConfiguration = new AdRequestConfig(new ArrayList(Arrays.asList("8BC5A65E0F1757D4A366D29F9A4C29DD")));
        AdClientState clientState = AdClientState.getInstance();
        synchronized (clientState.lock) {
            AdRequestConfig oldConfig = clientState.requestConfig;
            clientState.requestConfig = requestConfiguration;
            if (clientState.client != null) {
                oldConfig.getClass();
            }
        }

        // MobileAds.initialize runs before the interstitial load below. Its completion goes to
        // InitListener, which takes no action, so the load does not wait for it.
        MobileAds.initialize(this, new InitListener());
        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);

        // These params belong to adBuilder, so the test device and extras added here travel with
        // the AdLoadRequest built from it below.
        AdRequestParams requestParams = adBuilder.params;
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        String adapterName = AdMobAdapter.class.getName();
        // The extras are stored with the adapter's class name as their key.
        requestParams.adapterExtras.putBundle(adapterName, extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestParams.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        Collections.unmodifiableSet(requestParams.keywords);
        Collections.unmodifiableMap(requestParams.targeting);
        Collections.unmodifiableSet(requestParams.testDevices);
        Collections.unmodifiableSet(requestParams.exclusions);

        // Load an interstitial ad, with the request that carries the extras above
        AdLoadRequest adRequest = new AdLoadRequest(adBuilder);
        // The load result goes to a ProgressHudCallback that holds this activity.
        InterstitialAdUnit.load(getApplicationContext(), getString(R.string.admob_interstitial), adRequest, new ProgressHudCallback(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 404 shows the toast.
        if (resultCode == RESULT_OK && requestCode == 404) {
            Toast.makeText(self, "Success permission", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // stopPlayback runs before finish(), and the null check avoids a throw when no SoundPlayer
        // exists.
        if (soundPlayer != null) {
            soundPlayer.stopPlayback();
        }
        finish();
    }
}
