/*
 * Builds channel lists from a JSON text given at construction. reload parses every entry of one
 * array into a ChannelItem and adds it to allItems. It also sorts the item into one of seven group
 * lists by a category field. All lists are static, so every instance shares them, and the last
 * reload to run decides their contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryCatalog {

    public static ArrayList<ChannelItem> groupSix = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupFive = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupFour = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupThree = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupTwo = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupOne  = new ArrayList<ChannelItem>();
    public static ArrayList<ChannelItem> groupZero = new ArrayList<ChannelItem>();

    /**
     * After a full reload this holds every parsed item in reverse source order. Each group list
     * keeps source order.
     */
    public static ArrayList<ChannelItem> allItems  = new ArrayList<ChannelItem>();
    public String jsonSource;

    public CategoryCatalog(String src) {
        jsonSource = src;
    }

    /**
     * The clears come first so that calling reload again replaces the lists instead of appending
     * duplicates. If parsing fails partway, the JSONException is only printed, and the lists keep
     * the entries read before the failure, without the final reversal.
     */
    public void reload() {
        allItems.clear();
        groupZero.clear();
        groupOne.clear();
        groupTwo.clear();
        groupThree.clear();
        groupFour.clear();
        groupFive.clear();
        groupSix.clear();

        try {
            JSONObject json = new JSONObject(jsonSource);
            JSONArray entries = json.getJSONArray(StringDecoder.decode(-49199048037730L));
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);

                ChannelItem channelItem = new ChannelItem(
                        entry.getString(StringDecoder.decode(-49211932939618L)),
                        entry.getString(StringDecoder.decode(-49220522874210L)),
                        entry.getString(StringDecoder.decode(-49229112808802L)),
                        entry.getString(StringDecoder.decode(-49241997710690L)),
                        entry.getString(StringDecoder.decode(-49250587645282L)),
                        entry.getString(StringDecoder.decode(-49259177579874L)),
                        entry.getString(StringDecoder.decode(-49267767514466L)));
                allItems.add(channelItem);

                String categoryId = entry.getString(StringDecoder.decode(-49276357449058L));
                addToGroup(categoryId,channelItem);
            }

            // The reversal runs only after every entry has been parsed, and it touches allItems
            // alone.
            Collections.reverse(allItems);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Matching stops at the first equal id. An id that matches none of the seven values adds the
     * item to no group, though reload has already added it to allItems. A null categoryId throws
     * NullPointerException.
     */
    public final void addToGroup(String categoryId,ChannelItem item) {
        if (categoryId.equals(StringDecoder.decode(-49289242350946L))) {
            groupZero.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49297832285538L))) {
            groupOne.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49306422220130L))) {
            groupTwo.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49315012154722L))) {
            groupThree.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49323602089314L))) {
            groupFour.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49332192023906L))) {
            groupFive.add(item);
        } else if (categoryId.equals(StringDecoder.decode(-49340781958498L))) {
            groupSix.add(item);
        }
    }
}
