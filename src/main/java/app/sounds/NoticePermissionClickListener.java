/*
 * Handles a click by sending the user to the system write-settings screen. It builds a package:
 * URI from the fragment's context, so the screen opens on this app's own entry.
 */
package app.sounds;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The snackbar's "Settings" action: opens the write-settings screen for this package.
 */
public final class NoticePermissionClickListener implements View.OnClickListener {

    public final SoundTabTwoFragment fragment;

    public NoticePermissionClickListener(SoundTabTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + fragment.getContext().getPackageName()));
        fragment.startActivity(intent);
    }
}
