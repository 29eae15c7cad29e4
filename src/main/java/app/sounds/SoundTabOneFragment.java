/*
 * Shows the first tab as a grid of buttons, one per label in items, each playing the sound at the
 * same index of soundIds. The adapter is built in onCreateView. Playback goes through the hosting
 * HomeActivity's shared mediaPlayer, and if the host is any other activity the buttons do nothing.
 */
package app.sounds;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.sound.HomeActivity;

import magic_sounds.manitdev.info.R;

public class SoundTabOneFragment extends Fragment {

    /**
     * Button labels; index i pairs with soundIds[i], so both arrays must keep the same length and
     * order, 15 entries each.
     */
    public final String[] items = new String[]{
            "Soundboard 01", "Soundboard 02", "Soundboard 03", "Soundboard 04", "Soundboard 05",
            "Soundboard 06", "Soundboard 07", "Soundboard 08", "Soundboard 09", "Soundboard 10",
            "Soundboard 11", "Soundboard 12", "Soundboard 13", "Soundboard 14", "Soundboard 15"};

    /**
     * Raw audio played by the button at the same index.
     */
    public static final int[] soundIds = new int[]{
            R.raw.sound01, R.raw.sound02, R.raw.sound03, R.raw.sound04, R.raw.sound05, R.raw.sound06,
            R.raw.sound07, R.raw.sound08, R.raw.sound09, R.raw.sound10, R.raw.sound11, R.raw.sound12,
            R.raw.sound13, R.raw.sound14, R.raw.sound15};

    /**
     * Set in onCreateView and null until then.
     */
    public View tabView;

    public final class TabOneSoundAdapter extends BaseAdapter {
        public final Context context;
        public final String[] items;
        public final LayoutInflater inflater;

        public TabOneSoundAdapter(FragmentActivity context, String[] items) {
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
            // Views are recycled, but the label and click handler are set again on every call, so
            // a reused button plays the sound for its new position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.single_item, null);
            }

            Button button = convertView.findViewById(R.id.button);
            button.setText(items[position]);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = TabOneSoundAdapter.this.context;
                    // The adapter receives getActivity(), so this holds only when the tab is
                    // hosted by HomeActivity.
                    if (context instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) context;
                        // stopAndReleasePlayer is called before the shared mediaPlayer field is
                        // overwritten with a new player.
                        homeActivity.stopAndReleasePlayer();
                        homeActivity.mediaPlayer = MediaPlayer.create(homeActivity, soundIds[position]);
                        homeActivity.mediaPlayer.start();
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.tab1_layout, container, false);

        tabView = root.findViewById(R.id.tab1);

        GridView gridView = root.findViewById(R.id.tabOneGridView);

        gridView.setAdapter(new TabOneSoundAdapter(getActivity(), items));

        return root;
    }
}
