/*
 * Watches player state for the download screen; when playback stops, it sets the adapter's playing
 * position to -1 and redraws the list.
 */
package app.handlers;

import com.example.sound.ui.DownloadActivity;
import listeners.PlayerStateListener;

public final class DownloadStopCallback implements PlayerStateListener {

    public final DownloadActivity activity;

    public DownloadStopCallback(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerState(int state) {
        // State 4 means playback stopped: clear the highlighted row
        if (state == 4 && activity.adapter != null) {
            activity.adapter.playingPosition = -1;
            activity.adapter.refresh();
        }
    }
}
