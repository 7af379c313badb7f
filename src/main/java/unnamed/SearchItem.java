/*
 * Immutable holder of one search hit's four strings, set in constructor order and read through
 * getters.
 */
package unnamed;

/** One search result: its id, title, type code and poster. */
public class SearchItem {
    private final String id;
    private final String title;
    private final String type;
    private final String imageUrl;

    /**
     * Values are stored unchecked, so any of them is null if the caller passes null.
     */
    public SearchItem(String id, String title, String type, String imageUrl) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
