package com.alravo.core.utils;

import unnamed.JsonElement;
import unnamed.Lambda;
import unnamed.Supplier;

/**
 * Returns a JsonElement as a boolean.
 */

public final class GsonAsBoolean extends Lambda<Boolean> implements Supplier<Boolean> {
    public final JsonElement element;

    public GsonAsBoolean(JsonElement element) {
        super(0);
        this.element = element;
    }

    @Override
    public final Boolean invoke() {
        // A null element yields null rather than false, so callers must check before unboxing.
        return this.element == null ? null : Boolean.valueOf(this.element.getAsBoolean());
    }

}
