/*
 * Defers reading a JsonElement as a float. invoke returns null only for a Java null element. A
 * JsonNull element still reaches the conversion, and Gson exceptions propagate.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a JsonElement as a float.
 */

public final class GsonAsFloat extends Lambda<Float> implements Function0<Float> {
    public final JsonElement element;

    public GsonAsFloat(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Float invoke() {
        return this.element == null ? null : Float.valueOf(this.element.getAsFloat());
    }

}
