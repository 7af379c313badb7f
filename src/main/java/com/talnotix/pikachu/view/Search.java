/*
 * Runs a search screen. onCreate binds the layout, starts an empty list and gives this activity to
 * an editor listener and a click listener. Static handle methods take the activity as an explicit
 * argument and forward to ids 2300 to 2305. setupSearchView and setupMovieList build requests the
 * same way: a URL from stored values, response and error listeners bound to this activity, and a
 * retry policy, all passed to the id 1340 call. A clicked result either starts Season or runs the
 * id 2266 step.
 */
package com.talnotix.pikachu.view;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import arm.Invoker;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.SearchAdapter;
import unnamed.SearchBinding;
import unnamed.SearchItem;

public class Search extends BaseActivity {

    public SearchAdapter searchAdapter;
    public ArrayList<SearchItem> results;

    public String query;
    public String itemId;
    public String baseUrl;

    public SearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstance) {
        // The object inflated through id 2352 is stored through id 2353, and its id 2354 view goes
        // to id 117. This happens before any of the reads through id 2267 below.
        Invoker.k_21(104, this, savedInstance);
        Object inflated = Invoker.k_8(2352, Invoker.k_8(113, this));
        Invoker.k_21(2353, this, inflated);
        Invoker.k_21(117, this, Invoker.k_8(2354, inflated));
        // The value under key 2293 is stored through id 2355. The same key names the first extra
        // that onResultClick puts on the Season intent.
        Invoker.k_21(2355, this, Invoker.k_10(199, Invoker.k_8(197, this), Invoker.k_6(2293)));
        // The id 514 object gets the id 747 call and is stored through id 2313. startSearch later
        // puts a new id 2312 object in its place.
        Object list = Invoker.k_6(514);
        Invoker.k_15(747, list);
        Invoker.k_21(2313, this, list);
        // The input view read through id 2297 gets id 2356 and is then passed to the input method
        // manager with flag 2358, both before its listener is set.
        Invoker.k_29(2356, Invoker.k_8(2297, Invoker.k_8(2267, this)));
        Invoker.k_34(2359, (InputMethodManager) Invoker.k_10(316, this, Invoker.k_6(2357)),
                Invoker.k_8(2297, Invoker.k_8(2267, this)), Invoker.k_2(2358));
        Object input = Invoker.k_8(2297, Invoker.k_8(2267, this));
        Object editorListener = Invoker.k_6(2360);
        Invoker.k_21(2361, editorListener, this);
        Invoker.k_21(2362, input, editorListener);
        Object listView = Invoker.k_8(2282, Invoker.k_8(2267, this));
        Object clickListener = Invoker.k_6(2363);
        Invoker.k_21(2364, clickListener, this);
        Invoker.k_21(539, listView, clickListener);
    }

    /**
     * handleEditorSearch returns whatever boolean the id 2302 call gives. The other handlers
     * return nothing.
     */
    public static void handleParseJson(Search activity, String response) {
        Invoker.k_21(2300, activity, response);
    }

    public static void handleFilterResults(Search activity, String response) {
        Invoker.k_21(2301, activity, response);
    }

    public static boolean handleEditorSearch(Search activity, TextView v, int actionId, KeyEvent event) {
        return Invoker.k(2302, activity, v, actionId, event);
    }

    public static void handleResultClick(Search activity, AdapterView parent, View view, int position, long id) {
        Invoker.k(2303, activity, parent, view, position, id);
    }

    public static void handleSuccess(Search activity, VolleyError result) {
        Invoker.k_21(2304, activity, result);
    }

    public static void handleError(Search activity, VolleyError result) {
        Invoker.k_21(2305, activity, result);
    }

    /**
     * The id 873 object takes the text through id 875, and the value read from it under key 2306
     * is stored through id 2307.
     */
    public final void openDetail(String json) {
        Object object = Invoker.k_6(873);
        Invoker.k_21(875, object, json);
        Invoker.k_21(2307, this, Invoker.k_10(1212, object, Invoker.k_6(2306)));
    }

    /**
     * Runs the id 2266 step, then id 390 on the id 2268 view, and gives the id 2269 view the id
     * 2270 state. showSearchError gives that view 0 instead.
     */
    private void onSearchSuccess(VolleyError result) {
        Invoker.k_15(2266, this);
        Invoker.k_15(390, Invoker.k_8(2268, Invoker.k_8(2267, this)));
        Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), Invoker.k_2(2270));
    }

    private void showSearchError(VolleyError result) {
        // Acts only when the id 2274 check is false. The id 2276 text and the id 2275 duration go
        // to id 252, and the result goes to id 253.
        if (!Invoker.k_29(2274, this)) {
            int duration = Invoker.k_2(2275);
            Invoker.k_15(253, Invoker.k_11(252, this, Invoker.k_6(2276), duration));
            Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), 0);
        }
    }

    private void parseJson(String json) {
        try {
            // keeps the checked JSONException catchable
            if (false) {
                throw (JSONException) null;
            }
            // If a JSONException is thrown here, both view updates are skipped and only id 2273
            // receives the exception.
            Invoker.k_21(2271, this, json);
            Invoker.k_15(390, Invoker.k_8(2268, Invoker.k_8(2267, this)));
            Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), Invoker.k_2(2272));
        } catch (JSONException e) {
            Invoker.k_15(2273, e);
        }
    }

    /**
     * Stores the filter first. Then it builds a new adapter over the id 576 object and the list
     * read through id 2279, and sets it on the list view. When the id 45 int for that list is zero
     * or below, the id 2283 view gets 0 and the id 2284 view gets the id 2285 state.
     * setupMovieList gives the 0 to the id 2284 view instead.
     */
    private void filterResults(String filter) {
        Invoker.k_21(2277, this, filter);
        Object adapter = Invoker.k_6(2278);
        Invoker.k_24(2280, adapter, Invoker.k_8(576, this), Invoker.k_8(2279, this));
        Invoker.k_21(2281, this, adapter);
        Invoker.k_21(524, Invoker.k_8(2282, Invoker.k_8(2267, this)), adapter);

        if (Invoker.k_3(45, Invoker.k_8(2279, this)) <= 0) {
            Invoker.k_17(28, Invoker.k_8(2283, Invoker.k_8(2267, this)), 0);
            Invoker.k_17(28, Invoker.k_8(2284, Invoker.k_8(2267, this)), Invoker.k_2(2285));
        }
    }

    /**
     * The item at the clicked position is read three times. Two of its values are stored through
     * ids 2287 and 2289, and the third is tested with id 53 against the id 2291 value. On a match,
     * Season starts with the 2292 and 2294 reads as extras under keys 2293 and 2295. Otherwise the
     * id 2266 step runs.
     */
    private void onResultClick(AdapterView parent, View view, int position, long id) {
        Invoker.k_21(2287, this, Invoker.k_8(2286, (SearchItem) Invoker.k_9(48, Invoker.k_8(2279, this), position)));
        Invoker.k_21(2289, this, Invoker.k_8(2288, (SearchItem) Invoker.k_9(48, Invoker.k_8(2279, this), position)));
        if (Invoker.k_33(53, Invoker.k_8(2290, (SearchItem) Invoker.k_9(48, Invoker.k_8(2279, this), position)), Invoker.k_6(2291))) {
            Object intent = Invoker.k_6(57);
            Invoker.k_24(322, intent, this, Season.class);
            Object firstExtra = Invoker.k_8(2292, this);
            Invoker.k(60, intent, Invoker.k_6(2293), firstExtra);
            Object secondExtra = Invoker.k_8(2294, this);
            Invoker.k(60, intent, Invoker.k_6(2295), secondExtra);
            Invoker.k_21(61, this, intent);
        } else {
            Invoker.k_15(2266, this);
        }
    }

    private boolean onEditorSearch(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the action from id 2296 is handled. The input's text, read through ids 728 and 581,
        // is stored through id 2287, then id 2298 runs, and the id 2299 int decides the return.
        // Any other action returns false.
        if (actionId == Invoker.k_2(2296)) {
            Invoker.k_21(2287, this, Invoker.k_8(581, Invoker.k_8(728, Invoker.k_8(2297, Invoker.k_8(2267, this)))));
            Invoker.k_15(2298, this);
            return Invoker.k_2(2299) != 0;
        }
        return false;
    }

    /**
     * The task is started through id 2311 before the list slot is replaced with a new id 2312
     * object.
     */
    public final void startSearch(String query) {
        Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), Invoker.k_2(2308));
        Object task = Invoker.k_6(2309);
        Invoker.k_21(2310, task, query);
        Invoker.k_15(2311, task);
        Invoker.k_21(2313, this, Invoker.k_6(2312));
    }

    /**
     * The URL is the id 2292 read, the id 2314 text and the id 2315 read, joined in that order
     * through the id 9 builder. The retry policy is built from ids 2320, 2321 and 2322 and
     * attached before the request is handed to the id 1339 object.
     */
    public final void setupSearchView() {
        Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), 0);
        Invoker.k_15(401, Invoker.k_8(2268, Invoker.k_8(2267, this)));
        Object request = Invoker.k_6(1327);
        Object urlBuilder = Invoker.k_6(9);
        Invoker.k_15(10, urlBuilder);
        Invoker.k_10(12, urlBuilder, Invoker.k_8(2292, this));
        Invoker.k_10(12, urlBuilder, Invoker.k_6(2314));
        Invoker.k_10(12, urlBuilder, Invoker.k_8(2315, this));
        Object url = Invoker.k_8(14, urlBuilder);
        Object responseListener = Invoker.k_6(2316);
        Invoker.k_21(2317, responseListener, this);
        Object errorListener = Invoker.k_6(2318);
        Invoker.k_21(2319, errorListener, this);
        Invoker.k_25(1332, request, url, responseListener, errorListener);
        Object retryPolicy = Invoker.k_6(1333);
        Invoker.k(1337, retryPolicy, Invoker.k_2(2320), Invoker.k_2(2321), Invoker.k(2322));
        Invoker.k_10(1338, request, retryPolicy);
        Invoker.k_10(1340, Invoker.k_8(1339, this), request);
    }

    /**
     * Builds its request the same way as setupSearchView, with the id 2326 text and the id 2294
     * read in the URL and policy values 2331 to 2333. Before that, it gives the id 2268 view two
     * values that id 397 computes from the id 395 object and the ints 2324 and 2325.
     */
    public final void setupMovieList() {
        Invoker.k_17(28, Invoker.k_8(2283, Invoker.k_8(2267, this)), Invoker.k_2(2323));
        Invoker.k_17(28, Invoker.k_8(2284, Invoker.k_8(2267, this)), 0);
        Invoker.k_17(393, Invoker.k_8(2269, Invoker.k_8(2267, this)), 0);
        Invoker.k_17(398, Invoker.k_8(2268, Invoker.k_8(2267, this)), Invoker.k(397, Invoker.k_8(395, this), Invoker.k_2(2324)));
        Invoker.k_17(400, Invoker.k_8(2268, Invoker.k_8(2267, this)), Invoker.k(397, Invoker.k_8(395, this), Invoker.k_2(2325)));
        Invoker.k_15(401, Invoker.k_8(2268, Invoker.k_8(2267, this)));
        Object request = Invoker.k_6(1327);
        Object urlBuilder = Invoker.k_6(9);
        Invoker.k_15(10, urlBuilder);
        Invoker.k_10(12, urlBuilder, Invoker.k_8(2292, this));
        Invoker.k_10(12, urlBuilder, Invoker.k_6(2326));
        Invoker.k_10(12, urlBuilder, Invoker.k_8(2294, this));
        Object url = Invoker.k_8(14, urlBuilder);
        Object responseListener = Invoker.k_6(2327);
        Invoker.k_21(2328, responseListener, this);
        Object errorListener = Invoker.k_6(2329);
        Invoker.k_21(2330, errorListener, this);
        Invoker.k_25(1332, request, url, responseListener, errorListener);
        Object retryPolicy = Invoker.k_6(1333);
        Invoker.k(1337, retryPolicy, Invoker.k_2(2331), Invoker.k_2(2332), Invoker.k(2333));
        Invoker.k_10(1338, request, retryPolicy);
        Invoker.k_10(1340, Invoker.k_8(1339, this), request);
    }

    /**
     * Copies nine JSON values, each read by its own key, onto the Movie intent under its own extra
     * key. The sixth is first run through id 307 with the id 2344 flag. Its extra key from id 198
     * is also the key Embed reads its template with.
     */
    public final void openMovieDetail(JSONObject json) {
        Object intent = Invoker.k_6(57);
        Invoker.k_24(322, intent, this, Movie.class);
        Object firstValue = Invoker.k_10(878, json, Invoker.k_6(2334));
        Invoker.k(60, intent, Invoker.k_6(2295), firstValue);
        Object secondValue = Invoker.k_10(878, json, Invoker.k_6(2335));
        Invoker.k(60, intent, Invoker.k_6(2336), secondValue);
        Object thirdValue = Invoker.k_10(878, json, Invoker.k_6(2337));
        Invoker.k(60, intent, Invoker.k_6(2338), thirdValue);
        Object fourthValue = Invoker.k_10(878, json, Invoker.k_6(2339));
        Invoker.k(60, intent, Invoker.k_6(2340), fourthValue);
        Object fifthValue = Invoker.k_10(878, json, Invoker.k_6(2341));
        Invoker.k(60, intent, Invoker.k_6(2342), fifthValue);
        Object sixthValue = Invoker.k(307, Invoker.k_10(878, json, Invoker.k_6(2343)), Invoker.k_2(2344) != 0);
        Invoker.k(60, intent, Invoker.k_6(198), sixthValue);
        Object seventhValue = Invoker.k_10(878, json, Invoker.k_6(2345));
        Invoker.k(60, intent, Invoker.k_6(2346), seventhValue);
        Object eighthValue = Invoker.k_10(878, json, Invoker.k_6(2347));
        Invoker.k(60, intent, Invoker.k_6(2348), eighthValue);
        Object ninthValue = Invoker.k_10(878, json, Invoker.k_6(2349));
        Invoker.k(60, intent, Invoker.k_6(2350), ninthValue);
        Invoker.k_21(61, this, intent);
    }

    /**
     * Returns false when the id 715 read is null, and otherwise the id 716 result. Any Exception,
     * including a failed ConnectivityManager cast, is passed to id 717 and also gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            Object activeNetworkInfo = Invoker.k_8(715, (ConnectivityManager) Invoker.k_10(316, this, Invoker.k_6(2351)));
            return activeNetworkInfo != null ? Invoker.k_29(716, activeNetworkInfo) : false;
        } catch (Exception e) {
            Invoker.k_15(717, e);
            return false;
        }
    }
}
