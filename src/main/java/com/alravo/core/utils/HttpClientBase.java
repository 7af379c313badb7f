package com.alravo.core.utils;

import unnamed.HttpClient2;
import unnamed.SingletonHolder;
import unnamed.Supplier;

/**
 * Holder for one shared HTTP client built by HttpClientCreator.
 */
public final class HttpClientBase {
    public static final HttpClientBase.HttpClientFactory factory = new HttpClientBase.HttpClientFactory();
    public static final Supplier<HttpClient2> creator = HttpClientCreator.INSTANCE;

    public static final class HttpClientFactory extends SingletonHolder<HttpClient2> {
        @Override
        public Supplier<HttpClient2> getCreator() {
            return HttpClientBase.creator;
        }

        /**
         * Returns the shared singleton, not a new client on each call.
         */
        public final HttpClient2 createClient() {
            return this.getInstance();
        }
    }
}
