/*
 * Holds one flash string as an immutable value object.
 */
package com.talnotix.raichu.models.vo

data class FlashData(val flash: String);
