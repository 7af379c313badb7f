/*
 * Carries a log string and a client id that defaults to empty; @SerializedName pins the JSON keys
 * even if the properties are renamed.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClientLogReportBody(
    @SerializedName("logData")
    val logData: String,
    @SerializedName("clientId")
    val clientId: String = ""
) : Parcelable
