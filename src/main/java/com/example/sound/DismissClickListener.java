/*
 * Shared by the privacy and disclaimer dialogs, whose button uses it simply to close the dialog
 * that was clicked.
 */
package com.example.sound;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
