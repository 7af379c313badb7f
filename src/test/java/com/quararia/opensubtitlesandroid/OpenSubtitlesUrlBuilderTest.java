/*
 * Checks that the URL builder appends only the segments that were set, in alphabetical order after
 * its base whatever order the setters ran in. Also checks that getPathExtension returns the text
 * after the last dot, or "" when there is none.
 */
package com.quararia.opensubtitlesandroid;

import static org.junit.Assert.assertEquals;

import com.quararia.opensubtitlesandroid.extensions.StringExtensionsKt;

import java.util.Locale;

import org.junit.Test;

public class OpenSubtitlesUrlBuilderTest {

    @Test
    public void buildAppendsTheSetSegmentsInFixedOrder() throws Exception {
        assertEquals("https://rest.opensubtitles.org/search", new OpenSubtitlesUrlBuilder().build());

        Locale locale = Locale.getDefault();
        // The Arabic locale with Arabic-script digits makes any locale-dependent number formatting
        // fail the match. The finally block restores the default locale for later tests.
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"));
        try {
            // episode(3) followed by episode(2) keeps 2. The IMDb id 123 is zero-padded to seven
            // digits, while 12345678 stays whole. The query is form-encoded: a space becomes + and
            // & becomes %26.
            assertEquals("https://rest.opensubtitles.org/search/episode-2/imdbid-0000123/moviebytesize-700"
                            + "/moviehash-abc/query-the+movie%26co/season-1/sublanguageid-eng/tag-x.srt",
                    new OpenSubtitlesUrlBuilder().tag("x.srt").subLanguageId("eng").season(1)
                            .query("the movie&co").movieHash("abc").movieByteSize(700).imdbId(123)
                            .episode(3).episode(2).build());
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("base/imdbid-12345678", new OpenSubtitlesUrlBuilder("base").imdbId(12345678).build());
    }

    @Test
    public void pathExtensionIsTheTextAfterTheLastDot() {
        assertEquals("srt", StringExtensionsKt.getPathExtension("a.b.srt"));
        assertEquals("", StringExtensionsKt.getPathExtension("noext"));
    }
}
