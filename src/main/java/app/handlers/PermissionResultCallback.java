/*
 * Receives the outcome of the activity's single-permission request and shows a short toast saying
 * whether it was granted.
 */
package app.handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import com.example.sound.ui.MainActivity;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public PermissionResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast expects the Boolean result of a single-permission request; true selects the
        // granted text.
        Boolean grant = (Boolean) result;
        String message = grant ? "Permission Granted" : "Permission Denied";
        Toast.makeText(activity.self, message, Toast.LENGTH_SHORT).show();
    }
}
