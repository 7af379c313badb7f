/*
 * Shows one grid row per season of a single show, each row carrying the show title and IMDb text
 * passed to the constructor plus that season's number, year and poster. getView picks a TV or
 * phone layout when it inflates a new row and enlarges the text in TV mode.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnotix.pikachu.R;

import java.util.ArrayList;

public class SeasonAdapter extends BaseAdapter {

    public Context context;

    public ArrayList<SeasonItem> items;
    public String title;
    /**
     * Shown unchanged in every row; in getView a local TextView named imdb hides this field, hence
     * this.imdb there.
     */
    public String imdb;

    public SeasonAdapter(Context context, ArrayList<SeasonItem> items, String title, String imdb) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.imdb = imdb;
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
        return items.indexOf(getItem(i));
    }

    @SuppressLint("CheckResult")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = view;
        // The layout is chosen only on inflation; a recycled view keeps the layout it was built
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
        // Checked again on each bind, since recycled views need their sizes set as well; outside
        // TV mode the layout's own sizes apply.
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

        // Every row shows the show's title, not a per-season name.
        name.setText(title);

        String releaseYear = items.get(i).getYear();
        // A year of "0" shows no year.
        if (!releaseYear.equals("0")) {
            year.setText(releaseYear);
        } else {
            year.setText("");
        }

        imdb.setText(this.imdb);
        // Example: season "2" shows "season 2"; unlike the year, no value is blanked here.
        season.setText("season " + items.get(i).getSeason());

        return v;
    }
}
