/*
 * Registers the main activity as the RawResourceCopyTask download listener; it declares no methods
 * of its own.
 */
package app.handlers;

import app.sound.RawResourceCopyTask;
import com.example.sound.ui.MainActivity;

public final class MainActivityRefHolder implements RawResourceCopyTask.DownloadListener {

    public final MainActivity activity;

    public MainActivityRefHolder(MainActivity activity) {
        this.activity = activity;
    }
}
