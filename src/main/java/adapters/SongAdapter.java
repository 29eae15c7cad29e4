/*
 * Binds saved sound files into RowAdapter rows. Each row shows the SongItem's file name, and both
 * row controls pass the item to the download handler with option 1 for play or 2 for the menu.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.handlers.DownloadSelectionHandler;
import models.SongItem;

/**
 * Rows of the saved-sounds list; play and menu go to DownloadSelectionHandler.
 */
public final class SongAdapter extends RowAdapter<SongItem> {

    public final DownloadSelectionHandler handler;

    public SongAdapter(Context context, ArrayList<SongItem> items, DownloadSelectionHandler handler) {
        super(context, items);
        this.handler = handler;
    }

    @Override
    public String name(SongItem item) {
        return item.name;
    }

    @Override
    public void select(SongItem item, int option) {
        handler.onItemSelected(item, option);
    }
}
