/*
 * Feeds a grid from a list of episode links held by reference, so later changes to that list show
 * once the grid is notified; each cell displays only its 1-based position and never the link text.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnotix.pikachu.R;

import java.util.ArrayList;

/** Grid adapter for a season's episode links; each cell shows the episode number, counted from 1. */
public class EpisodeAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<String> links;

    public EpisodeAdapter(Context context, ArrayList<String> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public Object getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The cell is inflated against the parent to get its layout params, but it is not
            // attached because the grid adds the cell itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.episode_style, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.episode_number)).setText(String.valueOf(position + 1));
        return convertView;
    }
}
