package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName

/**
 * 快进对话框配置
 */
data class FastForwardConfig(
    @SerializedName("show_dialog_at_count")
    val showDialogAtCount: Int?,
)
