/*
 * Checks the Episodes screen after a partial start. HiddenServiceStart runs onCreate until it
 * stops with a NullPointerException, and the tests then work on the half-built activity's binding
 * and fields. Fields that onCreate never set, such as roomDB, are filled in by hand before the
 * private bookmark handler is called by reflection. The @After hook closes the database
 * singletons.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnotix.pikachu.R;
import com.talnotix.pikachu.library.OpenDatabases;
import com.talnotix.pikachu.library.RoomDB;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EpisodeAdapter;
import unnamed.FavData;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class EpisodesTest {

    private Episodes episodes;

    @Before
    public void start() {
        // The activity is returned even though onCreate stopped early, so only the steps before
        // the stop have taken effect.
        episodes = HiddenServiceStart.create(Episodes.class);
    }

    @After
    public void closeDatabase() {
        OpenDatabases.close();
    }

    @Test
    public void startShowsTheSeasonLayoutAndEndsAtTheHiddenServiceName() {
        assertSame(episodes.binding.getRoot(),
                ((ViewGroup) episodes.findViewById(android.R.id.content)).getChildAt(0));
        // roomDB stays null because onCreate stopped before assigning it.
        assertEquals(null, episodes.roomDB);
    }

    @Test
    public void episodesAreNumberedFromOne() {
        // The shown number is the position plus one, so position 2 shows "3", while getItem
        // returns the stored string unchanged.
        EpisodeAdapter adapter = new EpisodeAdapter(episodes, new ArrayList<>(Arrays.asList("a", "b", "c")));
        episodes.binding.episodesListView.setAdapter(adapter);
        View third = adapter.getView(2, null, episodes.binding.episodesListView);
        assertEquals("3", ((TextView) third.findViewById(R.id.episode_number)).getText().toString());
        assertEquals("c", adapter.getItem(2));
    }

    @Test
    public void bookmarkAddsTheSeasonToTheFavourites() throws Exception {
        episodes.roomDB = RoomDB.getInstance(episodes);
        episodes.itemId = 3;
        episodes.title = "Show";
        episodes.subtitle = "2020";
        episodes.episodeLabel = "S1";
        episodes.imageUrl = "img";
        episodes.sourceType = "src";
        episodes.userStatus = "st";
        episodes.encodedEpisodes = "e1";
        // onBookmarkClick is private, so it is looked up and opened with setAccessible. It reads
        // the fields set above and inserts one FavData row.
        Method bookmark = Episodes.class.getDeclaredMethod("onBookmarkClick", View.class);
        bookmark.setAccessible(true);
        bookmark.invoke(episodes, episodes.binding.bookmarkButton);

        List<FavData> all = episodes.roomDB.getItemDao().getAll();
        FavData row = all.get(all.size() - 1);
        // The expected string pins the field mapping: itemId goes to so, subtitle to year,
        // episodeLabel to season, imageUrl to cover, sourceType to fetch, userStatus to link and
        // encodedEpisodes to url.
        assertEquals("3|Show|2020|S1|img|src|st|e1", row.getSo() + "|" + row.getTitle() + "|" + row.getYear() + "|"
                + row.getSeason() + "|" + row.getCover() + "|" + row.getFetch() + "|" + row.getLink() + "|"
                + row.getUrl());
    }

    @Test
    public void spinnerShowsAndHidesAndAnUnknownSizeGivesTheFixedText() {
        // showLoading makes loadingBar visible, while the check after hideLoading reads
        // loadingSpinner; neither step needs the database.
        episodes.showLoading();
        assertEquals(View.VISIBLE, episodes.binding.loadingBar.getVisibility());
        episodes.hideLoading();
        assertEquals(View.GONE, episodes.binding.loadingSpinner.getVisibility());
        // A size of -1 yields one fixed text instead of a formatted number.
        assertEquals(StringDecoder.decode(-63621548217698L), episodes.formatFileSize(-1));
    }
}
