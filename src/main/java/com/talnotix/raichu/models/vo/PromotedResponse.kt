/*
 * Wraps a list of promoted items, which defaults to empty when not supplied.
 */
package com.talnotix.raichu.models.vo

data class PromotedResponse(
    val records: List<PromotedItem> = emptyList(),
)
