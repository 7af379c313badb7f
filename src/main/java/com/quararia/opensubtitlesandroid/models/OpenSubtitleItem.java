package com.quararia.opensubtitlesandroid.models;

/**
 * One subtitle search result (its fields are not in the source).
 */
public final class OpenSubtitleItem {
}
