package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.DownloadSelectionHandler;
import magic_sounds.manitdev.info.R;
import models.SongItem;

/**
 * Rows of the saved-sounds list: the name, a play control (option 1) and a menu control (option 2).
 */
public final class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {

    public final Context context;
    public final ArrayList<SongItem> items;
    public final DownloadSelectionHandler handler;
    /**
     * The row drawn as playing; -1 when none is.
     */
    public int playingPosition = -1;

    public SongAdapter(Context context, ArrayList<SongItem> items, DownloadSelectionHandler handler) {
        this.context = context;
        this.items = items;
        this.handler = handler;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView play;
        public final ImageView menu;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.song_name);
            play = view.findViewById(R.id.song_play);
            menu = view.findViewById(R.id.song_menu);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SongItem item = items.get(position);
        holder.name.setText(item.name);
        holder.play.setImageResource(position == playingPosition ? R.drawable.ic_playing : R.drawable.ic_play);
        holder.play.setOnClickListener(v -> {
            handler.onItemSelected(item, 1);
            playingPosition = position;
            refresh();
        });
        holder.menu.setOnClickListener(v -> handler.onItemSelected(item, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Redraws every row, so a changed playingPosition shows.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
