package com.alravo.core.utils;

import unnamed.JsonElement;
import unnamed.Lambda;
import unnamed.Supplier;

/**
 * Returns a JsonElement as a float.
 */

public final class GsonAsFloat extends Lambda<Float> implements Supplier<Float> {
    public final JsonElement element;

    public GsonAsFloat(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Float invoke() {
        // A null element yields null rather than 0, so callers must check before unboxing.
        return this.element == null ? null : Float.valueOf(this.element.getAsFloat());
    }

}
