package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The bindings' view lookup: the first direct child of the root that holds the id. */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        // A root that is not a ViewGroup makes every lookup return null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        // The root itself is never matched. The first child in index order that contains the ID
        // wins.
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
