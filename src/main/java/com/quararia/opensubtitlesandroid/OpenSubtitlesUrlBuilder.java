/*
 * Builds an OpenSubtitles REST search URL by collecting optional criteria through chained setters
 * and turning each set one into a "/name-value" path segment in build. Setters only store values,
 * so they can be called in any order, and a repeated call replaces the earlier value.
 */
package com.quararia.opensubtitlesandroid;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpenSubtitlesUrlBuilder {
    private final String basePath;
    private Integer episode;
    private String imdbId;
    private Long movieByteSize;
    private String movieHash;
    private String query;
    private Integer season;
    private String subLanguageId;
    private String tag;

    public OpenSubtitlesUrlBuilder() {
        this(null, 1, null);
    }

    /**
     * Segments are added in this fixed order whatever order the setters ran in, so query("x") then
     * episode(3) gives base + "/episode-3/query-x". Unset fields are skipped, so with none set the
     * result is the base path alone.
     */
    public final String build() {
        String url = this.basePath;
        if (this.episode != null) {
            url = url + "/episode-" + this.episode;
        }
        if (this.imdbId != null) {
            url = url + "/imdbid-" + this.imdbId;
        }
        if (this.movieByteSize != null) {
            url = url + "/moviebytesize-" + this.movieByteSize;
        }
        if (this.movieHash != null) {
            url = url + "/moviehash-" + this.movieHash;
        }
        if (this.query != null) {
            url = url + "/query-" + this.query;
        }
        if (this.season != null) {
            url = url + "/season-" + this.season;
        }
        if (this.subLanguageId != null) {
            url = url + "/sublanguageid-" + this.subLanguageId;
        }
        if (this.tag != null) {
            return url + "/tag-" + this.tag;
        }
        return url;
    }

    public final OpenSubtitlesUrlBuilder episode(int episode) {
        this.episode = Integer.valueOf(episode);
        return this;
    }

    public final OpenSubtitlesUrlBuilder imdbId(long imdbId) {
        // Pads to seven digits with zeros, so 1234 becomes "0001234"; longer numbers keep all
        // their digits.
        this.imdbId = String.format(Locale.ROOT, "%07d", imdbId);
        return this;
    }

    public final OpenSubtitlesUrlBuilder movieByteSize(long movieByteSize) {
        this.movieByteSize = Long.valueOf(movieByteSize);
        return this;
    }

    public final OpenSubtitlesUrlBuilder movieHash(String movieHash) {
        this.movieHash = movieHash;
        return this;
    }

    public final OpenSubtitlesUrlBuilder query(String query) throws UnsupportedEncodingException {
        // Encodes as UTF-8 so that spaces and slashes cannot split the path: "the office" becomes
        // "the+office". The other string setters store their text unencoded.
        this.query = URLEncoder.encode(query, "utf-8");
        return this;
    }

    public final OpenSubtitlesUrlBuilder season(int season) {
        this.season = Integer.valueOf(season);
        return this;
    }

    public final OpenSubtitlesUrlBuilder subLanguageId(String subLanguageId) {
        this.subLanguageId = subLanguageId;
        return this;
    }

    public final OpenSubtitlesUrlBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public OpenSubtitlesUrlBuilder(String basePath) {
		this.basePath = basePath;
	}

	public OpenSubtitlesUrlBuilder(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 0 of i is set, the default search base path is used and str is ignored; the
        // no-argument constructor passes 1, so it always gets the default.
        this((i & 1) != 0 ? "https://rest.opensubtitles.org/search" : str);
	}
}
