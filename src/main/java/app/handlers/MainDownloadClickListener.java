/*
 * Opens the download screen on tap, but only when both storage permissions are held. If either is
 * missing it launches the activity's permission request instead, and the user has to tap again
 * after granting.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.sound.ui.DownloadActivity;
import com.example.sound.ui.MainActivity;

public final class MainDownloadClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Both read and write must pass.
        boolean isGranted = ContextCompat.checkSelfPermission(activity.self, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity.self, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (isGranted) {
            activity.startActivity(new Intent(activity.self, DownloadActivity.class));
        } else {
            // The outcome goes to the callback registered with permissionLauncher, not back to
            // this listener.
            activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
