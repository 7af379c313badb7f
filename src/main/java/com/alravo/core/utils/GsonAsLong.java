/*
 * Defers reading a JsonElement as a long. invoke returns null only for a Java null element. A
 * JsonNull element still reaches the conversion, and Gson exceptions propagate.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a JsonElement as a long.
 */

public final class GsonAsLong extends Lambda<Long> implements Function0<Long> {
    public final JsonElement element;

    public GsonAsLong(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Long invoke() {
        return this.element == null ? null : Long.valueOf(this.element.getAsLong());
    }

}
