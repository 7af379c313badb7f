package unnamed;

import android.util.Log;

/**
 * Log lines of the P2P SDK classes.
 */
public final class Logger {
    public static void info(String msg) {
        Log.i("Logger", msg);
    }

    /**
     * Debug level, with the same fixed tag as info, so both appear under one tag.
     */
    public static void log(String msg) {
        Log.d("Logger", msg);
    }
}
