/*
 * Serializes any object to JSON text with one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonEncoder {
    private static final Gson gson = new Gson();

    public static String encode(Object value) {
        return gson.toJson(value);
    }
}
