/*
 * Tests SearchMovies, whose grid filters MovieCatalog.items as text is typed and whose category
 * chips fill the search field. startWithKeyboard and await are static and are reused by
 * SearchTest. The first registers the input-method manager under the name Invoker.getObject(2357)
 * returns, so that onCreate can finish. The second polls the main looper for about five seconds.
 * Each test seeds the static catalogue before the activity is built, because the grid shows those
 * items from the start.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import arm.Invoker;

import com.talnotix.pikachu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import unnamed.Category;
import unnamed.MovieCatalog;
import unnamed.MovieItem;

@RunWith(RobolectricTestRunner.class)
public class SearchMoviesTest {

    /**
     * The screens ask for the keyboard service under a hidden name (Invoker 2357), which no context knows, so
     * onCreate ends there; the tests register the keyboard service under that name to go on.
     */
    static <T extends Activity> T startWithKeyboard(ActivityController<T> controller) {
        // The shadow of the base context can add a system service under any name; this has to
        // happen before setup, because onCreate asks for the service.
        ShadowContextImpl context = Shadow.extract(controller.get().getBaseContext());
        context.setSystemService((String) Invoker.getObject(2357),
                controller.get().getSystemService(Context.INPUT_METHOD_SERVICE));
        return controller.setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms is about five seconds, and each round idles the main looper so
        // posted results arrive; the final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static SearchMovies start() {
        // Replaces the static list, so each test starts from these two movies whatever an earlier
        // test left there.
        MovieCatalog.items = new ArrayList<>(Arrays.asList(
                new MovieItem("1", "Alpha Run", "2019", "Drama", "", "HD", "k1", "l1"),
                new MovieItem("2", "Beta", "2020", "Comedy", "", "SD", "k2", "l2")));
        return startWithKeyboard(Robolectric.buildActivity(SearchMovies.class));
    }

    @Test
    public void createEndsWhereTheKeyboardServiceIsAskedForByItsHiddenName() {
        ActivityController<SearchMovies> controller = Robolectric.buildActivity(SearchMovies.class);
        try {
            // No keyboard service is registered here, so create throws at the keyboard call; the
            // asserts show the field was already focused and no adapter had been set by then.
            controller.create();
        } catch (NullPointerException expected) {
            // showSoftInput on the null service
        }
        assertTrue(controller.get().searchInput.isFocused());
        assertNull(controller.get().movieAdapter);
    }

    @Test
    public void typingFiltersTheGridAndClearingShowsTheChipsAgain() throws InterruptedException {
        SearchMovies activity = start();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount());

        // "alpha" matches only Alpha Run, so the count drops from 2 to 1 and the grid replaces the
        // chip row; clearing the field restores both items, hides the grid and brings the chips
        // back.
        activity.searchInput.setText("alpha");
        await(() -> grid.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.categoryScroll.getVisibility());

        activity.searchInput.setText("");
        await(() -> grid.getAdapter().getCount() == 2);
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.categoryScroll.getVisibility());
    }

    @Test
    public void aChipPutsItsTermInTheSearchFieldAndGlobalOpensSearch() {
        SearchMovies activity = start();
        // The chip with id hin writes sm_term_9 into the field, and that text change hides the
        // chip row just as typing does.
        activity.findViewById(R.id.hin).performClick();
        assertEquals(activity.getString(R.string.sm_term_9), activity.searchInput.getText().toString());
        assertEquals(View.GONE, activity.categoryScroll.getVisibility());

        activity.findViewById(R.id.global).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Search.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingAMovieOpensItWithTheFiltersOfItsCategory() {
        // Alpha Run's seventh field k1 matches the second category, so that category's values 120,
        // Drama and 8 are the ones expected in the extras below.
        Movies.categoryItems = new ArrayList<>(Arrays.asList(new Category("k9", "90", "War", "5"),
                new Category("k1", "120", "Drama", "8")));
        SearchMovies activity = start();
        GridView grid = activity.findViewById(R.id.gridView);

        // a cell whose title is no movie's matches nothing and opens nothing
        View stray = grid.getAdapter().getView(0, null, grid);
        ((TextView) stray.findViewById(R.id.title)).setText("Gamma");
        // performItemClick with the stray view reaches the grid's listener, which reads the title
        // Gamma and starts nothing.
        grid.performItemClick(stray, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Movie.class.getName(), next.getComponent().getClassName());
        // The title extra carries the movie's title, and the other three carry fields of category
        // k1, each under the key Invoker.getObject returns for its id.
        assertEquals("Alpha Run", next.getStringExtra((String) Invoker.getObject(2295)));
        assertEquals("8", next.getStringExtra((String) Invoker.getObject(198)));
        assertEquals("Drama", next.getStringExtra((String) Invoker.getObject(2348)));
        assertEquals("120", next.getStringExtra((String) Invoker.getObject(2350)));
    }
}
