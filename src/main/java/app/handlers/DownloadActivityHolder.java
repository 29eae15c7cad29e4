/*
 * Wraps a single DownloadActivity reference in a holder that stores it and does nothing else.
 */
package app.handlers;

import com.example.sound.ui.DownloadActivity;

public final class DownloadActivityHolder {
    public final DownloadActivity activity;

    public DownloadActivityHolder(DownloadActivity activity) {
        this.activity = activity;
    }
}
