/*
 * Decides whether a dialog may be shown, using a daily cap and a minimum gap in minutes, from the
 * count and last-shown time that UpdatePrefs reads.
 */
package com.talnotix.raichu.models.vo

import android.content.Context

import gd.UpdatePrefs

import s9.TimeCheck

import java.util.concurrent.TimeUnit

data class UpdateConfig(
    val dailyMaxCount: Int = 0,
    val intervalMin: Int = 0,
    val link: String? = null,
    val title: String? = null,
    val message: String? = null
) {
    suspend fun canShowDialog(context: Context): Boolean {
        when {
            dailyMaxCount == 0 -> return false
            // A blank link, or a missing title or message, also blocks the dialog.
            link.isNullOrBlank() || title == null || message == null -> return false
        }
        val pref = UpdatePrefs(context)
        var count = pref.readCount()
        val last = pref.readLastShown()
        val intervalToNow =
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - last)
        // Start a new daily count once the last shown time is no longer today
        if (!TimeCheck.isToday(last)) {
            pref.saveCount(0L)
            count = 0L
        }
        // Both limits must hold: for example, count 2, cap 3, last shown 20 minutes ago and
        // intervalMin 30 gives false.
        return count < dailyMaxCount && intervalToNow >= intervalMin
    }
}
