/*
 * Holds the factory for a shared OkHttpClient. HttpClientFactory gives SingletonHolder the creator
 * HttpClientCreator.INSTANCE, and createClient simply returns that holder's getInstance().
 */
package com.alravo.core.utils;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import unnamed.SingletonHolder;

public final class HttpClientBase {
    public static final HttpClientBase.HttpClientFactory factory = new HttpClientBase.HttpClientFactory();
    public static final Function0<OkHttpClient> creator = HttpClientCreator.INSTANCE;

    public static final class HttpClientFactory extends SingletonHolder<OkHttpClient> {
        @Override
        public Function0<OkHttpClient> getCreator() {
            return HttpClientBase.creator;
        }

        public final OkHttpClient createClient() {
            return this.getInstance();
        }
    }
}
