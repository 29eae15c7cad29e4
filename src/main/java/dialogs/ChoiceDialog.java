package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import listeners.ChoiceListener;

/**
 * A sound's action dialog, shown as soon as it is made. Choice 0 saves the sound as MP3, choice 1
 * sets it as the ringtone; when ringtoneOnly is true (the file is already saved) only the ringtone
 * choice is offered, and it still reports 1.
 */
public final class ChoiceDialog {

    public ChoiceDialog(Activity activity, ChoiceListener listener, boolean ringtoneOnly) {
        String[] labels = ringtoneOnly
                ? new String[]{"Set as ringtone"}
                : new String[]{"Save as MP3", "Set as ringtone"};
        // which indexes labels. With one label it is always 0, so it is mapped to 1 and the
        // ringtone code stays fixed.
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> listener.onChoiceSelected(ringtoneOnly ? 1 : which))
                .show();
    }
}
