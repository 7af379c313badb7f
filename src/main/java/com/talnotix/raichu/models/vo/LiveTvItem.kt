package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName

/**
 * 单个电视条目
 */
data class LiveTvItem(
    /**
     * 电视数据源id
     */
    @SerializedName("s")
    val id: Int,
    /**
     * 电视名称
     */
    @SerializedName("t")
    val title: String,
    /**
     * 地址链接
     */
    @SerializedName("url")
    val url: String,
    @SerializedName("r")
    val r: String,
    @SerializedName("l")
    val l: String,
    @SerializedName("ca")
    val category: Int,
    @SerializedName("a")
    val a: String,
    @SerializedName("c")
    val coverUrl: String
)
