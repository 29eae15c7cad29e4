/*
 * Handles the options on a main-screen sound row. Option 1 plays the sound's raw resource through
 * the activity's shared SoundPlayer, option 2 opens the choice dialog handled by
 * MainPermissionChoiceListener, and other values are ignored. Playback follows the same order as
 * the download screen: stop, report state 0, create, start, report state 1, then loop.
 */
package app.handlers;

import android.media.MediaPlayer;

import app.sound.PlayerCompletionHandler;
import app.sound.SoundPlayer;
import com.example.sound.ui.MainActivity;
import dialogs.ChoiceDialog;
import model.SoundItem;

public final class MainSoundHandler {

    public final MainActivity activity;

    public MainSoundHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onRawSoundSelected(SoundItem sound, int option) {
        if (option != 1) {
            if (option == 2) {
                new ChoiceDialog(activity.self, new MainPermissionChoiceListener(activity, sound), false);
                return;
            }
            return;
        }
        SoundPlayer player = activity.soundPlayer;
        if (player != null) {
            player.stopPlayback();
            if (player.player != null) {
                player.player = null;
            }
            if (player.listener != null) {
                player.listener.onPlayerState(0);
            }

            // Built straight from the raw resource id, so no storage access is needed; a null
            // result skips start and the completion hook.
            player.player = MediaPlayer.create(player.activity, sound.resourceId);
            if (player.player != null && !player.player.isPlaying()) {
                player.player.start();
                if (player.listener != null) {
                    player.listener.onPlayerState(1);
                }
                player.player.setLooping(true);
            }
            if (player.player != null) {
                player.player.setOnCompletionListener(new PlayerCompletionHandler(player));
            }
        }
    }
}
