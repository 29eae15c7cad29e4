/*
 * Like PlayerCompletionHandler, passes state code 4 to the owning SoundPlayer's listener when
 * playback completes, if one is set.
 */
package app.sound;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer owner;

    public PlayerCompletionListener(SoundPlayer soundPlayer) {
        this.owner = soundPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (owner.listener != null) {
            owner.listener.onPlayerState(4);
        }
    }
}
