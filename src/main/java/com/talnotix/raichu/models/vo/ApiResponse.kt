/*
 * Wraps an integer code and message around an optional payload of type T, null by default.
 */
package com.talnotix.raichu.models.vo

data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T? = null,
)
