/*
 * Shows the second tab as a grid of titled sound buttons and lets the user share a sound or make
 * it the default ringtone, notification or alarm. A tap plays soundIds at the button's index
 * through HomeActivity's shared player. A long press goes through SoundLongClickListener and
 * SoundActionListener, which call saveSound to copy the raw resource into a fixed folder on
 * external storage and then share that file or call showSetAsDialog. The dialog's choice reaches
 * setAsType, which registers the saved file with the media store and makes it the system default.
 * selectedIndex carries the pressed item between these steps.
 */
package app.sounds;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.sound.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import magic_sounds.manitdev.info.R;

public class SoundTabTwoFragment extends Fragment {

    /**
     * Titles shown on the buttons and used as file names on disk; each entry pairs with soundIds
     * at the same index, so both arrays need their 38 entries in the same order.
     */
    public final String[] soundTitles = new String[]{"Her \u015eey \u00c7ok g\u00fczel olacak", "Umudunuzu yitirmeyin", "umut burada",
            "adalete susam\u0131\u015f t\u00fcrk gen\u00e7li\u011fiyiz", "ama\u00e7 millete hizmet etmek",
            "Kendimi ve m\u00fccadelemi size emanet ediyorum",
            "hakk\u0131m\u0131z\u0131 s\u00f6ke s\u00f6ke alaca\u011f\u0131z",
            "yap\u0131lan haks\u0131zl\u0131\u011f\u0131 anlat\u0131n",
            "ki\u015filere vak\u0131flara cemaatlere hizmet yok", "b\u00fcy\u00fck\u015fehirde israf yok dedim",
            "art\u0131k konu\u015fma vakti", "i\u015f insan\u0131 konu\u015facak", "sanat\u00e7\u0131 konu\u015facak",
            "demokrasi ad\u0131na m\u00fccadelemizi yapaca\u011f\u0131z",
            "buraday\u0131z hep beraber \u00e7al\u0131\u015faca\u011f\u0131z",
            "toplumun tamam\u0131n\u0131n vicdan\u0131 bizimle", "asla yaln\u0131z y\u00fcr\u00fcmeyece\u011fim",
            "asla vazge\u00e7meyece\u011fiz", "yolumuz uzun heyecan\u0131m\u0131z y\u00fcksek",
            "bu millet bizi se\u00e7mi\u015ftir", "Anam\u0131n ak s\u00fct\u00fc", "Anayasa da CB'de \u015faibelidir",
            "ysk'y\u0131 k\u0131n\u0131yorum", "at\u0131 alan uskudar'\u0131 ge\u00e7ti",
            "bu adamlar\u0131n g\u00fcl\u00fcnecek hali var", "tam bir komedi", "anadolu ajans\u0131",
            "eme\u011fimizi \u00e7almaya \u00e7al\u0131\u015ft\u0131lar",
            "biz bu se\u00e7imi al\u0131nteriyle kazand\u0131k", "\u0131srarla kucakla\u015faca\u011f\u0131z",
            "onlar bizden \u00e7at\u0131\u015fma isteyecek", "bizim meydanlar\u0131m\u0131zda sevgi var",
            "ben chp'nin evlad\u0131y\u0131m", "onalt\u0131 milyon vatansever", "kucakla\u015faca\u011f\u0131z",
            "i\u015fsizli\u011fin bitmesini istedik", "\u00e7ocuklar\u0131m\u0131z\u0131n gelece\u011fi",
            "dualar\u0131m\u0131za s\u0131\u011fd\u0131rd\u0131k"};

    /**
     * Raw audio for each grid position; the tap handler plays it and saveSound copies it out.
     */
    public static final int[] soundIds = new int[]{
            R.raw.tabtwo01, R.raw.tabtwo02, R.raw.tabtwo03, R.raw.tabtwo04, R.raw.tabtwo05, R.raw.tabtwo06,
            R.raw.tabtwo07, R.raw.tabtwo08, R.raw.tabtwo09, R.raw.tabtwo10, R.raw.tabtwo11, R.raw.tabtwo12,
            R.raw.tabtwo13, R.raw.tabtwo14, R.raw.tabtwo15, R.raw.tabtwo16, R.raw.tabtwo17, R.raw.tabtwo18,
            R.raw.tabtwo19, R.raw.tabtwo20, R.raw.tabtwo21, R.raw.tabtwo22, R.raw.tabtwo23, R.raw.tabtwo24,
            R.raw.tabtwo25, R.raw.tabtwo26, R.raw.tabtwo27, R.raw.tabtwo28, R.raw.tabtwo29, R.raw.tabtwo30,
            R.raw.tabtwo31, R.raw.tabtwo32, R.raw.tabtwo33, R.raw.tabtwo34, R.raw.tabtwo35, R.raw.tabtwo36,
            R.raw.tabtwo37, R.raw.tabtwo38};


    /**
     * Index of the last long-pressed item, written by SoundLongClickListener; saveSound and
     * setAsType take the file name from it, so it must be set before either runs. Starts at 0.
     */
    public int selectedIndex = 0;
    public GridView gridView;
    public View tabView;
    /**
     * Set in onCreateView; setAsType builds its file path from this, so it must run after the view
     * has been created.
     */
    public File soundDir;



    public final class TabTwoSoundAdapter extends BaseAdapter {
        public final Context context;
        public final String[] items;
        public final LayoutInflater inflater;

        public TabTwoSoundAdapter(FragmentActivity context, String[] items) {
            this.context = context;
            this.items = items;
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The label and click handler are set on every call, so a recycled view acts for its
            // current position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.single_item, null);
            }

            Button button = convertView.findViewById(R.id.button);
            button.setText(items[position]);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = TabTwoSoundAdapter.this.context;
                    // The adapter holds getActivity(); playback happens only when that host is
                    // HomeActivity, otherwise the tap is ignored.
                    if (context instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) context;
                        // stopAndReleasePlayer is called before the shared mediaPlayer field is
                        // replaced by a new player.
                        homeActivity.stopAndReleasePlayer();
                        homeActivity.mediaPlayer = MediaPlayer.create(homeActivity, soundIds[position]);
                        homeActivity.mediaPlayer.start();
                    }
                }
            });

            return convertView;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tab2_layout, container, false);

        tabView = root.findViewById(R.id.tab2);

        // Same folder that saveSound builds, so the files it writes are found through this field.
        final File sdcard = Environment.getExternalStorageDirectory();
        soundDir = new File(sdcard.getAbsolutePath() + "/2131886157/");

        gridView = root.findViewById(R.id.tabTwoGridView);

        gridView.setAdapter(new TabTwoSoundAdapter(getActivity(), soundTitles));
        // The long-click listener holds this fragment, giving the share and set-as steps its
        // titles, selectedIndex and helpers.
        gridView.setOnItemLongClickListener(new SoundLongClickListener(this));

        return root;
    }

    /**
     * Copies the raw sound resource to external storage. Sharing adds ".mp3"; setting a tone uses
     * the bare title, which is the name setAsType expects. Returns whether the whole copy was
     * written.
     */
    public boolean saveSound(int position, boolean isShare) {

        File mySound;
        InputStream insA;
        File sdcard = Environment.getExternalStorageDirectory();

        // The result of mkdirs is ignored, so a folder that cannot be made surfaces as the
        // IOException from opening the output stream below.
        File soundDir = new File(sdcard.getAbsolutePath() + "/2131886157/");
        soundDir.mkdirs();

        // The name comes from selectedIndex while the resource comes from position; callers pass a
        // position equal to selectedIndex. Example: long-pressing item 2 with isShare true writes
        // "umut burada.mp3".
        if (isShare)
            mySound = new File(soundDir, soundTitles[selectedIndex] + ".mp3");
        else
            mySound = new File(soundDir, soundTitles[selectedIndex]);

        // Opened before the try so that try-with-resources closes it together with the output
        // stream.
        insA = getResources().openRawResource(soundIds[position]);

        // An existing file with the same name is overwritten.
        try (insA; FileOutputStream foutAPP = new FileOutputStream(mySound)) {
            int size = 0;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, which ends the loop; each pass copies at most 1024
            // bytes, so a 3000-byte sound can take reads of 1024, 1024 and 952.
            while ((size = insA.read(buffer, 0, 1024)) >= 0) {
                foutAPP.write(buffer, 0, size);
            }
            insA.close();
            foutAPP.close();
            return true;

        } catch (IOException e) {
            // On an I/O error no file is written, or only part of one, and the caller is told.
            Log.e("Failed to save file: ", "###");
            return false;
        }
    }

    /**
     * Offers ringtone, notification and alarm; index 0, 1 or 2 maps to a tone type that is passed
     * to setAsType after a toast names the choice. The caller has already saved the file.
     */
    public void showSetAsDialog() {
        String[] items = new String[]{
                getString(
                        R.string.ringtone_title
                ),
                getString(
                        R.string.notification_title
                ),
                getString(
                        R.string.alarm_title
                )
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Light_Dialog_Alert);

        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {
                    Toast.makeText(getContext(), getString(R.string.ringtone_title), Toast.LENGTH_SHORT).show();
                    setAsType(RingtoneManager.TYPE_RINGTONE);

                } else if (which == 1) {
                    Toast.makeText(getContext(), getString(R.string.notification_title), Toast.LENGTH_SHORT).show();
                    setAsType(RingtoneManager.TYPE_NOTIFICATION);

                } else if (which == 2) {
                    Toast.makeText(getContext(), getString(R.string.alarm_title), Toast.LENGTH_SHORT).show();
                    // 3 selects the alarm tone
                    setAsType(3);
                }

            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Registers the saved file with the media store as a ringtone, notification or alarm and sets
     * it as the system default for that kind. Any exception, such as one thrown for a missing
     * write-settings grant, is logged and shown as a toast instead of propagating.
     */
    public void setAsType(int type) {
        // The same path saveSound writes when isShare is false: soundDir plus the bare title with
        // no extension.
        File soundFile = new File(soundDir, soundTitles[selectedIndex]);
        ContentValues values = new ContentValues();

        try {

            values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, soundTitles[selectedIndex]);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");

            // For each of the three types exactly one flag is true; any other type value leaves
            // all three unset.
            if (type == RingtoneManager.TYPE_RINGTONE) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
            } else if (type == 3) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
            }
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);

            // Picks the internal or external media table according to where the path lies.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile
                    .getAbsolutePath());

            // Any earlier row for the same path is deleted first, so repeating the action does not
            // leave a duplicate entry and insert gets a fresh row.
            getContext().getContentResolver().delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{soundFile.getAbsolutePath()});
            // The URI of the new row is what the system default is pointed at below.
            Uri newUri = getContext().getContentResolver().insert(uri, values);

            // Each branch changes only the default for the chosen kind.
            if (type == RingtoneManager.TYPE_RINGTONE) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        getContext(),
                        RingtoneManager.TYPE_RINGTONE, newUri);
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        getContext(),
                        RingtoneManager.TYPE_NOTIFICATION, newUri);
            } else if (type == 3) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        getContext(),
                        RingtoneManager.TYPE_ALARM, newUri);
            }
        } catch (Exception e) {
            Log.e("Failed to save: ", "######");
            Toast.makeText(getContext(), "Failure...", Toast.LENGTH_SHORT).show();
        }
    }
}
