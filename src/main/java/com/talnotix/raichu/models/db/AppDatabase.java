/*
 * Abstract database base whose one DAO accessor is supplied by a concrete subclass.
 */
package com.talnotix.raichu.models.db;

import persistence.BaseDatabase;

import dao.AppDao;

public abstract class AppDatabase extends BaseDatabase {
    public abstract AppDao getDao();
}
