/*
 * Robolectric tests of HomeActivity and its two sound tabs. open() starts the activity, selects
 * tab two, and takes both tab fragments from the home fragment's child manager. tap and longPress
 * drive tab two's grid. The tests cover playback through the activity's one MediaPlayer, the
 * storage check at start, saving sounds to external storage, sharing through a content URI, and
 * setting a sound as the default notification tone through MediaStore.
 */
package com.example.sound;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;

import app.sounds.SoundTabOneFragment;
import app.sounds.SoundTabTwoFragment;
import magic_sounds.manitdev.info.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** HomeActivity and its two sound tabs, started as a host would start it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** MediaStore in place of Robolectric's, which refuses a delete that matches no row. */
    public static final class Media extends ContentProvider {
        /**
         * Holds the values of the latest insert, for the assertions to read.
         */
        static ContentValues row;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        /**
         * Every insert gets row id 7, so the expected default-tone URI ends in 7.
         */
        public Uri insert(Uri u, ContentValues v) { row = v; return ContentUris.withAppendedId(u, 7); }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private HomeActivity a;
    private SoundTabOneFragment one;
    private SoundTabTwoFragment tab;

    @Before
    public void setUp() {
        // Gives every media source a 400 ms duration and no preparation delay, so players can
        // prepare and play at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        // Storage starts out mounted. One test switches it to unmounted to reach the error path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void canWrite(int mode) {
        // Sets this app's write-settings app-op mode, which decides how the app's write-settings
        // check answers.
        shadowOf(a.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), a.getPackageName(), mode);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts HomeActivity and selects tab two. */
    private ActivityController<HomeActivity> open() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        a = c.get();
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idling after the tab select lets the pager create and attach tab two before the
        // fragments are looked up.
        idle();
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.containerView);
        // The test expects tab one at index 0 and tab two at index 1 of the child manager's
        // fragment list.
        one = (SoundTabOneFragment) home.getChildFragmentManager().getFragments().get(0);
        tab = (SoundTabTwoFragment) home.getChildFragmentManager().getFragments().get(1);
        return c;
    }

    private void tap(int position) {
        // Clicks the button inside the grid cell, not the cell itself.
        tab.gridView.getChildAt(position).findViewById(R.id.button).performClick();
    }

    private void longPress(int position, int action) {
        // Calls the long-click listener directly, then picks an item in the dialog it opens: 0
        // shares, 1 sets the sound as a tone.
        tab.gridView.getOnItemLongClickListener().onItemLongClick(tab.gridView, null, position, position);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        idle();
    }

    private void assertSaved(String name, int rawId) throws Exception {
        // Saved files are expected in the external-storage subfolder 2131886157, matching the raw
        // resource byte for byte.
        File file = new File(Environment.getExternalStorageDirectory(), "2131886157/" + name);
        assertArrayEquals(a.getResources().openRawResource(rawId).readAllBytes(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void opensWithToggleAndTabs_errorWhenUnmounted_pauseStops() {
        ActivityController<HomeActivity> c = open();
        assertNotNull(((Toolbar) a.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tabs)).getTabCount());
        GridView grid = one.getView().findViewById(R.id.tabOneGridView);
        // Tab one's grid holds 15 sounds, and its cell 2 must play raw sound03.
        assertEquals(15, grid.getCount());
        grid.getChildAt(2).findViewById(R.id.button).performClick();
        MediaPlayer p = a.mediaPlayer;
        assertEquals(R.raw.sound03, shadowOf(p).getSourceResId());
        assertTrue(p.isPlaying());
        // Pausing the activity must stop the shared player.
        c.pause();
        assertFalse(p.isPlaying());

        // With storage unmounted, a fresh start must show an "Error" toast and finish.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        HomeActivity b = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
    }

    @Test
    public void tapPlaysThroughHomePlayerStoppingThePrevious() {
        open();
        tap(0);
        MediaPlayer first = a.mediaPlayer;
        assertTrue(first.isPlaying());
        // A second tap must release the first player, leaving it in END, and play the new sound on
        // a new player.
        tap(1);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.tabtwo02, shadowOf(a.mediaPlayer).getSourceResId());
        assertTrue(a.mediaPlayer.isPlaying());
    }

    @Test
    public void shareAsksElseSavesMp3AndOpensChooser() throws Exception {
        open();
        // Without storage permission, sharing only requests it.
        longPress(3, 0);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        longPress(3, 0);
        // With permission, the sound is saved as its title plus .mp3. A chooser must wrap a send
        // intent whose stream is a content URI serving the same bytes.
        assertSaved(tab.soundTitles[3] + ".mp3", R.raw.tabtwo04);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertArrayEquals(a.getResources().openRawResource(R.raw.tabtwo04).readAllBytes(),
                a.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void setAsOffersSettingsElseSavesRegistersSetsDefault() throws Exception {
        open();
        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // With write-settings denied, setting a tone only offers a snackbar. Its action opens the
        // write-settings screen for this package.
        canWrite(AppOpsManager.MODE_ERRORED);
        longPress(5, 1);
        a.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        canWrite(AppOpsManager.MODE_ALLOWED);
        // Registers the Media provider under the "media" authority, so MediaStore inserts reach
        // it.
        ShadowContentResolver.registerProviderInternal("media", new Media());
        longPress(5, 1);
        // A second list dialog follows, and its item 1 leads to the notification-tone result
        // checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // On this path the file is saved under its bare title, without the .mp3 that sharing adds.
        assertSaved(tab.soundTitles[5], R.raw.tabtwo06);
        String path = new File(tab.soundDir, tab.soundTitles[5]).getAbsolutePath();
        // The inserted row must point DATA at the saved file and flag it as a notification sound.
        // The default notification URI must be that path's content URI with id 7.
        assertEquals(path, Media.row.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(Media.row.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(path), 7),
                RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_NOTIFICATION));
    }
}
