/*
 * Search screen for series, built from an input, a grid of SearchResult entries and a set of fixed
 * term buttons, with every step carried out through numbered Invoker routines. onCreate runs first
 * in the activity lifecycle. It binds the views, creates one listener per button, attaches the
 * adapter built on the entry list from 2593, and hooks up SearchSeriesTextWatcher and the grid
 * click listener. A term handler passes one value to routine 2586. A grid click copies the
 * matching entry's values onto the activity and then starts Season with them as extras. The static
 * handle methods take the activity explicitly and forward to numbered routines.
 */
package com.talnotix.pikachu.view;

import static arm.Invoker.*;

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

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.ShowAdapter;
import unnamed.PreferenceStore;
import unnamed.SearchResult;

public class SearchSeries extends BaseActivity {

    public ImageView micIcon;
    public PreferenceStore preferenceStore;
    public int totalSeasons;
    public String baseUrl;
    public String seriesTitle;
    public String seriesYear;
    public String seriesPoster;
    public String seriesInfo;
    public ImageView bannerIcon;
    public ScrollView scrollView;
    public GridView resultGrid;
    public ImageView notFoundIcon;
    public EditText searchInput;
    public ShowAdapter adapter;
    /**
     * Starts as an empty list when the activity is constructed, so it is non-null before onCreate
     * runs.
     */
    public ArrayList<SearchResult> result = new ArrayList<>();

    /**
     * Passes the fixed object 2585 to 2586. This handler and those for terms three, eleven and
     * sixteen take their value straight from objectFor; the other fifteen get theirs from 2386
     * with an int constant.
     */
    private void onTermOneClick(View view){
        invokeVoidObject(2586, this, objectFor(2585));
    }

    private void onTermTwoClick(View view){
        // Same route as the first handler, but the value comes from 2386 on this activity with
        // constant 2587, not from objectFor.
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2587)));
    }

    private void onTermThreeClick(View view){
        // Like the first handler, it passes a fixed objectFor value, here 2588, straight to 2586.
        invokeVoidObject(2586, this, objectFor(2588));
    }

    private void onTermFourClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2589)));
    }

    private void onTermFiveClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2590)));
    }

    private void onTermSixClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2591)));
    }

    private void onTermSevenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2592)));
    }

    // finds the clicked result in the list and opens its Season screen
    private void onResultItemClick(AdapterView parent, View view, int position, long id){
        // Scans the entries from the start and stops at the first one whose value from 2595
        // matches the clicked cell's text, so the lookup depends on text rather than on the grid
        // position.
        int index = 0;
        // The bound is read through 45 on the entry list on every pass; an empty list ends the
        // loop at once and no screen opens.
        while(index < invokeInt(45, invokeObject(2593, this))){
            // The cell text and the entry's title are compared by their text.
            if(!TextUtils.equals((CharSequence) invokeObject(610, (TextView) invokeObjectInt(609, view, intConstant(2594))),
                    (CharSequence) invokeObject(2595, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)))){
                // No match: index is advanced through 269 and the scan goes on to the next entry.
                index = applyInt(269, index);
                continue;
            }
            // The matching entry's five values and its int from 2603 are stored on this activity
            // through 2596 to 2604. The extras below are then read back from the activity through
            // 2605 to 2611 rather than taken from the entry.
            invokeVoidObject(2596, this, invokeObject(2595, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)));
            invokeVoidObject(2598, this, invokeObject(2597, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)));
            invokeVoidObject(2600, this, invokeObject(2599, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)));
            invokeVoidObject(2602, this, invokeObject(2601, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)));
            invokeVoidInt(2604, this, invokeInt(2603, (SearchResult) invokeObjectInt(48, invokeObject(2593, this), index)));
            // The intent is aimed through 322 with this activity and Season.class.
            Object intent = objectFor(57);//Intent
            invokeVoidObjectObject(322, intent, this, Season.class);
            Object first = invokeObject(2605, this);
            invokeObjectObjectObject(60, intent, objectFor(2293), first);
            Object second = invokeObject(2606, this);
            invokeObjectObjectObject(60, intent, objectFor(2295), second);
            Object third = invokeObject(2607, this);
            invokeObjectObjectObject(60, intent, objectFor(2608), third);
            Object fourth = invokeObject(2609, this);
            invokeObjectObjectObject(60, intent, objectFor(2336), fourth);
            Object fifth = invokeObject(2610, this);
            invokeObjectObjectObject(60, intent, objectFor(2342), fifth);
            // The int extra goes in through 350 under key 2612; the five object extras went in
            // through 60.
            int number = invokeInt(2611, this);
            invokeObjectObjectInt(350, intent, objectFor(2612), number);
            invokeVoidObject(61, this, intent);
            // Only the first match is opened; a later entry with the same text is never reached.
            break;
        }
    }

    // opens a stored link, falling back to a plain intent if the first start fails
    private void onOpenLinkClick(View view){
        // The link is read from the store returned by 2613 under key 2406, then passed through 307
        // with a boolean that is true when constant 2614 is non-zero.
        Object link = invokeObjectBoolean(307, invokeObjectObject(177, invokeObject(2613, this), objectFor(2406)), intConstant(2614) != 0);
        Object intent = objectFor(57);
        Object linkData = invokeObject(31, link);
        Object action = objectFor(1614);
        // The intent gets action 1614 and the data from 31 on the link, then one extra through 59
        // and one through 60.
        invokeVoidObjectObject(58, intent, action, linkData);
        Object extraValue = objectFor(1615);
        invokeObjectObjectObject(59, intent, extraValue, objectFor(1616));
        invokeObjectObjectObject(60, intent, objectFor(1617), extraValue);
        // If starting the full intent throws, a second intent with only the same action and data
        // is tried; an exception from that second start is not caught here.
        try{
            invokeVoidObject(61, this, intent);
        }catch(Exception e){
            Object fallback = objectFor(57);
            invokeVoidObjectObject(58, fallback, action, invokeObject(31, link));
            invokeVoidObject(61, this, fallback);
        }
    }

    // opens the Search screen
    private void onOpenSearchClick(View view){
        Object intent = objectFor(57);//Intent
        invokeVoidObjectObject(322, intent, this, Search.class);
        // Only the value from 2605 is passed on, under key 2293, which onCreate also reads at
        // startup and which onResultItemClick also writes for Season.
        Object key = invokeObject(2605, this);
        invokeObjectObjectObject(60, intent, objectFor(2293), key);
        invokeVoidObject(61, this, intent);
    }

    private void onTermEightClick(View view){
        // Same pattern as the other 2386-based term handlers, with constant 2615.
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2615)));
    }

    private void onTermNineClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2616)));
    }

    private void onTermTenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2617)));
    }

    private void onTermElevenClick(View view){
        // Passes the fixed object 2618 to 2586 without going through 2386.
        invokeVoidObject(2586, this, objectFor(2618));
    }

    private void onTermTwelveClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2619)));
    }

    private void onTermThirteenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2620)));
    }

    private void onTermFourteenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2621)));
    }

    private void onTermFifteenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2622)));
    }

    private void onTermSixteenClick(View view){
        // Passes the fixed object 2623 to 2586 directly.
        invokeVoidObject(2586, this, objectFor(2623));
    }

    private void onTermSeventeenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2624)));
    }

    private void onTermEighteenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2625)));
    }

    private void onTermNineteenClick(View view){
        invokeVoidObject(2586, this, invokeObjectInt(2386, this, intConstant(2626)));
    }

    private void onVoiceClick(View view){
        // Hands off to 2627 with only this activity; the clicked view is not passed on.
        invokeVoid(2627, this);
    }

    /**
     * Static accessor that reads 2628 from the given activity and casts it. A ClassCastException
     * follows if that value is not a GridView.
     */
    public static GridView resultGridOf(SearchSeries series){
        return (GridView) invokeObject(2628, series);
    }

    /**
     * Static entry point that takes the activity as its first argument and forwards it with the
     * view to 2629. Each handle method below follows this pattern with its own number.
     */
    public static void handleTermOneClick(SearchSeries series, View view){
        invokeVoidObject(2629, series, view);
    }

    public static void handleTermTwoClick(SearchSeries series, View view){
        invokeVoidObject(2630, series, view);
    }

    public static void handleTermThreeClick(SearchSeries series, View view){
        invokeVoidObject(2631, series, view);
    }

    public static void handleTermFourClick(SearchSeries series, View view){
        invokeVoidObject(2632, series, view);
    }

    public static void handleTermFiveClick(SearchSeries series, View view){
        invokeVoidObject(2633, series, view);
    }

    public static void handleTermSixClick(SearchSeries series, View view){
        invokeVoidObject(2634, series, view);
    }

    public static void handleTermSevenClick(SearchSeries series, View view){
        invokeVoidObject(2635, series, view);
    }

    public static void handleOpenLinkClick(SearchSeries series, View view){
        invokeVoidObject(2636, series, view);
    }

    public static void handleOpenSearchClick(SearchSeries series, View view){
        invokeVoidObject(2637, series, view);
    }

    public static void handleTermEightClick(SearchSeries series, View view){
        invokeVoidObject(2638, series, view);
    }

    /**
     * Forwards all five arguments through 2639; this is the only handler that carries the int
     * position and long id.
     */
    public static void handleResultItemClick(SearchSeries series, AdapterView parent, View view, int position, long id){
        invokeObjectsIntLong(2639, series, parent, view, position, id);
    }

    public static void handleTermNineClick(SearchSeries series, View view){
        invokeVoidObject(2640, series, view);
    }

    public static void handleTermTenClick(SearchSeries series, View view){
        invokeVoidObject(2641, series, view);
    }

    public static void handleTermElevenClick(SearchSeries series, View view){
        invokeVoidObject(2642, series, view);
    }

    public static void handleTermTwelveClick(SearchSeries series, View view){
        invokeVoidObject(2643, series, view);
    }

    public static void handleTermThirteenClick(SearchSeries series, View view){
        invokeVoidObject(2644, series, view);
    }

    public static void handleTermFourteenClick(SearchSeries series, View view){
        invokeVoidObject(2645, series, view);
    }

    public static void handleTermFifteenClick(SearchSeries series, View view){
        invokeVoidObject(2646, series, view);
    }

    public static void handleTermSixteenClick(SearchSeries series, View view){
        invokeVoidObject(2647, series, view);
    }

    public static void handleTermSeventeenClick(SearchSeries series, View view){
        invokeVoidObject(2648, series, view);
    }

    public static void handleTermEighteenClick(SearchSeries series, View view){
        invokeVoidObject(2649, series, view);
    }

    public static void handleTermNineteenClick(SearchSeries series, View view){
        invokeVoidObject(2650, series, view);
    }

    public static void handleVoiceClick(SearchSeries series, View view){
        invokeVoidObject(2651, series, view);
    }

    /**
     * Builds an intent through 422 with 2471, an extra 2472 set to 2473, and prompt 2474 under key
     * 2475 set through 2476.
     */
    public void startVoiceSearch(){//voice search
        Object intent = objectFor(57);//Intent
        invokeVoidObject(422, intent, objectFor(2471));
        invokeObjectObjectObject(60, intent, objectFor(2472), objectFor(2473));
        Object prompt = objectFor(2474);
        invokeObjectObjectObject(2476, intent, objectFor(2475), prompt);
        // The intent is started for a result with request constant 2652 only when 2477, given the
        // value from 707, returns non-null. Otherwise 252 is built from this activity, message
        // 2479 and 0, and 253 is called on it.
        if(invokeObjectObject(2477, intent, invokeObject(707, this)) != null){
            invokeVoidObjectInt(1701, this, intent, intConstant(2652));
        }else{
            invokeVoid(253, invokeObjectObjectInt(252, this, objectFor(2479), 0));
        }
    }

    /**
     * Writes item into the input through 729, then sets 2578 through 2372 with constant 2653. 2578
     * is also set by the text watcher and by onBackPressed.
     */
    public final void setSearchText(String item){//set search text
        invokeVoidObject(729, invokeObject(2574, this), item);
        invokeVoidInt(2372, invokeObject(2578, this), intConstant(2653));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // 2114 runs first with all three arguments, whatever the request or result.
        invokeVoidIntIntObject(2114, this, requestCode, resultCode, data);
        // Handled only when requestCode equals constant 2654, resultCode equals constant 2655 and
        // data is non-null; any other result leaves the input untouched.
        if(requestCode == intConstant(2654) && resultCode == intConstant(2655) && data != null){
            Object matches = invokeObjectObject(2484, data, objectFor(2483));
            // Only element 0 of the list read under key 2483 is put into the input; the other
            // entries are not used.
            invokeVoidObject(729, invokeObject(2574, this), (CharSequence) invokeObjectInt(48, matches, 0));
        }
    }

    @Override
    public void onBackPressed(){
        // Uses the same check as the text watcher's empty flag, 356 on the input's text through
        // 728 and 581. When the check is false, the input is set to 1585, 2578 to 0 and the grid
        // from 2628 to 2656, and 103 is not called. Only when the check is true does 103 run.
        if(!invokeBoolean(356, invokeObject(581, invokeObject(728, invokeObject(2574, this))))){
            invokeVoidObject(729, invokeObject(2574, this), objectFor(1585));
            invokeVoidInt(2372, invokeObject(2578, this), 0);
            invokeVoidInt(2370, invokeObject(2628, this), intConstant(2656));
        }else{
            invokeVoid(103, this);
        }
    }

    @Override
    public void onCreate(Bundle bundle){
        // 104 receives the bundle before anything else; the two window settings and 189 with 2659
        // follow before any view is looked up.
        invokeVoidObject(104, this, bundle);
        Object window = invokeObject(105, this);
        invokeVoidInt(107, window, intConstant(2657));
        invokeVoidInt(107, window, intConstant(2658));
        invokeVoidInt(189, this, intConstant(2659));
        // The store is created, given this activity through 119, then kept through 2660.
        Object preferenceStore = objectFor(118);
        invokeVoidObject(119, preferenceStore, this);
        invokeVoidObject(2660, this, preferenceStore);
        // Each view is found through 124 with its id constant, cast to its widget type and stored
        // through its own routine.
        invokeVoidObject(2662, this, (ImageView) invokeObjectInt(124, this, intConstant(2661)));
        invokeVoidObject(2664, this, (EditText) invokeObjectInt(124, this, intConstant(2663)));
        invokeVoidObject(2666, this, (GridView) invokeObjectInt(124, this, intConstant(2665)));
        invokeVoidObject(2668, this, (ScrollView) invokeObjectInt(124, this, intConstant(2667)));
        // Reads the value under key 2293 through 197 and 199 and keeps it through 2669. The same
        // key labels the first extra sent to Season and to Search.
        invokeVoidObject(2669, this, invokeObjectObject(199, invokeObject(197, this), objectFor(2293)));
        invokeVoidObject(2671, this, (ImageView) invokeObjectInt(124, this, intConstant(2670)));
        invokeVoidObject(2673, this, (ImageView) invokeObjectInt(124, this, intConstant(2672)));
        //show keyboard
        invokeBoolean(2356, invokeObject(2574, this));
        // The object from 316 with 2357 is cast to InputMethodManager, and 2359 is called with the
        // input and flag 2674; its boolean result is discarded.
        invokeBooleanObjectInt(2359, (InputMethodManager) invokeObjectObject(316, this, objectFor(2357)), invokeObject(2574, this), intConstant(2674));
        // Each listener receives this activity and is then bound to its view. The first and the
        // banner use a different setter, 529, from the rest, 129.
        Object firstButton = invokeObject(2675, this);
        Object firstListener = objectFor(2676);
        invokeVoidObject(2677, firstListener, this);
        invokeVoidObject(529, firstButton, firstListener);
        // From here on, each of the twenty further buttons is found by id through 124; the first
        // came from 2675 instead.
        Object secondButton = invokeObjectInt(124, this, intConstant(2678));
        Object secondListener = objectFor(2679);
        invokeVoidObject(2680, secondListener, this);
        invokeVoidObject(129, secondButton, secondListener);
        Object thirdButton = invokeObjectInt(124, this, intConstant(2681));
        Object thirdListener = objectFor(2682);
        invokeVoidObject(2683, thirdListener, this);
        invokeVoidObject(129, thirdButton, thirdListener);
        Object fourthButton = invokeObjectInt(124, this, intConstant(2684));
        Object fourthListener = objectFor(2685);
        invokeVoidObject(2686, fourthListener, this);
        invokeVoidObject(129, fourthButton, fourthListener);
        Object fifthButton = invokeObjectInt(124, this, intConstant(2687));
        Object fifthListener = objectFor(2688);
        invokeVoidObject(2689, fifthListener, this);
        invokeVoidObject(129, fifthButton, fifthListener);
        Object sixthButton = invokeObjectInt(124, this, intConstant(2690));
        Object sixthListener = objectFor(2691);
        invokeVoidObject(2692, sixthListener, this);
        invokeVoidObject(129, sixthButton, sixthListener);
        Object seventhButton = invokeObjectInt(124, this, intConstant(2693));
        Object seventhListener = objectFor(2694);
        invokeVoidObject(2695, seventhListener, this);
        invokeVoidObject(129, seventhButton, seventhListener);
        Object eighthButton = invokeObjectInt(124, this, intConstant(2696));
        Object eighthListener = objectFor(2697);
        invokeVoidObject(2698, eighthListener, this);
        invokeVoidObject(129, eighthButton, eighthListener);
        Object ninthButton = invokeObjectInt(124, this, intConstant(2699));
        Object ninthListener = objectFor(2700);
        invokeVoidObject(2701, ninthListener, this);
        invokeVoidObject(129, ninthButton, ninthListener);
        Object tenthButton = invokeObjectInt(124, this, intConstant(2702));
        Object tenthListener = objectFor(2703);
        invokeVoidObject(2704, tenthListener, this);
        invokeVoidObject(129, tenthButton, tenthListener);
        Object eleventhButton = invokeObjectInt(124, this, intConstant(2705));
        Object eleventhListener = objectFor(2706);
        invokeVoidObject(2707, eleventhListener, this);
        invokeVoidObject(129, eleventhButton, eleventhListener);
        Object twelfthButton = invokeObjectInt(124, this, intConstant(2708));
        Object twelfthListener = objectFor(2709);
        invokeVoidObject(2710, twelfthListener, this);
        invokeVoidObject(129, twelfthButton, twelfthListener);
        Object thirteenthButton = invokeObjectInt(124, this, intConstant(2711));
        Object thirteenthListener = objectFor(2712);
        invokeVoidObject(2713, thirteenthListener, this);
        invokeVoidObject(129, thirteenthButton, thirteenthListener);
        Object fourteenthButton = invokeObjectInt(124, this, intConstant(2714));
        Object fourteenthListener = objectFor(2715);
        invokeVoidObject(2716, fourteenthListener, this);
        invokeVoidObject(129, fourteenthButton, fourteenthListener);
        Object fifteenthButton = invokeObjectInt(124, this, intConstant(2717));
        Object fifteenthListener = objectFor(2718);
        invokeVoidObject(2719, fifteenthListener, this);
        invokeVoidObject(129, fifteenthButton, fifteenthListener);
        Object sixteenthButton = invokeObjectInt(124, this, intConstant(2720));
        Object sixteenthListener = objectFor(2721);
        invokeVoidObject(2722, sixteenthListener, this);
        invokeVoidObject(129, sixteenthButton, sixteenthListener);
        Object seventeenthButton = invokeObjectInt(124, this, intConstant(2723));
        Object seventeenthListener = objectFor(2724);
        invokeVoidObject(2725, seventeenthListener, this);
        invokeVoidObject(129, seventeenthButton, seventeenthListener);
        Object eighteenthButton = invokeObjectInt(124, this, intConstant(2726));
        Object eighteenthListener = objectFor(2727);
        invokeVoidObject(2728, eighteenthListener, this);
        invokeVoidObject(129, eighteenthButton, eighteenthListener);
        Object nineteenthButton = invokeObjectInt(124, this, intConstant(2729));
        Object nineteenthListener = objectFor(2730);
        invokeVoidObject(2731, nineteenthListener, this);
        invokeVoidObject(129, nineteenthButton, nineteenthListener);
        Object twentiethButton = invokeObjectInt(124, this, intConstant(2732));
        Object twentiethListener = objectFor(2733);
        invokeVoidObject(2734, twentiethListener, this);
        invokeVoidObject(129, twentiethButton, twentiethListener);
        Object twentyFirstButton = invokeObjectInt(124, this, intConstant(2735));
        Object twentyFirstListener = objectFor(2736);
        invokeVoidObject(2737, twentyFirstListener, this);
        invokeVoidObject(129, twentyFirstButton, twentyFirstListener);
        // loads the stored image into the banner view
        Object options = objectFor(34);
        // The options are built before the stored image is loaded through the builder chain into
        // the banner view.
        invokeVoid(35, options);
        // The chain runs 36 on this activity, 37 with the options, 38 with the value stored under
        // key 2563, and finally 39 into the view from 2738.
        invokeObjectObject(39, invokeObjectObject(38, invokeObjectObject(37, invokeObject(36, this), options), invokeObjectObject(177, invokeObject(2613, this), objectFor(2563))),
                invokeObject(2738, this));
        // When the stored value for 2565 equals the value from objectFor(1585), the banner view's
        // setting 28 is changed.
        if(invokeBooleanObject(53, invokeObjectObject(177, invokeObject(2613, this), objectFor(2565)), objectFor(1585))){
            invokeVoidInt(28, invokeObject(2738, this), intConstant(2739));
        }
        // The banner gets its listener through 529, the same setter used for the first button.
        Object bannerView = invokeObject(2738, this);
        Object bannerListener = objectFor(2740);
        invokeVoidObject(2741, bannerListener, this);
        invokeVoidObject(529, bannerView, bannerListener);
        // 2743 receives the fixed object 2742 before the adapter is built.
        invokeVoidObject(2743, this, objectFor(2742));
        //result adapter
        Object resultAdapter = objectFor(2744);
        // The adapter is built from 576 and the value of 2593, which onResultItemClick also
        // indexes for SearchResult entries.
        invokeVoidObjectObject(2745, resultAdapter, invokeObject(576, this), invokeObject(2593, this));
        invokeVoidObject(2746, this, resultAdapter);
        // Attached to the grid from 2628, the same value that resultGridOf returns.
        invokeVoidObject(524, invokeObject(2628, this), resultAdapter);
        //search textwatcher
        Object input = invokeObject(2574, this);
        Object textWatcher = objectFor(2747);
        invokeVoidObject(2748, textWatcher, this);
        // The watcher is given this activity and attached to the input through 776.
        invokeVoidObject(776, input, textWatcher);
        Object grid = invokeObject(2628, this);
        Object itemClickListener = objectFor(2749);
        invokeVoidObject(2750, itemClickListener, this);
        // The item click listener, given this activity, is set on the grid through 539.
        invokeVoidObject(539, grid, itemClickListener);
    }

    @Override
    public void onStart(){
        // Only 541 runs at start; no views or listeners are touched here.
        invokeVoid(541, this);
    }
}
