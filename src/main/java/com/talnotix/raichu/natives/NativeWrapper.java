package com.talnotix.raichu.natives;

import androidx.annotation.Keep;

import java.util.List;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

import api.RetrofitHolder;

/**
 * Points the shared Retrofit builder at a new base URL.
 */
public final class NativeWrapper {

    /**
     * Kept because native code calls this method by name.
     */
    @Keep
    public final void setUrl(String url) {
        // Retrofit builder is obtained from the lazy holder.
        Retrofit.Builder retrofitBuilder = RetrofitHolder.apiBuilder.getValue();

        // A malformed URL fails here, before the builder is touched.
        HttpUrl httpUrl = HttpUrl.get(url);

        // The base URL must end in a slash, i.e. its last path segment is empty.
        List<String> segments = httpUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        // Assign the validated URL to the builder's base URL field.
        retrofitBuilder.baseUrl(httpUrl);
    }
}
