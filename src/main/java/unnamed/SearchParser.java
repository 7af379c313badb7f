package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Parses a search answer: a JSON array of four-string arrays (id, title, type, imageUrl) into {@link #results}. An
 * answer that does not parse gives an empty list.
 */
public class SearchParser {

    /**
     * Static, so it is shared by all parsers; the latest parse() wins.
     */
    public static ArrayList<SearchItem> results = new ArrayList<>();

    public final String answer;

    public SearchParser(String answer) {
        this.answer = answer;
    }

    public void parse() {
        ArrayList<SearchItem> list = new ArrayList<>();
        try {
            JSONArray entries = new JSONArray(answer);
            for (int i = 0; i < entries.length(); i++) {
                JSONArray e = entries.getJSONArray(i);
                list.add(new SearchItem(e.getString(0), e.getString(1), e.getString(2), e.getString(3)));
            }
        } catch (JSONException | NullPointerException e) {
            // Entries read before the failure are dropped, so the results are never partial.
            list.clear();
        }
        results = list;
    }
}
