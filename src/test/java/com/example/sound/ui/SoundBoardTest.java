/*
 * Drives the sound board screen and the saved-sounds screen through Robolectric, tapping rows and
 * menus as a user would and checking playback, files written, ringtone settings, permission
 * requests and toasts. Every test builds its activity with main() or buildActivity and then moves
 * through fixed helper steps: tap a row control, pick from the latest list dialog, and drain the
 * main looper after each so queued work has run before the asserts. Storage permission and the
 * write-settings app-op are set per test with grantStorage() and canWrite(), which decides which
 * branch the app takes.
 */
package com.example.sound.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import magic_sounds.manitdev.info.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Sound board (MainActivity) and saved-sounds (DownloadActivity) jobs. */
@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {
    /**
     * Package name the app is expected to put into settings intents and android.resource ringtone
     * URIs; the asserts compare against it as written.
     */
    private static final String PKG = "magic_sounds.soundmaker.example";
    /**
     * Folder under the public Music directory where saved sounds are expected to appear and where
     * the saved-sounds screen is expected to find files to list.
     */
    private final File music = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Soundboard");
    private MainActivity a;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Every media source is given a 400 ms duration and no preparation delay, so players
        // prepare at once and can be played without a real audio file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Runs AsyncTask work inline on the calling thread, so a save has finished, with its
        // toasts shown, by the time choose() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs everything queued on the main looper now; clicks, dialogs and listeners post work
        // there, so asserts made before this would see old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void main() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and the list's rows are bound before list is read.
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        list = a.recyclerView;
    }

    private static void grantStorage() {
        // Grants both storage permissions to the whole application, so any activity built
        // afterwards sees them as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
    }

    private static void canWrite(Activity activity, int mode) {
        // Sets the write-settings app-op for this process and PKG; MODE_ERRORED makes the app's
        // write-settings check fail, MODE_ALLOWED makes it pass.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), PKG, mode);
    }

    private View control(int row, int id) {
        // The row must be on screen and bound; findViewHolderForAdapterPosition gives null
        // otherwise and this line throws.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private void tap(int row, int id) {
        control(row, id).performClick();
        idle();
    }

    /**
     * Picks the given position in the most recently shown dialog, which must be an AlertDialog
     * with a list; 0 is save as MP3 on the sound board and set as ringtone on the saved-sounds
     * screen.
     */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    @Test
    public void playLoopsMarksRow_completionClears_backStops() {
        main();
        tap(2, R.id.row_play);
        MediaPlayer p = a.soundPlayer.player;
        assertEquals(R.raw.sound03, shadowOf(p).getSourceResId());
        // The row's player must both play and loop, so only completion or back stops it.
        assertTrue(p.isPlaying() && p.isLooping());
        assertEquals(2, a.soundAdapter.playingPosition);
        ImageView play = (ImageView) control(2, R.id.row_play);
        assertEquals(R.drawable.ic_playing, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Completion clears the playing row back to -1, which the next assert checks after the
        // looper has run.
        shadowOf(p).invokeCompletionListener();
        idle();
        assertEquals(-1, a.soundAdapter.playingPosition);

        tap(2, R.id.row_play);
        p = a.soundPlayer.player;
        // Back must release the player, leaving it in END, and finish the activity.
        a.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveAsMp3CopiesRawBytes() throws Exception {
        grantStorage();
        main();
        tap(0, R.id.row_menu);
        choose(0);
        assertTrue(ShadowToast.showedToast("Download started..."));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        byte[] raw = a.getResources().openRawResource(R.raw.sound01).readAllBytes();
        // The saved file must be byte-for-byte the raw resource of row 0, named after its row
        // number.
        assertArrayEquals(raw, Files.readAllBytes(new File(music, "Soundboard 01.mp3").toPath()));
    }

    @Test
    public void saveAsMp3WithoutPermissionShowsRationaleElseRequests() {
        main();
        // With rationale shown, the app explains first; its positive button must open this app's
        // details page in system settings.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        tap(0, R.id.row_menu);
        choose(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        // With no rationale, the app must ask for the storage permission straight away.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, false);
        tap(0, R.id.row_menu);
        choose(0);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void setAsRingtoneElseOpensWriteSettings() {
        main();
        tap(1, R.id.row_menu);
        choose(1);
        assertEquals(Uri.parse("android.resource://" + PKG + "/" + R.raw.sound02),
                RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone set Success", ShadowToast.getTextOfLatestToast());

        // Once writing settings is refused, the ringtone choice must instead start the
        // write-settings screen for result with request code 404.
        canWrite(a, AppOpsManager.MODE_ERRORED);
        tap(1, R.id.row_menu);
        choose(1);
        var request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", request.intent.getAction());
        assertEquals("package:" + PKG, request.intent.getDataString());
        assertEquals(404, request.requestCode);
        // Sending RESULT_OK back for that request must make the app report the granted permission.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("Success permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadButtonAsksElseOpensSavedSounds() {
        main();
        String[] toasts = {"Permission Denied", "Permission Granted"};
        for (int i = 0; i < 2; i++) {
            a.downloadButton.performClick();
            var request = shadowOf(a).getLastRequestedPermission();
            assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
            // The result is i - 1: -1 (PERMISSION_DENIED) on the first pass, 0
            // (PERMISSION_GRANTED) on the second, each matched with its toast.
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{i - 1});
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        grantStorage();
        a.downloadButton.performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchDialogShowsOnlyOnce() {
        main();
        // A second activity is built in the same test, so the first-launch dialog must see state
        // left by the first and stay hidden.
        main();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> {
            TextView message = d.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("Saved sounds");
        }).count());
    }

    @Test
    public void savedSoundsListsPlaysSetsRingtoneElseOpensWriteSettingsAndBackCloses() throws Exception {
        DownloadActivity empty = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        idle();
        // With nothing in the music folder the empty layout shows.
        assertEquals(View.VISIBLE, empty.noDataLayout.getVisibility());

        File song = new File(music, "song.mp3");
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        DownloadActivity d = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        idle();
        list = d.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, d.adapter.getItemCount());
        assertEquals("song.mp3", ((TextView) control(0, R.id.row_name)).getText().toString());

        tap(0, R.id.row_play);
        assertTrue(d.soundPlayer.player.isPlaying() && d.soundPlayer.player.isLooping());
        assertEquals(0, d.adapter.playingPosition);

        canWrite(d, AppOpsManager.MODE_ERRORED);
        tap(0, R.id.row_menu);
        choose(0);
        // While writing settings is refused the ringtone must stay unset and write settings must
        // open instead.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(d, RingtoneManager.TYPE_RINGTONE));
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(d).getNextStartedActivity().getAction());

        canWrite(d, AppOpsManager.MODE_ALLOWED);
        tap(0, R.id.row_menu);
        // The saved-sounds menu holds only one item, so choose(0) there sets the ringtone.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        choose(0);
        assertEquals(Uri.fromFile(song), RingtoneManager.getActualDefaultRingtoneUri(d, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone set Success", ShadowToast.getTextOfLatestToast());

        d.backButton.performClick();
        assertTrue(d.isFinishing());
    }
}
