/*
 * Room data-access implementation for the watch_data table that maps rows to and from
 * FavoriteShow. Writes (insert, delete by key, delete by title and season) each run in their own
 * transaction; reads acquire a pooled query, walk a cursor and release both in a finally block.
 * Every method first asserts it is not inside a suspending transaction, so it is meant to be
 * called from blocking code.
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

public final class WatchDataDao implements WatchDao {
   public final RoomDatabase database;

   /**
    * Upserts a FavoriteShow; its parameter order must match the column list in its query.
    */
   public final EntityInsertionAdapter<FavoriteShow> insertionAdapter;

   /**
    * Deletes a FavoriteShow by its so key only; other fields are ignored.
    */
   public final EntityDeletionOrUpdateAdapter<FavoriteShow> deletionAdapter;

   /**
    * Reusable compiled statement; callers must acquire it and release it back after use.
    */
   public final SharedSQLiteStatement deleteByTitleAndSeasonStatement;

   public WatchDataDao(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<FavoriteShow>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE overwrites a row that conflicts on a unique key; nullif makes an
            // so of 0 reach SQLite as NULL instead of 0.
            return "INSERT OR REPLACE INTO `watch_data` (`so`,`title`,`year`,`season`,`cover`,`time`,`episode`,`fetch`,`link`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, FavoriteShow value) {
            stmt.bindLong(1, value.getSo());
            // Null strings are bound as SQL NULL because bindString does not accept null.
            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }
            if (value.getYear() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getYear());
            }
            if (value.getSeason() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getSeason());
            }
            if (value.getCover() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getCover());
            }
            // time and episode are always bound as numbers, with no null branch.
            stmt.bindLong(6, value.getTime());
            stmt.bindLong(7, value.getEpisode());
            if (value.getFetch() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getFetch());
            }
            if (value.getLink() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getLink());
            }
            if (value.getUrl() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getUrl());
            }
         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FavoriteShow>(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM `watch_data` WHERE `so` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, FavoriteShow value) {
            stmt.bindLong(1, value.getSo());
         }
      };
      this.deleteByTitleAndSeasonStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM watch_data WHERE title =? and season =?";
         }
      };
   }

   @Override
   public void insert(FavoriteShow dataList) {
      // Assertion comes first so misuse fails before any transaction is opened.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.insertionAdapter.insert(dataList);
         // If the insert throws, this is skipped and endTransaction rolls the write back.
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void delete(FavoriteShow dataList) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.deletionAdapter.handle(dataList);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public List<FavoriteShow> getAll() {
      // Takes a pooled query with zero arguments; it is released in the finally block.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM watch_data", 0);
      this.database.assertNotSuspendingTransaction();
      // Declared outside the loop and reassigned on every row, so no value carries over between
      // rows.
      String _tmpTitle;
      String _tmpYear;
      String _tmpSeason;
      String _tmpCover;
      String _tmpFetch;
      String _tmpLink;
      String _tmpUrl;
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         // Indices are resolved by column name once, before the loop; a missing column throws
         // instead of reading the wrong data.
         final int _cursorIndexOfSo = CursorUtil.getColumnIndexOrThrow(_cursor, "so");
         final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
         final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
         final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
         final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
         final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
         final int _cursorIndexOfFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "fetch");
         final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
         final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
         // Presized to the row count; an empty table yields an empty list, never null.
         final List<FavoriteShow> _result = new ArrayList<FavoriteShow>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final FavoriteShow _item;
            final int _tmpSo;
            _tmpSo = _cursor.getInt(_cursorIndexOfSo);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfYear)) {
               _tmpYear = null;
            } else {
               _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            if (_cursor.isNull(_cursorIndexOfSeason)) {
               _tmpSeason = null;
            } else {
               _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            if (_cursor.isNull(_cursorIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpEpisode;
            _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            if (_cursor.isNull(_cursorIndexOfFetch)) {
               _tmpFetch = null;
            } else {
               _tmpFetch = _cursor.getString(_cursorIndexOfFetch);
            }
            if (_cursor.isNull(_cursorIndexOfLink)) {
               _tmpLink = null;
            } else {
               _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpUrl = null;
            } else {
               _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // Constructor argument order must match FavoriteShow's parameter order exactly, since
            // several arguments share a type.
            _item = new FavoriteShow(_tmpSo,_tmpTitle,_tmpYear,_tmpSeason,_tmpCover,_tmpTime,_tmpEpisode,_tmpFetch,_tmpLink,_tmpUrl);
            _result.add(_item);
         }
         return _result;
      } finally {
         // Cursor is closed before the statement is released, on success or exception.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public String findTitle(final String title) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT title FROM watch_data WHERE title =?", 1);
      // A null title binds NULL, and since NULL = NULL is not true in SQL, no row matches and the
      // method returns null.
      if (title == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, title);
      }
      this.database.assertNotSuspendingTransaction();
      String _result = null;
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
         // Only the first matching row is read; with no match the result stays null, and any match
         // equals the given title.
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result = null;
            } else {
               _result = _cursor.getString(0);
            }
         }
         // Callers can treat a non-null result as proof that a row with this title exists.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void deleteByTitleAndSeason(final String title, final String season) {
      this.database.assertNotSuspendingTransaction();
      // Parameters are bound before the transaction begins; a null title or season matches no rows
      // under SQL equality.
      final SupportSQLiteStatement _stmt = this.deleteByTitleAndSeasonStatement.acquire();
      int _argIndex = 1;
      if (title == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      if (season == null) {
         _stmt.bindNull(_argIndex);
      } else {
         _stmt.bindString(_argIndex, season);
      }
      // The delete commits only if executeUpdateDelete returns without throwing.
      this.database.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         // Released after endTransaction so the shared statement goes back to its pool even when
         // the delete fails.
         this.deleteByTitleAndSeasonStatement.release(_stmt);
      }
   }

   /**
    * No type converters are required for this table's column types.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
