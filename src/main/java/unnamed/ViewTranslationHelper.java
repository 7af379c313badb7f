/*
 * Stores a top and a bottom offset chosen by a side flag: 1 selects top, any other value bottom;
 * the View arguments and the constructor argument are not used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewTranslationHelper {

    public int topOffset;
    public int bottomOffset;

    public ViewTranslationHelper(ViewGroup editText) {

    }

    public void setOffset(View bannerView, int side) {
        if (side == 1) {
            topOffset = 0;
        } else {
            bottomOffset = 0;
        }
    }

    public void setOffsets (View bannerView, View actionView, int fromOffset, int side) {
        if (side == 1) {
            topOffset = fromOffset;
        } else {
            bottomOffset = fromOffset;
        }
    }

    public void setOffsets(View bannerView, View actionView, int fromOffset) {
        // Side 0 means this overload always sets the bottom offset.
        setOffsets(bannerView, actionView, fromOffset, 0);
    }

    /** @return both offsets combined with a bitwise OR */
    public int getTotalOffset() {
        // Bitwise OR rather than a sum: top 4 and bottom 2 give 6, but top 3 and bottom 1 give 3.
        return topOffset | bottomOffset;
    }
}
