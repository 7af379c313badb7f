/*
 * Holds two lists of ContentItem, records and series, each empty by default.
 */
package com.talnotix.raichu.models.vo

data class ContentResponse(
    val records: List<ContentItem> = emptyList(),
    val series: List<ContentItem> = emptyList(),
)
