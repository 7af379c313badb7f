/*
 * Concrete database that wires a schema callback into an open helper built by the configured
 * helper factory. It registers the recently_watched and favourites tables for change tracking. It
 * reports only an empty converter list for AppDao, and no auto-migration specs or migrations. It
 * lazily creates one AppDao that it shares across all callers.
 */
package com.talnotix.raichu.models.db;

import android.content.Context;

import persistence.DatabaseConfig;
import persistence.OpenHelperCallback;
import persistence.TableTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import schema.SchemaDelegate;

import dao.AppDao;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile, so a DAO published inside the synchronized block is visible to threads that read it
   * on the unlocked fast path.
   */
  public volatile AppDao _appDao;

  @Override
  public final OpenHelper createOpenHelper(final DatabaseConfig config) {
    final OpenHelperCallback _cb = new OpenHelperCallback(config, new SchemaDelegate(this, 2, 1),
        "f43863f75ead1e013aa639406bba2653", "0514e468407051b7036225a2f74e088b");
    final Context context = config.context;
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(context, config.name, _cb, false);
    final OpenHelper _helper = config.helperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final TableTracker createTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These two table names are the only ones tracked for changes; the shadow-table and view maps
    // are both empty.
    return new TableTracker(this, _shadowTablesMap, _viewTables, "recently_watched","favourites");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final AppDao getDao() {
    // Double-checked locking: the first null check skips the lock once the DAO exists, and the
    // second check, under the lock, stops two racing callers from each creating their own
    // instance.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao(this);
        }
        return _appDao;
      }
    }
  }
}
