/*
 * Checks that setUrl stores the base URL in the shared Retrofit builder held by RetrofitHolder. A
 * URL without a trailing slash, or one that does not parse, throws IllegalArgumentException and
 * leaves the stored base URL unchanged.
 */
package com.talnotix.raichu.natives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import api.RetrofitHolder;

import org.junit.Test;

public class NativeWrapperTest {

    @Test
    public void setUrlSetsTheBaseUrlAndRefusesOneWithoutTrailingSlash() {
        NativeWrapper wrapper = new NativeWrapper();
        wrapper.setUrl("https://api.example.com/v1/");
        assertEquals("https://api.example.com/v1/",
                RetrofitHolder.apiBuilder.getValue().build().baseUrl().toString());

        assertThrows(IllegalArgumentException.class, () -> wrapper.setUrl("https://other.example.com/v2"));
        assertThrows(IllegalArgumentException.class, () -> wrapper.setUrl("not a url"));
        assertEquals("https://api.example.com/v1/",
                RetrofitHolder.apiBuilder.getValue().build().baseUrl().toString());
    }
}
