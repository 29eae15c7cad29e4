/*
 * Reacts to a row option in the download list. Option 1 plays the song's file, option 2 opens the
 * choice dialog whose pick goes to DownloadRingtoneAction, and other values do nothing. Playback
 * reuses the activity's shared SoundPlayer, so starting one song first stops whatever was playing.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.net.Uri;

import app.sound.PlayerCompletionListener;
import app.sound.SoundPlayer;
import com.example.sound.ui.DownloadActivity;
import dialogs.ChoiceDialog;
import models.SongItem;

import java.io.File;

public final class DownloadSelectionHandler {

    public final DownloadActivity activity;

    public DownloadSelectionHandler(DownloadActivity activity) {
        this.activity = activity;
    }

    public final void onItemSelected(SongItem item, int option) {
        if (option == 1) {
            SoundPlayer player = activity.soundPlayer;
            // With no player on the activity, option 1 does nothing.
            if (player != null) {
                File file = new File(item.path);
                player.stopPlayback();
                if (player.player != null) {
                    player.player = null;
                }
                if (player.listener != null) {
                    // State 0 is reported before the new player is built and state 1 after it
                    // starts, so listeners see the stop before the start.
                    player.listener.onPlayerState(0);
                }
                // MediaPlayer.create returns null when the file cannot be prepared; the null
                // checks below then skip start and the completion hook.
                player.player = MediaPlayer.create(player.activity, Uri.fromFile(file));
                if (player.player != null && !player.player.isPlaying()) {
                    player.player.start();
                    if (player.listener != null) {
                        player.listener.onPlayerState(1);
                    }
                    // With looping on, the track repeats until stopped instead of ending.
                    player.player.setLooping(true);
                }
                if (player.player != null) {
                    player.player.setOnCompletionListener(new PlayerCompletionListener(player));
                    return;
                }
                return;
            }
            return;
        }
        if (option == 2) {
            new ChoiceDialog(activity.self, new DownloadRingtoneAction(activity, item), true);
        }
    }
}
