package com.alravo.core.utils;

import unnamed.Lambda;
import unnamed.Supplier;

/**
 * Creator for the shared pool. Each invoke builds a fresh FixedThreadPool, so only the singleton
 * holder should call it.
 */
public final class FixedThreadPoolCreator extends Lambda<FixedThreadPool> implements Supplier<FixedThreadPool> {
    public static final FixedThreadPoolCreator INSTANCE = new FixedThreadPoolCreator();

    public FixedThreadPoolCreator() {
        super(0);
    }
    
    @Override
    public final FixedThreadPool invoke() {
        return new FixedThreadPool();
    }
}
