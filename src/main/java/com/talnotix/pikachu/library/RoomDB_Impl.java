/*
 * Supplies the concrete database behind RoomDB. It builds an open helper whose delegate creates,
 * drops, opens and checks the schema of a single fav_data table, and it hands out one shared
 * FavDao backed by FavDataDao. When the helper opens a database, onOpen stores it in mDatabase and
 * starts the invalidation tracker before user callbacks run, and that tracker watches fav_data
 * only. clearAllTables empties that table and compacts the file, while the remaining overrides
 * report no auto-migrations and the converters the DAO needs.
 */
package com.talnotix.pikachu.library;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.DBUtil;
import unnamed.FavDao;
import unnamed.FavDataDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDB_Impl extends RoomDB {
    // Cached DAO, made volatile so the unlocked null check in getItemDao sees a fully built
    // instance that another thread wrote under the lock.
    public volatile FavDao itemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3 is passed to the delegate. The two strings after the delegate are the
        // identity hashes the helper checks, and the first is the same value written into
        // room_master_table in createAllTables.
        final RoomOpenHelper openhelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // so is the auto-increment primary key, and time and episode are the only other
                // NOT NULL columns, matching the true flags in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_data` (`so` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `year` TEXT, `season` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `fetch` TEXT, `link` TEXT, `url` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id, so running creation
                // again overwrites the stored hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c73b7654f2be17afa55894a2017622b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `fav_data`");
                // Callbacks hear of the destructive migration only after the table is dropped, and
                // a null callback list skips the loop.
                if(RoomDB_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDB_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if(RoomDB_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDB_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the tracker initialised before callbacks run, so a
                // callback that queries or observes fav_data finds the tracker ready.
                RoomDB_Impl.this.mDatabase = _db;
                RoomDB_Impl.this.internalInitInvalidationTracker(_db);
                if(RoomDB_Impl.this.mCallbacks != null) {
                    for(int _i = 0, _size = RoomDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback)RoomDB_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsfavData = new HashMap<String, TableInfo.Column>(10);
                // Column arguments are name, type, not-null flag, position in the primary key,
                // default value and created-from marker; so has position 1 and every other column
                // has 0, marking it as the sole key column.
                _columnsfavData.put("so", new TableInfo.Column("so", "INTEGER", true, 1, null, 1));
                _columnsfavData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsfavData.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, 1));
                _columnsfavData.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, 1));
                _columnsfavData.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                _columnsfavData.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsfavData.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, 1));
                _columnsfavData.put("fetch", new TableInfo.Column("fetch", "TEXT", false, 0, null, 1));
                _columnsfavData.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
                _columnsfavData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysfavData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesfavData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infofavData = new TableInfo("fav_data", _columnsfavData, _foreignKeysfavData, _indicesfavData);
                // Reads the live table's columns, foreign keys and indices; any difference from
                // the expected info, such as title becoming NOT NULL, fails validation with both
                // descriptions in the message.
                final TableInfo _existingfavData = TableInfo.read(_db, "fav_data");
                if (! _infofavData.equals(_existingfavData)) {
                    return new RoomOpenHelper.ValidationResult(false, "fav_data(com.talnotix.pikachu.library.Fav).\n Expected:\n" + _infofavData + "\n Found:\n" + _existingfavData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8c73b7654f2be17afa55894a2017622b", "7f3302ab2bf5a9249102c292f9a214d2");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openhelper).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // The assertion throws on the main thread before any row is deleted.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `fav_data`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally means a failed DELETE still releases it and rolls
            // back.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back to the main file before it is
            // compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, only direct changes to fav_data notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_data");
    }

    @Override
    public FavDao getItemDao() {
        // Fast path without locking; the synchronized block checks again so that two threads
        // racing here create only one FavDataDao.
        if(this.itemDao != null) {
            return this.itemDao;
        }

        synchronized(this) {
            if(this.itemDao == null) {
                this.itemDao = new FavDataDao(this);
            }

            return this.itemDao;
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Keyed by the DAO interface, with the converter classes its implementation reports as the
        // value.
        _typeConvertersMap.put(FavDao.class, FavDataDao.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so an empty set is returned.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so an empty fixed-size list is returned.
        return Arrays.asList(new Migration[0]);
    }
}
