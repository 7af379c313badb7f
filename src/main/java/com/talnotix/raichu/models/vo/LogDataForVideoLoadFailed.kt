/*
 * Describes a video load failure log record, with Gson field names, that can be passed as a
 * Parcelable.
 */
package com.talnotix.raichu.models.vo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Callers must pass only so, server and reason, because the first two fields have defaults.
 */
@Parcelize
data class LogDataForVideoLoadFailed(
    @SerializedName("logType") val logType: String = "video_load_failed",
    @SerializedName("ourVersion") val ourVersion: String = "2603300",
    @SerializedName("so") val so: Int,
    @SerializedName("server") val server: String,
    @SerializedName("reason") val reason: String
) : Parcelable
