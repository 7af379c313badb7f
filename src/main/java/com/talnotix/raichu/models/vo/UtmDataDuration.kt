/*
 * Supplies fixed source, medium, campaign and report-key strings for the duration-based dialog as
 * defaults overriding UtmData's members.
 */
package com.talnotix.raichu.models.vo

data class UtmDataDuration(
    override val source: String = "duration",
    override val medium: String = "duration",
    override val campaign: String = "duration",
    override val reportKeyShowed: String = "move_to_vp_by_duration_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_duration_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_duration_success"
) : UtmData()
