/*
 * Tags content with one of four integer-coded types from 0 to 3.
 */
package com.talnotix.raichu.models.vo

enum class ContentType(val value: Int) {
    TYPE_NONE(0),
    TYPE_BOLLYWOOD(1),
    TYPE_HOLLYWOOD(2),
    TYPE_SERIES(3);

    companion object {
        /**
         * Scans the constants for a matching value; an unknown code such as 7 yields TYPE_NONE
         * instead of throwing.
         */
        fun fromInt(code: Int): ContentType {
            return values().firstOrNull { it.value == code } ?: TYPE_NONE
        }
    }
}
