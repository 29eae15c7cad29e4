package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.handlers.MainSoundHandler;
import magic_sounds.manitdev.info.R;
import model.SoundItem;

/**
 * Rows of the sound board: the name, a play control (option 1) and a menu control (option 2).
 */
public final class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.Holder> {

    public final Context context;
    public final ArrayList<SoundItem> items;
    public final MainSoundHandler handler;
    /**
     * The row drawn as playing; -1 when none is.
     */
    public int playingPosition = -1;

    public SoundAdapter(Context context, ArrayList<SoundItem> items, MainSoundHandler handler) {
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
            name = view.findViewById(R.id.sound_name);
            play = view.findViewById(R.id.sound_play);
            menu = view.findViewById(R.id.sound_menu);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SoundItem item = items.get(position);
        holder.name.setText(item.name);
        holder.play.setImageResource(position == playingPosition ? R.drawable.ic_playing : R.drawable.ic_play);
        holder.play.setOnClickListener(v -> {
            handler.onRawSoundSelected(item, 1);
            playingPosition = position;
            refresh();
        });
        holder.menu.setOnClickListener(v -> handler.onRawSoundSelected(item, 2));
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
