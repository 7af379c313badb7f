package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Parses a source's category page: a JSON array of four-string arrays (key, duration, genre, rating). A page that
 * does not parse gives an empty list.
 */
public class CategoryParser {

    public static ArrayList<Category> categories = new ArrayList<>();

    public final String page;

    public CategoryParser(String page) {
        this.page = page;
    }

    public void parse() {
        ArrayList<Category> list = new ArrayList<>();
        try {
            JSONArray entries = new JSONArray(page);
            for (int i = 0; i < entries.length(); i++) {
                JSONArray e = entries.getJSONArray(i);
                list.add(new Category(e.getString(0), e.getString(1), e.getString(2), e.getString(3)));
            }
        } catch (JSONException | NullPointerException e) {
            // One malformed entry discards the entries already read, so the result is all or
            // nothing.
            list.clear();
        }
        // This is assigned even after a failure, so a bad page replaces earlier categories with an
        // empty list.
        categories = list;
    }
}
