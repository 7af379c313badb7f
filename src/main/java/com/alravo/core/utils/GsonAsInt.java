package com.alravo.core.utils;

import unnamed.JsonElement;
import unnamed.Lambda;
import unnamed.Supplier;

/**
 * Returns a JsonElement as an int.
 */

public final class GsonAsInt extends Lambda<Integer> implements Supplier<Integer> {
    public final JsonElement element;

    public GsonAsInt(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Integer invoke() {
        // A null element yields null rather than 0, so callers must check before unboxing.
        return this.element == null ? null : Integer.valueOf(this.element.getAsInt());
    }

}
