/*
 * Immutable record of one season: a numeric id plus a year, a season label and an image address,
 * all as strings.
 */
package unnamed;

/** One season row of a series. */
public class SeasonItem {
    private final int id;
    private final String year;
    /**
     * The season is text, not a number, so callers compare it as a string.
     */
    private final String season;
    private final String imageUrl;

    public SeasonItem(int id, String year, String season, String imageUrl) {
        this.id = id;
        this.year = year;
        this.season = season;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getSeason() {
        return season;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
