package com.talnotix.raichu.natives;

import androidx.annotation.Keep;

import java.util.List;

import retrofit2.s0_2;

import vf.x_2;
import vf.y_2;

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
        s0_2 retrofitBuilder = (s0_2) RetrofitHolder.apiBuilder.getValue();

        x_2 httpUrlBuilder = new x_2();
        // A malformed URL fails here, before the builder is touched.
        httpUrlBuilder.d(url, null);
        y_2 httpUrl = httpUrlBuilder.a();

        // The base URL must end in a slash, i.e. its last path segment is empty.
        List<String> segments = httpUrl.f;
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        // Assign the validated URL to the builder's base URL field.
        retrofitBuilder.c = httpUrl;
    }
}
