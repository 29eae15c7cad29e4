/*
 * Holds the MediaPlayer and the state listener that the completion listeners notify; stopPlayback
 * stops and releases the player only while it is playing.
 */
package app.sound;

import android.app.Activity;
import android.media.MediaPlayer;

import listeners.PlayerStateListener;

public final class SoundPlayer {
    public final Activity activity;
    public PlayerStateListener listener;
    public MediaPlayer player;

    public SoundPlayer(Activity activity) {
        this.activity = activity;
    }


    public void stopPlayback() {
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
        }
    }
}
