package com.example.sound;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.z_2;

import e.c_2;
import e.j_2;

import e2.HomeFragment;

import java.io.File;

import magic_sounds.manitdev.info.R;

/**
 * Activity with a navigation drawer hosting HomeFragment and owning one MediaPlayer.
 */
public class HomeActivity extends j_2 {
    public DrawerLayout drawerLayout;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sample);
        z_2 fragmentManager = x.a.k;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.e(R.id.containerView, new HomeFragment(), null, 2);
        // Commits the fragment transaction with the argument false.
        transaction.d(false);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        Toolbar materialToolbar = (Toolbar) findViewById(R.id.toolbar);
        c_2 drawerToggle = new c_2(this, this.drawerLayout, materialToolbar);
        this.drawerLayout.setDrawerListener(drawerToggle);
        DrawerLayout toggleLayout = drawerToggle.b;
        // 8388611 is Gravity.START
        View startDrawer = toggleLayout.d(8388611);
        // The toggle's indicator starts at 1 when the start drawer is already open and 0
        // otherwise, so it matches the drawer after recreation.
        drawerToggle.e((startDrawer != null ? DrawerLayout.m(startDrawer) : false) ? 1.0f : 0.0f);
        View currentStartDrawer = toggleLayout.d(8388611);
        // The content description follows the same open state: one resource when open, the other
        // when closed.
        int contentDescRes = (currentStartDrawer != null ? DrawerLayout.m(currentStartDrawer) : false) ? drawerToggle.e_4 : drawerToggle.d;
        boolean warned = drawerToggle.f;
        c_2.a_2 delegate = drawerToggle.a;
        // The warning is logged at most once because the flag is set after the first log.
        if (!warned && !delegate.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        delegate.a(drawerToggle.c, contentDescRes);
        // Builds Android/data/<package_name>/files under external storage from the string
        // resource.
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + this.getText(R.string.package_name) + "/files");
        // Only the mounted state proceeds; any other storage state shows an error and closes the
        // activity.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            // mkdirs also returns false when the directory already exists, so the warning appears
            // on every later start.
            if (!file.mkdirs()) {
                Log.w("error", "Could not create " + file);
                return;
            }
            return;
        }
        Toast.makeText(this, "Error", 1).show();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops on pause, but the player is not released until stopAndReleasePlayer.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
        }
    }

    /**
     * Nulls the field after release so later calls and onPause skip the released player.
     */
    public void stopAndReleasePlayer() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(this, "Error", 1).show();
        }
    }
}
