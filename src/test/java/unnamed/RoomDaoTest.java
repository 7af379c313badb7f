/*
 * Robolectric tests of the two Room databases, each reached through a getInstance singleton on the
 * application context. FavDao in RoomDB is checked for key assignment, replacement and deletion by
 * key. WatchDao in RoomDBWatch is checked for rows read back in key order after the database is
 * reopened. Both getAll results are checked to be ArrayLists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talnotix.pikachu.library.OpenDatabases;
import com.talnotix.pikachu.library.RoomDB;
import com.talnotix.pikachu.library.RoomDBWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomDaoTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabases() {
        OpenDatabases.close();
    }

    @Test
    public void favDaoNumbersNewRowsReplacesByKeyAndDeletesByKeyOnly() {
        FavDao dao = RoomDB.getInstance(app).getItemDao();
        // The first argument is the key. Passing 0 lets the database assign the next number, so A
        // gets 1 and B gets 2, and the third insert, with key 1, replaces row A.
        dao.insert(new FavData(0, "A", "2001", "0", "c", 1L, 0, "f", "l", "u"));
        dao.insert(new FavData(0, "B", "2002", "1", "c", 2L, 4, "f", "l", "u"));
        dao.insert(new FavData(1, "A2", "2003", "0", "c", 3L, 0, "f", "l", "u"));

        List<FavData> all = dao.getAll();
        assertTrue(all instanceof ArrayList);
        assertEquals(2, all.size());
        assertEquals(1, all.get(0).getSo());
        assertEquals("A2", all.get(0).getTitle());
        assertEquals(3L, all.get(0).getTime());
        assertEquals(2, all.get(1).getSo());
        assertEquals(4, all.get(1).getEpisode());

        // Deletion matches on the key alone: every other field of this object differs from row 2
        // (B), yet B is removed.
        dao.delete(new FavData(2, "other", null, null, null, 0L, 0, null, null, null));
        all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("A2", all.get(0).getTitle());
    }

    @Test
    public void watchDaoReadsItsRowsBackInKeyOrderAfterReopening() {
        WatchDao dao = RoomDBWatch.getInstance(app).getWatchDao();
        dao.insert(new FavoriteShow(0, "A", "2001", "0", "c", 1L, 0, "f", "l", "u"));
        dao.insert(new FavoriteShow(0, "B", null, "2", null, 2L, 5, null, null, null));
        dao.insert(new FavoriteShow(0, "C", "2003", "0", "c", 3L, 0, "f", "l", "u"));
        dao.delete(new FavoriteShow(1, "other", null, null, null, 0L, 0, null, null, null));
        // Closing and clearing INSTANCE makes the next getInstance open the database again, so the
        // reads below come through a new instance.
        RoomDBWatch.INSTANCE.close();
        RoomDBWatch.INSTANCE = null;

        // Row 1 (A) was deleted, leaving rows 2 and 3 in key order. The null year stored for B
        // comes back null.
        List<FavoriteShow> all = RoomDBWatch.getInstance(app).getWatchDao().getAll();
        assertTrue(all instanceof ArrayList);
        assertEquals(2, all.size());
        assertEquals(2, all.get(0).getSo());
        assertEquals("B", all.get(0).getTitle());
        assertNull(all.get(0).getYear());
        assertEquals(5, all.get(0).getEpisode());
        assertEquals(3, all.get(1).getSo());
        assertEquals("C", all.get(1).getTitle());
    }
}
