/*
 * Returns the text after the last dot, so "a.b.srt" gives "srt", or an empty string if there is no
 * dot.
 */
package com.quararia.opensubtitlesandroid.extensions;

import kotlin.text.StringsKt;

public final class StringExtensionsKt {
    public static final String getPathExtension(String path) {
        return StringsKt.substringAfterLast(path, '.', "");
    }
}
