/*
 * Registers the operations used by Search, SearchMovies and SearchMoviesTextWatcher through five
 * helpers that register runs in a fixed order. Most slots are one-line field reads, field writes,
 * calls or constants; void calls go through v so that every operation returns a value, and
 * constants go through val. Objects, requests, retry policies and listeners are built as new/init
 * pairs. Each listener init captures the activity passed as its first operand and forwards events
 * to that class's handle methods. Private handlers are reached by name through Invoker.privateCall
 * with exact parameter types.
 */
package arm;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.talnotix.pikachu.R;
import com.talnotix.pikachu.view.Movies;
import com.talnotix.pikachu.view.Search;
import com.talnotix.pikachu.view.SearchMovies;
import com.talnotix.pikachu.view.SearchMoviesTextWatcher;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Category;
import unnamed.MovieAdapter;
import unnamed.MovieCatalog;
import unnamed.MovieItem;
import unnamed.PreferenceStore;
import unnamed.RequestQueue;
import unnamed.SearchAdapter;
import unnamed.SearchBinding;
import unnamed.SearchItem;
import unnamed.SearchMovieBinding;
import unnamed.SearchParser;

/** Invoker ids of Search and SearchMovies. Ids other groups use too are in {@link SharedIds}. */
final class SearchIds {

    /** An id whose target returns nothing. */
    private interface Act {
        /**
         * Lets void targets be written as statement lambdas; v adapts one to an Op.
         */
        void run(Object[] o) throws Throwable;
    }

    private SearchIds() {
    }

    static void register(Invoker.Op[] t) {
        shared(t);
        search(t);
        searchMovies(t);
        searchMoviesViews(t);
        searchMoviesWatcher(t);
    }

    /**
     * Every such operation returns null to call, so using a void id through a typed entry point
     * that unboxes its result throws NullPointerException.
     */
    private static Invoker.Op v(Act act) {
        return o -> {
            act.run(o);
            return null;
        };
    }

    /**
     * value is captured once at registration, so the same boxed object comes back on every call
     * and any operands are ignored.
     */
    private static void val(Invoker.Op[] t, int id, Object value) {
        t[id] = o -> value;
    }

    /** Requests, JSON and strings that Search and SearchMovies use. */
    private static void shared(Invoker.Op[] t) {
        // Builds an empty ArrayList into the handle and ignores any operands after it.
        Invoker.init(t, 747, o -> new ArrayList<>());
        t[873] = Invoker.NEW;
        // Parses o[0], the first operand after the handle; malformed JSON throws JSONException,
        // which call rethrows unchanged, as it does for getString below on a missing key.
        Invoker.init(t, 875, o -> new JSONObject((String) o[0]));
        t[878] = o -> ((JSONObject) o[0]).getString((String) o[1]);
        t[1212] = o -> ((JSONObject) o[0]).getJSONObject((String) o[1]);
        t[1327] = Invoker.NEW;
        // Volley's three-argument StringRequest constructor makes a GET request; the listener
        // operands are handles from listener pairs such as 2316/2317, unwrapped by call before
        // this runs.
        Invoker.init(t, 1332, o -> new StringRequest((String) o[0], (Response.Listener<String>) o[1],
                (Response.ErrorListener) o[2]));
        t[1333] = Invoker.NEW;
        // Arguments are timeout in milliseconds, retry count and backoff multiplier; constant ids
        // in this file supply 30000, 1 and 1.0f, a 30 second timeout with one retry.
        Invoker.init(t, 1337, o -> new DefaultRetryPolicy((Integer) o[0], (Integer) o[1], (Float) o[2]));
        // setRetryPolicy returns the request, so this id yields its receiver.
        t[1338] = o -> ((Request<?>) o[0]).setRetryPolicy((RetryPolicy) o[1]);
        // Static, so the Context is the only operand and there is no receiver.
        t[1339] = o -> RequestQueue.getInstance((Context) o[0]);
        t[1340] = o -> ((RequestQueue) o[0]).add((Request<?>) o[1]);
        t[2273] = v(o -> ((JSONException) o[0]).printStackTrace());
        Invoker.str(t, 2306);
        // Each id returns "c" followed by its own number; for example, 2345 yields "c2345".
        for (int id : new int[]{2334, 2335, 2337, 2338, 2339, 2340, 2341, 2343, 2345, 2346, 2347, 2348, 2349, 2350}) {
            Invoker.str(t, id);
        }
        t[2366] = o -> ((SearchMovies) o[0]).searchInput;
        t[2371] = o -> ((SearchMovies) o[0]).categoryScroll;
    }

    /**
     * Field setters here, such as 2281, return the value just assigned, since a Java assignment is
     * an expression; the v-wrapped calls return null instead.
     */
    @SuppressWarnings("unchecked")
    private static void search(Invoker.Op[] t) {
        t[2266] = v(o -> ((Search) o[0]).setupSearchView());
        t[2267] = o -> ((Search) o[0]).binding;
        t[2268] = o -> ((SearchBinding) o[0]).pacLoading;
        t[2269] = o -> ((SearchBinding) o[0]).loading;
        // Several ids hold the same View.GONE; each is its own slot, so changing one does not
        // change the others.
        val(t, 2270, View.GONE);
        t[2271] = v(o -> ((Search) o[0]).openDetail((String) o[1]));
        val(t, 2272, View.GONE);
        t[2274] = o -> ((Search) o[0]).isNetworkAvailable();
        val(t, 2275, Toast.LENGTH_LONG);
        Invoker.str(t, 2276);
        t[2277] = v(o -> ((Search) o[0]).startSearch((String) o[1]));
        t[2278] = Invoker.NEW;
        t[2279] = o -> ((Search) o[0]).results;
        // The two operands after the handle are the Context and the result list, in that order.
        Invoker.init(t, 2280, o -> new SearchAdapter((Context) o[0], (ArrayList<SearchItem>) o[1]));
        t[2281] = o -> ((Search) o[0]).searchAdapter = (SearchAdapter) o[1];
        t[2282] = o -> ((SearchBinding) o[0]).gridView;
        t[2283] = o -> ((SearchBinding) o[0]).notFound;
        t[2284] = o -> ((SearchBinding) o[0]).sear;
        val(t, 2285, View.GONE);
        t[2286] = o -> ((SearchItem) o[0]).getTitle();
        t[2287] = o -> ((Search) o[0]).query = (String) o[1];
        t[2288] = o -> ((SearchItem) o[0]).getId();
        t[2289] = o -> ((Search) o[0]).itemId = (String) o[1];
        t[2290] = o -> ((SearchItem) o[0]).getType();
        Invoker.str(t, 2291);
        t[2292] = o -> ((Search) o[0]).baseUrl;
        t[2294] = o -> ((Search) o[0]).query;
        val(t, 2296, EditorInfo.IME_ACTION_SEARCH);
        t[2297] = o -> ((SearchBinding) o[0]).search;
        t[2298] = v(o -> ((Search) o[0]).setupMovieList());
        val(t, 2299, 1);
        // These bridges resolve a private Search method by name on every call; the Class arrays
        // must match the declared parameters exactly, and int and long arguments arrive boxed,
        // which Method.invoke unboxes.
        t[2300] = o -> Invoker.privateCall(Search.class, o[0], "parseJson", new Class<?>[]{String.class}, o[1]);
        t[2301] = o -> Invoker.privateCall(Search.class, o[0], "filterResults", new Class<?>[]{String.class}, o[1]);
        t[2302] = o -> Invoker.privateCall(Search.class, o[0], "onEditorSearch",
                new Class<?>[]{TextView.class, int.class, KeyEvent.class}, o[1], o[2], o[3]);
        t[2303] = o -> Invoker.privateCall(Search.class, o[0], "onResultClick",
                new Class<?>[]{AdapterView.class, View.class, int.class, long.class}, o[1], o[2], o[3], o[4]);
        t[2304] = o -> Invoker.privateCall(Search.class, o[0], "onSearchSuccess", new Class<?>[]{VolleyError.class}, o[1]);
        t[2305] = o -> Invoker.privateCall(Search.class, o[0], "showSearchError", new Class<?>[]{VolleyError.class}, o[1]);
        t[2307] = v(o -> ((Search) o[0]).openMovieDetail((JSONObject) o[1]));
        val(t, 2308, View.GONE);
        t[2309] = Invoker.NEW;
        Invoker.init(t, 2310, o -> new SearchParser((String) o[0]));
        t[2311] = v(o -> ((SearchParser) o[0]).parse());
        // Reads a static field of SearchParser, so the result does not depend on which parser 2310
        // built and 2311 parsed.
        t[2312] = o -> SearchParser.results;
        t[2313] = o -> ((Search) o[0]).results = (ArrayList<SearchItem>) o[1];
        Invoker.str(t, 2314);
        t[2315] = o -> ((Search) o[0]).itemId;
        t[2316] = Invoker.NEW;
        // The listener captures o[0], the Search passed after the handle, and calls
        // Search.handleParseJson with it on each response; 2318/2319, 2327/2328 and 2329/2330 pair
        // listeners the same way.
        Invoker.init(t, 2317, o -> (Response.Listener<String>) r -> Search.handleParseJson((Search) o[0], r));
        t[2318] = Invoker.NEW;
        Invoker.init(t, 2319, o -> (Response.ErrorListener) e -> Search.handleSuccess((Search) o[0], e));
        // The same 30000, 1 and 1.0f triple appears again at 2331 to 2333 and at 2457 to 2459, one
        // triple per retry policy argument list.
        val(t, 2320, 30000);
        val(t, 2321, 1);
        val(t, 2322, 1.0f);
        val(t, 2323, View.GONE);
        val(t, 2324, R.color.yellow);
        val(t, 2325, R.color.red);
        Invoker.str(t, 2326);
        t[2327] = Invoker.NEW;
        Invoker.init(t, 2328, o -> (Response.Listener<String>) r -> Search.handleFilterResults((Search) o[0], r));
        t[2329] = Invoker.NEW;
        Invoker.init(t, 2330, o -> (Response.ErrorListener) e -> Search.handleError((Search) o[0], e));
        val(t, 2331, 30000);
        val(t, 2332, 1);
        val(t, 2333, 1.0f);
        val(t, 2344, 1);
        Invoker.str(t, 2351);
        // Static, taking only the LayoutInflater.
        t[2352] = o -> SearchBinding.inflate((android.view.LayoutInflater) o[0]);
        t[2353] = o -> ((Search) o[0]).binding = (SearchBinding) o[1];
        t[2354] = o -> ((SearchBinding) o[0]).getRoot();
        t[2355] = o -> ((Search) o[0]).baseUrl = (String) o[1];
        val(t, 2358, InputMethodManager.SHOW_IMPLICIT);
        t[2360] = Invoker.NEW;
        // An editor action listener must return a boolean, which this one takes from
        // Search.handleEditorSearch.
        Invoker.init(t, 2361, o -> (TextView.OnEditorActionListener) (view, action, event) ->
                Search.handleEditorSearch((Search) o[0], view, action, event));
        t[2362] = v(o -> ((TextView) o[0]).setOnEditorActionListener((TextView.OnEditorActionListener) o[1]));
        t[2363] = Invoker.NEW;
        Invoker.init(t, 2364, o -> (AdapterView.OnItemClickListener) (parent, view, position, id) ->
                Search.handleResultClick((Search) o[0], parent, view, position, id));
    }

    /**
     * Ids for MovieItem and Category getters share this block with SearchMovies field access,
     * constants and listener pairs.
     */
    @SuppressWarnings("unchecked")
    private static void searchMovies(Invoker.Op[] t) {
        t[1421] = o -> ((MovieAdapter) o[0]).getFilter();
        t[1429] = o -> ((MovieItem) o[0]).getTitle();
        t[1433] = o -> ((MovieItem) o[0]).getKey();
        t[1435] = o -> ((MovieItem) o[0]).getQuality();
        t[1437] = o -> ((MovieItem) o[0]).getLink();
        t[1439] = o -> ((MovieItem) o[0]).getYear();
        t[1441] = o -> ((MovieItem) o[0]).getId();
        t[1482] = Invoker.NEW;
        // Three operands after the handle: Context, item list and Boolean, the last unboxed for
        // the constructor.
        Invoker.init(t, 1483, o -> new MovieAdapter((Context) o[0], (ArrayList<MovieItem>) o[1], (Boolean) o[2]));
        // Static fields are read with no operand; 2504 reads MovieCatalog.items the same way.
        t[1517] = o -> Movies.categoryItems;
        t[1522] = o -> ((Category) o[0]).getKey();
        t[1523] = o -> ((Category) o[0]).getDuration();
        t[1525] = o -> ((Category) o[0]).getGenre();
        t[1527] = o -> ((Category) o[0]).getRating();
        t[2378] = v(o -> ((SearchMovies) o[0]).filterMovies());
        t[2379] = o -> ((SearchMovies) o[0]).mlinkBinding;
        t[2380] = o -> ((SearchMovieBinding) o[0]).pacLoading;
        t[2381] = o -> ((SearchMovieBinding) o[0]).loading;
        val(t, 2382, View.GONE);
        t[2383] = v(o -> ((SearchMovies) o[0]).parseResponse((String) o[1]));
        val(t, 2384, View.GONE);
        t[2387] = v(o -> ((SearchMovies) o[0]).updateSearchText((String) o[1]));
        t[2394] = o -> ((SearchMovies) o[0]).movies;
        val(t, 2395, R.id.title);
        t[2396] = o -> ((SearchMovies) o[0]).categoryKey = (String) o[1];
        t[2397] = o -> ((SearchMovies) o[0]).quality = (String) o[1];
        t[2398] = o -> ((SearchMovies) o[0]).title = (String) o[1];
        t[2399] = o -> ((SearchMovies) o[0]).link = (String) o[1];
        t[2400] = o -> ((SearchMovies) o[0]).year = (String) o[1];
        t[2401] = o -> ((SearchMovies) o[0]).movieId = (String) o[1];
        t[2402] = o -> ((SearchMovies) o[0]).preferenceStore;
        Invoker.str(t, 2403);
        t[2404] = v(o -> ((SearchMovies) o[0]).loadMovieDetails());
        val(t, 2407, 1);
        t[2408] = o -> ((SearchMovies) o[0]).baseUrl;
        t[2418] = v(o -> ((SearchMovies) o[0]).startVoiceInput());
        t[2419] = o -> ((SearchMovies) o[0]).movieGrid;
        // 2433 and 2434 sit between the click bridge ids registered in searchMoviesViews; each
        // looks up its private method by name when called.
        t[2433] = o -> Invoker.privateCall(SearchMovies.class, o[0], "onDetailError",
                new Class<?>[]{VolleyError.class}, o[1]);
        t[2434] = o -> Invoker.privateCall(SearchMovies.class, o[0], "onDetailResponse",
                new Class<?>[]{String.class}, o[1]);
        t[2442] = o -> Invoker.privateCall(SearchMovies.class, o[0], "onGridItemSelected",
                new Class<?>[]{AdapterView.class, View.class, int.class, long.class}, o[1], o[2], o[3], o[4]);
        t[2443] = v(o -> ((SearchMovies) o[0]).bindMovieFields((JSONObject) o[1]));
        val(t, 2444, R.color.yellow);
        val(t, 2445, R.color.red);
        for (int id : new int[]{2446, 2448, 2450, 2451}) {
            Invoker.str(t, id);
        }
        t[2447] = o -> ((SearchMovies) o[0]).title;
        t[2449] = o -> ((SearchMovies) o[0]).link;
        // String.replaceAll treats o[1] as a regular expression and gives dollar signs and
        // backslashes special meaning in o[2].
        t[2452] = o -> ((String) o[0]).replaceAll((String) o[1], (String) o[2]);
        t[2453] = Invoker.NEW;
        Invoker.init(t, 2454, o -> (Response.Listener<String>) r ->
                SearchMovies.handleDetailResponse((SearchMovies) o[0], r));
        t[2455] = Invoker.NEW;
        Invoker.init(t, 2456, o -> (Response.ErrorListener) e ->
                SearchMovies.handleDetailError((SearchMovies) o[0], e));
        val(t, 2457, 30000);
        val(t, 2458, 1);
        val(t, 2459, 1.0f);
        t[2460] = o -> ((SearchMovies) o[0]).duration = (String) o[1];
        t[2461] = o -> ((SearchMovies) o[0]).genre = (String) o[1];
        t[2462] = o -> ((SearchMovies) o[0]).rating = (String) o[1];
        t[2463] = v(o -> ((SearchMovies) o[0]).openMovieDetail());
        t[2464] = o -> ((SearchMovies) o[0]).movieId;
        t[2465] = o -> ((SearchMovies) o[0]).year;
        t[2466] = o -> ((SearchMovies) o[0]).quality;
        t[2467] = o -> ((SearchMovies) o[0]).rating;
        t[2468] = o -> ((SearchMovies) o[0]).genre;
        t[2469] = o -> ((SearchMovies) o[0]).duration;
        t[2470] = o -> ((SearchMovies) o[0]).categoryKey;
        val(t, 2478, 100);
        val(t, 2480, View.GONE);
        val(t, 2481, 100);
        val(t, 2482, Activity.RESULT_OK);
        val(t, 2485, View.GONE);
        val(t, 2486, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        val(t, 2487, android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        t[2488] = o -> SearchMovieBinding.inflate((android.view.LayoutInflater) o[0]);
        t[2489] = o -> ((SearchMovies) o[0]).mlinkBinding = (SearchMovieBinding) o[1];
        t[2490] = o -> ((SearchMovieBinding) o[0]).getRoot();
        t[2491] = o -> ((SearchMovies) o[0]).baseUrl = (String) o[1];
        val(t, 2492, R.id.search);
        t[2493] = o -> ((SearchMovies) o[0]).searchInput = (EditText) o[1];
        val(t, 2494, R.id.gridView);
        t[2495] = o -> ((SearchMovies) o[0]).movieGrid = (GridView) o[1];
        t[2496] = o -> ((SearchMovies) o[0]).movies = (ArrayList<MovieItem>) o[1];
        t[2497] = o -> ((SearchMovies) o[0]).filteredMovies = (ArrayList<MovieItem>) o[1];
        val(t, 2498, R.id.mic);
        t[2499] = o -> ((SearchMovies) o[0]).micView = (ImageView) o[1];
        t[2500] = o -> ((SearchMovies) o[0]).preferenceStore = (PreferenceStore) o[1];
        val(t, 2501, R.id.cate);
        t[2502] = o -> ((SearchMovies) o[0]).categoryScroll = (ScrollView) o[1];
        val(t, 2503, InputMethodManager.SHOW_IMPLICIT);
        t[2504] = o -> MovieCatalog.items;
        t[2505] = o -> ((SearchMovies) o[0]).movieAdapter = (MovieAdapter) o[1];
        t[2506] = o -> ((SearchMovies) o[0]).micView;
        t[2564] = o -> ((SearchMovieBinding) o[0]).oneXBanner;
        val(t, 2566, View.GONE);
        t[2569] = Invoker.NEW;
        // The watcher is built with the activity as its only argument; 2365 reads it back from the
        // watcher's activity field.
        Invoker.init(t, 2570, o -> new SearchMoviesTextWatcher((SearchMovies) o[0]));
        t[2571] = Invoker.NEW;
        Invoker.init(t, 2572, o -> (AdapterView.OnItemClickListener) (parent, view, position, id) ->
                SearchMovies.handleGridItemSelected((SearchMovies) o[0], parent, view, position, id));
    }

    /** SearchMovies' chips, mic and banner: their view ids, click listeners and private handlers (table 4.3). */
    private static void searchMoviesViews(Invoker.Op[] t) {
        // terms and strings are parallel: the id at position i returns the string resource at
        // position i. The loop runs over terms, so strings must be at least as long.
        int[] terms = {2385, 2388, 2389, 2390, 2391, 2392, 2393, 2405, 2409, 2410, 2411, 2412, 2413, 2414, 2415,
                2416, 2417};
        int[] strings = {R.string.sm_term_1, R.string.sm_term_2, R.string.sm_term_3, R.string.sm_term_4,
                R.string.sm_term_5, R.string.sm_term_6, R.string.sm_term_7, R.string.sm_term_8, R.string.sm_term_9,
                R.string.sm_term_10, R.string.sm_term_11, R.string.sm_term_12, R.string.sm_term_13,
                R.string.sm_term_14, R.string.sm_term_15, R.string.sm_term_16, R.string.sm_term_17};
        for (int i = 0; i < terms.length; i++) {
            val(t, terms[i], strings[i]);
        }
        // handlers and bridges are parallel, twenty each: bridges[8], id 2428, calls
        // onOpenLinkClick, and bridges[19], id 2441, calls onVoiceInputClick; each bridge passes
        // the activity and one View.
        String[] handlers = {"onFirstPresetClick", "onSecondPresetClick", "onThirdPresetClick",
                "onFourthPresetClick", "onFifthPresetClick", "onSixthPresetClick", "onSeventhPresetClick",
                "onEighthPresetClick", "onOpenLinkClick", "onOpenMoviesClick", "onNinthPresetClick",
                "onTenthPresetClick", "onEleventhPresetClick", "onTwelfthPresetClick", "onThirteenthPresetClick",
                "onFourteenthPresetClick", "onFifteenthPresetClick", "onSixteenthPresetClick",
                "onSeventeenthPresetClick", "onVoiceInputClick"};
        int[] bridges = {2420, 2421, 2422, 2423, 2424, 2425, 2426, 2427, 2428, 2429, 2430, 2431, 2432, 2435, 2436,
                2437, 2438, 2439, 2440, 2441};
        for (int i = 0; i < bridges.length; i++) {
            // Copied into a per-iteration local because the lambda cannot capture i, which the
            // loop changes.
            String name = handlers[i];
            t[bridges[i]] = o -> Invoker.privateCall(SearchMovies.class, o[0], name, new Class<?>[]{View.class}, o[1]);
        }
        // chips and clicks are parallel, eighteen each, so reordering one list without the other
        // wires a chip to the wrong handler.
        int[] chips = {R.id.act, R.id.adv, R.id.ani, R.id.com, R.id.cri, R.id.dra, R.id.dual, R.id.fam, R.id.global,
                R.id.hin, R.id.hor, R.id.kids, R.id.mys, R.id.net, R.id.pun, R.id.rom, R.id.sci, R.id.thr};
        java.util.List<BiConsumer<SearchMovies, View>> clicks = java.util.Arrays.asList(SearchMovies::handleFirstPresetClick,
                SearchMovies::handleSecondPresetClick, SearchMovies::handleThirdPresetClick, SearchMovies::handleFourthPresetClick,
                SearchMovies::handleFifthPresetClick, SearchMovies::handleSixthPresetClick, SearchMovies::handleSeventhPresetClick,
                SearchMovies::handleEighthPresetClick, SearchMovies::handleOpenMoviesClick, SearchMovies::handleNinthPresetClick,
                SearchMovies::handleTenthPresetClick, SearchMovies::handleEleventhPresetClick, SearchMovies::handleTwelfthPresetClick,
                SearchMovies::handleThirteenthPresetClick, SearchMovies::handleFourteenthPresetClick, SearchMovies::handleFifteenthPresetClick,
                SearchMovies::handleSixteenthPresetClick, SearchMovies::handleSeventeenthPresetClick);
        // Each chip takes three consecutive ids: its view id, a new handle and the listener init.
        // For i = 8, 2533 returns R.id.global, 2534 returns a handle and 2535 builds a listener
        // calling handleOpenMoviesClick; i = 17 ends at 2562.
        for (int i = 0; i < chips.length; i++) {
            val(t, 2509 + 3 * i, chips[i]);
            t[2510 + 3 * i] = Invoker.NEW;
            click(t, 2511 + 3 * i, clicks.get(i));
        }
        // The mic and open-link listeners use single new/init pairs just outside the chip run.
        t[2507] = Invoker.NEW;
        click(t, 2508, SearchMovies::handleVoiceInputClick);
        t[2567] = Invoker.NEW;
        click(t, 2568, SearchMovies::handleOpenLinkClick);
    }

    /** An init id building a click listener that calls the given bridge with the activity it is built for. */
    private static void click(Invoker.Op[] t, int id, BiConsumer<SearchMovies, View> bridge) {
        // The cast of o[0] to SearchMovies runs on each click rather than at build time, so a
        // wrong operand fails only when the view is clicked; o is the fresh array call built for
        // this init, so later calls cannot change it.
        Invoker.init(t, id, o -> (View.OnClickListener) view -> bridge.accept((SearchMovies) o[0], view));
    }

    private static void searchMoviesWatcher(Invoker.Op[] t) {
        // 2365 reads the activity the watcher was built with; the other ids act on that activity's
        // grid and adapter.
        t[2365] = o -> ((SearchMoviesTextWatcher) o[0]).activity;
        val(t, 2368, View.GONE);
        // Static accessor on SearchMovies that takes the activity as its argument.
        t[2369] = o -> SearchMovies.getMovieGrid((SearchMovies) o[0]);
        val(t, 2373, R.string.hint_search);
        t[2374] = o -> ((SearchMovies) o[0]).movieAdapter;
        // Calls MovieAdapter.getCount; ids 2376 and 2377 supply 1 and View.GONE beside it.
        t[2375] = o -> ((MovieAdapter) o[0]).getCount();
        val(t, 2376, 1);
        val(t, 2377, View.GONE);
    }
}
