package unnamed;

import android.content.Context;

/** The app's one settings manager; the screens only fetch it. */
public final class PrefsManager {

    private static PrefsManager instance;

    private PrefsManager() {
    }

    public static synchronized PrefsManager getInstance(Context context) {
        // synchronized, so concurrent first calls create only one instance.
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }
}
