package unnamed;

/** A row of watch_data (the watch list): the same columns as a favourite; the DAO maps the columns of the same names. */
public class FavoriteShow extends FavData {

    /**
     * Only a constructor; every field and getter comes from FavData unchanged.
     */
    public FavoriteShow(int so, String title, String year, String season, String cover, long time, int episode, String fetch, String link, String url) {
        super(so, title, year, season, cover, time, episode, fetch, link, url);
    }
}
