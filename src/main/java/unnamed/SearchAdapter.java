/*
 * Supplies search result rows with a poster, title and category tag, and narrows them by title.
 * The items field is what the view reads, and orgItems keeps the full list given to the
 * constructor; both start as the same list. The lazily created SearchFilter builds a new list from
 * orgItems, and publishResults swaps it into items before asking the view to redraw.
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

import java.util.ArrayList;

public class SearchAdapter extends BaseAdapter implements Filterable {
    public Context context;
    public ArrayList<SearchItem> items;
    /**
     * Source for every filter pass; it is never reassigned, so clearing the query brings back all
     * results.
     */
    public ArrayList<SearchItem> orgItems;

    public SearchAdapter(Context context, ArrayList<SearchItem> items) {

        this.context = context;
        this.items = items;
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
        // Index of the first element equal to the item at this position, which matches position
        // unless an earlier equal item exists.
        return items.indexOf(getItem(position));
    }


    @Override
    @SuppressLint("CheckResult")
    public View getView(int position, View convertView, ViewGroup parent) {

        // Recycled rows are reused; a new row is inflated from the single search layout without a
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_style, null);
        }

        TextView title = convertView.findViewById(R.id.grid_text);
        TextView tag = convertView.findViewById(R.id.grid_tag);
        ImageView image = convertView.findViewById(R.id.grid_image);

        // An empty URL sets the error drawable without a Glide request; otherwise Glide loads
        // asynchronously and uses the same drawable if the load fails.
        if (items.get(position).getImageUrl().isEmpty()) {
            image.setImageResource(R.drawable.loading_error);
        } else {
            RequestOptions options = new RequestOptions();
           Glide.with(context)
                    .applyDefaultRequestOptions(options)
                    .load(items.get(position).getImageUrl())
                    .error(R.drawable.loading_error)
                    .into(image);
        }

        title.setText(items.get(position).getTitle());
        // Known type codes get a category label, any other value is shown as it is
        switch (items.get(position).getType()){
            // Codes match as exact strings, so a value such as "01" or " 1" goes to the default
            // branch.
            case "1":
                tag.setText("Hollywood");
                break;
            case "2":
                tag.setText("Bollywood");
                break;
            case "3":
                tag.setText("Show");
                break;
            default:
                tag.setText(items.get(position).getType());
                break;
        }

        return convertView;
    }

    public SearchFilter filter;

    @Override
    public Filter getFilter() {
        if (filter == null)
            filter = new SearchFilter();
        return filter;
    }

    public class SearchFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty query returns orgItems itself; any other query is upper-cased so the
            // title match ignores case.
            if (constraint != null && constraint.length() > 0) {
                constraint = constraint.toString().toUpperCase();
                ArrayList<SearchItem> filterList = new ArrayList<>();

                for (int i = 0; i < orgItems.size(); i++) {

                    // Only the title is searched here, e.g. "BAT" keeps "Batman" but not an item
                    // whose type alone contains it.
                    if (orgItems.get(i).getTitle().toUpperCase().contains(constraint)) {

                        // Matches are added as new SearchItem objects copied field by field from
                        // the originals.
                        filterList.add(new SearchItem(orgItems.get(i).getId(), orgItems.get(i).getTitle(), orgItems.get(i).getType(), orgItems.get(i).getImageUrl()));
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
            // Runs on the UI thread after filtering; the notify call makes the view rebuild its
            // rows from the new items list.
            items = (ArrayList<SearchItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
