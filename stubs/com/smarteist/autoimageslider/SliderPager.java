// Stand-in for the auto-image-slider library's SliderPager (not served): a plain frame with its page-transformer type.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderPager extends FrameLayout {

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public SliderPager(Context context) {
        super(context);
    }

    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
