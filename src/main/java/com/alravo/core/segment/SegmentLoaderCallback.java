/*
 * Adds a hook that receives the segment builder when a response body starts.
 */
package com.alravo.core.segment;

import com.alravo.core.p2p.LoaderCallback;

import unnamed.SegmentBuilder;

public interface SegmentLoaderCallback extends LoaderCallback {
    void onResponseBodyStart(SegmentBuilder segsBuilder);
}
