/*
 * Implements OutputSink by ignoring seek maps and track endings, handing every track request a
 * fresh NullSeekMap.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class DiscardingOutput implements OutputSink {
    @Override
    public void seekMap(SeekMap seekMap) {
    }

    @Override
    public void endTracks() {
    }

    @Override
    public SeekMapValue track(int id, int type) {
        return new NullSeekMap();
    }
}
