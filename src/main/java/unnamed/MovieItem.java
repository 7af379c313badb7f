/*
 * Immutable record of one movie list entry: eight strings set at construction and exposed through
 * getters.
 */
package unnamed;

/** One title of a movie list. */
public class MovieItem {
    private final String id;
    private final String title;
    private final String year;
    private final String genre;
    private final String imageUrl;
    private final String quality;
    private final String key;
    private final String link;

    /**
     * Six-argument form for entries without a key or link; both are left null, so callers of
     * getKey and getLink must handle null.
     */
    public MovieItem(String id, String title, String year, String genre, String imageUrl, String quality) {
        this(id, title, year, genre, imageUrl, quality, null, null);
    }

    /**
     * All eight values are stored as given with no checks, so nulls or empty strings pass through
     * unchanged.
     */
    public MovieItem(String id, String title, String year, String genre, String imageUrl, String quality,
                     String key, String link) {
        this.id = id;
        this.title = title;
        this.year = year;
        this.genre = genre;
        this.imageUrl = imageUrl;
        this.quality = quality;
        this.key = key;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getGenre() {
        return genre;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getQuality() {
        return quality;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }
}
