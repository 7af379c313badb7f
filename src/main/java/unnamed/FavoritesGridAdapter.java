/*
 * Renders each favourite as a grid cell with cover, title, year, season label and a delete
 * control. A delete removes the row from the database and from the shared list together, so the
 * caller's list shrinks as well and the grid redraws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;
import com.talnotix.pikachu.library.RoomDB;

import java.util.ArrayList;

/**
 * The favourites grid. Shows the caller's list as it is (Library reverses it already) and keeps
 * that list object, so the caller's click positions index the rows shown.
 */
public class FavoritesGridAdapter extends BaseAdapter {

    public Context context;

    public ArrayList<FavData> items;

    public FavoritesGridAdapter(Context context, ArrayList<FavData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        if (v == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            v = layoutInflater.inflate(R.layout.fav_style, null);
        }

        TextView name = v.findViewById(R.id.grid_text);
        TextView year = v.findViewById(R.id.grid_year);
        TextView season = v.findViewById(R.id.grid_season);
        ImageView image = v.findViewById(R.id.grid_image);
        ImageView delete = v.findViewById(R.id.grid_delete);

        FavData item = items.get(i);
        // A null or empty cover skips Glide and shows the error drawable directly; a failed load
        // falls back to the same drawable.
        if (item.getCover() == null || item.getCover().isEmpty()) {
            image.setImageResource(R.drawable.loading_error);
        } else {
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions())
                    .load(item.getCover())
                    .error(R.drawable.loading_error)
                    .into(image);
        }

        name.setText(item.getTitle());
        year.setText(item.getYear());
        // A season of "0" or null leaves the label blank, while "3" shows "season 3".
        if (item.getSeason() == null || item.getSeason().equals("0"))
            season.setText("");
        else
            season.setText("season " + item.getSeason());

        // The listener is set on every bind, so a recycled cell deletes the item it now shows, not
        // the one it held before.
        delete.setOnClickListener(clicked -> deleteItem(item));

        return v;
    }

    /**
     * The database delete comes first. Then items.remove drops the matching entry, which is the
     * same instance because FavData has no equals of its own, and notifyDataSetChanged redraws the
     * grid.
     */
    private void deleteItem(FavData item) {
        RoomDB.getInstance(context).getItemDao().delete(item);
        items.remove(item);
        notifyDataSetChanged();
    }
}
