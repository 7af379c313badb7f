/*
 * Exposes two view ids taken from the app's generated R class.
 */
package unnamed;

import com.talnotix.pikachu.R;

public final class IdHolder {
    public static final int firstViewId = R.id.action_rewind;

    public static final int secondViewId = R.id.action_forward;
}
