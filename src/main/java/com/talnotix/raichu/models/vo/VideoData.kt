/*
 * Bundles one video's play address, host, headers, streams per language and optional raw strings.
 */
package com.talnotix.raichu.models.vo

data class VideoData(
    val playUrl: String?,
    val host: String,
    val headers: VideoHeader,
    val languages: List<VideoLanguagePlayUrl>,
    val uaStr: String?,
    val headerStr: String?,
)
