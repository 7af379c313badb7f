/*
 * Holds six strings for one season entry, set once in the constructor and read through getters.
 * Nothing is checked, so any field may be null.
 */
package unnamed;

/** One season entry of a series catalogue: the show's title and season, with the values Season hands on. */
public class Episode {
    private final String title;
    private final String season;
    private final String year;
    private final String genre;
    private final String duration;
    private final String backdropUrl;

    /**
     * All six parameters are Strings, so swapping two of them still compiles; callers must keep
     * this order.
     */
    public Episode(String title, String season, String year, String genre, String duration, String backdropUrl) {
        this.title = title;
        this.season = season;
        this.year = year;
        this.genre = genre;
        this.duration = duration;
        this.backdropUrl = backdropUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSeason() {
        return season;
    }

    public String getYear() {
        return year;
    }

    public String getGenre() {
        return genre;
    }

    public String getDuration() {
        return duration;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }
}
