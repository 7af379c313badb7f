/*
 * Tests Season, which lists as many season rows as the count in its intent, newest first. Tapping
 * a row opens Episodes for the entry in the static Catalogs.episodes whose title and season number
 * match the tapped row. The catalogue is static, so emptyCatalogue resets it after each test. The
 * last test drives SeasonAdapter alone to check how a reused row view is rebound.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talnotix.pikachu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Catalogs;
import unnamed.Episode;
import unnamed.SeasonAdapter;
import unnamed.SeasonItem;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

    @After
    public void emptyCatalogue() {
        Catalogs.episodes = new ArrayList<>();
    }

    /** Season opened with a title, a season count and an empty poster, under the keys Season reads them from. */
    private static Season start(int count) {
        // Three extras, namely title, empty poster and season count, under the keys
        // StringDecoder.decode returns for these numbers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Season.class)
                .putExtra(StringDecoder.decode(-103938406225250L), "Show")
                .putExtra(StringDecoder.decode(-104011420669282L), "")
                .putExtra(StringDecoder.decode(-104037190473058L), count);
        return Robolectric.buildActivity(Season.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsItsSeasonsFromTheCountItIsGiven() {
        Season season = start(3);
        GridView grid = season.seasonBinding.gridView;
        ListAdapter adapter = grid.getAdapter();
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) {
            View row = adapter.getView(i, null, grid);
            // Row i shows the season count minus i: with a count of 3, position 0 shows "season 3"
            // and position 2 "season 1".
            assertEquals("season " + (3 - i), text(row, R.id.grid_season));
            assertEquals("Show", text(row, R.id.grid_text));
        }
    }

    @Test
    public void aSeasonOpensEpisodesForItsCatalogueEntryOnly() {
        // Other also has a season "2" but a different title, and Show has seasons 2 and 1; tapping
        // position 1, "season 2", must pick Show's season 2 entry.
        Catalogs.episodes = new ArrayList<>(Arrays.asList(
                new Episode("Other", "2", "1999", "Comedy", "20", "o.png"),
                new Episode("Show", "2", "2001", "Drama", "50", "b.png"),
                new Episode("Show", "1", "2000", "Crime", "40", "a.png")));
        Season season = start(3);
        GridView grid = season.seasonBinding.gridView;
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        Intent episodes = shadowOf(season).getNextStartedActivity();
        assertEquals(Episodes.class.getName(), episodes.getComponent().getClassName());
        // The extras carry the matched entry's season, year, genre and poster; the null check
        // after them shows that only one activity was started.
        assertEquals("2", episodes.getStringExtra(StringDecoder.decode(-104221874066786L)));
        assertEquals("2001", episodes.getStringExtra(StringDecoder.decode(-104191809295714L)));
        assertEquals("Drama", episodes.getStringExtra(StringDecoder.decode(-104251938837858L)));
        assertEquals("b.png", episodes.getStringExtra(StringDecoder.decode(-104307773412706L)));
        assertNull(shadowOf(season).getNextStartedActivity());
    }

    @Test
    public void aRecycledRowLosesTheYearOfTheSeasonBefore() {
        SeasonAdapter adapter = new SeasonAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(
                new SeasonItem(0, "2001", "1", ""), new SeasonItem(0, "0", "2", ""))), "Show", "8");
        View row = adapter.getView(0, null, null);
        assertEquals("2001", text(row, R.id.grid_year));
        assertEquals("", text(adapter.getView(1, row, null), R.id.grid_year));
    }
}
