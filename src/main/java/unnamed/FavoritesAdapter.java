/*
 * Lists saved favorite shows newest-first, with a delete button on each row and a text search. The
 * constructor reverses the given list in place and keeps it as both items (what is shown) and
 * allItems (the source for filtering). getView binds each row and wires its delete button to
 * deleteItem, which removes the row from the database and from both lists. FavoritesFilter builds
 * a list of matching copies from allItems and swaps it into items, so items and allItems are one
 * list only while no filter is applied.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;
import com.talnotix.pikachu.library.RoomDBWatch;

import java.util.ArrayList;
import java.util.Collections;

public class FavoritesAdapter extends BaseAdapter implements Filterable {

    public Context context;

    /**
     * Rows currently shown; publishResults replaces this reference with each filter result.
     */
    public ArrayList<FavoriteShow> items;
    /**
     * Unfiltered rows that every filter pass reads from.
     */
    public ArrayList<FavoriteShow> allItems;
    public FavoritesFilter filter;
    /**
     * Assigned on each getView call; deleteItem relies on it, which holds because deleteItem runs
     * only from a click on a row built there.
     */
    public RoomDBWatch dbWatch;

    public FavoritesAdapter(Context context, ArrayList<FavoriteShow> items) {
        // Collections.reverse works in place, so the caller's list is reversed too and its last
        // element becomes row 0.
        Collections.reverse(items);
        this.context = context;
        this.items = items;
        allItems = items;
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
        // indexOf returns the first element equal to the one at i, so the id is i unless an
        // earlier row is equal to it.
        return items.indexOf(getItem(i));
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // Only a new view is inflated; a recycled one keeps its old content until each field below
        // is set again.
        if (v == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            v = layoutInflater.inflate(R.layout.fav_style, null);
        }

        TextView name = v.findViewById(R.id.grid_text);
        TextView year = v.findViewById(R.id.grid_year);
        TextView season = v.findViewById(R.id.grid_season);
        ImageView image = v.findViewById(R.id.grid_image);
        ImageView delete = v.findViewById(R.id.grid_delete);

        // An empty cover URL shows the error drawable directly instead of starting a Glide load; a
        // failed load falls back to the same drawable.
        if (items.get(i).getCover().isEmpty()) {
            image.setImageResource(R.drawable.loading_error);
        } else {
            RequestOptions imageOptions = new RequestOptions();
            Glide.with(context)
                    .applyDefaultRequestOptions(imageOptions)
                    .load(items.get(i).getCover())
                    .error(R.drawable.loading_error)
                    .into(image);
        }

        name.setText(items.get(i).getTitle());
        year.setText(items.get(i).getYear());
        // A season of "0" (a movie) clears the season text, so a recycled row view shows none.
        if (!"0".equals(items.get(i).getSeason()))
            season.setText("season " + items.get(i).getSeason());
        else
            season.setText("");

        dbWatch = RoomDBWatch.getInstance(context);
        // The listener captures the position i as bound; deleteItem reads items at that index when
        // clicked, from whatever list items refers to then.
        delete.setOnClickListener(clicked -> deleteItem(i, clicked));

        return v;
    }

    /**
     * Deletes from the database first, then from the list shown and from allItems (a filtered list
     * holds copies, so the row is found there by its key), then refreshes.
     */
    private void deleteItem(int index, View view) {
        FavoriteShow item = items.get(index);
        // The database delete comes first; if it throws, neither list is changed.
        dbWatch.getWatchDao().delete(item);
        items.remove(index);
        // Walking backwards lets remove(i) run without skipping the next entry. When unfiltered,
        // items is allItems, so the row is already gone and this loop removes only other entries
        // with the same getSo() value.
        for (int i = allItems.size() - 1; i >= 0; i--) {
            if (allItems.get(i).getSo() == item.getSo()) allItems.remove(i);
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused for every later filter call.
        if (filter == null) {
            filter = new FavoritesFilter();
        }
        return filter;
    }

    public class FavoritesFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Example: "star" becomes "STAR" and matches a title such as "Star Trek", or a year
            // containing it; a null or empty constraint restores the full list.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<FavoriteShow> filteredItems = new ArrayList<>();
                for (int i = 0, l = allItems.size(); i < l; i++) {
                    if (allItems.get(i).getTitle().toUpperCase().contains(constraint) || allItems.get(i).getYear().toUpperCase().contains(constraint)) {
                        // Matches are new objects in a new list; a delete made while filtered
                        // also removes the row from allItems.
                        FavoriteShow item = new FavoriteShow(allItems.get(i).getSo(),
                                allItems.get(i).getTitle(),
                                allItems.get(i).getYear(),
                                allItems.get(i).getSeason(),
                                allItems.get(i).getCover(),
                                allItems.get(i).getTime(),
                                allItems.get(i).getEpisode(),
                                allItems.get(i).getFetch(),
                                allItems.get(i).getLink(),
                                allItems.get(i).getUrl());
                        filteredItems.add(item);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = allItems.size();
                // allItems itself is returned, not a copy, so after publishing, items and allItems
                // are one list again.
                results.values = allItems;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering, which Filter runs on a worker thread,
            // then redraws the grid.
            items = (ArrayList<FavoriteShow>) results.values;
            notifyDataSetChanged();
        }

    }
}
