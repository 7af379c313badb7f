/*
 * Lazily builds one process-wide Room database named "watchlist", kept apart from the favorites
 * database; getInstance is synchronized, so it is built once. Main-thread queries are allowed, and
 * a schema change with no migration wipes its data.
 */
package com.talnotix.pikachu.library;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import unnamed.WatchDao;

public abstract class RoomDBWatch extends RoomDatabase {

    public static RoomDBWatch INSTANCE;

    public static String databaseName = "watchlist";

    public static synchronized RoomDBWatch getInstance(Context context) {

        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), RoomDBWatch.class, databaseName)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    public abstract WatchDao getWatchDao();

}
