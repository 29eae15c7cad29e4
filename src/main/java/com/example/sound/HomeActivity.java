/*
 * Shows a drawer screen with HomeFragment in its container and a toolbar toggle kept in step with
 * the drawer. At startup it makes sure the app's files folder exists on external storage, and it
 * finishes when that storage is not mounted. The mediaPlayer field is stopped on pause and can be
 * stopped, released and cleared through stopAndReleasePlayer.
 */
package com.example.sound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import e2.HomeFragment;

import java.io.File;

import magic_sounds.manitdev.info.R;

public class HomeActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sample);
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, new HomeFragment()).commit();
        this.drawerLayout = findViewById(R.id.drawerLayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // syncState after setting the listener makes the toolbar icon match the drawer's current
        // open or closed state.
        this.drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // The path is Android/data/<package_name string>/files under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + this.getText(R.string.package_name) + "/files");
        // "mounted" is the value getExternalStorageState reports when storage is readable and
        // writable.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            // mkdirs also returns false when the folder already exists, so the warning appears
            // then too; in both branches the activity stays open.
            if (!file.mkdirs()) {
                Log.w("error", "Could not create " + file);
                return;
            }
            return;
        }
        // Storage that is not mounted ends the screen after a toast.
        Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.mediaPlayer != null) {
            // Stops playback without releasing, so the player object stays in the field after a
            // pause.
            this.mediaPlayer.stop();
        }
    }

    public void stopAndReleasePlayer() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                // Clearing the field makes onPause and later calls skip the player that has
                // already been released.
                this.mediaPlayer = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
        }
    }
}
