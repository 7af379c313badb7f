package unnamed;

import java.util.List;

/**
 * A record list that always reports itself as non-empty.
 */
public final class NonEmptyList extends AbstractRecordList {
    public NonEmptyList(Context2 context, Supplier<? extends List<? extends Record>> elementFactory) {
        super(context, elementFactory);
    }

    @Override
    public boolean isEmpty() {
        // Always false, even when no elements exist, so callers checking isEmpty never skip this
        // list.
        return false;
    }
}
