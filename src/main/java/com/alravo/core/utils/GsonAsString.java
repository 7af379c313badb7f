/*
 * Defers reading a JsonElement as a String. invoke returns null only for a Java null element. A
 * JsonNull element still reaches the conversion, and Gson exceptions propagate.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a JsonElement as a String.
 */

public final class GsonAsString extends Lambda<String> implements Function0<String> {
    public final JsonElement element;

    public GsonAsString(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final String invoke() {
        return this.element == null ? null : this.element.getAsString();
    }

}
