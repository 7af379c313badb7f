/*
 * Lists search results as grid rows and filters them by text. items is what the grid shows and
 * allItems the unfiltered source; both start as the constructor's list. getView inflates a TV or
 * phone layout for a new row, enlarges text in TV mode, and binds title, IMDb id, poster and a
 * season line while hiding the year. ShowFilter builds a new list of matches from allItems, and
 * publishResults replaces items with it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;

import java.util.ArrayList;

public class ShowAdapter extends BaseAdapter implements Filterable {

    public Context context;
    public ShowFilter filter;

    /**
     * Replaced by publishResults; while no filter is applied it is the same list as allItems.
     */
    public ArrayList<SearchResult> items;
    public ArrayList<SearchResult> allItems;

    public ShowAdapter(Context context, ArrayList<SearchResult> items) {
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
        // indexOf compares with equals, so the id is the first matching position, which is i
        // unless an earlier equal row exists.
        return items.indexOf(getItem(i));
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // The layout is chosen only when inflating; recycled views keep the one they were built
        // with.
        if (v == null) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                v = layoutInflater.inflate(R.layout.show_style_t, null);
            } else {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                v = layoutInflater.inflate(R.layout.show_style, null);
            }
        }

        TextView name = v.findViewById(R.id.grid_text);
        TextView year = v.findViewById(R.id.grid_year);
        TextView imdb = v.findViewById(R.id.imdb);
        TextView season = v.findViewById(R.id.grid_season);
        ImageView image = v.findViewById(R.id.grid_image);

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Sizes are set on each bind; outside TV mode the layout's own sizes apply.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            name.setTextSize(22);
            year.setTextSize(18);
            imdb.setTextSize(22);
            season.setTextSize(22);
        }

        // An empty image URL shows the error drawable without a Glide load; a failed load falls
        // back to the same drawable.
        if (items.get(i).getImageUrl().isEmpty())
            image.setImageResource(R.drawable.loading_error);
        else {
            RequestOptions imageOptions = new RequestOptions();
            Glide.with(context)
                    .applyDefaultRequestOptions(imageOptions)
                    .load(items.get(i).getImageUrl())
                    .error(R.drawable.loading_error)
                    .into(image);
        }

        name.setText(items.get(i).getTitle());
        // Hidden on each bind, so no row shows a year, though the year still counts when
        // filtering.
        year.setVisibility(View.GONE);
        imdb.setText(items.get(i).getImdb());
        String seasonString;
        // A result titled exactly "Search" shows "Series"; any other shows its count, so
        // totalSeasons "4" gives "Total seasons 4".
        seasonString =
                (items.get(i).getTitle()).equals("Search") ?
                        "Series" : "Total seasons " + items.get(i).getTotalSeasons();
        season.setText(seasonString);

        return v;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ShowFilter();
        }
        return filter;
    }

    public class ShowFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // Matching is a case-insensitive substring test on title, year, type or IMDb id:
            // "tt01" becomes "TT01" and matches any id containing it. Null or empty input returns
            // the full list.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<SearchResult> filteredItems = new ArrayList<>();
                for (int i = 0, l = allItems.size(); i < l; i++) {
                    if (allItems.get(i).getTitle().toUpperCase().contains(constraint) ||
                            allItems.get(i).getYear().toUpperCase().contains(constraint) ||
                            allItems.get(i).getType().toUpperCase().contains(constraint) ||
                            allItems.get(i).getImdb().toUpperCase().contains(constraint)) {
                        // Matches are added as new SearchResult objects built from the original's
                        // six fields, not as the originals themselves.
                        SearchResult item = new SearchResult(allItems.get(i).getTitle(),
                                allItems.get(i).getYear(),
                                allItems.get(i).getType(),
                                allItems.get(i).getImdb(),
                                allItems.get(i).getImageUrl(),
                                allItems.get(i).getTotalSeasons());
                        filteredItems.add(item);
                    }
                }
                results.count = filteredItems.size();
                results.values = filteredItems;
            } else {
                results.count = allItems.size();
                // allItems itself is returned, so clearing the filter makes items and allItems one
                // list again.
                results.values = allItems;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering, then redraws the grid.
            items = (ArrayList<SearchResult>) results.values;
            notifyDataSetChanged();
        }

    }
}
