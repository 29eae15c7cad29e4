/*
 * Carries out the pick from the download screen's option dialog; only action 1 does anything,
 * making the chosen downloaded song the default phone ringtone. On API 23 and later it first
 * checks the write-settings grant, and if that is missing it opens the system screen and returns,
 * so the user must pick the action again after granting. Otherwise it makes sure the shared
 * singleton exists, points the ringtone at the song's file and posts a confirmation toast.
 */
package app.handlers;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.sound.RingtoneSetToast;
import app.sound.SharedInstance;
import com.example.sound.ui.DownloadActivity;
import listeners.ChoiceListener;
import models.SongItem;

import java.io.File;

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
            // From API 23 the ringtone needs the write-settings grant; without it the user is sent
            // to that system screen, as on the main screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity.self)) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.self.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            // Lazy creation under the class lock, so callers racing here create at most one
            // instance.
            synchronized (SharedInstance.class) {
                if (SharedInstance.instance == null) {
                    SharedInstance.instance = new SharedInstance();
                }
            }
            DownloadActivity manager = activity.self;
            Uri toSet = Uri.fromFile(new File(item.path));
            // The URI points at the file on storage.
            RingtoneManager.setActualDefaultRingtoneUri(manager, RingtoneManager.TYPE_RINGTONE, toSet);
            // The toast goes through runOnUiThread so it is shown on the main thread.
            manager.runOnUiThread(new RingtoneSetToast(manager));
        }
    }
}
