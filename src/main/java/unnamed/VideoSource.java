package unnamed;

/** One playable source a link handler found: its title and address. */
public class VideoSource {
    private final String title;
    private final String url;

    public VideoSource(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same title field as getTitle.
     */
    public String getLabel() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
