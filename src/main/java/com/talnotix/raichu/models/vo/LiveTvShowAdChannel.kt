/*
 * Immutable value holding a single title, compared and copied by that title through data-class
 * equality.
 */
package com.talnotix.raichu.models.vo

data class LiveTvShowAdChannel(
        val title: String
)
