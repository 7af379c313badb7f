/*
 * Holds six optional shortcut strings, each defaulting to null when not supplied.
 */
package com.talnotix.raichu.models.vo

data class ShortcutConfig(
    val telegram: String? = null,
    val youtube: String? = null,
    val website: String? = null,
    val faq: String? = null,
    val share: String? = null,
    val report: String? = null,
)
