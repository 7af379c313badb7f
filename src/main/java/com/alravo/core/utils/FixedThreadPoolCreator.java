/*
 * Zero-argument Kotlin function (arity 0) whose invoke builds a new FixedThreadPool on each call.
 * Its shared INSTANCE is the creator that FixedThreadPool's singleton factory uses.
 */
package com.alravo.core.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FixedThreadPoolCreator extends Lambda<FixedThreadPool> implements Function0<FixedThreadPool> {
    public static final FixedThreadPoolCreator INSTANCE = new FixedThreadPoolCreator();

    public FixedThreadPoolCreator() {
        super(0);
    }
    
    @Override
    public final FixedThreadPool invoke() {
        return new FixedThreadPool();
    }
}
