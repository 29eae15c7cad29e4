package com.example.sound;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.app.AppOpsManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** HomeActivity with its two sound tabs, started as a host would start it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** MediaStore in place of Robolectric's, which refuses a delete that matches no row. */
    public static final class Media extends ContentProvider {
        static ContentValues inserted;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { inserted = v; return ContentUris.withAppendedId(u, 7); }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static void canWrite(boolean allowed) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), "magic_sounds.soundmaker.example", allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SoundTabTwoFragment tabTwo(HomeActivity a) {
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.containerView);
        return (SoundTabTwoFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SoundTabTwoFragment).findFirst().get();
    }

    private static void longPress(SoundTabTwoFragment f, int position, int action) {
        f.gridView.getOnItemLongClickListener().onItemLongClick(f.gridView, null, position, position);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
        idle();
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "2131886157/" + name);
    }

    private static byte[] raw(HomeActivity a, int id) throws Exception {
        return a.getResources().openRawResource(id).readAllBytes();
    }

    @Test
    public void opensWithToolbarToggleAndTabs_errorWhenUnmounted_pauseStopsPlayer() {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = c.get();
        assertNotNull(((Toolbar) a.findViewById(R.id.toolbar)).getNavigationIcon());
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        Fragment home = a.getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof SoundTabOneFragment);
        tabTwo(a).gridView.getChildAt(0).findViewById(R.id.button).performClick();
        MediaPlayer p = a.mediaPlayer;
        c.pause();
        assertFalse(p.isPlaying());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        HomeActivity b = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
    }

    @Test
    public void tapPlaysThroughHomePlayerStoppingThePrevious() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SoundTabTwoFragment f = tabTwo(a);
        f.gridView.getChildAt(0).findViewById(R.id.button).performClick();
        MediaPlayer first = a.mediaPlayer;
        assertTrue(first.isPlaying());
        f.gridView.getChildAt(1).findViewById(R.id.button).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.raw.tabtwo02, shadowOf(a.mediaPlayer).getSourceResId());
        assertTrue(a.mediaPlayer.isPlaying());
    }

    @Test
    public void shareAsksForStorageThenSavesMp3AndOpensChooser() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SoundTabTwoFragment f = tabTwo(a);
        longPress(f, 3, 0);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        longPress(f, 3, 0);
        File mp3 = saved(f.soundTitles[3] + ".mp3");
        assertArrayEquals(raw(a, R.raw.tabtwo04), Files.readAllBytes(mp3.toPath()));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse(mp3.getPath()), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setAsOffersSettingsWithoutAccessElseSavesRegistersAndSetsDefault() throws Exception {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SoundTabTwoFragment f = tabTwo(a);
        shadowOf(a.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        canWrite(false);
        longPress(f, 5, 1);
        View action = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        action.performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        canWrite(true);
        ShadowContentResolver.registerProviderInternal("media", new Media());
        longPress(f, 5, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File tone = saved(f.soundTitles[5]);
        assertArrayEquals(raw(a, R.raw.tabtwo06), Files.readAllBytes(tone.toPath()));
        assertEquals(tone.getAbsolutePath(), Media.inserted.getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(Media.inserted.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        Uri registered = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUriForPath(tone.getPath()), 7);
        assertEquals(registered, RingtoneManager.getActualDefaultRingtoneUri(a, RingtoneManager.TYPE_NOTIFICATION));
    }
}
