package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Parses a source's movie page: a JSON array whose first element is the array of entries for {@link #items} and whose
 * optional second element is the array for {@link #dubbedItems}; each entry is an array of eight strings (id, title,
 * year, genre, imageUrl, quality, key, link). A page that does not parse leaves both lists empty.
 */
public class MovieCatalog {

    /**
     * Both lists are static, so every MovieCatalog shares them and the latest parse() replaces
     * what an earlier one set.
     */
    public static ArrayList<MovieItem> items = new ArrayList<>();
    public static ArrayList<MovieItem> dubbedItems = new ArrayList<>();

    public final String page;
    public final String sourceType;

    public MovieCatalog(String page, String sourceType) {
        this.page = page;
        this.sourceType = sourceType;
    }

    public void parse() {
        // Reset first so a page that fails leaves empty lists, never the lists of the previous
        // page.
        items = new ArrayList<>();
        dubbedItems = new ArrayList<>();
        try {
            JSONArray lists = new JSONArray(page);
            ArrayList<MovieItem> parsed = read(lists.getJSONArray(0));
            ArrayList<MovieItem> dubbed = lists.length() > 1 ? read(lists.getJSONArray(1)) : new ArrayList<>();
            // Assigned only after both arrays are read, so a bad second array empties items as
            // well.
            items = parsed;
            dubbedItems = dubbed;
        } catch (JSONException | NullPointerException e) {
            // an unreadable page gives empty lists
        }
    }

    private static ArrayList<MovieItem> read(JSONArray entries) throws JSONException {
        ArrayList<MovieItem> list = new ArrayList<>();
        for (int i = 0; i < entries.length(); i++) {
            JSONArray e = entries.getJSONArray(i);
            // getString turns numbers into text; an entry with fewer than eight elements throws
            // and the whole page fails.
            list.add(new MovieItem(e.getString(0), e.getString(1), e.getString(2), e.getString(3), e.getString(4),
                    e.getString(5), e.getString(6), e.getString(7)));
        }
        return list;
    }
}
