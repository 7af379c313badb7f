package unnamed;

/**
 * One channel entry CategoryCatalog reads: its seven text fields, in the order they are read.
 */
public final class ChannelItem {
    public final String[] fields;

    public ChannelItem(String a, String b, String c, String d, String e, String f, String g) {
        // The fields keep constructor argument order, with a at index 0 and g at index 6.
        this.fields = new String[]{a, b, c, d, e, f, g};
    }
}
