/*
 * Holds the Referer and Origin values, which Gson maps under those capitalized JSON keys.
 */
package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName

data class VideoHeader(
    @SerializedName("Referer")
    val referer: String,
    @SerializedName("Origin")
    val origin: String
)
