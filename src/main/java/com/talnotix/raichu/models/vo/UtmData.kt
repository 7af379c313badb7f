/*
 * Declares six strings a subclass must supply: three report keys, plus source, medium and
 * campaign.
 */
package com.talnotix.raichu.models.vo

abstract class UtmData {
    abstract val reportKeyShowed: String
    abstract val reportKeyCTAClicked: String
    abstract val moveSuccess: String
    abstract val source: String
    abstract val medium: String
    abstract val campaign: String
}
