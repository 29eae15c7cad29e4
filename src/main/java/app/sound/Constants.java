/*
 * Uses the app's name as the music folder's name.
 */
package app.sound;

import com.example.sound.AppCore;

public final class Constants {
    public static final String folderName = AppCore.appName;
}
