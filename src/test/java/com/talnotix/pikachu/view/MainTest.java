/*
 * Starts Main and MainTv with a full setup and checks that each sets its binding root as the
 * content view. For Main it also checks that the favourites view is visible and the loader gone. A
 * click on that view then starts the Library screen, which is checked by class name.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Main and MainTv, started directly as Splash would open them past its checks. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void mainShowsItsLayoutAndItsFavouritesOpenTheLibrary() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        ViewGroup content = main.findViewById(android.R.id.content);
        // The binding root being the first child of android.R.id.content shows that
        // binding.getRoot() was given to setContentView.
        assertSame(main.binding.getRoot(), content.getChildAt(0));
        assertEquals(View.VISIBLE, main.binding.fav.getVisibility());
        assertEquals(View.GONE, main.binding.loading.getVisibility());

        // Robolectric records the started activity instead of launching it, and the shadow reads
        // that record back.
        main.binding.fav.performClick();

        assertEquals("com.talnotix.pikachu.library.Library",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainTvShowsItsLayout() {
        MainTv mainTv = Robolectric.buildActivity(MainTv.class).setup().get();

        ViewGroup content = mainTv.findViewById(android.R.id.content);
        assertSame(mainTv.binding.getRoot(), content.getChildAt(0));
        assertEquals(View.VISIBLE, mainTv.binding.recyclerview.getVisibility());
    }
}
