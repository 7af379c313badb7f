/*
 * Lazily builds one process-wide Room database named "database"; getInstance is synchronized, so
 * only one instance is ever built. Main-thread queries are allowed, and a schema change with no
 * migration drops the stored favorites.
 */
package com.talnotix.pikachu.library;

import android.content.Context;

import unnamed.FavDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class RoomDB extends RoomDatabase {

    public static RoomDB INSTANCE;

    public static String databaseName = "database";

    public static synchronized RoomDB getInstance(Context context) {

        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDB.class, databaseName)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    public abstract FavDao getItemDao();
}
