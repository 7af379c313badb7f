/*
 * Runs a movie search screen in which every member, constructor and constant is reached through
 * numbered Invoker calls. onCreate must run first: it stores the binding, views, lists and adapter
 * that the other handlers later read back by id. Tapping a grid cell finds the matching MovieItem
 * by the cell's text and copies its values into the activity. loadMovieDetails builds a request
 * URL from activity values and sends it, while bindMovieFields and filterMovies refill some of
 * those same values through the same setter ids (2397–2401, 2460–2462), each ending with call
 * 2463. The static handle* methods each forward their arguments through one distinct id.
 */
package com.talnotix.pikachu.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import arm.Invoker;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.Category;
import unnamed.MovieAdapter;
import unnamed.MovieItem;
import unnamed.PreferenceStore;
import unnamed.SearchMovieBinding;

// Members, constructors and constants are reached through Invoker by numeric id.
public class SearchMovies extends BaseActivity {
    /**
     * Fields are public so the listener classes, such as SearchMoviesTextWatcher, can reach
     * them through the dispatch calls.
     */
    public SearchMovieBinding mlinkBinding;
    public MovieAdapter movieAdapter;
    public String title;
    public String year;
    public String genre;
    public String rating;
    public String quality;
    public String duration;
    public String baseUrl;
    public String link;
    public String movieId;
    public String categoryKey;
    public ScrollView categoryScroll;
    public ArrayList<MovieItem> movies;
    public ArrayList<MovieItem> filteredMovies;
    public GridView movieGrid;
    public EditText searchInput;
    public ImageView micView;
    public PreferenceStore preferenceStore;

    /**
     * Runs three dispatches in order: call 2378 on this, then two calls on views reached through
     * the binding (2379). The last one passes constant 2382 where onDetailResponse passes 2384, so
     * the two outcomes differ only in that value. onDetailResponse also lands here when parsing
     * fails.
     */
    private void onDetailError(VolleyError error) {
        Invoker.execute(2378, this);
        Invoker.execute(390, Invoker.invoke(2380, Invoker.invoke(2379, this)));
        Invoker.executeWithInt(393, Invoker.invoke(2381, Invoker.invoke(2379, this)), Invoker.getInt(2382));
    }

    /**
     * Runs when the detail request succeeds. Parsing comes first, so a JSONException skips both
     * view updates and the catch block ends the lookup as a failed request does.
     */
    private void onDetailResponse(String response) {
        try {
            // Lets the catch below receive the JSONException raised by the dispatched parse.
            if (false) {
                throw (JSONException) null;
            }
            // Parsing has to finish before the two view updates below, so a parse failure leaves
            // them unrun and the catch path sets the error value instead.
            Invoker.executeWithArg(2383, this, response);
            Invoker.execute(390, Invoker.invoke(2380, Invoker.invoke(2379, this)));
            Invoker.executeWithInt(393, Invoker.invoke(2381, Invoker.invoke(2379, this)), Invoker.getInt(2384));
        } catch (JSONException e) {
            // The exception is passed to dispatch 2273 and then wrapped in a VolleyError, so
            // failed parses and failed requests end through the same error path.
            Invoker.execute(2273, e);
            onDetailError(new VolleyError(e));
        }
    }

    /**
     * All seventeen preset handlers share one shape: id 2386 turns one int constant into a value,
     * and id 2387 hands that value to this activity. Only the constant differs (2385 here), so a
     * new preset needs a new constant, a new handler, and a new listener wired in onCreate.
     */
    private void onFirstPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2385)));
    }

    private void onSecondPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2388)));
    }

    private void onThirdPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2389)));
    }

    private void onFourthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2390)));
    }

    private void onFifthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2391)));
    }

    private void onSixthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2392)));
    }

    private void onSeventhPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2393)));
    }

    /**
     * The match is made on displayed text, not on position or id. The text of the child view
     * picked by constant 2395 inside the tapped cell is compared with each item's 1429 value in
     * the list from id 2394, which is the same list given to the adapter in onCreate. If no item
     * matches, the loop just ends and nothing is changed.
     */
    private void onGridItemSelected(AdapterView parent, View view, int position, long id) {
        int index = 0;
        while (index < Invoker.invokeForInt(45, Invoker.invoke(2394, this))) {
            // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null
            // cell text can still match an item whose value is null.
            if (!TextUtils.equals((CharSequence) Invoker.invoke(610, (TextView) Invoker.invokeWithInt(609, view, Invoker.getInt(2395))),
                    (CharSequence) Invoker.invoke(1429, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)))) {
                // Moves to the next index through dispatch 269. Without this step the continue
                // would test the same item forever.
                index = Invoker.applyInt(269, index);
                continue;
            }
            // Writes six values from the matched item into the activity through setters 2396–2401;
            // bindMovieFields uses setters 2397–2401 for the same job.
            Invoker.executeWithArg(2396, this, Invoker.invoke(1433, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            Invoker.executeWithArg(2397, this, Invoker.invoke(1435, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            Invoker.executeWithArg(2398, this, Invoker.invoke(1429, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            Invoker.executeWithArg(2399, this, Invoker.invoke(1437, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            Invoker.executeWithArg(2400, this, Invoker.invoke(1439, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            Invoker.executeWithArg(2401, this, Invoker.invoke(1441, (MovieItem) Invoker.invokeWithInt(48, Invoker.invoke(2394, this), index)));
            // Follow-up 2404 runs only when the keyed lookup (2402 with key 2403) equals constant
            // 178; otherwise 2378 runs, the same call onDetailError begins with.
            if (Invoker.testWithArg(53, Invoker.invokeWithArg(177, Invoker.invoke(2402, this), Invoker.getObject(2403)), Invoker.getObject(178))) {
                Invoker.execute(2404, this);
            } else {
                Invoker.execute(2378, this);
            }
            // Stops after the first match, so when two items share the same text, the earlier one
            // in the list wins.
            break;
        }
    }

    private void onEighthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2405)));
    }

    private void onOpenLinkClick(View view) {
        // The link comes from the keyed lookup through 2402 (key 2406), then goes through call 307
        // with a flag that is true only when constant 2407 is nonzero.
        Object link = Invoker.invokeWithBoolean(307, Invoker.invokeWithArg(177, Invoker.invoke(2402, this), Invoker.getObject(2406)), Invoker.getInt(2407) != 0);
        Object intent = Invoker.getObject(57);
        Object uri = Invoker.invoke(31, link);
        Object action = Invoker.getObject(1614);
        Invoker.executeWithArgs(58, intent, action, uri);
        Object extraKey = Invoker.getObject(1615);
        // Two extras are set on the first intent. The second uses extraKey as its value, so that
        // key is also sent as data under key 1617.
        Invoker.invokeWithArgs(59, intent, extraKey, Invoker.getObject(1616));
        Invoker.invokeWithArgs(60, intent, Invoker.getObject(1617), extraKey);
        try {
            Invoker.executeWithArg(61, this, intent);
        } catch (Exception e) {
            Object fallback = Invoker.getObject(57);
            Invoker.executeWithArgs(58, fallback, action, Invoker.invoke(31, link));
            Invoker.executeWithArg(61, this, fallback);
        }
    }

    /**
     * Opens the Search screen, passing the value from 2408 under key 2293. onCreate reads an
     * incoming value under that same key, so the query travels between the two screens under one
     * key.
     */
    private void onOpenMoviesClick(View view) {
        Object openIntent = Invoker.getObject(57);
        Invoker.executeWithArgs(322, openIntent, this, Search.class);
        Object query = Invoker.invoke(2408, this);
        Invoker.invokeWithArgs(60, openIntent, Invoker.getObject(2293), query);
        Invoker.executeWithArg(61, this, openIntent);
    }

    private void onNinthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2409)));
    }

    private void onTenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2410)));
    }

    private void onEleventhPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2411)));
    }

    private void onTwelfthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2412)));
    }

    private void onThirteenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2413)));
    }

    private void onFourteenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2414)));
    }

    private void onFifteenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2415)));
    }

    private void onSixteenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2416)));
    }

    private void onSeventeenthPresetClick(View view) {
        Invoker.executeWithArg(2387, this, Invoker.invokeWithInt(2386, this, Invoker.getInt(2417)));
    }

    private void onVoiceInputClick(View view) {
        Invoker.execute(2418, this);
    }

    /**
     * Each static forwarder takes the activity as an explicit parameter and sends it and its
     * arguments through its own Invoker id. Code that holds only a reference to the activity uses
     * these as its entry points.
     */
    public static GridView getMovieGrid(SearchMovies activity) {
        return (GridView) Invoker.invoke(2419, activity);
    }

    public static void handleFirstPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2420, activity, sender);
    }

    public static void handleSecondPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2421, activity, sender);
    }

    public static void handleThirdPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2422, activity, sender);
    }

    public static void handleFourthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2423, activity, sender);
    }

    public static void handleFifthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2424, activity, sender);
    }

    public static void handleSixthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2425, activity, sender);
    }

    public static void handleSeventhPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2426, activity, sender);
    }

    public static void handleEighthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2427, activity, sender);
    }

    public static void handleOpenLinkClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2428, activity, sender);
    }

    public static void handleOpenMoviesClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2429, activity, sender);
    }

    public static void handleNinthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2430, activity, sender);
    }

    public static void handleTenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2431, activity, sender);
    }

    public static void handleEleventhPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2432, activity, sender);
    }

    /**
     * Takes the activity and the error and forwards them through id 2433. handleDetailResponse has
     * the same shape and uses id 2434.
     */
    public static void handleDetailError(SearchMovies activity, VolleyError response) {
        Invoker.executeWithArg(2433, activity, response);
    }

    public static void handleDetailResponse(SearchMovies activity, String text) {
        Invoker.executeWithArg(2434, activity, text);
    }

    public static void handleTwelfthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2435, activity, sender);
    }

    public static void handleThirteenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2436, activity, sender);
    }

    public static void handleFourteenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2437, activity, sender);
    }

    public static void handleFifteenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2438, activity, sender);
    }

    public static void handleSixteenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2439, activity, sender);
    }

    public static void handleSeventeenthPresetClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2440, activity, sender);
    }

    public static void handleVoiceInputClick(SearchMovies activity, View sender) {
        Invoker.executeWithArg(2441, activity, sender);
    }

    /**
     * Keeps both the position and the row id in the forwarded call (executeWithArgsIntLong), even
     * though the selection logic matches on text.
     */
    public static void handleGridItemSelected(SearchMovies activity, AdapterView parent, View view, int position, long id) {
        Invoker.executeWithArgsIntLong(2442, activity, parent, view, position, id);
    }

    /**
     * Builds a JSON object from the raw response (ids 873 and 875), reads the value under constant
     * key 2306, and passes it to this activity through 2443. A malformed response makes the
     * construction throw JSONException, which onDetailResponse catches.
     */
    public final void parseResponse(String response) {
        Object json = Invoker.getObject(873);
        Invoker.executeWithArg(875, json, response);
        Invoker.executeWithArg(2443, this, Invoker.invokeWithArg(1212, json, Invoker.getObject(2306)));
    }

    /**
     * Two setup steps come before the request. First, values on two binding views are set from
     * resources through 397 (one to 0, one through call 401). Second, the URL is assembled from
     * five pieces in this order: value 2408, constant 2446, value 2447, constant 2448, value 2449.
     * The joined string then goes through call 2452 with constants 2450 and 2451.
     */
    public final void loadMovieDetails() {
        Invoker.executeWithInt(393, Invoker.invoke(2381, Invoker.invoke(2379, this)), 0);
        Invoker.executeWithInt(398, Invoker.invoke(2380, Invoker.invoke(2379, this)), Invoker.invokeForIntWithInt(397, Invoker.invoke(395, this), Invoker.getInt(2444)));
        Invoker.executeWithInt(400, Invoker.invoke(2380, Invoker.invoke(2379, this)), Invoker.invokeForIntWithInt(397, Invoker.invoke(395, this), Invoker.getInt(2445)));
        Invoker.execute(401, Invoker.invoke(2380, Invoker.invoke(2379, this)));
        Object builder = Invoker.getObject(9);
        Invoker.execute(10, builder);
        Invoker.invokeWithArg(12, builder, Invoker.invoke(2408, this));
        Invoker.invokeWithArg(12, builder, Invoker.getObject(2446));
        Invoker.invokeWithArg(12, builder, Invoker.invoke(2447, this));
        Invoker.invokeWithArg(12, builder, Invoker.getObject(2448));
        Invoker.invokeWithArg(12, builder, Invoker.invoke(2449, this));
        Object url = Invoker.invokeWithArgs(2452, Invoker.invoke(14, builder), Invoker.getObject(2450), Invoker.getObject(2451));
        Object request = Invoker.getObject(1327);
        // Both listeners are bound to this activity before the request is built, so their
        // callbacks can reach it. The request is then given options with two ints and one value
        // (1337), and finally added to the queue returned by 1339.
        Object responseListener = Invoker.getObject(2453);
        Invoker.executeWithArg(2454, responseListener, this);
        Object errorListener = Invoker.getObject(2455);
        Invoker.executeWithArg(2456, errorListener, this);
        Invoker.executeWithThreeArgs(1332, request, url, responseListener, errorListener);
        Object requestOptions = Invoker.getObject(1333);
        Invoker.executeWithIntsAndValue(1337, requestOptions, Invoker.getInt(2457), Invoker.getInt(2458), Invoker.getValue(2459));
        Invoker.invokeWithArg(1338, request, requestOptions);
        Invoker.invokeWithArg(1340, Invoker.invoke(1339, this), request);
    }

    /**
     * Reads eight values with the same accessor (878) under eight constant keys. The first five
     * fill the slots that onGridItemSelected also writes; the last three fill the slots that
     * filterMovies writes. A missing key makes the accessor throw JSONException, which stops the
     * remaining assignments.
     */
    public final void bindMovieFields(JSONObject object) {
        Invoker.executeWithArg(2397, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2341)));
        Invoker.executeWithArg(2398, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2334)));
        Invoker.executeWithArg(2399, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2337)));
        Invoker.executeWithArg(2400, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2339)));
        Invoker.executeWithArg(2401, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2335)));
        Invoker.executeWithArg(2460, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2349)));
        Invoker.executeWithArg(2461, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2347)));
        Invoker.executeWithArg(2462, this, Invoker.invokeWithArg(878, object, Invoker.getObject(2343)));
        // Runs the follow-up 2463 only after all eight values are stored, matching the order used
        // in filterMovies.
        Invoker.execute(2463, this);
    }

    /**
     * Opens the Movie screen with eight extras, each pairing one getter on this activity with one
     * constant key. Changing a key here means changing the code that reads it on the other screen.
     */
    public final void openMovieDetail() {
        Object detail = Invoker.getObject(57);
        Invoker.executeWithArgs(322, detail, this, Movie.class);
        Object firstValue = Invoker.invoke(2447, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2295), firstValue);
        Object secondValue = Invoker.invoke(2464, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2336), secondValue);
        Object thirdValue = Invoker.invoke(2449, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2338), thirdValue);
        Object fourthValue = Invoker.invoke(2465, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2340), fourthValue);
        Object fifthValue = Invoker.invoke(2466, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2342), fifthValue);
        Object sixthValue = Invoker.invoke(2467, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(198), sixthValue);
        Object seventhValue = Invoker.invoke(2468, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2348), seventhValue);
        Object eighthValue = Invoker.invoke(2469, this);
        Invoker.invokeWithArgs(60, detail, Invoker.getObject(2350), eighthValue);
        Invoker.executeWithArg(61, this, detail);
    }

    /**
     * Walks the full collection from constant 1517. Each Category whose 1522 value equals this
     * activity's 2470 value sets three values and runs 2463. The loop never breaks, so when
     * several categories match, 2463 runs once for each, and the values from the last match are
     * the ones left.
     */
    public final void filterMovies() {
        Object iterator = Invoker.invoke(1518, Invoker.getObject(1517));
        while (Invoker.test(1519, iterator)) {
            Category item = (Category) Invoker.invoke(1520, iterator);
            if (Invoker.testWithArg(53, Invoker.invoke(2470, this), Invoker.invoke(1522, item))) {
                Invoker.executeWithArg(2460, this, Invoker.invoke(1523, item));
                Invoker.executeWithArg(2461, this, Invoker.invoke(1525, item));
                Invoker.executeWithArg(2462, this, Invoker.invoke(1527, item));
                Invoker.execute(2463, this);
            }
        }
    }

    public void startVoiceInput() {
        Object intent = Invoker.getObject(57);
        Invoker.executeWithArg(422, intent, Invoker.getObject(2471));
        Invoker.invokeWithArgs(60, intent, Invoker.getObject(2472), Invoker.getObject(2473));
        Object extraValue = Invoker.getObject(2474);
        Invoker.invokeWithArgs(2476, intent, Invoker.getObject(2475), extraValue);
        // The intent is started for a result with request code 2478 only when dispatch 2477
        // returns non-null for it. Otherwise one fallback call is made on an object built from
        // this activity, constant 2479 and 0.
        if (Invoker.invokeWithArg(2477, intent, Invoker.invoke(707, this)) != null) {
            Invoker.executeWithArgAndInt(1701, this, intent, Invoker.getInt(2478));
        } else {
            Invoker.execute(253, Invoker.invokeWithArgAndInt(252, this, Invoker.getObject(2479), 0));
        }
    }

    /**
     * Writes the text into the object from 2366, then sets 2371 to constant 2480, the same pair of
     * targets onBackPressed resets.
     */
    public final void updateSearchText(String text) {
        Invoker.executeWithArg(729, Invoker.invoke(2366, this), text);
        Invoker.executeWithInt(2372, Invoker.invoke(2371, this), Invoker.getInt(2480));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass-level dispatch 2114 runs first with every argument, before any filtering
        // of the result.
        Invoker.executeWithIntsAndArg(2114, this, requestCode, resultCode, data);
        // Acts only when the request code matches constant 2481, the result code matches 2482 and
        // data is non-null. Only element 0 of the returned list is used.
        if (requestCode == Invoker.getInt(2481) && resultCode == Invoker.getInt(2482) && data != null) {
            Object results = Invoker.invokeWithArg(2484, data, Invoker.getObject(2483));
            Invoker.executeWithArg(729, Invoker.invoke(2366, this), (CharSequence) Invoker.invokeWithInt(48, results, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same emptiness-style test as the text watcher to the text of 2366. A first
        // back press while the test fails resets the text to constant 1585 and sets the two views;
        // only when the test passes does call 103 run, so the reset always takes priority.
        if (!Invoker.test(356, Invoker.invoke(581, Invoker.invoke(728, Invoker.invoke(2366, this))))) {
            Invoker.executeWithArg(729, Invoker.invoke(2366, this), Invoker.getObject(1585));
            Invoker.executeWithInt(2372, Invoker.invoke(2371, this), 0);
            Invoker.executeWithInt(2370, Invoker.invoke(2419, this), Invoker.getInt(2485));
        } else {
            Invoker.execute(103, this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Dispatch 104 receives the saved state before anything else, and the two window settings
        // (107) are applied before the binding is created.
        Invoker.executeWithArg(104, this, bundle);
        Object window = Invoker.invoke(105, this);
        Invoker.executeWithInt(107, window, Invoker.getInt(2486));
        Invoker.executeWithInt(107, window, Invoker.getInt(2487));
        Object binding = Invoker.invoke(2488, Invoker.invoke(113, this));
        Invoker.executeWithArg(2489, this, binding);
        Invoker.executeWithArg(117, this, Invoker.invoke(2490, binding));
        // Reads the incoming value under key 2293, the same key onOpenMoviesClick uses for
        // outgoing data.
        Invoker.executeWithArg(2491, this, Invoker.invokeWithArg(199, Invoker.invoke(197, this), Invoker.getObject(2293)));
        Invoker.executeWithArg(2493, this, (EditText) Invoker.invokeWithInt(124, this, Invoker.getInt(2492)));
        Invoker.executeWithArg(2495, this, (GridView) Invoker.invokeWithInt(124, this, Invoker.getInt(2494)));
        Object firstList = Invoker.getObject(514);
        Invoker.execute(747, firstList);
        Invoker.executeWithArg(2496, this, firstList);
        Object secondList = Invoker.getObject(514);
        Invoker.execute(747, secondList);
        Invoker.executeWithArg(2497, this, secondList);
        Invoker.executeWithArg(2499, this, (ImageView) Invoker.invokeWithInt(124, this, Invoker.getInt(2498)));
        Object controller = Invoker.getObject(118);
        Invoker.executeWithArg(119, controller, this);
        Invoker.executeWithArg(2500, this, controller);
        Invoker.executeWithArg(2502, this, (ScrollView) Invoker.invokeWithInt(124, this, Invoker.getInt(2501)));
        Invoker.test(2356, Invoker.invoke(2366, this));
        Invoker.testWithArgAndInt(2359, (InputMethodManager) Invoker.invokeWithArg(316, this, Invoker.getObject(2357)), Invoker.invoke(2366, this), Invoker.getInt(2503));
        // Sets slot 2496 a second time, so the list created for it above is replaced by constant
        // object 2504. Slot 2497 keeps its new list.
        Invoker.executeWithArg(2496, this, Invoker.getObject(2504));
        Object adapter = Invoker.getObject(1482);
        // Builds the adapter over the list from 2394, the same list onGridItemSelected searches,
        // and attaches it to the grid from 2419 before any listener is registered.
        Invoker.executeWithArgsAndBoolean(1483, adapter, Invoker.invoke(576, this), Invoker.invoke(2394, this), false);
        Invoker.executeWithArg(2505, this, adapter);
        Invoker.executeWithArg(524, Invoker.invoke(2419, this), adapter);
        Object clickTarget = Invoker.invoke(2506, this);
        Object clickListener = Invoker.getObject(2507);
        Invoker.executeWithArg(2508, clickListener, this);
        Invoker.executeWithArg(529, clickTarget, clickListener);
        // Binds eighteen buttons in a row. Each one is looked up by a constant view id and given a
        // new listener bound to this activity (129). Together with the click target above and the
        // header view below, that makes twenty click listeners.
        Object button1 = Invoker.invokeWithInt(124, this, Invoker.getInt(2509));
        Object listener1 = Invoker.getObject(2510);
        Invoker.executeWithArg(2511, listener1, this);
        Invoker.executeWithArg(129, button1, listener1);
        Object button2 = Invoker.invokeWithInt(124, this, Invoker.getInt(2512));
        Object listener2 = Invoker.getObject(2513);
        Invoker.executeWithArg(2514, listener2, this);
        Invoker.executeWithArg(129, button2, listener2);
        Object button3 = Invoker.invokeWithInt(124, this, Invoker.getInt(2515));
        Object listener3 = Invoker.getObject(2516);
        Invoker.executeWithArg(2517, listener3, this);
        Invoker.executeWithArg(129, button3, listener3);
        Object button4 = Invoker.invokeWithInt(124, this, Invoker.getInt(2518));
        Object listener4 = Invoker.getObject(2519);
        Invoker.executeWithArg(2520, listener4, this);
        Invoker.executeWithArg(129, button4, listener4);
        Object button5 = Invoker.invokeWithInt(124, this, Invoker.getInt(2521));
        Object listener5 = Invoker.getObject(2522);
        Invoker.executeWithArg(2523, listener5, this);
        Invoker.executeWithArg(129, button5, listener5);
        Object button6 = Invoker.invokeWithInt(124, this, Invoker.getInt(2524));
        Object listener6 = Invoker.getObject(2525);
        Invoker.executeWithArg(2526, listener6, this);
        Invoker.executeWithArg(129, button6, listener6);
        Object button7 = Invoker.invokeWithInt(124, this, Invoker.getInt(2527));
        Object listener7 = Invoker.getObject(2528);
        Invoker.executeWithArg(2529, listener7, this);
        Invoker.executeWithArg(129, button7, listener7);
        Object button8 = Invoker.invokeWithInt(124, this, Invoker.getInt(2530));
        Object listener8 = Invoker.getObject(2531);
        Invoker.executeWithArg(2532, listener8, this);
        Invoker.executeWithArg(129, button8, listener8);
        Object button9 = Invoker.invokeWithInt(124, this, Invoker.getInt(2533));
        Object listener9 = Invoker.getObject(2534);
        Invoker.executeWithArg(2535, listener9, this);
        Invoker.executeWithArg(129, button9, listener9);
        Object button10 = Invoker.invokeWithInt(124, this, Invoker.getInt(2536));
        Object listener10 = Invoker.getObject(2537);
        Invoker.executeWithArg(2538, listener10, this);
        Invoker.executeWithArg(129, button10, listener10);
        Object button11 = Invoker.invokeWithInt(124, this, Invoker.getInt(2539));
        Object listener11 = Invoker.getObject(2540);
        Invoker.executeWithArg(2541, listener11, this);
        Invoker.executeWithArg(129, button11, listener11);
        Object button12 = Invoker.invokeWithInt(124, this, Invoker.getInt(2542));
        Object listener12 = Invoker.getObject(2543);
        Invoker.executeWithArg(2544, listener12, this);
        Invoker.executeWithArg(129, button12, listener12);
        Object button13 = Invoker.invokeWithInt(124, this, Invoker.getInt(2545));
        Object listener13 = Invoker.getObject(2546);
        Invoker.executeWithArg(2547, listener13, this);
        Invoker.executeWithArg(129, button13, listener13);
        Object button14 = Invoker.invokeWithInt(124, this, Invoker.getInt(2548));
        Object listener14 = Invoker.getObject(2549);
        Invoker.executeWithArg(2550, listener14, this);
        Invoker.executeWithArg(129, button14, listener14);
        Object button15 = Invoker.invokeWithInt(124, this, Invoker.getInt(2551));
        Object listener15 = Invoker.getObject(2552);
        Invoker.executeWithArg(2553, listener15, this);
        Invoker.executeWithArg(129, button15, listener15);
        Object button16 = Invoker.invokeWithInt(124, this, Invoker.getInt(2554));
        Object listener16 = Invoker.getObject(2555);
        Invoker.executeWithArg(2556, listener16, this);
        Invoker.executeWithArg(129, button16, listener16);
        Object button17 = Invoker.invokeWithInt(124, this, Invoker.getInt(2557));
        Object listener17 = Invoker.getObject(2558);
        Invoker.executeWithArg(2559, listener17, this);
        Invoker.executeWithArg(129, button17, listener17);
        Object button18 = Invoker.invokeWithInt(124, this, Invoker.getInt(2560));
        Object listener18 = Invoker.getObject(2561);
        Invoker.executeWithArg(2562, listener18, this);
        Invoker.executeWithArg(129, button18, listener18);
        Object options = Invoker.getObject(34);
        Invoker.execute(35, options);
        // Runs a four-call chain that starts from this activity (36). It applies the options
        // object, then a keyed value from 2402 (key 2563), and ends with the header view from the
        // binding (2564).
        Invoker.invokeWithArg(39, Invoker.invokeWithArg(38, Invoker.invokeWithArg(37, Invoker.invoke(36, this), options), Invoker.invokeWithArg(177, Invoker.invoke(2402, this), Invoker.getObject(2563))),
                Invoker.invoke(2564, Invoker.invoke(2379, this)));
        // The header view gets call 28 with constant 2566 only when the keyed value under 2565
        // equals constant 1585, the same constant that onBackPressed writes when it clears the
        // search.
        if (Invoker.testWithArg(53, Invoker.invokeWithArg(177, Invoker.invoke(2402, this), Invoker.getObject(2565)), Invoker.getObject(1585))) {
            Invoker.executeWithInt(28, Invoker.invoke(2564, Invoker.invoke(2379, this)), Invoker.getInt(2566));
        }
        Object headerView = Invoker.invoke(2564, Invoker.invoke(2379, this));
        Object headerListener = Invoker.getObject(2567);
        Invoker.executeWithArg(2568, headerListener, this);
        Invoker.executeWithArg(529, headerView, headerListener);
        // The text watcher is registered last, so none of the setup writes above trigger its
        // callbacks.
        Object searchField = Invoker.invoke(2366, this);
        Object textWatcher = Invoker.getObject(2569);
        Invoker.executeWithArg(2570, textWatcher, this);
        Invoker.executeWithArg(776, searchField, textWatcher);
        Object grid = Invoker.invoke(2419, this);
        Object itemListener = Invoker.getObject(2571);
        Invoker.executeWithArg(2572, itemListener, this);
        Invoker.executeWithArg(539, grid, itemListener);
    }

    @Override
    public void onStart() {
        // Runs only the single dispatch 541 and adds no work of its own.
        Invoker.execute(541, this);
    }
}
