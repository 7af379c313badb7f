/*
 * Converts a maximum duration and its unit into seconds, and checks that the duration is positive.
 */
package com.talnotix.raichu.models.vo

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class LimitDurationConfig(
    @SerializedName("max_duration") val maxDuration: Int = 999,
    @SerializedName("unit") val unit: String = "M"
) {
    // 辅助方法：以秒为单位返回最大时长
    fun getSec(): Long {
        // The unit is compared case-insensitively; only S means seconds, and any other unit,
        // including the default M, means minutes, so 999 becomes 59940.
        return when (unit.uppercase()) {
            "S" -> TimeUnit.SECONDS.toSeconds(maxDuration.toLong())
            else -> TimeUnit.MINUTES.toSeconds(maxDuration.toLong())
        }
    }

    // 辅助方法：判断配置是否有效 (大于0)
    fun isValid(): Boolean {
        return maxDuration > 0
    }
}
