/*
 * Turns the choice made in the long-press dialog into an action on one sound of the second tab:
 * item 0 shares it and item 1 starts setting it as a tone. Both paths check that external storage
 * may be written, asking for the permission and ending the tap if it is missing. Each then has the
 * fragment copy the raw sound out to a file before anything uses that file. Any other item index
 * does nothing.
 */
package app.sounds;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import magic_sounds.manitdev.info.R;

/**
 * A action listener which performs the actions to use a sound
 */
public final class SoundActionListener implements DialogInterface.OnClickListener {

    /**
     * Grid position of the long-pressed sound, passed to saveSound to pick the raw resource.
     */
    public final int position;
    /**
     * Gives access to the fragment whose file helpers, titles and views are used.
     */
    public final SoundLongClickListener listener;

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        int indexToUse = position;
        SoundLongClickListener mainListener = listener;

        switch (which) {
            case 0: {
                // Without write access the request is raised and this tap ends, so the user must
                // pick Share again once the permission is granted.
                int permissionCheck = ContextCompat.checkSelfPermission(mainListener.fragment.getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mainListener.fragment.getActivity(),
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, 0);
                } else if (mainListener.fragment.saveSound(indexToUse, true)) {
                    // The file must be written first, since the share stream points at the ".mp3"
                    // copy saved here; a failed save shares nothing. The app's file provider hands
                    // the copy to the receiver.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    // The file name uses soundTitles[selectedIndex], not position; the two agree
                    // because the long-click listener sets selectedIndex to that same position
                    // just before opening this dialog.
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(mainListener.fragment.getContext(),
                                    mainListener.fragment.getContext().getPackageName() + ".fileprovider",
                                    new File(Environment.getExternalStorageDirectory().toString() + "/2131886157/" +
                                    mainListener.fragment.soundTitles[mainListener.fragment.selectedIndex] +
                                    ".mp3")));
                    // Lets the receiving app read the content URI without holding a storage
                    // permission itself.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    share.setType("audio/mp3");
                    mainListener.fragment.startActivity(Intent.createChooser(share, mainListener.fragment.getString(R.string.share_sound_via)));
                }
            }
            break;
            case 1:
                // From Android 6 on, changing a default tone also needs the system write-settings
                // grant, so a snackbar points the user to the settings screen when that grant is
                // missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mainListener.fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mainListener.fragment.getActivity(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                0);
                    }
                    if (!Settings.System.canWrite(mainListener.fragment.getContext())) {
                        Snackbar snackbar = Snackbar.make(mainListener.fragment.tabView,
                                mainListener.fragment.getString(R.string.notice_that_app_needs_access_to_settings), Snackbar.LENGTH_LONG);
                        snackbar.setAction("Settings", new NoticePermissionClickListener(mainListener.fragment));
                        snackbar.show();
                    }
                }

                // Checked again because the request above is answered later; this tap stops here
                // until the permission is held.
                if (ContextCompat.checkSelfPermission(mainListener.fragment.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Below Android 6 the write-settings check is skipped; on newer versions the
                // set-as dialog opens only once both grants are in place.
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                        Settings.System.canWrite(mainListener.fragment.getContext()))
                        // The file is saved before the dialog opens, so it already exists when
                        // the user picks a tone type; a failed save opens no dialog.
                        && mainListener.fragment.saveSound(indexToUse, false)) {
                    mainListener.fragment.showSetAsDialog();
                }
                break;

            default:
                break;
        }
    }

    public SoundActionListener(SoundLongClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

}
