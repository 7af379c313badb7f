/*
 * Parcelable season entry whose year defaults to -1 rather than zero when not given.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonDetail(
    val year: Int = -1,
    val season: String = "",
    val episodes_count: Int = 0,
) : Parcelable
