/*
 * Click listener that forwards every tap on its view to the download screen's back handling, so
 * the view acts like the system back key.
 */
package app.handlers;

import android.view.View;

import com.example.sound.ui.DownloadActivity;

public final class DownloadBackClickListener implements View.OnClickListener{

    public final DownloadActivity activity;

    public DownloadBackClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
