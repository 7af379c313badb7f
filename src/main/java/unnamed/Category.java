package unnamed;

/** One category of a source: its key and the duration, genre and rating filters it stands for. */
public class Category {
    /**
     * All fields are final and there are no setters, so a Category never changes after it is
     * built.
     */
    private final String key;
    private final String duration;
    private final String genre;
    private final String rating;

    public Category(String key, String duration, String genre, String rating) {
        this.key = key;
        this.duration = duration;
        this.genre = genre;
        this.rating = rating;
    }

    public String getKey() {
        return key;
    }

    public String getDuration() {
        return duration;
    }

    public String getGenre() {
        return genre;
    }

    public String getRating() {
        return rating;
    }
}
