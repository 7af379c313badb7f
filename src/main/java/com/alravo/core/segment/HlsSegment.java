/*
 * Models one HLS media segment: its URL, optional byte range and duration, plus a segment id
 * computed once at construction by the config's id generator from the sequence number, source id,
 * URL and range. The content type falls back to a class-wide default when the base class has none.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.P2pConfig;

public class HlsSegment extends SegmentBase {
    public static final Companion Companion = new Companion();
    private float duration;
    private String urlString;
    private String range;

    public HlsSegment() {
        // Defaults are sequence number 0, source 0, an empty URL, no range and a freshly built
        // config.
        this(0, 0L, "", null, new P2pConfig.Builder().build());
    }

    public HlsSegment(int segmentSN, long sourceId, String urlString, String range, P2pConfig config) {
        // The id is fixed here, and the URL and range setters do not recompute it.
        super(sourceId, config.getHlsSegmentIdGenerator().onSegmentId(String.valueOf(segmentSN), sourceId, urlString, range), segmentSN);
        this.urlString = urlString;
        this.range = range;
    }

    public static final String getDefaultContentType() {
        return defaultContentType;
    }

    public static final void setDefaultContentType(String contentType) {
        defaultContentType = contentType;
    }

    @Override
    public String getContentType() {
        String contentType = super.getContentType();
        // A null type from the base yields the shared default.
        return contentType != null ? contentType : defaultContentType;
    }

    public final float getDuration() {
        return duration;
    }

    public final String getRange() {
        return range;
    }

    public final String getUrlString() {
        return urlString;
    }

    @Override
    public void setContentType(String contentType) {
        super.setContentType(contentType);
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }

    public final void setRange(String range) {
        this.range = range;
    }

    public final void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    @Override
    public String toString() {
        return "HlsSegment{, SN=" + getSN() +
                ", segId='" + getSegId() +
                '\'' +
                ", duration=" + duration +
                '}';
    }

    public static final class Companion {
    }

    /**
     * Every instance shares this value, so changing it affects all segments without their own
     * type.
     */
    public static String defaultContentType = "video/mp2t";
}
