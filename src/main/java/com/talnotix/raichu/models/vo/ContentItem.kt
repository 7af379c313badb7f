/*
 * Parcelable content record whose fields all have defaults, so it can be built empty.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs the SeasonDetail and UrlDetail element types and ContentType to be parcelable as
 * well.
 */
@Parcelize
data class ContentItem(
    val so: Int = 0,
    val t: String = "",
    val g: String = "",
    val y: Int = 0,
    val q: String = "",
    val i: String = "",
    val c: String = "",
    val n: Int = 0,

    val f: Int = 0,

    val detail: List<SeasonDetail> = listOf(),
    val clientUrls: List<UrlDetail> = listOf(),
    val deleteId: Long = 0,
    val type: ContentType = ContentType.TYPE_NONE
) : Parcelable
