package com.talnotix.pikachu.library;

/** The databases are process-wide singletons that outlive a Robolectric test: tests close them after each run. */
public final class OpenDatabases {

    private OpenDatabases() {
    }

    /**
     * Each database is closed before its field is cleared, so the next getInstance builds a new
     * one.
     */
    public static void close() {
        if (RoomDB.INSTANCE != null) RoomDB.INSTANCE.close();
        if (RoomDBWatch.INSTANCE != null) RoomDBWatch.INSTANCE.close();
        RoomDB.INSTANCE = null;
        RoomDBWatch.INSTANCE = null;
    }
}
