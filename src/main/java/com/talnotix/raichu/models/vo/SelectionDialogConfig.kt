/*
 * Holds settings for a dialog; every field is nullable and has no default.
 */
package com.talnotix.raichu.models.vo

data class SelectionDialogConfig(
    val force: Int?,
    val title: String?,
    val message: String?,
    val cta: String?,
)
