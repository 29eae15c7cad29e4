/*
 * Opens the action dialog when a sound in the second tab's grid is long-pressed. It first records
 * the pressed position as the fragment's selectedIndex, which later steps use for file names. It
 * then shows Share and Set-as items, and taps on them go to a SoundActionListener.
 */
package app.sounds;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import magic_sounds.manitdev.info.R;

/**
 * A long click listener to offer a dialog from where to select further actions
 */
public final class SoundLongClickListener implements AdapterView.OnItemLongClickListener {

    public final SoundTabTwoFragment fragment;

    public SoundLongClickListener(SoundTabTwoFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(
            final AdapterView<?> adapterView, View view, final int position, long id) {
        fragment.selectedIndex = position;

        String[] items = new String[]{
                fragment.getString(
                        R.string.share_sound_title
                ),
                fragment.getString(
                        R.string.set_tone_as_title
                )
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext(),
                android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setItems(items, new SoundActionListener(this, position));
        builder.create();
        builder.show();

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}
