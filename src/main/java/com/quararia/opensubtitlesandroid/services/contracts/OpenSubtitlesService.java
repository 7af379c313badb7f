/*
 * Declares a search that returns subtitle items for two strings, and a download that writes a
 * chosen item's subtitle to a Uri and may throw IOException.
 */
package com.quararia.opensubtitlesandroid.services.contracts;

import android.content.Context;
import android.net.Uri;

import com.quararia.opensubtitlesandroid.models.OpenSubtitleItem;

import java.io.IOException;

public interface OpenSubtitlesService {
    void downloadSubtitle(Context context, OpenSubtitleItem openSubtitleItem, Uri uri) throws IOException;

    OpenSubtitleItem[] search(String str, String str2);
}
