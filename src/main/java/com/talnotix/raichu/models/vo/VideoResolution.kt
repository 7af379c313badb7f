/*
 * Describes one resolution choice: a display label, a stream address and its pixel width and
 * height.
 */
package com.talnotix.raichu.models.vo

data class VideoResolution(
    val label: String,
    val url: String,
    val width: Int,
    val height: Int
)
