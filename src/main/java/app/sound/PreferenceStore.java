/*
 * Opens the private "AppPreferences" store and keeps one editor on it; edits take effect only
 * after apply or commit.
 */
package app.sound;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Activity activity) {
        preferences = activity.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
