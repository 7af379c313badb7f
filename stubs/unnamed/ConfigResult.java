// Stand-in for the task of a Firebase Remote Config fetch (no backend): it completes unsuccessfully.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConfigResult {

    public interface OnCompleteListener {
        void onComplete(ConfigResult result);
    }

    public boolean isSuccessful() {
        return false;
    }

    /**
     * Activity ignored, unlike Task's activity-scoped listeners.
     */
    public ConfigResult addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
