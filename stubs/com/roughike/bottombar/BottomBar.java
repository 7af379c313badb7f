// Stand-in for the bottom-bar library's BottomBar (not served): a plain horizontal bar; Main calls nothing on it.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    public BottomBar(Context context) {
        super(context);
    }

    /**
     * Ignores attrs, so no tabs are built, unlike the library.
     */
    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
