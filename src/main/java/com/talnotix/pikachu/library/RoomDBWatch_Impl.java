/*
 * Builds the Room database for one table, watch_data, at schema version 1. createOpenHelper gives
 * Room a delegate that creates, drops, opens and validates the schema, and the configuration's
 * factory wraps that delegate in the SQLite helper. The same identity hash is written when the
 * tables are created and is handed to RoomOpenHelper, which compares it with the stored one on
 * every open. The DAO is created once per database object, and clearAllTables empties the table
 * inside a transaction before checkpointing and vacuuming the file.
 */
package com.talnotix.pikachu.library;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.RoomMasterSql;
import unnamed.WatchDao;
import unnamed.WatchDataDao;

/** The generated part of RoomDBWatch: schema of watch_data (version 1) and its DAO. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDBWatch_Impl extends RoomDBWatch {
    // Room compares this value with the one stored in room_master_table on open and throws
    // IllegalStateException when they differ, so a schema change without a new hash fails at
    // startup.
    private static final String HASH = "5e0c1a4d7b3f28e96a1c4b7d0e2f5a83";

    // volatile lets the unsynchronised first check in getWatchDao see a fully built DAO that
    // another thread created.
    private volatile WatchDao watchDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is compared with the version stored in the database file; any other stored
        // version needs a migration or Room's destructive fallback.
        final RoomOpenHelper openhelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The NOT NULL flags on time and episode, and the autoincrement key so, must match
                // the columns onValidateSchema expects, or every later open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_data` (`so` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `year` TEXT, `season` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `fetch` TEXT, `link` TEXT, `url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL(RoomMasterSql.buildIdentityInsert(HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `watch_data`");
                // mCallbacks is null when no callbacks were registered, so the null check is
                // needed before the loop; each callback hears about the destructive migration
                // after the table is gone.
                if(RoomDBWatch_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDBWatch_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDBWatch_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if(RoomDBWatch_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDBWatch_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDBWatch_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is set up and before the
                // callbacks run, so both already see an open database.
                RoomDBWatch_Impl.this.mDatabase = _db;
                RoomDBWatch_Impl.this.internalInitInvalidationTracker(_db);
                if(RoomDBWatch_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDBWatch_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDBWatch_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room drops its full-text search sync triggers before any migration; this schema
                // declares no such tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsWatchData = new HashMap<String, TableInfo.Column>(10);
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and created-from; so is the only column at key position 1, and the others
                // use 0.
                _columnsWatchData.put("so", new TableInfo.Column("so", "INTEGER", true, 1, null, 1));
                _columnsWatchData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsWatchData.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, 1));
                _columnsWatchData.put("fetch", new TableInfo.Column("fetch", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsWatchData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWatchData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchData = new TableInfo("watch_data", _columnsWatchData, _foreignKeysWatchData, _indicesWatchData);
                final TableInfo _existingWatchData = TableInfo.read(_db, "watch_data");
                // Any difference in columns, types, nullability, primary key, foreign keys or
                // indices fails validation. The message shows the expected and the found table,
                // and Room then refuses to open the database.
                if (! _infoWatchData.equals(_existingWatchData)) {
                    return new RoomOpenHelper.ValidationResult(false, "watch_data(unnamed.FavoriteShow).\n Expected:\n" + _infoWatchData + "\n Found:\n" + _existingWatchData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        // The file name comes from the configuration; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openhelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database was built to allow main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `watch_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs after the transaction ends so the deletions reach the
            // main file. VACUUM is skipped when an outer transaction is still open, because SQLite
            // refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for watch_data; no shadow tables or views are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watch_data");
    }

    @Override
    public WatchDao getWatchDao() {
        if(this.watchDao != null) {
            return this.watchDao;
        }

        // Double-checked locking: the second check inside the lock keeps two threads that both
        // passed the first check from creating two DAOs.
        synchronized(this) {
            if(this.watchDao == null) {
                this.watchDao = new WatchDataDao(this);
            }

            return this.watchDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WatchDao.class, WatchDataDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: version 1 has no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }
}
