/*
 * Shows a fixed short toast saying the ringtone was set; run it on the UI thread, since toasts
 * need a Looper.
 */
package app.sound;

import android.app.Activity;
import android.widget.Toast;

import base.HostActivity;

public final class RingtoneSetToast implements Runnable {
    public final Activity activity;
    public final String message;

    public RingtoneSetToast(HostActivity hostActivity) {
        this.activity = hostActivity;
        message = "Ringtone set Success";
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
