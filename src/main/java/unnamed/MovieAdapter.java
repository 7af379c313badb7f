/*
 * Supplies movie rows to a list or grid view and narrows them by a text query. The adapter keeps
 * two list references: orgItems holds the full list passed in, and items is what the view reads;
 * at construction both point to the same list. getFilter hands out one lazily created MovieFilter.
 * Its performFiltering builds a new matching list from orgItems, and its publishResults swaps that
 * list into items and tells the view to redraw. getView, getCount and getItem all read items, so
 * positions always refer to the currently shown list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;

import java.util.ArrayList;

public class MovieAdapter extends BaseAdapter implements Filterable {
    public Context context;
    /**
     * Read by getCount, getItem and getView, and replaced by each published filter result, so it
     * may hold a filtered copy rather than the constructor's list.
     */
    public ArrayList<MovieItem> items;
    /**
     * Unfiltered source for every filter pass and never reassigned after construction, so an empty
     * query can restore the full list.
     */
    public ArrayList<MovieItem> orgItems;
    /**
     * When true, each row hides its card view and title and keeps the poster, year and quality
     * visible.
     */
    public boolean compact;
    public MovieAdapter(Context context, ArrayList<MovieItem> items, boolean compact) {

        this.context = context;
        this.items = items;
        this.compact = compact;
        this.orgItems = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public long getItemId(int position) {
        // Returns the index of the first element in items equal to the one at this position; it
        // equals position unless an earlier equal item exists.
        return items.indexOf(getItem(position));
    }


    @Override
    @SuppressLint("CheckResult")
    public View getView(int position, View convertView, ViewGroup parent) {


        // A recycled row is reused as it is; only a fresh row picks its layout by device UI mode,
        // and all binding below applies to whichever row results.
        if(convertView == null) {
            // TV devices get their own layout
            if (((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                convertView = LayoutInflater.from(context).inflate(R.layout.movie_style_t, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.movie_style, null);
            }
        }


        TextView title = convertView.findViewById(R.id.title);
        TextView year = convertView.findViewById(R.id.year);
        TextView quality = convertView.findViewById(R.id.hd);
        ImageView image = convertView.findViewById(R.id.grid_image);
        CardView cardView = convertView.findViewById(R.id.cat);

        if (compact) {
            cardView.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
        // Larger text on TV devices
        if(((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            title.setTextSize(22);
            year.setTextSize(18);
            quality.setTextSize(22);
        }

        // An empty URL shows the error drawable directly without starting a Glide request;
        // otherwise Glide loads the poster asynchronously, cross-fades it in, and falls back to
        // the same drawable on failure.
        if (items.get(position).getImageUrl().isEmpty()) {
            image.setImageResource(R.drawable.loading_error);
        } else {
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .load(items.get(position).getImageUrl())
                    .error(R.drawable.loading_error)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);
        }

        title.setText(items.get(position).getTitle());
        year.setText(items.get(position).getYear());
        quality.setText(items.get(position).getQuality());

        return convertView;
    }

    /**
     * Created on the first getFilter call and reused by every later call.
     */
    public MovieFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new MovieFilter();
        return filter;
    }

    public class MovieFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns orgItems itself, which resets the view to the full
            // list.
            if (constraint != null && constraint.length() > 0) {
                // Upper-casing both the query and each field makes matching case-insensitive, e.g.
                // "dark" becomes "DARK" and matches the title "The Dark Knight".
                constraint = constraint.toString().toUpperCase();
                ArrayList<MovieItem> filterList = new ArrayList<>();

                for (int i = 0; i < orgItems.size(); i++) {

                    // An item matches when the query is a substring of its title, genre, year or
                    // quality; e.g. "2019" keeps an item whose year is 2019 even if its title
                    // lacks those digits.
                    if (orgItems.get(i).getTitle().toUpperCase().contains(constraint) || orgItems.get(i).getGenre().toUpperCase().contains(constraint) || orgItems.get(i).getYear().toUpperCase().contains(constraint) || orgItems.get(i).getQuality().toUpperCase().contains(constraint)) {

                        // Each match is added as a new MovieItem built from the same six field
                        // values, not as the original instance.
                        filterList.add(new MovieItem(orgItems.get(i).getId(), orgItems.get(i).getTitle(), orgItems.get(i).getYear(), orgItems.get(i).getGenre(), orgItems.get(i).getImageUrl(), orgItems.get(i).getQuality()));
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = orgItems.size();
                results.values = orgItems;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the UI thread after performFiltering has run on a worker
            // thread; replacing items and then notifying makes the view re-read the count and rows
            // from the new list.
            items = (ArrayList<MovieItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
