/*
 * Binds the bundled sounds into RowAdapter rows. Each row shows the SoundItem's board label, and
 * the play and menu controls pass the item to MainSoundHandler with option 1 or 2.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.handlers.MainSoundHandler;
import model.SoundItem;

/**
 * Rows of the sound board; play and menu go to MainSoundHandler.
 */
public final class SoundAdapter extends RowAdapter<SoundItem> {

    public final MainSoundHandler handler;

    public SoundAdapter(Context context, ArrayList<SoundItem> items, MainSoundHandler handler) {
        super(context, items);
        this.handler = handler;
    }

    @Override
    public String name(SoundItem item) {
        return item.name;
    }

    @Override
    public void select(SoundItem item, int option) {
        handler.onRawSoundSelected(item, option);
    }
}
