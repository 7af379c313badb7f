/*
 * Page transformer that leaves every slider page unchanged at any position.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class NoOpPageTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {}

}
