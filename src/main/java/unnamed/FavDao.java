package unnamed;

import java.util.List;

/** Favourites DAO (table fav_data); FavDataDao implements it. */
public interface FavDao {

    /**
     * In FavDataDao an so of 0 gets a new key; any other so replaces that row.
     */
    void insert(FavData favData);

    void delete(FavData favData);

    List<FavData> getAll();
}
