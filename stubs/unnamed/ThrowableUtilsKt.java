// Stand-in for the library's hidden-string decoder (like StringDecoder): a text made from the key alone, recovering nothing.
package unnamed;

public final class ThrowableUtilsKt {
    public static String decode(String key) {
        StringBuilder sb = new StringBuilder("t");
        for (int i = 0; i < key.length(); i++) {
            sb.append(Integer.toHexString(key.charAt(i)));
        }
        return sb.toString();
    }
}
