/*
 * Pairs one language with its play address and the resolutions offered for it.
 */
package com.talnotix.raichu.models.vo

data class VideoLanguagePlayUrl(
    val language: String,
    val playUrl: String,
    val resolutions: List<VideoResolution>,
)
