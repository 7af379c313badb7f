/*
 * Supplies fixed campaign tags and the keys for the shown, clicked and success events of the ff
 * move-to-vp dialog.
 */
package com.talnotix.raichu.models.vo

/**
 * Every value is a constructor default, so a caller can replace any single one.
 */
data class UtmDataFF(
    override val source: String = "ff",
    override val medium: String = "ff",
    override val campaign: String = "ff",
    override val reportKeyShowed: String = "move_to_vp_by_ff_10_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_ff_10_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_ff_10_success"
) : UtmData()
