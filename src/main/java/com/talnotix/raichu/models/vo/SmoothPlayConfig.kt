/*
 * Holds settings that Gson reads by their serialized key names, and checks that both counting
 * thresholds are usable.
 */
package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName

data class SmoothPlayConfig(
    @SerializedName("forceBufferIntervalSec")
    val forceIntervalSec: Int?,
    @SerializedName("showEntryAfterForceBufferCount")
    val showEntryAfterCount: Int?,
    @SerializedName("entryUrl")
    val entryUrl: String?,

    @SerializedName("hint_bg_color")
    val hintBgColor: String?,
    @SerializedName("hint_text")
    val hintText: String?,
    @SerializedName("hint_text_color")
    val hintTextColor: String?,
    @SerializedName("hint_text_bg_color")
    val hintTextBbColor: String?,
) {
    fun isValid(): Boolean {
        // A null is treated as -1, so forceIntervalSec 30 with showEntryAfterCount null gives
        // false.
        return (forceIntervalSec ?: -1) > 0 && (showEntryAfterCount ?: -1) > 0
    }
}
