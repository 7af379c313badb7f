/*
 * Defers reading a JsonElement as a boolean. invoke returns null only for a Java null element. A
 * JsonNull element still reaches the conversion, and any Gson exception from it propagates.
 */
package com.alravo.core.utils;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a JsonElement as a boolean.
 */

public final class GsonAsBoolean extends Lambda<Boolean> implements Function0<Boolean> {
    public final JsonElement element;

    public GsonAsBoolean(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Boolean invoke() {
        return this.element == null ? null : Boolean.valueOf(this.element.getAsBoolean());
    }

}
