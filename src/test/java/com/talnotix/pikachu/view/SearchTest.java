/*
 * Tests Search against a loopback HttpServer that records each requested path in asked. The
 * field's IME search action sends the typed query as part of a request path. Tapping a result then
 * requests that result's detail and opens Movie with fields read from the answer. Activities are
 * started with startWithKeyboard and waited on with await, both from SearchMoviesTest.
 */
package com.talnotix.pikachu.view;

import static com.talnotix.pikachu.view.SearchMoviesTest.await;
import static com.talnotix.pikachu.view.SearchMoviesTest.startWithKeyboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import arm.Invoker;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private HttpServer server;
    /**
     * A CopyOnWriteArrayList, because the server's handler thread appends paths while the test
     * thread reads them.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /** A loopback server: the search path answers two results unless the query is "zzz", the detail path one movie. */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which start reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // A path ending in zzz gets "[]"; one beginning with "/" plus Invoker.getObject(2326)
            // gets two rows with ids 7 and 8; any other path, such as a detail request, gets the
            // detail object.
            String answer = path.endsWith("zzz") ? "[]"
                    : path.startsWith("/" + Invoker.getObject(2326))
                    ? "[[\"7\",\"Alpha\",\"1\",\"\"],[\"8\",\"Alpha Two\",\"3\",\"\"]]"
                    : detail();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // Every answer here is non-empty, so its exact byte length is sent as the content
            // length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The detail answer under the keys Search reads (stand-ins of the hidden ones). */
    private static String detail() {
        StringBuilder fields = new StringBuilder();
        // Each field's key is what Invoker.getObject returns for the id and its value is "v" plus
        // the id, so the field for 2334 reads "v2334", which the tap test expects as the Movie
        // title.
        for (int id : new int[]{2334, 2335, 2337, 2339, 2341, 2343, 2345, 2347, 2349}) {
            fields.append(fields.length() == 0 ? "" : ",").append('"').append(Invoker.getObject(id))
                    .append("\":\"v").append(id).append('"');
        }
        return "{\"" + Invoker.getObject(2306) + "\":{" + fields + "}}";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Search start() {
        // The server root is passed as the base extra, and Search appends its request paths to it.
        Intent intent = new Intent().putExtra((String) Invoker.getObject(2293),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return startWithKeyboard(Robolectric.buildActivity(Search.class, intent));
    }

    @Test
    public void aSearchListsTheResultsOfItsAnswerOrShowsNotFound() throws InterruptedException {
        Search activity = start();
        GridView grid = activity.binding.gridView;

        activity.binding.search.setText("alpha");
        activity.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> grid.getAdapter() != null);
        // The first request is the search prefix followed directly by the typed text.
        assertEquals("/" + Invoker.getObject(2326) + "alpha", asked.get(0));
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, activity.binding.loading.getVisibility());
        assertEquals(View.GONE, activity.binding.notFound.getVisibility());

        activity.binding.search.setText("zzz");
        activity.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The zzz answer is an empty array, so the grid empties, notFound shows and sear is
        // hidden.
        await(() -> grid.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, activity.binding.notFound.getVisibility());
        assertEquals(View.GONE, activity.binding.sear.getVisibility());
    }

    @Test
    public void aTappedResultIsAskedForInDetailAndOpensMovie() throws InterruptedException {
        Search activity = start();
        GridView grid = activity.binding.gridView;
        activity.binding.search.setText("alpha");
        activity.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> grid.getAdapter() != null);

        // Position 1 is "Alpha Two" with id 8, so the detail request path ends in 8.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // can still read it afterwards.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("/" + Invoker.getObject(2314) + "8", asked.get(1));
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(Movie.class.getName(), movie.getComponent().getClassName());
        assertEquals("v2334", movie.getStringExtra((String) Invoker.getObject(2295)));
        assertNotNull(movie.getStringExtra((String) Invoker.getObject(198)));
    }
}
