package app.handlers;

import android.media.RingtoneManager;
import android.net.Uri;

import app.sound.RingtoneSetToast;
import app.sound.SharedInstance;
import com.example.sound.ui.DownloadActivity;
import listeners.ChoiceListener;
import models.SongItem;

import java.io.File;

/**
 * Sets the downloaded file as the default phone ringtone when the user picks action 1.
 */
public final class DownloadRingtoneAction implements ChoiceListener {

    public final DownloadActivity activity;
    public final SongItem item;

    public DownloadRingtoneAction(DownloadActivity activity, SongItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onChoiceSelected(int action) {
        if (action == 1) {
            // Creates the shared instance lazily under the class lock so only one is ever made.
            synchronized (SharedInstance.class) {
                if (SharedInstance.instance == null) {
                    SharedInstance.instance = new SharedInstance();
                }
            }
            DownloadActivity manager = activity.self;
            Uri toSet = Uri.fromFile(new File(item.path));
            // Type 1 is RingtoneManager.TYPE_RINGTONE; the URI points at the file on storage.
            RingtoneManager.setActualDefaultRingtoneUri(manager, 1, toSet);
            // The confirmation toast is posted to the UI thread.
            manager.runOnUiThread(new RingtoneSetToast(manager));
        }
    }
}
