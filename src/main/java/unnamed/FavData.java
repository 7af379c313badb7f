/*
 * Holds one favourite row in ten public fields that the constructor sets and matching getters read
 * back; the fields are public and not final, so a caller can still change a row after it is built.
 */
package unnamed;

/** A row of fav_data (favourites); the DAO maps the columns of the same names. */
public class FavData {

    public int so;
    public String title;
    public String year;
    public String season;
    public String cover;
    public long time;
    public int episode;
    public String fetch;
    public String link;
    public String url;

    /**
     * Arguments are assigned in field order, and several neighbours are Strings, so swapping
     * title, year, season or cover still compiles and stores the wrong column.
     */
    public FavData(int so, String title, String year, String season, String cover, long time, int episode, String fetch, String link, String url) {
        this.so = so;
        this.title = title;
        this.year = year;
        this.season = season;
        this.cover = cover;
        this.time = time;
        this.episode = episode;
        this.fetch = fetch;
        this.link = link;
        this.url = url;
    }

    public int getSo() {
        return so;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    public String getSeason() {
        return season;
    }

    public String getCover() {
        return cover;
    }

    public long getTime() {
        return time;
    }

    public int getEpisode() {
        return episode;
    }

    public String getFetch() {
        return fetch;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }
}
