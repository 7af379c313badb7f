/*
 * A deprecated, final subclass of MediaItemBase that adds no fields or behaviour: its only
 * constructor passes all twelve arguments unchanged, in the same order, to the base constructor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@Deprecated
public final class LegacyMediaRecord extends MediaItemBase {
    @Deprecated
    public LegacyMediaRecord(
            final String id,
            final List<String> tags,
            final List<MediaItemBase.Entry> parts,
            final List<MediaItemBase.Entry> links,
            final List<MediaItemBase.Entry> badges,
            final List<MediaItemBase.Entry> thumbnails,
            final List<MediaItemBase.Entry> captions,
            final MediaSourceConfig sourceConfig,
            final List<MediaSourceConfig> sourceConfigs,
            final boolean isLiveStream,
            final Map<String, String> extras,
            final List<MediaTrackInfo> mediaTrackInfo
    ) {
        // Order matters because parts, links, badges, thumbnails and captions share one type, so
        // swapping any two would still compile but mix up the data.
        super(id, tags, parts, links, badges, thumbnails, captions, sourceConfig, sourceConfigs, isLiveStream, extras, mediaTrackInfo);
    }
}
