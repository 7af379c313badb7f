package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Decodes percent-encoded data (links and titles handed between screens). */
public final class UrlDecoder {

    private UrlDecoder() {
    }

    /** The decoded text; null for null, the input itself when it is not valid percent-encoding. */
    public static String decode(String s, boolean flag) {
        if (s == null) {
            return null;
        }
        try {
            // '+' becomes a space, so "a+b%26c" decodes to "a b&c".
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            // Malformed input such as "%zz" is returned unchanged.
            return s;
        }
    }
}
