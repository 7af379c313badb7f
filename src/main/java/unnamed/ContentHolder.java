package unnamed;

/**
 * No field stores the source, so this holder keeps no state.
 */
public final class ContentHolder implements Holder {

    // The source is accepted but not kept.
    public ContentHolder(ContentSource source) {
    }

}
