/*
 * Drives a screen built around a list of SeasonItem rows, from which the user moves on to an
 * episode screen or to a page opened by intent. onCreate reads its values from the store behind id
 * 197, wires the image click, adds one new item to the list behind id 2751 on each pass of a
 * countdown loop, and only then builds the adapter over that list and attaches the list click
 * listener. A list click copies values from the picked SeasonItem onto the activity, then scans
 * the Episode collection behind id 2760 for entries that pass two tests and runs id 2772 for each
 * one. openEpisodes packs eleven values into an intent for Episodes, and launchPage starts an
 * intent with one fallback attempt.
 */
package com.talnotix.pikachu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import arm.Invoker;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.Episode;
import unnamed.SeasonAdapter;
import unnamed.SeasonBinding;
import unnamed.PreferenceStore;
import unnamed.SeasonItem;

// Member calls are resolved at runtime by numeric id through Invoker.
public class Season extends BaseActivity {

    /**
     * No method here reads or writes these fields by name; each is reached only through its
     * Invoker id, so changing a field must be checked against the ids that reach it.
     */
    public SeasonBinding seasonBinding;

    public PreferenceStore preferenceStore;

    public int selectedIndex;

    public int seasonCount;

    public String title;

    public String subtitle;

    public String description;

    public String imageUrl;

    public String backdropUrl;

    public int episodeNumber;

    public String rating;

    public String genre;

    public String year;

    public String duration;

    public String season;

    public SeasonAdapter seasonAdapter;

    public ArrayList<SeasonItem> seasonItems = new ArrayList<>();

    public ArrayList<Episode> episodeItems = new ArrayList<>();

    /**
     * Fetches the SeasonItem at position from the list behind id 2751 again for each of the first
     * four steps, reading an int and then three objects from it and passing each to a method on
     * this activity. position is used as given, so it must be a valid index into that list;
     * parent, view and id are not used.
     */
    private void onSeasonItemClick(AdapterView parent, View view, int position, long id) {

        Invoker.invokeVoidWithInt(2753, this, Invoker.invokeInt(2752, (SeasonItem) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2751, this), position)));

        Invoker.invokeVoidWithArg(2755, this, Invoker.invokeObject(2754, (SeasonItem) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2751, this), position)));

        // Id 2757 is also the first call made for each matching episode below, so a match
        // overwrites what the season item passed to it here.
        Invoker.invokeVoidWithArg(2757, this, Invoker.invokeObject(2756, (SeasonItem) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2751, this), position)));

        Invoker.invokeVoidWithArg(2759, this, Invoker.invokeObject(2758, (SeasonItem) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2751, this), position)));

        // Walks the episode collection from index 0 while the index is below the count from id 45,
        // with the next index taken from id 269. The loop does not stop at a match, so every
        // matching episode repeats the four calls and id 2772, and the last match leaves its
        // values in place.
        for (int index = 0; index < Invoker.invokeInt(45, Invoker.invokeObject(2760, this)); index = Invoker.invoke(269, index)) {
            // An episode matches only if both id 53 tests pass, one against the value from id 2762
            // and one against the value from id 2764, both read from this activity.
            if (Invoker.invokeBooleanWithArg(53, Invoker.invokeObject(2761, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)), Invoker.invokeObject(2762, this))
                    && Invoker.invokeBooleanWithArg(53, Invoker.invokeObject(2763, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)), Invoker.invokeObject(2764, this))) {
                Invoker.invokeVoidWithArg(2757, this, Invoker.invokeObject(2765, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)));
                Invoker.invokeVoidWithArg(2767, this, Invoker.invokeObject(2766, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)));
                Invoker.invokeVoidWithArg(2769, this, Invoker.invokeObject(2768, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)));
                Invoker.invokeVoidWithArg(2771, this, Invoker.invokeObject(2770, (Episode) Invoker.invokeObjectWithInt(48, Invoker.invokeObject(2760, this), index)));

                // Runs once per matching episode, after that episode's four values have been
                // passed on.
                Invoker.invokeVoid(2772, this);
            }
        }
    }

    /**
     * Builds a link from a lookup on the object behind id 2773 and the flag from id 2774, puts it
     * into a new intent with two extra key/value pairs, and starts it. If starting throws any
     * Exception, a second intent with a different first argument and the same link is started
     * instead; a failure there reaches the caller. The view argument is not used.
     */
    private void launchPage(View view) {
        Object link = Invoker.invoke(307, Invoker.invokeObjectWithArg(177, Invoker.invokeObject(2773, this), Invoker.invoke(11, -104333543216482L)), Invoker.getInt(2774) != 0);

        Object intent = Invoker.getObject(57);

        Invoker.invokeVoidWithArgs(58, intent, Invoker.invoke(11, -104346428118370L), Invoker.invokeObject(31, link));

        Invoker.invoke(59, intent, Invoker.invoke(11, -104462392235362L), Invoker.invoke(11, -104543996613986L));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104698615436642L), Invoker.invoke(11, -104848939292002L));

        try {
            Invoker.invokeVoidWithArg(61, this, intent);
        } catch (Exception e) {
            // The fallback intent carries only the link, none of the two extra pairs set on the
            // first intent.
            Object fallbackIntent = Invoker.getObject(57);

            Invoker.invokeVoidWithArgs(58, fallbackIntent, Invoker.invoke(11, -104930543670626L), Invoker.invokeObject(31, link));

            Invoker.invokeVoidWithArg(61, this, fallbackIntent);
        }
    }

    /**
     * Static entry point that forwards all five arguments unchanged through id 2775 and adds no
     * logic of its own.
     */
    public static void handleSeasonItemClick(Season season, AdapterView parent, View view, int position, long id) {
        Invoker.invoke(2775, season, parent, view, position, id);
    }

    /**
     * Forwards the activity and view unchanged through id 2776.
     */
    public static void handleLaunchPage(Season season, View view) {
        Invoker.invokeVoidWithArg(2776, season, view);
    }

    /**
     * Builds an intent aimed at Episodes with this activity as the first argument, attaches eleven
     * values read from this activity, nine through id 60 and two ints through id 350, each under
     * its own fixed key from id 11, and starts it.
     */
    public final void openEpisodes() {
        Object intent = Invoker.getObject(57);

        Invoker.invokeVoidWithArgs(322, intent, this, Episodes.class);

        Invoker.invoke(60, intent, Invoker.invoke(11, -104093025047906L), Invoker.invokeObject(2762, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104118794851682L), Invoker.invokeObject(2777, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104144564655458L), Invoker.invokeObject(2778, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104166039491938L), Invoker.invokeObject(2779, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104191809295714L), Invoker.invokeObject(2780, this));

        Invoker.invokeObjectWithArgs(350, intent, Invoker.invoke(11, -104208989164898L), Invoker.invokeInt(2781, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104221874066786L), Invoker.invokeObject(2764, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104251938837858L), Invoker.invokeObject(2782, this));

        Invoker.invokeObjectWithArgs(350, intent, Invoker.invoke(11, -104269118707042L), Invoker.invokeInt(2783, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104286298576226L), Invoker.invokeObject(2784, this));

        Invoker.invoke(60, intent, Invoker.invoke(11, -104307773412706L), Invoker.invokeObject(2785, this));

        Invoker.invokeVoidWithArg(61, this, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Passes the saved-state bundle on before any window or view work.
        Invoker.invokeVoidWithArg(104, this, bundle);

        Invoker.invokeVoidWithInt(110, Invoker.invokeObject(108, Invoker.invokeObject(105, this)), Invoker.getInt(2786));

        Invoker.invokeVoidWithInt(470, Invoker.invokeObject(105, this), 0);

        // Creates the binding from the object returned by id 113, stores it, and passes its root
        // from id 2789 to id 117; later view lookups go through id 2797.
        Object binding = Invoker.invokeObject(2787, Invoker.invokeObject(113, this));

        Invoker.invokeVoidWithArg(2788, this, binding);

        Invoker.invokeVoidWithArg(117, this, Invoker.invokeObject(2789, binding));

        // Five values are read from the object behind id 197, each under its own fixed key, and
        // passed to this activity; the int read through id 508 also receives the int from id 2794.
        Invoker.invokeVoidWithArg(2790, this, Invoker.invokeObjectWithArg(199, Invoker.invokeObject(197, this), Invoker.invoke(11, -103921226356066L)));

        Invoker.invokeVoidWithArg(2791, this, Invoker.invokeObjectWithArg(199, Invoker.invokeObject(197, this), Invoker.invoke(11, -103938406225250L)));

        Invoker.invokeVoidWithArg(2792, this, Invoker.invokeObjectWithArg(199, Invoker.invokeObject(197, this), Invoker.invoke(11, -103964176029026L)));

        Invoker.invokeVoidWithArg(2793, this, Invoker.invokeObjectWithArg(199, Invoker.invokeObject(197, this), Invoker.invoke(11, -103985650865506L)));

        Invoker.invokeVoidWithArg(2755, this, Invoker.invokeObjectWithArg(199, Invoker.invokeObject(197, this), Invoker.invoke(11, -104011420669282L)));

        Invoker.invokeVoidWithInt(2795, this, Invoker.invoke(508, Invoker.invokeObject(197, this), Invoker.invoke(11, -104037190473058L), Invoker.getInt(2794)));

        // Creates a controller, binds it to this activity with id 119 and passes it to id 2796.
        Object controller = Invoker.getObject(118);

        Invoker.invokeVoidWithArg(119, controller, this);

        Invoker.invokeVoidWithArg(2796, this, controller);

        Object options = Invoker.getObject(34);

        Invoker.invokeVoid(35, options);

        // Loads an image into the view from ids 2797 and 2798 through the request chain built on
        // the options object; the source is a lookup on the object behind id 2773.
        Invoker.invokeObjectWithArg(39,
                Invoker.invokeObjectWithArg(38, Invoker.invokeObjectWithArg(37, Invoker.invokeObject(36, this), options), Invoker.invokeObjectWithArg(177, Invoker.invokeObject(2773, this), Invoker.invoke(11, -104050075374946L))),
                Invoker.invokeObject(2798, Invoker.invokeObject(2797, this)));

        // Only when a second lookup on that object passes the id 53 test does the same view get
        // the int from id 2799 through id 28.
        if (Invoker.invokeBooleanWithArg(53, Invoker.invokeObjectWithArg(177, Invoker.invokeObject(2773, this), Invoker.invoke(11, -104062960276834L)), Invoker.invoke(11, -104084435113314L))) {
            Invoker.invokeVoidWithInt(28, Invoker.invokeObject(2798, Invoker.invokeObject(2797, this)), Invoker.getInt(2799));
        }

        Object imageView = Invoker.invokeObject(2798, Invoker.invokeObject(2797, this));

        // Clicks on that view reach this activity through the listener bound by id 2801.
        Object clickListener = Invoker.getObject(2800);

        Invoker.invokeVoidWithArg(2801, clickListener, this);

        Invoker.invokeVoidWithArg(529, imageView, clickListener);

        Invoker.invokeVoidWithArg(2803, this, Invoker.getObject(2802));

        // A second controller is built the same way and passed to id 2796 again, so the last value
        // given to id 2796 is this later instance.
        Object secondController = Invoker.getObject(118);

        Invoker.invokeVoidWithArg(119, secondController, this);

        Invoker.invokeVoidWithArg(2796, this, secondController);

        // Counts down from the value from id 2804 while it stays above zero, with the next value
        // from id 2808. Each pass hands a value derived from the current count to id 2759 and
        // appends a new item built from 0, a fixed key and the values from ids 2764 and 2779. A
        // start of zero or less adds nothing and leaves the list as it was.
        for (int remaining = Invoker.invokeInt(2804, this); remaining > 0; remaining = Invoker.invoke(2808, remaining)) {
            Invoker.invokeVoidWithArg(2759, this, Invoker.invokeStaticWithInt(2805, remaining));

            Object items = Invoker.invokeObject(2751, this);

            Object item = Invoker.getObject(2806);

            Invoker.invoke(2807, item, 0, Invoker.invoke(11, -104088730080610L), Invoker.invokeObject(2764, this), Invoker.invokeObject(2779, this));

            Invoker.invokeBooleanWithArg(1187, items, item);
        }

        // The adapter is built only after the loop, so it receives the list already holding the
        // new items, together with the values from ids 576, 2762 and 2810.
        Object adapter = Invoker.getObject(2809);

        Invoker.invoke(2811, adapter, Invoker.invokeObject(576, this), Invoker.invokeObject(2751, this), Invoker.invokeObject(2762, this), Invoker.invokeObject(2810, this));

        Invoker.invokeVoidWithArg(2812, this, adapter);

        // The same list view from ids 2797 and 2813 gets the adapter and, below, the item click
        // listener bound to this activity.
        Invoker.invokeVoidWithArg(524, Invoker.invokeObject(2813, Invoker.invokeObject(2797, this)), adapter);

        Object seasonList = Invoker.invokeObject(2813, Invoker.invokeObject(2797, this));

        Object itemClickListener = Invoker.getObject(2814);

        Invoker.invokeVoidWithArg(2815, itemClickListener, this);

        Invoker.invokeVoidWithArg(539, seasonList, itemClickListener);
    }

}
