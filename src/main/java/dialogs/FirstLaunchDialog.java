package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * The intro shown on the first launch, as soon as it is made; its button closes it.
 */
public final class FirstLaunchDialog {

    public FirstLaunchDialog(Activity activity) {
        // A null listener still closes the dialog on OK, because AlertDialog buttons dismiss by
        // default.
        new AlertDialog.Builder(activity)
                .setTitle("Welcome")
                .setMessage("Tap the green button of a sound to play it and the grey one to save it as MP3 "
                        + "or set it as your ringtone. Saved sounds are under the download button.")
                .setPositiveButton("OK", null)
                .show();
    }
}
