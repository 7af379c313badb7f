/*
 * Drives the Library screen against its two Room databases. Rows are inserted through the DAOs
 * before the activity is built, and then the two grids' adapters are read, clicked and used for
 * deletes. The @After hook closes both database singletons and sets them to null, so the next test
 * opens them anew.
 */
package com.talnotix.pikachu.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talnotix.pikachu.R;
import com.talnotix.pikachu.view.Episodes;
import com.talnotix.pikachu.view.Movie;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.FavDao;
import unnamed.FavData;
import unnamed.FavoriteShow;
import unnamed.FavoritesAdapter;
import unnamed.WatchDao;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @After
    public void closeDatabases() {
        OpenDatabases.close();
    }

    /**
     * Returns the shown text of a row's child view. The cast fails if the id names a view that is
     * not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedRowsNewestFirstDeletesThemAndOpensTheTappedEntry() {
        Context app = RuntimeEnvironment.getApplication();
        // Both DAOs come from their database singletons, and all rows are inserted before setup
        // builds the screen that lists them.
        FavDao favs = RoomDB.getInstance(app).getItemDao();
        WatchDao watch = RoomDBWatch.getInstance(app).getWatchDao();
        // In this constructor order, the fourth value is the season ("0" marks a movie), the sixth
        // is the time, the seventh the episode, the ninth the link and the tenth the url, as the
        // extras checked below show.
        favs.insert(new FavData(0, "Old Film", "1999", "0", "", 5L, 0, "f1", "l1", "u1"));
        favs.insert(new FavData(0, "New Show", "2020", null, null, 6L, 3, "f2", "l2", "u2"));
        watch.insert(new FavoriteShow(0, "Watched Film", "2001", "0", "", 7L, 0, "f3", "l3", "u3"));
        watch.insert(new FavoriteShow(0, "Watched Show", "2010", "4", "", 8L, 2, "f4", "l4", "u4"));

        Library library = Robolectric.buildActivity(Library.class).setup().get();
        GridView favGrid = library.binding.databaseList;
        GridView watchGrid = library.binding.watchList;
        ListAdapter favAdapter = favGrid.getAdapter();
        ListAdapter watchAdapter = watchGrid.getAdapter();

        // Both lists are shown newest first.
        assertEquals(2, favAdapter.getCount());
        // A null convertView makes each call inflate a fresh row. New Show, inserted second, comes
        // first because the lists are newest first.
        View favRow = favAdapter.getView(0, null, favGrid);
        assertEquals("New Show", text(favRow, R.id.grid_text));
        // A null season shows as an empty label.
        assertEquals("", text(favRow, R.id.grid_season));
        assertEquals("Old Film", text(favAdapter.getView(1, null, favGrid), R.id.grid_text));
        assertEquals(2, watchAdapter.getCount());
        View watchRow = watchAdapter.getView(0, null, watchGrid);
        assertEquals("Watched Show", text(watchRow, R.id.grid_text));
        // A season other than "0" is shown with the prefix "season ".
        assertEquals("season 4", text(watchRow, R.id.grid_season));
        // A recycled row of a movie shows no season.
        assertEquals("", text(watchAdapter.getView(1, watchRow, watchGrid), R.id.grid_season));

        // A favourite without a season opens Episodes with its values.
        favGrid.performItemClick(favRow, 0, 0);
        // getNextStartedActivity consumes the latest recorded start, so the second click below is
        // read separately.
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(Episodes.class.getName(), next.getComponent().getClassName());
        assertEquals("New Show", next.getStringExtra("title"));
        assertEquals(2, next.getIntExtra("so", -1));
        // The extras copy the stored row: the seventh constructor value, 3, arrives as episode,
        // the sixth, 6L, as time, and the tenth as url.
        assertEquals(3, next.getIntExtra("episode", -1));
        assertEquals(6L, next.getLongExtra("time", -1));
        assertEquals("u2", next.getStringExtra("url"));

        // A watch-list movie (season "0") opens Movie.
        watchGrid.performItemClick(watchRow, 1, 1);
        // The season "0" routes the click to Movie instead of Episodes, and the ninth value is
        // passed as link.
        next = shadowOf(library).getNextStartedActivity();
        assertEquals(Movie.class.getName(), next.getComponent().getClassName());
        assertEquals("Watched Film", next.getStringExtra("title"));
        assertEquals("l3", next.getStringExtra("link"));

        // Deleting a row removes it from the screen and the database.
        watchAdapter.getView(0, null, watchGrid).findViewById(R.id.grid_delete).performClick();
        // The delete button removes the row from the adapter's list at once and from the database,
        // which getAll, read afresh, confirms.
        assertEquals(1, watchAdapter.getCount());
        List<FavoriteShow> watchLeft = watch.getAll();
        assertEquals(1, watchLeft.size());
        assertEquals("Watched Film", watchLeft.get(0).getTitle());
        // Position 1 of the favourites grid is Old Film because of the newest-first order, so New
        // Show is the row left.
        favAdapter.getView(1, null, favGrid).findViewById(R.id.grid_delete).performClick();
        assertEquals(1, favAdapter.getCount());
        List<FavData> favsLeft = favs.getAll();
        assertEquals(1, favsLeft.size());
        assertEquals("New Show", favsLeft.get(0).getTitle());
    }

    @Test
    public void aWatchRowDeletedWhileSearchingStaysGoneWhenTheSearchIsCleared() {
        // The filter is driven directly on the test thread, not through Filter.filter, which would
        // run performFiltering on a worker thread.
        WatchDao watch = RoomDBWatch.getInstance(RuntimeEnvironment.getApplication()).getWatchDao();
        watch.insert(new FavoriteShow(0, "Watched Film", "2001", "0", "", 7L, 0, "f3", "l3", "u3"));
        watch.insert(new FavoriteShow(0, "Watched Show", "2010", "4", "", 8L, 2, "f4", "l4", "u4"));
        Library library = Robolectric.buildActivity(Library.class).setup().get();
        GridView watchGrid = library.binding.watchList;
        FavoritesAdapter adapter = (FavoritesAdapter) watchGrid.getAdapter();
        FavoritesAdapter.FavoritesFilter filter = (FavoritesAdapter.FavoritesFilter) adapter.getFilter();

        // The lowercase query "film" matches "Watched Film", so the title match ignores case.
        filter.publishResults("film", filter.performFiltering("film"));
        assertEquals(1, adapter.getCount());
        adapter.getView(0, null, watchGrid).findViewById(R.id.grid_delete).performClick();
        assertEquals(1, watch.getAll().size());

        // Clearing the search shows the full list again, without the deleted row.
        filter.publishResults("", filter.performFiltering(""));
        // Clearing the search must restore the list as it stands after the delete. A filter that
        // restored its rows from before the search would bring the deleted row back, and this
        // count would be 2.
        assertEquals(1, adapter.getCount());
        assertEquals("Watched Show", text(adapter.getView(0, null, watchGrid), R.id.grid_text));
    }
}
