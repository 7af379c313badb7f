/*
 * Finds a JSON array of keys inside a fetched page with a regex and drops keys that end in one
 * suffix. Each kept key is then paired with a link chosen by the kept count and its position.
 * loadEntries runs this from a request callback and reports an empty result as a failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class RemoteListParser {

    // Picks the string for the given index from the set that matches the entry count.
    public static String selectString(int set, int index) {
        List<String> arr = new ArrayList<>();
        // A count outside one to four leaves the list empty, so get throws
        // IndexOutOfBoundsException. For a count of two, indexes 0 and 1 pick the two strings of
        // that set.
        if (set == 4) {
            arr.add(StringDecoder.decode(-39492421948770L));
            arr.add(StringDecoder.decode(-39522486719842L));
            arr.add(StringDecoder.decode(-39548256523618L));
            arr.add(StringDecoder.decode(-39569731360098L));
        } else if (set == 3) {
            arr.add(StringDecoder.decode(-39423702472034L));
            arr.add(StringDecoder.decode(-39449472275810L));
            arr.add(StringDecoder.decode(-39470947112290L));
        } else if (set == 2) {
            arr.add(StringDecoder.decode(-39380752799074L));
            arr.add(StringDecoder.decode(-39402227635554L));
        } else if (set == 1) {
            arr.add(StringDecoder.decode(-39359277962594L));
        }
        return arr.get(index);
    }

    public static ArrayList<Channel> parseEntries(String str) {
        ArrayList<Channel> items = new ArrayList<>();
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(-39591206196578L)).matcher(str);
            if (matcher.find()) {
                // Group 1 of the first match holds the JSON text, which is trimmed before
                // JSONArray parses it.
                String json = matcher.group(1).trim();
                JSONArray keys = new JSONArray(json);
                List<String> keptKeys = new ArrayList<>();

                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.getString(i);
                    // Dropped keys are not counted, so they do not affect which string set is
                    // chosen.
                    if (!key.endsWith(StringDecoder.decode(-39651335738722L))) {
                        keptKeys.add(key);
                    }
                }
                // More than four kept entries makes selectString throw; that is caught below and
                // leaves the list empty.
                for (int i = 0; i < keptKeys.size(); i++) {
                    String link = selectString(keptKeys.size(), i);
                    Channel item = new Channel();
                    item.setLink(link);
                    item.setKey(keptKeys.get(i));
                    items.add(item);
                }
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            // Every exception caught here happens before any item is added, so the method returns
            // an empty list.
            e.printStackTrace();
        }

        return items;
    }

    public static void loadEntries(String url, final CommandRouter.Listener listener) {
        HttpClient.get(url).build().enqueue(new ResultCallback() {
            @Override
            public void onResponse(String data) {
                ArrayList<Channel> items = parseEntriesRaw(data);
                // No match, no kept entries, more than four kept entries or bad JSON all yield an
                // empty list and are reported as failure.
                if (items.isEmpty()) {
                    listener.onFailure();
                } else {
                    listener.onSuccess(ItemParser.toItems(items), true);
                }
            }

            @Override
            public void onError(RequestError error) {
                // A request error and an empty parse reach the same onFailure call, so the
                // listener cannot tell them apart.
                listener.onFailure();
            }
        });
    }

    /**
     * Returns the same list as parseEntries, typed as a raw ArrayList.
     */
    public static ArrayList parseEntriesRaw(String str) {
        return parseEntries(str);
    }
}
