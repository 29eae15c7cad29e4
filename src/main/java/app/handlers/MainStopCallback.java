/*
 * Watches player state for the main screen; when playback stops, it sets the sound adapter's
 * playing position to -1 and redraws the list.
 */
package app.handlers;

import com.example.sound.ui.MainActivity;
import listeners.PlayerStateListener;

public final class MainStopCallback implements PlayerStateListener {

    public final MainActivity activity;

    public MainStopCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerState(int state) {
        // State 4 means playback stopped: clear the highlighted row
        if (state == 4 && activity.soundAdapter != null) {
            activity.soundAdapter.playingPosition = -1;
            activity.soundAdapter.refresh();
        }
    }
}
