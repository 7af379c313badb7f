/*
 * Two media kinds: an unknown type and the M3U8 playlist type.
 */
package com.alravo.sdk;

public enum MimeType {
    Unknown,
    APPLICATION_M3U8;
}
