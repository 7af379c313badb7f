/*
 * Supplies fixed campaign tags and the keys for the shown, clicked and success events of the
 * smooth move-to-vp dialog.
 */
package com.talnotix.raichu.models.vo

/**
 * Source, medium and campaign all default to the same "smooth" string.
 */
data class UtmDataSmooth(
    override val source: String = "smooth",
    override val medium: String = "smooth",
    override val campaign: String = "smooth",
    override val reportKeyShowed: String = "move_to_vp_by_smooth_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_smooth_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_smooth_success"
) : UtmData()
