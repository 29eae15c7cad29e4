/*
 * Carries out the main screen's option dialog for one raw sound item. Choice 0 saves the sound as
 * an MP3: when storage permissions are held it fills RawResourceCopyTask's static fields and
 * starts the task, and otherwise it shows a rationale dialog or requests the permission. Choice 1
 * makes the sound the default ringtone, first sending the user to the write-settings screen when
 * that grant is missing on API 23 and later. Other choices do nothing.
 */
package app.handlers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.sound.Constants;
import app.sound.RawResourceCopyTask;
import app.sound.RingtoneSetToast;
import app.sound.SharedInstance;
import com.example.sound.ui.MainActivity;
import listeners.ChoiceListener;
import model.SoundItem;

import java.io.File;

public final class MainPermissionChoiceListener implements ChoiceListener {

    public final MainActivity activity;
    public final SoundItem item;

    public MainPermissionChoiceListener(MainActivity activity, SoundItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onChoiceSelected(int choice) {
        if (choice == 0) {
            // Both read and write must be held to copy.
            boolean isGranted = ContextCompat.checkSelfPermission(activity.self, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity.self, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (isGranted) {
                try {
                    // The task's constructor gets only the activity, so its other inputs come from
                    // these static fields; they must be set before execute(), and each later call
                    // overwrites them.
                    RawResourceCopyTask.ActivityHolder.activity = activity;
                    // The target folder is Constants.folderName inside the public Music directory;
                    // mkdirs also creates any missing parents.
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), Constants.folderName);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // A name of Bell, for example, gives Bell.mp3 in that folder.
                    String fileName = item.name + ".mp3";
                    File outputFile = new File(dir, fileName);
                    RawResourceCopyTask.outputFile = outputFile;
                    int resId = item.resourceId;
                    // Resource id 0 is never a valid Android resource, so it is treated as missing
                    // and thrown to the catch below, which only prints the trace.
                    if (resId != 0) {
                        RawResourceCopyTask.mode = "raw";
                        RawResourceCopyTask.rawResourceId = resId;
                        RawResourceCopyTask.listener = new MainActivityRefHolder(activity);
                        new RawResourceCopyTask(RawResourceCopyTask.ActivityHolder.activity).execute();
                    } else {
                        throw new Exception("setRaw Params was null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity.self, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Shown when the system reports that the user refused before; its button opens the
                // app's settings page rather than asking again.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Permission");
                builder.setMessage("You need to grant the STORAGE permission for use our application");
                builder.setCancelable(false);
                builder.setPositiveButton("I UNDERSTAND", new SettingsDialogClickListener(activity));
                builder.create().show();
            } else {
                activity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (choice == 1) {
            // Changing the system ringtone needs the write-settings permission, which is checked
            // from API 23 on; below it, no grant is needed.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(activity.self)) {
                synchronized (SharedInstance.class) {
                    if (SharedInstance.instance == null) {
                        SharedInstance.instance = new SharedInstance();
                    }
                }
                MainActivity manager = activity.self;
                // The URI names the raw resource by id under a fixed package authority rather than
                // a copied file, so this path needs no storage permission.
                Uri toSet = Uri.parse("android.resource://magic_sounds.soundmaker.example/" + item.resourceId);
                RingtoneManager.setActualDefaultRingtoneUri(manager, RingtoneManager.TYPE_RINGTONE, toSet);
                manager.runOnUiThread(new RingtoneSetToast(manager));
            } else {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                intent.setData(Uri.parse("package:" + activity.self.getPackageName()));
                // Started for a result with request code 404; the ringtone is not set on this
                // path.
                activity.startActivityForResult(intent, 404);
            }
        }
    }
}
