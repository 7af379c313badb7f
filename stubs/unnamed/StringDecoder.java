// Stand-in for the program's hidden-string decoder: the strings stay hidden. It returns a text made from the key
// alone (letters and digits only, equal keys giving equal text) and recovers nothing.
package unnamed;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long key) {
        return "k" + Long.toHexString(key);
    }
}
