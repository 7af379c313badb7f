/*
 * Robolectric tests of the Movies catalogue screen, which is built through
 * HiddenServiceStart.create and then either pointed at a local HttpServer or fed a JSON page
 * directly. Before each test, setup fixes non-TV mode and a source type. Tests then either call
 * fetchMovies and poll the main looper until isBusy clears or the retry button shows, or call
 * populateList and drive the adapter, its filter and the private item-click handler. The server
 * made by serve is kept in a field so that stop can shut it after each test.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MovieAdapter;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * A page is an array holding one array of rows, and each row has eight strings; the click test
     * relies on the seventh ("a", "b") and eighth ("l1", "l2"), and the filter test expects "cam"
     * to keep only Beta, the row whose sixth field is CAM.
     */
    static final String PAGE = "[[[\"1\",\"Alpha\",\"2019\",\"Drama\",\"\",\"HD\",\"a\",\"l1\"],"
            + "[\"2\",\"Beta\",\"2020\",\"Action\",\"\",\"CAM\",\"b\",\"l2\"]]]";

    private HttpServer server;
    private Movies movies;

    @Before
    public void start() {
        movies = HiddenServiceStart.create(Movies.class);
        // The flags are set by hand on the instance before each test, so fetchMovies and the click
        // handler all see non-TV mode and this source type.
        movies.isTvMode = false;
        movies.sourceType = "source";
    }

    @After
    public void stop() {
        // Only tests that call serve create a server, so the field is null in the others.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startShowsTheListLayoutAndEndsAtTheHiddenServiceName() {
        // Shows where start stopped: the list layout is the content view, the loader is still
        // visible, no source name is set and the busy flag is still on.
        assertSame(movies.binding.getRoot(),
                ((android.view.ViewGroup) movies.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, movies.binding.errorView.getVisibility());
        assertNull(movies.sourceName);
        assertTrue(movies.isBusy);
    }

    @Test
    public void fetchedCatalogueFillsTheGridAndHidesTheLoader() throws Exception {
        movies.sourceUrl = serve(200, PAGE);
        movies.fetchMovies();
        // The fetched page reaches the grid through the main looper, so the test must idle it
        // until isBusy clears before counting the two rows.
        awaitNotBusy();
        assertEquals(2, movies.binding.movieList.getAdapter().getCount());
        assertEquals(View.GONE, movies.binding.errorView.getVisibility());
    }

    @Test
    public void failedFetchShowsRetry() throws Exception {
        movies.sourceUrl = serve(404, "");
        movies.fetchMovies();
        // Same polling as awaitNotBusy, but waiting for the retry button, because a failed fetch
        // is judged by that button showing.
        long end = System.currentTimeMillis() + 10000;
        while (movies.binding.retryButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, movies.binding.retryButton.getVisibility());
        assertEquals(View.VISIBLE, movies.binding.errorView.getVisibility());
    }

    @Test
    public void itemClickOpensTheDetailsOfTheMatchingCategoryAndIgnoresUnknownTitles() throws Exception {
        movies.populateList(PAGE);
        // One category whose key "b" matches Beta's seventh field, with genre Action, so clicking
        // Beta should carry Action and Beta's link l2.
        movies.onPageLoaded("[[\"b\",\"90\",\"Action\",\"7\"]]");
        // onMovieItemClick is private, so the test reaches it through reflection with the
        // AdapterView listener signature.
        Method click = Movies.class.getDeclaredMethod("onMovieItemClick", android.widget.AdapterView.class,
                View.class, int.class, long.class);
        click.setAccessible(true);

        // Position 1 is Beta; later the same cell is retitled Gamma and the identical click starts
        // nothing, which shows the handler looks the movie up by the title shown in the cell.
        View cell = movies.adapter.getView(1, null, movies.binding.movieList);
        click.invoke(movies, movies.binding.movieList, cell, 1, 1L);
        Intent next = shadowOf(movies).getNextStartedActivity();
        assertEquals(Movie.class.getName(), next.getComponent().getClassName());
        assertEquals("Action", movies.movieGenre);
        assertEquals("l2", movies.movieLink);

        ((TextView) cell.findViewById(com.talnotix.pikachu.R.id.title)).setText("Gamma");
        click.invoke(movies, movies.binding.movieList, cell, 1, 1L);
        assertNull(shadowOf(movies).getNextStartedActivity());
    }

    @Test
    public void searchFilterNarrowsTheGridAndAnEmptyQueryRestoresIt() {
        movies.populateList(PAGE);
        MovieAdapter.MovieFilter filter = (MovieAdapter.MovieFilter) movies.adapter.getFilter();
        // performFiltering and publishResults are called directly with the same text, so the
        // filter runs synchronously on the test thread.
        filter.publishResults("cam", filter.performFiltering("cam"));
        assertEquals(1, movies.adapter.getCount());
        assertEquals("Beta", ((unnamed.MovieItem) movies.adapter.getItem(0)).getTitle());
        filter.publishResults("", filter.performFiltering(""));
        assertEquals(2, movies.adapter.getCount());
    }

    private String serve(int status, String body) throws Exception {
        // Port 0 on loopback lets the system pick a free port; the returned URL carries that port
        // plus a /page path, which the "/" context also answers.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which the empty 404 case needs,
            // because a length of 0 would mean a chunked body.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
    }

    private void awaitNotBusy() throws InterruptedException {
        // Polls every 20 ms for up to 10 s, idling the main looper each round so posted results
        // run, then fails if isBusy is still set.
        long end = System.currentTimeMillis() + 10000;
        while (movies.isBusy && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(movies.isBusy);
    }
}
