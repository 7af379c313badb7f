/*
 * Wraps a single Volley queue that is created on first access and reused for all later requests.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue. */
public class RequestQueue {

    private static RequestQueue instance;

    private final com.android.volley.RequestQueue queue;

    private RequestQueue(Context context) {
        // The application context is kept, so the queue outlives whichever screen first asked for
        // it.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return queue.add(request);
    }
}
