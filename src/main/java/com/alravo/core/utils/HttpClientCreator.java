/*
 * Builds an OkHttpClient whose proxy is java.net.Proxy.NO_PROXY, so requests bypass any system
 * proxy configuration. All other settings keep the OkHttp builder defaults.
 */
package com.alravo.core.utils;

import java.net.Proxy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class HttpClientCreator extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientCreator INSTANCE = new HttpClientCreator();

    public HttpClientCreator() {
        super(0);
    }

    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        return builder.build();
    }
}
