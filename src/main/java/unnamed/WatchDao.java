package unnamed;

import java.util.List;

/** Watch-list DAO (table watch_data); WatchDataDao implements it. */
public interface WatchDao {

    void insert(FavoriteShow dataList);

    void delete(FavoriteShow dataList);

    List<FavoriteShow> getAll();

    String findTitle(String title);

    /**
     * Matches rows on title and season together, unlike delete, which takes a whole FavoriteShow.
     */
    void deleteByTitleAndSeason(String title, String season);
}
