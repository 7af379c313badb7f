package s9

import android.text.format.DateUtils

/**
 * The check uses the device's current time zone to decide what today is.
 */
object TimeCheck {
    /** Whether the epoch-ms time falls on today's date. */
    @JvmStatic
    fun isToday(ms: Long): Boolean = DateUtils.isToday(ms)
}
