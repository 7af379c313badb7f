// Stand-in for the snow-falling library's SnowFlakesLayout (not served): a plain frame; nothing is called on it.
package com.example.stevenyang.snowfalling;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws no flakes, unlike the library's layout, which animates falling snow.
 */
public class SnowFlakesLayout extends FrameLayout {

    public SnowFlakesLayout(Context context) {
        super(context);
    }

    public SnowFlakesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
