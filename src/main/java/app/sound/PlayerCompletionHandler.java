/*
 * Reports state code 4 to the owning SoundPlayer's listener when playback reaches its end, if a
 * listener is set.
 */
package app.sound;

import android.media.MediaPlayer;

public final class PlayerCompletionHandler implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer owner;

    public PlayerCompletionHandler(SoundPlayer soundPlayer) {
        owner = soundPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (owner.listener!= null) {
            owner.listener.onPlayerState(4);
        }
    }
}
