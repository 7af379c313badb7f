/*
 * Immutable record of one series search hit: five strings and a season count, all fixed at
 * construction.
 */
package unnamed;

/** One series of the series search list. */
public class SearchResult {
    private final String title;
    private final String year;
    private final String type;
    private final String imdb;
    private final String imageUrl;
    /**
     * Stored as an int, and the constructor accepts any value, including zero or a negative
     * number.
     */
    private final int totalSeasons;

    /**
     * Swapping two adjacent String parameters, such as title and year, still compiles, so argument
     * order matters.
     */
    public SearchResult(String title, String year, String type, String imdb, String imageUrl, int totalSeasons) {
        this.title = title;
        this.year = year;
        this.type = type;
        this.imdb = imdb;
        this.imageUrl = imageUrl;
        this.totalSeasons = totalSeasons;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getType() {
        return type;
    }

    public String getImdb() {
        return imdb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalSeasons() {
        return totalSeasons;
    }
}
