// Stand-in for the networking library's initialiser (not served): nothing to set up.
package unnamed;

import android.content.Context;

public final class HttpClient {

    private HttpClient() {
    }

    public static void init(Context context) {
    }
}
