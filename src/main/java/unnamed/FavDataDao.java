/*
 * Room data-access object for the fav_data table: insert-or-replace of a FavData, deletion by its
 * so key, and reading every row back as FavData objects. Inserts and deletes go through adapters
 * built once in the constructor and run inside a transaction on the shared RoomDatabase; getAll
 * runs a pooled query and maps each cursor row by column name.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavDataDao implements FavDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<FavData> insertionAdapterOfFavData;
    public final EntityDeletionOrUpdateAdapter<FavData> deletionAdapterOfFavData;
    // Prepared here but not used by any method of this class
    public final SharedSQLiteStatement deleteByTitleAndSeasonStatement;

    public FavDataDao(RoomDatabase db) {
        this.db = db;
        // Parameter positions 1 to 10 follow the column list in createQuery; nullable strings get
        // bindNull because SQLite string binding rejects null.
        insertionAdapterOfFavData = new EntityInsertionAdapter<FavData>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavData favData) {
                statement.bindLong(1, favData.getSo());
                if (favData.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, favData.getTitle());
                }
                if (favData.getYear() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, favData.getYear());
                }
                if (favData.getSeason() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, favData.getSeason());
                }
                if (favData.getCover() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, favData.getCover());
                }
                statement.bindLong(6, favData.getTime());
                statement.bindLong(7, favData.getEpisode());
                if (favData.getFetch() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, favData.getFetch());
                }
                if (favData.getLink() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, favData.getLink());
                }
                if (favData.getUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, favData.getUrl());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores an so of 0 as NULL instead of 0, and OR REPLACE makes a row
                // that conflicts on a unique key be replaced rather than failing the insert.
                return "INSERT OR REPLACE INTO `fav_data` (`so`,`title`,`year`,`season`,`cover`,`time`,`episode`,`fetch`,`link`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        deletionAdapterOfFavData = new EntityDeletionOrUpdateAdapter<FavData>(db) {
            @Override
            public void bind(SupportSQLiteStatement statement, FavData favData) {
                // Only the key is bound, so the other fields of the passed FavData have no effect
                // on which row is deleted.
                statement.bindLong(1, favData.getSo());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `fav_data` WHERE `so` = ?";
            }
        };
        deleteByTitleAndSeasonStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM fav_data WHERE title =? and season =?";
            }
        };
    }

    /**
     * Every column maps to a primitive or String, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(FavData favData) {
        // Guards against running this blocking call inside a suspending transaction; without
        // setTransactionSuccessful before endTransaction, the insert is rolled back, which is what
        // happens when it throws.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfFavData.insert(favData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(FavData favData) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A FavData whose so matches no row deletes nothing.
            deletionAdapterOfFavData.handle(favData);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<FavData> getAll() {
        // The query takes zero bind arguments; the object comes from a pool and goes back through
        // release in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fav_data", 0);
        db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null means no cancellation signal.
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<FavData> list;
        try {
            // Indices are looked up by name once before the loop, so table column order does not
            // matter; a missing column throws before any row is read.
            int soIndex = CursorUtil.getColumnIndexOrThrow(cursor, "so");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int fetchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fetch");
            int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // The row count only sizes the list's initial capacity; an empty table returns an
            // empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // so, time and episode are read as primitives with no null check, unlike the
                // string columns.
                int so = cursor.getInt(soIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                long time = cursor.getLong(timeIndex);
                int episode = cursor.getInt(episodeIndex);
                String fetch = cursor.isNull(fetchIndex) ? null : cursor.getString(fetchIndex);
                String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                list.add(new FavData(so, title, year, season, cover, time, episode, fetch, link, url));
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
