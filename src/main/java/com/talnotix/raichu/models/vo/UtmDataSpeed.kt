/*
 * Holds the fixed UTM source, medium and campaign, plus the report event keys, for the speed case
 * of UtmData; each default can be overridden.
 */
package com.talnotix.raichu.models.vo

data class UtmDataSpeed(
    override val source: String = "speed",
    override val medium: String = "speed",
    override val campaign: String = "speed",
    override val reportKeyShowed: String = "move_to_vp_by_speed_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_speed_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_speed_success"
) : UtmData()
