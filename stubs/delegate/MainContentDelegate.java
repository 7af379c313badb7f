// Stand-in for the newer version's main content delegate (its UI is not in the source): it takes over nothing.
package delegate;

import android.app.Activity;
import android.os.Bundle;

import com.talnotix.raichu.IContentDelegate;

public final class MainContentDelegate implements IContentDelegate {
    public MainContentDelegate() {
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }
}
