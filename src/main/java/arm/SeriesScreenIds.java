/*
 * Fills Invoker.Op slots 2573 to 2815 for the series search screen, its text watcher and the
 * season screen. Each lambda casts entries of an Object[] and makes one field access, method call
 * or constructor call. register runs series, chips and season, which write disjoint indices, so
 * their order does not change the table. Several slot ranges are built in loops from parallel
 * arrays, and each loop copies its per-pass value into a local before a lambda captures it. Click
 * listeners are lambdas that capture the screen and forward each click to a SearchSeries or Season
 * handle* method.
 */
package arm;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.talnotix.pikachu.R;
import com.talnotix.pikachu.view.SearchSeries;
import com.talnotix.pikachu.view.SearchSeriesTextWatcher;
import com.talnotix.pikachu.view.Season;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import unnamed.Catalogs;
import unnamed.Episode;
import unnamed.PreferenceStore;
import unnamed.SearchResult;
import unnamed.SeasonAdapter;
import unnamed.SeasonBinding;
import unnamed.SeasonItem;
import unnamed.ShowAdapter;

/**
 * Invoker ids of SearchSeries, its text watcher and Season; ids other groups use too are in
 * {@link SharedIds}.
 */
final class SeriesScreenIds {

    private SeriesScreenIds() {
    }

    /**
     * The table must be longer than 2815. With a shorter one, the first out-of-range store throws
     * ArrayIndexOutOfBoundsException, and the helpers after it do not run.
     */
    static void register(Invoker.Op[] t) {
        series(t);
        chips(t);
        season(t);
    }

    /** SearchSeries and its text watcher, apart from the chips. */
    private static void series(Invoker.Op[] t) {
        // The watcher's series field leads back to the screen, whose searchInput, adapter and
        // result grid the following slots read.
        t[2573] = o -> ((SearchSeriesTextWatcher) o[0]).series;
        t[2574] = o -> ((SearchSeries) o[0]).searchInput;
        t[2575] = o -> View.GONE;
        // The result grid is read through the static resultGridOf here, and straight from the
        // resultGrid field at slot 2628.
        t[2576] = o -> SearchSeries.resultGridOf((SearchSeries) o[0]);
        t[2577] = o -> ((SearchSeries) o[0]).notFoundIcon;
        t[2578] = o -> ((SearchSeries) o[0]).scrollView;
        t[2579] = o -> R.string.hint_search;
        t[2580] = o -> ((SearchSeries) o[0]).adapter;
        // The Filter returned here is what SharedIds slot 573 runs with a search string. Slot 2582
        // gives the adapter's current item count.
        t[2581] = o -> ((ShowAdapter) o[0]).getFilter();
        t[2582] = o -> ((ShowAdapter) o[0]).getCount();
        t[2583] = o -> View.GONE;
        t[2584] = o -> 1;
        t[2586] = o -> { ((SearchSeries) o[0]).setSearchText((String) o[1]); return null; };
        // The array holds pairs of slot id and string resource id: even positions are slot ids,
        // odd positions resources. For example, i = 0 makes t[2587] return R.string.ss_term_1, and
        // i = 2 makes t[2589] return R.string.ss_term_2.
        int[] terms = {2587, R.string.ss_term_1, 2589, R.string.ss_term_2, 2590, R.string.ss_term_3,
                2591, R.string.ss_term_4, 2592, R.string.ss_term_5, 2615, R.string.ss_term_6, 2616, R.string.ss_term_7,
                2617, R.string.ss_term_8, 2619, R.string.ss_term_9, 2620, R.string.ss_term_10,
                2621, R.string.ss_term_11, 2622, R.string.ss_term_12, 2624, R.string.ss_term_13,
                2625, R.string.ss_term_14, 2626, R.string.ss_term_15};
        for (int i = 0; i < terms.length; i += 2) {
            // res is a new local on each pass, so every lambda keeps its own value. terms[i + 1]
            // could not be used inside the lambda, because i is reassigned and so is not
            // effectively final.
            int res = terms[i + 1];
            t[terms[i]] = o -> res;
        }
        t[2593] = o -> ((SearchSeries) o[0]).result;
        t[2594] = o -> R.id.grid_text;
        // Each SearchResult getter is followed by the setter that stores its value: 2595 into
        // seriesTitle, 2597 getImdb into seriesInfo, 2599 into seriesYear, 2601 into seriesPoster,
        // 2603 into totalSeasons. Slots 2606 to 2611 read these fields back.
        t[2595] = o -> ((SearchResult) o[0]).getTitle();
        t[2596] = o -> { ((SearchSeries) o[0]).seriesTitle = (String) o[1]; return null; };
        t[2597] = o -> ((SearchResult) o[0]).getImdb();
        t[2598] = o -> { ((SearchSeries) o[0]).seriesInfo = (String) o[1]; return null; };
        t[2599] = o -> ((SearchResult) o[0]).getYear();
        t[2600] = o -> { ((SearchSeries) o[0]).seriesYear = (String) o[1]; return null; };
        t[2601] = o -> ((SearchResult) o[0]).getImageUrl();
        t[2602] = o -> { ((SearchSeries) o[0]).seriesPoster = (String) o[1]; return null; };
        t[2603] = o -> ((SearchResult) o[0]).getTotalSeasons();
        t[2604] = o -> { ((SearchSeries) o[0]).totalSeasons = (Integer) o[1]; return null; };
        t[2605] = o -> ((SearchSeries) o[0]).baseUrl;
        t[2606] = o -> ((SearchSeries) o[0]).seriesTitle;
        t[2607] = o -> ((SearchSeries) o[0]).seriesInfo;
        t[2609] = o -> ((SearchSeries) o[0]).seriesYear;
        t[2610] = o -> ((SearchSeries) o[0]).seriesPoster;
        t[2611] = o -> ((SearchSeries) o[0]).totalSeasons;
        t[2613] = o -> ((SearchSeries) o[0]).preferenceStore;
        t[2614] = o -> 1;
        t[2627] = o -> { ((SearchSeries) o[0]).startVoiceSearch(); return null; };
        t[2628] = o -> ((SearchSeries) o[0]).resultGrid;
        // Position i maps to slot 2629 + i. For example, i = 0 makes t[2629] call onTermOneClick,
        // and i = 22 makes t[2651] call onVoiceClick. The null at i = 10 skips slot 2639, which is
        // set to onResultItemClick after the loop.
        String[] handlers = {"onTermOneClick", "onTermTwoClick", "onTermThreeClick", "onTermFourClick",
                "onTermFiveClick", "onTermSixClick", "onTermSevenClick", "onOpenLinkClick", "onOpenSearchClick",
                "onTermEightClick", null, "onTermNineClick", "onTermTenClick", "onTermElevenClick",
                "onTermTwelveClick", "onTermThirteenClick", "onTermFourteenClick", "onTermFifteenClick",
                "onTermSixteenClick", "onTermSeventeenClick", "onTermEighteenClick", "onTermNineteenClick",
                "onVoiceClick"};
        for (int i = 0; i < handlers.length; i++) {
            String name = handlers[i];
            if (name != null) {
                // The method name and the single View parameter type passed to privateCall
                // identify the target, so they must match the SearchSeries declaration. o[1] is
                // the clicked view.
                t[2629 + i] = o -> Invoker.privateCall(SearchSeries.class, o[0], name, new Class<?>[]{View.class}, o[1]);
            }
        }
        // Same named call as the loop above, with the four parameters of
        // AdapterView.OnItemClickListener.onItemClick.
        t[2639] = o -> Invoker.privateCall(SearchSeries.class, o[0], "onResultItemClick",
                new Class<?>[]{AdapterView.class, View.class, int.class, long.class}, o[1], o[2], o[3], o[4]);
        t[2652] = o -> 100;
        t[2653] = o -> View.GONE;
        t[2654] = o -> 100;
        t[2655] = o -> Activity.RESULT_OK;
        t[2656] = o -> View.GONE;
        t[2657] = o -> 1024;
        t[2658] = o -> 128;
        t[2659] = o -> R.layout.activity_search_series;
        t[2660] = o -> { ((SearchSeries) o[0]).preferenceStore = (PreferenceStore) o[1]; return null; };
        t[2661] = o -> R.id.mic;
        t[2662] = o -> { ((SearchSeries) o[0]).micIcon = (ImageView) o[1]; return null; };
        t[2663] = o -> R.id.search;
        t[2664] = o -> { ((SearchSeries) o[0]).searchInput = (EditText) o[1]; return null; };
        t[2665] = o -> R.id.gridView;
        t[2666] = o -> { ((SearchSeries) o[0]).resultGrid = (GridView) o[1]; return null; };
        t[2667] = o -> R.id.cate;
        t[2668] = o -> { ((SearchSeries) o[0]).scrollView = (ScrollView) o[1]; return null; };
        t[2669] = o -> { ((SearchSeries) o[0]).baseUrl = (String) o[1]; return null; };
        t[2670] = o -> R.id.one_x_banner;
        t[2671] = o -> { ((SearchSeries) o[0]).bannerIcon = (ImageView) o[1]; return null; };
        t[2672] = o -> R.id.not_found;
        t[2673] = o -> { ((SearchSeries) o[0]).notFoundIcon = (ImageView) o[1]; return null; };
        t[2674] = o -> InputMethodManager.SHOW_IMPLICIT;
        t[2675] = o -> ((SearchSeries) o[0]).micIcon;
        t[2738] = o -> ((SearchSeries) o[0]).bannerIcon;
        t[2739] = o -> View.GONE;
        // Slot 2743 stores this list in result through an unchecked cast, which does not check the
        // element types.
        t[2742] = o -> Catalogs.series;
        t[2743] = o -> { ((SearchSeries) o[0]).result = (ArrayList<SearchResult>) o[1]; return null; };
        t[2744] = Invoker.NEW;
        // ShowAdapter is built from a Context and a SearchResult list, both taken from the
        // argument array.
        Invoker.init(t, 2745, o -> new ShowAdapter((Context) o[0], (ArrayList<SearchResult>) o[1]));
        t[2746] = o -> { ((SearchSeries) o[0]).adapter = (ShowAdapter) o[1]; return null; };
        t[2747] = Invoker.NEW;
        // The watcher gets the screen, which it later exposes again through its series field (slot
        // 2573).
        Invoker.init(t, 2748, o -> new SearchSeriesTextWatcher((SearchSeries) o[0]));
        t[2749] = Invoker.NEW;
        // The listener captures the screen from o[0] and passes each item click's parent, view,
        // position and id on to handleResultItemClick.
        Invoker.init(t, 2750, o -> {
            SearchSeries series = (SearchSeries) o[0];
            return (AdapterView.OnItemClickListener) (parent, view, position, id) ->
                    SearchSeries.handleResultItemClick(series, parent, view, position, id);
        });
        // Ids in this method's range that Invoker.str fills instead of a lambda.
        for (int id : new int[]{2585, 2588, 2608, 2612, 2618, 2623}) {
            Invoker.str(t, id);
        }
    }

    /** SearchSeries' mic, banner and chip listeners (table 4.3): chips 1-19 run the terms, the last opens Search. */
    private static void chips(Invoker.Op[] t) {
        // The voice and open-link listeners take the slot pairs 2676–2677 and 2740–2741, outside
        // the chip block 2678–2737.
        listener(t, 2676, SearchSeries::handleVoiceClick);
        listener(t, 2740, SearchSeries::handleOpenLinkClick);
        // views and bridges are parallel: entry k of each belongs to the same chip, so both lists
        // must keep the same length and order. A shorter bridges list makes bridges.get(k) throw
        // IndexOutOfBoundsException.
        int[] views = {R.id.term_1, R.id.term_2, R.id.term_3, R.id.term_4, R.id.term_5, R.id.term_6, R.id.term_7,
                R.id.term_8, R.id.term_9, R.id.term_10, R.id.term_11, R.id.term_12, R.id.term_13, R.id.term_14,
                R.id.term_15, R.id.term_16, R.id.term_17, R.id.term_18, R.id.term_19, R.id.global};
        List<BiConsumer<SearchSeries, View>> bridges = Arrays.asList(SearchSeries::handleTermOneClick,
                SearchSeries::handleTermTwoClick, SearchSeries::handleTermThreeClick, SearchSeries::handleTermFourClick,
                SearchSeries::handleTermFiveClick, SearchSeries::handleTermSixClick, SearchSeries::handleTermSevenClick,
                SearchSeries::handleTermEightClick, SearchSeries::handleTermNineClick, SearchSeries::handleTermTenClick,
                SearchSeries::handleTermElevenClick, SearchSeries::handleTermTwelveClick, SearchSeries::handleTermThirteenClick,
                SearchSeries::handleTermFourteenClick, SearchSeries::handleTermFifteenClick,
                SearchSeries::handleTermSixteenClick, SearchSeries::handleTermSeventeenClick, SearchSeries::handleTermEighteenClick,
                SearchSeries::handleTermNineteenClick, SearchSeries::handleOpenSearchClick);
        // Each chip uses three consecutive ids: 2678 + 3k returns the view id, and 2679 + 3k and
        // 2680 + 3k hold its listener. For example, k = 0 gives 2678, 2679 and 2680 for
        // R.id.term_1, and k = 19 gives 2735, 2736 and 2737 for R.id.global, ending just before
        // 2738.
        for (int k = 0; k < views.length; k++) {
            int view = views[k];
            t[2678 + 3 * k] = o -> view;
            listener(t, 2679 + 3 * k, bridges.get(k));
        }
    }

    /** A click listener's new id and, one after it, its init id, which takes the screen. */
    private static void listener(Invoker.Op[] t, int id, BiConsumer<SearchSeries, View> bridge) {
        t[id] = Invoker.NEW;
        // The screen is cast once, when the listener is built, so a non-SearchSeries o[0] fails
        // here rather than on a click. Each click passes the clicked View to the bridge.
        Invoker.init(t, id + 1, o -> {
            SearchSeries series = (SearchSeries) o[0];
            return (View.OnClickListener) v -> bridge.accept(series, v);
        });
    }

    /**
     * Fills slots 2751 to 2815 for Season: field reads and writes, SeasonItem and Episode getters,
     * binding access, and the adapter and listener constructors.
     */
    private static void season(Invoker.Op[] t) {
        t[2751] = o -> ((Season) o[0]).seasonItems;
        // Slot 2753 stores this id as selectedIndex through an Integer cast, so any other type
        // throws ClassCastException.
        t[2752] = o -> ((SeasonItem) o[0]).getId();
        t[2753] = o -> { ((Season) o[0]).selectedIndex = (Integer) o[1]; return null; };
        t[2754] = o -> ((SeasonItem) o[0]).getImageUrl();
        t[2755] = o -> { ((Season) o[0]).imageUrl = (String) o[1]; return null; };
        t[2756] = o -> ((SeasonItem) o[0]).getYear();
        t[2757] = o -> { ((Season) o[0]).year = (String) o[1]; return null; };
        t[2758] = o -> ((SeasonItem) o[0]).getSeason();
        t[2759] = o -> { ((Season) o[0]).season = (String) o[1]; return null; };
        t[2760] = o -> ((Season) o[0]).episodeItems;
        // Episode getters sit next to the Season setters or reads they feed: genre at 2767,
        // duration at 2769 and backdropUrl at 2771.
        t[2761] = o -> ((Episode) o[0]).getTitle();
        t[2762] = o -> ((Season) o[0]).title;
        t[2763] = o -> ((Episode) o[0]).getSeason();
        t[2764] = o -> ((Season) o[0]).season;
        t[2765] = o -> ((Episode) o[0]).getYear();
        t[2766] = o -> ((Episode) o[0]).getGenre();
        t[2767] = o -> { ((Season) o[0]).genre = (String) o[1]; return null; };
        t[2768] = o -> ((Episode) o[0]).getDuration();
        t[2769] = o -> { ((Season) o[0]).duration = (String) o[1]; return null; };
        t[2770] = o -> ((Episode) o[0]).getBackdropUrl();
        t[2771] = o -> { ((Season) o[0]).backdropUrl = (String) o[1]; return null; };
        t[2772] = o -> { ((Season) o[0]).openEpisodes(); return null; };
        t[2773] = o -> ((Season) o[0]).preferenceStore;
        t[2774] = o -> 1;
        t[2775] = o -> Invoker.privateCall(Season.class, o[0], "onSeasonItemClick",
                new Class<?>[]{AdapterView.class, View.class, int.class, long.class}, o[1], o[2], o[3], o[4]);
        t[2776] = o -> Invoker.privateCall(Season.class, o[0], "launchPage", new Class<?>[]{View.class}, o[1]);
        t[2777] = o -> ((Season) o[0]).subtitle;
        t[2778] = o -> ((Season) o[0]).description;
        t[2779] = o -> ((Season) o[0]).imageUrl;
        t[2780] = o -> ((Season) o[0]).year;
        t[2781] = o -> ((Season) o[0]).selectedIndex;
        t[2782] = o -> ((Season) o[0]).genre;
        t[2783] = o -> ((Season) o[0]).episodeNumber;
        t[2784] = o -> ((Season) o[0]).duration;
        t[2785] = o -> ((Season) o[0]).backdropUrl;
        // The two flags are combined with bitwise OR into one int, so a single
        // setSystemUiVisibility call (slot 110) applies both.
        t[2786] = o -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // Builds the binding from the given inflater. Slot 2789 returns its root view, a View that
        // SharedIds slot 117 can set as an activity's content.
        t[2787] = o -> SeasonBinding.inflate((LayoutInflater) o[0]);
        t[2788] = o -> { ((Season) o[0]).seasonBinding = (SeasonBinding) o[1]; return null; };
        t[2789] = o -> ((SeasonBinding) o[0]).getRoot();
        t[2790] = o -> { ((Season) o[0]).subtitle = (String) o[1]; return null; };
        t[2791] = o -> { ((Season) o[0]).title = (String) o[1]; return null; };
        t[2792] = o -> { ((Season) o[0]).rating = (String) o[1]; return null; };
        t[2793] = o -> { ((Season) o[0]).description = (String) o[1]; return null; };
        t[2794] = o -> 1;
        t[2795] = o -> { ((Season) o[0]).seasonCount = (Integer) o[1]; return null; };
        t[2796] = o -> { ((Season) o[0]).preferenceStore = (PreferenceStore) o[1]; return null; };
        t[2797] = o -> ((Season) o[0]).seasonBinding;
        t[2798] = o -> ((SeasonBinding) o[0]).oneXBanner;
        t[2799] = o -> View.GONE;
        t[2800] = Invoker.NEW;
        Invoker.init(t, 2801, o -> {
            Season season = (Season) o[0];
            return (View.OnClickListener) v -> Season.handleLaunchPage(season, v);
        });
        // Slot 2803 stores this list as episodeItems through an unchecked cast.
        t[2802] = o -> Catalogs.episodes;
        t[2803] = o -> { ((Season) o[0]).episodeItems = (ArrayList<Episode>) o[1]; return null; };
        t[2804] = o -> ((Season) o[0]).seasonCount;
        // The (int) cast unboxes first, so String.valueOf(int) runs: 3 gives "3". A null throws
        // NullPointerException, instead of yielding "null" as String.valueOf(Object) would.
        t[2805] = o -> String.valueOf((int) (Integer) o[0]);
        t[2806] = Invoker.NEW;
        // Arguments must be an Integer followed by three Strings, in this order. A wrong type in
        // any position throws ClassCastException before the constructor runs.
        Invoker.init(t, 2807, o -> new SeasonItem((Integer) o[0], (String) o[1], (String) o[2], (String) o[3]));
        // Subtracts one from an Integer: 3 gives 2, and 0 gives -1. A null throws on unboxing.
        t[2808] = o -> (Integer) o[0] - 1;
        // The Invoker.NEW at 2809 and the init at 2811 are separated by the rating read at 2810.
        t[2809] = Invoker.NEW;
        t[2810] = o -> ((Season) o[0]).rating;
        Invoker.init(t, 2811, o -> new SeasonAdapter((Context) o[0], (ArrayList<SeasonItem>) o[1], (String) o[2],
                (String) o[3]));
        t[2812] = o -> { ((Season) o[0]).seasonAdapter = (SeasonAdapter) o[1]; return null; };
        t[2813] = o -> ((SeasonBinding) o[0]).gridView;
        t[2814] = Invoker.NEW;
        // Captures the Season and forwards each grid click's four arguments to
        // handleSeasonItemClick.
        Invoker.init(t, 2815, o -> {
            Season season = (Season) o[0];
            return (AdapterView.OnItemClickListener) (parent, view, position, id) ->
                    Season.handleSeasonItemClick(season, parent, view, position, id);
        });
    }
}
