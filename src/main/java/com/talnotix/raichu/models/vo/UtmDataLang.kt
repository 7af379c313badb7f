/*
 * Supplies fixed campaign tags and the keys for the shown, clicked and success events of the lang
 * move-to-vp dialog.
 */
package com.talnotix.raichu.models.vo

/**
 * Because this is a data class, two instances are equal only when all six strings match.
 */
data class UtmDataLang(
    override val source: String = "lang",
    override val medium: String = "lang",
    override val campaign: String = "lang",
    override val reportKeyShowed: String = "move_to_vp_by_lang_dialog_shown",
    override val reportKeyCTAClicked: String = "move_to_vp_by_lang_dialog_cta_clicked",
    override val moveSuccess: String = "move_to_vp_by_lang_success"
) : UtmData()
