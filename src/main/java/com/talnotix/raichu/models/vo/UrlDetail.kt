/*
 * Parcelable pair of a label, empty by default, and an optional URL.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlDetail(
    val label: String = "",
    val url: String? = null
) : Parcelable
