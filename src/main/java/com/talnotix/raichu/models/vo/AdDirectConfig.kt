/*
 * Pairs a unit name with an image URL and a link, compared by value.
 */
package com.talnotix.raichu.models.vo

data class AdDirectConfig(
    val unitName: String,
    val imgUrl: String,
    val link: String,
)
