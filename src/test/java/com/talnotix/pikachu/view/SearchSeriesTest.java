/*
 * Tests SearchSeries only as far as its onCreate runs. No keyboard service is registered under its
 * hidden name, so create throws and each test works on the half-built activity. start expects that
 * throw and seeds the result list with two series. The tests then call the static handlers
 * directly, or attach the adapter and text watcher themselves, because onCreate stops before it
 * sets them up.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnotix.pikachu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import arm.Invoker;
import unnamed.SearchResult;
import unnamed.ShowAdapter;

@RunWith(RobolectricTestRunner.class)
public class SearchSeriesTest {

    /** SearchSeries as far as its onCreate goes: the keyboard service it asks for by a hidden name is null. */
    private static SearchSeries start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSeries.class)
                .putExtra((String) Invoker.getObject(2293), "base");
        ActivityController<SearchSeries> controller = Robolectric.buildActivity(SearchSeries.class, intent);
        assertThrows(NullPointerException.class, controller::create);
        SearchSeries series = controller.get();
        // The last constructor value (2 for Alpha, 5 for Beta) is what a result click hands Season
        // as its int extra.
        series.result = new ArrayList<>(Arrays.asList(new SearchResult("Alpha", "2001", "series", "7.1", "a.png", 2),
                new SearchResult("Beta", "2005", "series", "8.0", "b.png", 5)));
        return series;
    }

    @Test
    public void startsUpToTheHiddenKeyboardService() {
        SearchSeries series = start();
        assertSame(series.findViewById(R.id.search), series.searchInput);
        assertSame(series.findViewById(R.id.gridView), series.resultGrid);
        assertSame(series.findViewById(R.id.cate), series.scrollView);
        assertSame(series.findViewById(R.id.not_found), series.notFoundIcon);
        assertEquals("base", series.baseUrl);
        assertTrue(series.searchInput.isFocused());
        // the listeners and the adapter come after the keyboard call
        assertNull(series.adapter);
        assertFalse(series.findViewById(R.id.global).hasOnClickListeners());
    }

    @Test
    public void aResultClickHandsTheSeriesOfTheSameTitleToSeason() {
        SearchSeries series = start();
        // With no adapter set, the cell is inflated straight from show_style; the handler reads
        // the clicked title from its grid_text view.
        View cell = LayoutInflater.from(series).inflate(R.layout.show_style, null);
        TextView title = cell.findViewById(R.id.grid_text);
        // The text is assembled from two parts, so finding Beta depends on comparing content
        // rather than on the same String instance.
        title.setText(new StringBuilder("Be").append("ta"));
        SearchSeries.handleResultItemClick(series, series.resultGrid, cell, 0, 0);
        Intent season = shadowOf(series).getNextStartedActivity();
        assertEquals(Season.class.getName(), season.getComponent().getClassName());
        assertEquals("base", season.getStringExtra((String) Invoker.getObject(2293)));
        assertEquals("Beta", season.getStringExtra((String) Invoker.getObject(2295)));
        // Beta's value 5 arrives as the int extra; the 0 is only the default if the extra were
        // missing.
        assertEquals(5, season.getIntExtra((String) Invoker.getObject(2612), 0));

        // a title that is not in the list opens nothing
        title.setText("Gamma");
        SearchSeries.handleResultItemClick(series, series.resultGrid, cell, 0, 0);
        assertNull(shadowOf(series).getNextStartedActivity());
    }

    @Test
    public void aTermFillsTheFieldAndBackClearsIt() {
        SearchSeries series = start();
        // A null view is enough here: the handler fills the field with ss_term_1 and hides the
        // chip row.
        SearchSeries.handleTermTwoClick(series, null);
        assertEquals(series.getString(R.string.ss_term_1), series.searchInput.getText().toString());
        assertEquals(View.GONE, series.scrollView.getVisibility());
        // With a search showing, back restores the chips and hides the grid instead of finishing
        // the activity.
        series.onBackPressed();
        assertEquals(View.VISIBLE, series.scrollView.getVisibility());
        assertEquals(View.GONE, series.resultGrid.getVisibility());
        assertFalse(series.isFinishing());
    }

    @Test
    public void typedTextFiltersTheGridAndShowsNotFound() throws InterruptedException {
        SearchSeries series = start();
        // These are the adapter and watcher that onCreate would have attached after the keyboard
        // call.
        series.adapter = new ShowAdapter(series, series.result);
        series.resultGrid.setAdapter(series.adapter);
        series.searchInput.addTextChangedListener(new SearchSeriesTextWatcher(series));

        // "zz" matches neither title; the grid and chip visibility switch at once, but the count
        // reaches 0 only after the filter result is posted, so the loop idles the looper for up to
        // about two seconds.
        series.searchInput.setText("zz");
        assertEquals(View.VISIBLE, series.resultGrid.getVisibility());
        assertEquals(View.GONE, series.scrollView.getVisibility());
        for (int i = 0; i < 200 && series.adapter.getCount() > 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, series.adapter.getCount());
        // the count is read as the text changes, so the next keystroke shows the empty state
        series.searchInput.append("z");
        assertEquals(View.VISIBLE, series.notFoundIcon.getVisibility());

        // An empty query hides the not-found icon and shows the chip row again.
        series.searchInput.setText("");
        assertEquals(View.GONE, series.notFoundIcon.getVisibility());
        assertEquals(View.VISIBLE, series.scrollView.getVisibility());
    }
}
