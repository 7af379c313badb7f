// Stand-in for the ad SDK's screen ad manager (not served, no ads): does nothing.
package unnamed;

import android.app.Activity;

public final class AdManager {

    public AdManager(Activity activity) {
    }
}
