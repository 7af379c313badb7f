package com.alravo.core.utils;

import java.net.Proxy;

import unnamed.HttpClient2;
import unnamed.Lambda;
import unnamed.Supplier;

public final class HttpClientCreator extends Lambda<HttpClient2> implements Supplier<HttpClient2> {
    public static final HttpClientCreator INSTANCE = new HttpClientCreator();

    public HttpClientCreator() {
        super(0);
    }

    @Override
    public final HttpClient2 invoke() {
        HttpClient2.Builder builder = new HttpClient2.Builder();
        // NO_PROXY makes connections go direct and ignore any system proxy settings.
        builder.setProxy(Proxy.NO_PROXY);
        return builder.build();
    }
}
