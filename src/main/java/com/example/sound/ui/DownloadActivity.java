/*
 * Builds the downloaded-music screen with a banner ad, a one-column list and a back button. It
 * then starts a MusicScanTask whose holder carries this activity, and attaches a stop callback to
 * the activity's SoundPlayer.
 */
package com.example.sound.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.HostActivity;

import app.sound.MusicScanTask;
import app.sound.SoundPlayer;

import app.handlers.DownloadActivityHolder;
import app.handlers.DownloadBackClickListener;
import app.handlers.DownloadStopCallback;

import adapters.SongAdapter;

import admob.BannerAdHelper;

import magic_sounds.manitdev.info.R;

public class DownloadActivity extends HostActivity {

    public static final int status = 0;
    public RecyclerView recyclerView;
    public SongAdapter adapter;
    public DownloadActivity self;
    public SoundPlayer soundPlayer;
    public ImageView backButton;
    public LinearLayout progressLayout;
    public LinearLayout noDataLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_download);

        recyclerView = findViewById(R.id.recyclerView);

        backButton = findViewById(R.id.back_button);
        progressLayout = findViewById(R.id.progress_dialog);
        noDataLayout = findViewById(R.id.no_data_found);

        BannerAdHelper.getInstance().showBanner(self, findViewById(R.id.ad_view));

        soundPlayer = new SoundPlayer(self);
        // The screen opens in its loading state, with progress visible and both the list and the
        // no-data view hidden; these views are public fields, reachable through the activity that
        // the scan's holder carries.
        progressLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        // A span count of 1 gives a one-column grid, laid out like a plain list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);

        recyclerView.setLayoutManager(layoutManager);
        backButton.setOnClickListener(new DownloadBackClickListener(self));
        MusicScanTask music_loader = new MusicScanTask(new DownloadActivityHolder(self));
        music_loader.execute();
        soundPlayer.listener = new DownloadStopCallback(this);

    }
}
