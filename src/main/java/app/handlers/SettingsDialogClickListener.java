/*
 * Button handler for the permission-rationale dialog: it closes the dialog and opens the system
 * details page for this app, where permissions can be granted by hand.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.example.sound.ui.MainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public SettingsDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
