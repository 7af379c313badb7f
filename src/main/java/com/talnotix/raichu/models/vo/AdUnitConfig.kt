/*
 * Bundles a unit name with three integer settings, all defaulting to zero or empty.
 */
package com.talnotix.raichu.models.vo

data class AdUnitConfig(
    val unitName: String = "",
    val dailyMaxCount: Int = 0,
    val intervalMin: Int = 0,
    val showAfterInstallHours: Int = 0,
)
