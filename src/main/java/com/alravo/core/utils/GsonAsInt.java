/*
 * Defers reading a JsonElement as an int. invoke returns null only for a Java null element. A
 * JsonNull element still reaches the conversion, and Gson exceptions propagate.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a JsonElement as an int.
 */

public final class GsonAsInt extends Lambda<Integer> implements Function0<Integer> {
    public final JsonElement element;

    public GsonAsInt(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Integer invoke() {
        return this.element == null ? null : Integer.valueOf(this.element.getAsInt());
    }

}
