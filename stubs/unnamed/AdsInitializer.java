// Stand-in for the ad SDK's initialiser (not served, no ads): does nothing.
package unnamed;

import android.content.Context;

public final class AdsInitializer {

    private AdsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
