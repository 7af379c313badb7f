package gd

import android.content.Context

/**
 * How often the update dialog was shown today and when it was last shown (epoch ms), kept in
 * SharedPreferences.
 */
class UpdatePrefs(context: Context) {
    /**
     * The file is private to the app; both keys read as 0 until something has been stored.
     */
    private val prefs = context.getSharedPreferences("update_dialog", Context.MODE_PRIVATE)

    fun readCount(): Long = prefs.getLong("count", 0L)

    fun readLastShown(): Long = prefs.getLong("last_shown", 0L)

    fun saveCount(count: Long) {
        prefs.edit().putLong("count", count).apply()
    }
}
