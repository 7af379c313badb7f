package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName

/**
 * 响应外层
 */
data class LiveTvResponse(
    @SerializedName("tv")
    val tv: List<LiveTvItem>
)
