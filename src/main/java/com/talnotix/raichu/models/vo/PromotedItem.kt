/*
 * Holds one promoted entry, with its lists of season details and URL details, as a parcelable
 * value.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument constructor exists.
 */
@Parcelize
data class PromotedItem(
    val so: Int = 0,
    val t: String = "",
    val g: String = "",
    val y: Int = 0,
    val tg: String = "",
    val c: String = "",
    val s: Int = 0,
    val f: Int = 0,
    val detail: List<SeasonDetail> = emptyList(),
    val clientUrls: List<UrlDetail> = emptyList(),
) : Parcelable
