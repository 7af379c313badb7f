/*
 * Protobuf-lite message holding a name, url, timestamp, progress and a repeated list of nested
 * messages of its own type. Presence of the scalar fields is tracked in a bit field, where each
 * setter sets a bit and each clearer removes it while resetting the value. The repeated list
 * starts as a shared immutable empty list and is copied into a mutable list before the first
 * change. The runtime reaches instances, builders and the default instance through dynamicMethod.
 */
package unnamed;

import java.util.List;

public final class WatchDataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final WatchDataProto DEFAULT_INSTANCE;

    static {
        WatchDataProto watchDataProto = new WatchDataProto();
        DEFAULT_INSTANCE = watchDataProto;
        GeneratedMessageLite.registerDefaultInstance(WatchDataProto.class, watchDataProto);
    }

    private String name = "";

    /**
     * Presence bits: 1 name, 2 url, 4 timestamp, 8 extra flag, 16 progress. For example, with name
     * and timestamp set, the value is 5.
     */
    private int bitField0;
    private String url = "";

    public final List getItemList() {
        return this.itemList;
    }

    private ProtobufList itemList = GeneratedMessageLite.emptyProtobufList();

    public final String getUrl() {
        return this.url;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasUrl() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasExtraFlag() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasProgress() {
        return (bitField0 & 16) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    private long timestamp;

    public final int getItemCount() {
        return this.itemList.size();
    }

    public final float getRatio() {
        return this.ratio;
    }

    private float ratio;
    private double progress;

    public final double getProgress() {
        return this.progress;
    }

    /**
     * Copy-on-write: an unmodifiable list, such as the shared empty one, is replaced by a mutable
     * copy before any add.
     */
    public final void ensureItemListIsMutable() {
        ProtobufList protoList = this.itemList;
        if (!protoList.isModifiable()) {
            this.itemList = GeneratedMessageLite.mutableCopy(protoList);
        }
    }

    /**
     * Resets to the shared immutable empty list rather than clearing in place.
     */
    public static void clearItemList(WatchDataProto watchDataProto) {
        watchDataProto.itemList = GeneratedMessageLite.emptyProtobufList();
    }

    public static void addAllItemList(WatchDataProto watchDataProto, Iterable iterable) {
        watchDataProto.ensureItemListIsMutable();
        AbstractMessageLite.addAll(iterable, watchDataProto.itemList);
    }

    public static void addItemList(WatchDataProto watchDataProto, WatchDataProto value) {
        // getClass() on a null value throws NullPointerException, rejecting null elements.
        value.getClass();
        watchDataProto.ensureItemListIsMutable();
        watchDataProto.itemList.add(value);
    }

    public static void clearProgress(WatchDataProto watchDataProto) {
        // -17 masks out bit 16 only, e.g. 21 & -17 = 5, so other presence bits are kept.
        watchDataProto.bitField0 &= -17;
        watchDataProto.progress = 0.0;
    }

    public static void setProgress(WatchDataProto watchDataProto, double value) {
        watchDataProto.bitField0 |= 16;
        watchDataProto.progress = value;
    }

    public static void clearTimestamp(WatchDataProto watchDataProto) {
        // -5 masks out bit 4, e.g. 5 & -5 = 1, leaving hasName true.
        watchDataProto.bitField0 &= -5;
        watchDataProto.timestamp = 0L;
    }

    public static void setTimestamp(WatchDataProto watchDataProto, long value) {
        watchDataProto.bitField0 |= 4;
        watchDataProto.timestamp = value;
    }

    public static void clearUrl(WatchDataProto watchDataProto) {
        watchDataProto.bitField0 &= -3;
        // Restores the default instance's url rather than null, so getUrl never returns null.
        watchDataProto.url = DEFAULT_INSTANCE.url;
    }

    public static void setUrl(WatchDataProto watchDataProto, String url) {
        // Null check via getClass(), made before any field is changed.
        url.getClass();
        watchDataProto.bitField0 |= 2;
        watchDataProto.url = url;
    }

    public static void setName(WatchDataProto watchDataProto, String value) {
        value.getClass();
        watchDataProto.bitField0 |= 1;
        watchDataProto.name = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Dispatch used by the protobuf runtime; each case returns one kind of object.
        switch (method) {
            case 1: {
                // Case 1 reports a byte value of 1.
                return (byte) 1;
            }
            case 3: {
                Object[] args = new Object[]{"", "", "", "", "", "", "", WatchDataProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        args);
            }
            case 4: {
                return new WatchDataProto();
            }
            case 5: {
                // Case 5 returns a new builder; newBuilder relies on this through createBuilder.
                return new WatchDataProtoBuilder(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            // Every other method code returns null.
            default: {
                return null;
            }
        }
    }

    public static WatchDataProtoBuilder newBuilder() {
        // The cast holds because case 5 of dynamicMethod supplies a WatchDataProtoBuilder.
        return (WatchDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WatchDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
