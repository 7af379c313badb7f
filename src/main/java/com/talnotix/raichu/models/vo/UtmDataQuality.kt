/*
 * Supplies fixed campaign tags and the keys for the shown, clicked and success events of the
 * quality move-to-vp dialog.
 */
package com.talnotix.raichu.models.vo

/**
 * Calling copy() can override one key, such as moveSuccess, while the other defaults stay.
 */
data class UtmDataQuality(
    override val source: String = "quality",
    override val medium: String = "quality",
    override val campaign: String = "quality",
    override val reportKeyShowed: String = "move_to_vp_by_quality_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_quality_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_quality_success"
) : UtmData()
