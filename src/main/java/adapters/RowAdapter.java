package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import magic_sounds.manitdev.info.R;

/**
 * Rows of a sound list: the name, a play control (option 1, which also marks the row as playing)
 * and a menu control (option 2), both handed to select.
 */
public abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.Holder> {

    /**
     * Held by reference and never copied, so later changes to the list show only after refresh().
     */
    public final Context context;
    public final ArrayList<T> items;
    /**
     * The row drawn as playing; -1 when none is.
     */
    public int playingPosition = -1;

    public RowAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView play;
        public final ImageView menu;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.row_name);
            play = view.findViewById(R.id.row_play);
            menu = view.findViewById(R.id.row_menu);
        }
    }

    public abstract String name(T item);

    public abstract void select(T item, int option);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        holder.name.setText(name(item));
        // -1 matches no position, so while nothing is playing every row shows ic_play.
        holder.play.setImageResource(position == playingPosition ? R.drawable.ic_playing : R.drawable.ic_play);
        holder.play.setOnClickListener(v -> {
            // select runs first. Then refresh redraws every row, so the row that was marked before
            // goes back to ic_play.
            select(item, 1);
            playingPosition = position;
            refresh();
        });
        // The menu leaves playingPosition as it is.
        holder.menu.setOnClickListener(v -> select(item, 2));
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
