/*
 * Runs the start-up screen: onCreate sets up the window, binding and an image, then either wires a
 * retry click or calls static id 1085, and reads the first entry of an array from a package
 * lookup. initSettings and initConfig work with a settings object reached through id 2963: the
 * first applies settings and starts a task with a completion listener bound to this activity, and
 * the second copies lookups from it into this activity and into the object behind id 2980.
 * dispatchResult takes a ConfigResult and either starts MainTv or Main with values carried over,
 * chosen by a reading from UiModeManager, or shows a message and the retry view.
 * checkInstalledCertificates and onStart can both end in id 16 on this activity.
 */
package com.talnotix.pikachu.view;

import android.app.UiModeManager;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import arm.Invoker;

import java.security.cert.X509Certificate;

import unnamed.BaseActivity;
import com.bumptech.glide.RequestBuilder;
import unnamed.RemoteConfig;
import unnamed.PreferenceStore;
import unnamed.SplashBinding;
import unnamed.ConfigResult;

// Member calls are resolved at runtime by numeric id through Invoker.
public class Splash extends BaseActivity {

    /**
     * No method here reads or writes these fields by name; each is reached only through its
     * Invoker id, so changing a field must be checked against the ids that reach it.
     */
    public static String configKey1;
    public static String configKey2;
    public static String configKey3;
    public static String configKey4;
    public static String configKey5;

    public SplashBinding splashBinding;

    public String cachedUrl;

    public PreferenceStore preferenceStore;

    public RemoteConfig remoteConfig;

    public String packageName;
    public String channelName;

    public String channelUrl;

    public String clientId;
    public String clientSecret;

    public String appVersion;

    public int retryCount = 0;

    public boolean configLoaded = false;

    /**
     * Ignores the view and runs id 2923 on this activity, the same call onCreate makes when it
     * wires the retry listener.
     */
    private void dispatchClick(View view) {
        Invoker.invokeVoid(2923, this);
    }

    /**
     * Calls id 2924 first, the same call initSettings makes just before starting its task, then
     * branches on the boolean from id 600. The visibility and flag ints are read before the branch
     * because both paths use them.
     */
    private void dispatchResult(ConfigResult result) {
        Invoker.invokeVoid(2924, this);

        boolean successful = Invoker.invokeBoolean(600, result);

        int visibility = Invoker.getInt(2925);

        int flagValue = Invoker.getInt(2926);

        if (successful) {
            // Navigation runs only when id 356 on the value from id 2927 returns false; otherwise
            // the method goes straight to the view updates that follow.
            if (!Invoker.invokeBoolean(356, Invoker.invokeObject(2927, this))) {
                // Any Exception while converting the id 2927 value with id 307 and the flag is
                // dropped, so navigation still goes ahead without the id 2928 call.
                try {
                    Invoker.invokeVoidWithArg(2928, this, Invoker.invoke(307, Invoker.invokeObject(2927, this), flagValue != 0));
                } catch (Exception e) {}

                UiModeManager manager = (UiModeManager) Invoker.invokeObjectWithArg(316, this, Invoker.invoke(11, -108525431297378L));

                Invoker.invokeVoid(2929, Invoker.invokeObject(2927, this));

                Object intent;
                long extraKeyId;

                // Compares the int read from the UiModeManager with the constant from id 2930:
                // equal starts MainTv with three values, any other reading starts Main with six.
                // Each branch only picks the key for the shared int extra, which is then added
                // once after the branch.
                if (Invoker.invokeInt(317, manager) == Invoker.getInt(2930)) {
                    intent = Invoker.getObject(57);
                    Invoker.invokeVoidWithArgs(322, intent, this, MainTv.class);
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108555496068450L), Invoker.invokeObject(2927, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108572675937634L), Invoker.invokeObject(2931, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108589855806818L), Invoker.invokeObject(2932, this));
                    extraKeyId = -108619920577890L;
                } else {
                    intent = Invoker.getObject(57);
                    Invoker.invokeVoidWithArgs(322, intent, this, Main.class);
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108632805479778L), Invoker.invokeObject(2927, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108649985348962L), Invoker.invokeObject(2933, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108662870250850L), Invoker.invokeObject(2934, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108675755152738L), Invoker.invokeObject(2931, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108692935021922L), Invoker.invokeObject(2935, this));
                    Invoker.invoke(60, intent, Invoker.invoke(11, -108714409858402L), Invoker.invokeObject(2932, this));
                    extraKeyId = -108744474629474L;
                }

                // Adds the int from id 2936 under the key chosen by the branch, then starts the
                // intent.
                Invoker.invokeObjectWithArgs(350, intent, Invoker.invoke(11, extraKeyId), Invoker.invokeInt(2936, this));

                Invoker.invokeVoidWithArg(61, this, intent);
            }

            // These view updates run on every successful result, whether or not navigation
            // happened.
            Invoker.invokeVoid(390, Invoker.invokeObject(2938, Invoker.invokeObject(2937, this)));

            Invoker.invokeVoidWithInt(393, Invoker.invokeObject(2939, Invoker.invokeObject(2937, this)), visibility);
        } else {
            // Picks one of two fixed keys by the boolean from id 2940, builds the message with the
            // flag value through id 252 and shows it via id 253, then applies the same visibility
            // and passes 0 to the view from id 2941.
            Invoker.invokeVoid(253, Invoker.invokeObjectWithArgs(252, this, Invoker.invoke(11, !Invoker.invokeBoolean(2940, this) ? -108757359531362L : -108903388419426L), flagValue));

            Invoker.invokeVoidWithInt(393, Invoker.invokeObject(2939, Invoker.invokeObject(2937, this)), visibility);

            Invoker.invokeVoidWithInt(604, Invoker.invokeObject(2941, Invoker.invokeObject(2937, this)), 0);
        }
    }

    /**
     * Static entry point that forwards the activity and view unchanged through id 2942.
     */
    public static void handleClick(Splash splash, View view) {
        Invoker.invokeVoidWithArg(2942, splash, view);
    }

    /**
     * Forwards the activity and result unchanged through id 2943.
     */
    public static void handleResult(Splash splash, ConfigResult result) {
        Invoker.invokeVoidWithArg(2943, splash, result);
    }

    // Builds the native library name character by character before loading it.
    public final boolean loadNativeLib() {
        // Allocates a char array of the length from id 2944 and writes four chars, the first at
        // index 0 and the others at the indexes from ids 2949, 2950 and 2952, all of which must
        // lie within that length. The string from id 2954 goes to id 2955. After a load without
        // error the result is whether the second index is non-zero; an UnsatisfiedLinkError
        // returns false.
        int length = Invoker.getInt(2944);

        try {
            char[] chars = Invoker.newCharArray(2945, length);

            Invoker.invoke(2947, chars, (char) Invoker.getInt(2946), 0);

            int secondChar = Invoker.getInt(2948);

            int secondIndex = Invoker.getInt(2949);

            Invoker.invoke(2947, chars, (char) secondChar, secondIndex);

            int thirdIndex = Invoker.getInt(2950);

            Invoker.invoke(2947, chars, (char) Invoker.getInt(2951), thirdIndex);

            int fourthIndex = Invoker.getInt(2952);

            Invoker.invoke(2947, chars, (char) Invoker.getInt(2953), fourthIndex);

            Invoker.invokeVoid(2955, Invoker.invoke(2954, chars));

            return secondIndex != 0;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }

    /**
     * Gets the ConnectivityManager through id 316 and asks it for an object through id 715; null
     * means false, otherwise the boolean from id 716 decides. Any Exception on the way is passed
     * to id 717 and also yields false, so callers get false instead of an exception.
     */
    public boolean isNetworkAvailable() {
        try {
            Object activeNetwork = Invoker.invokeObject(715, (ConnectivityManager) Invoker.invokeObjectWithArg(316, this, Invoker.invoke(11, -108220488619362L)));

            if (activeNetwork != null) {
                return Invoker.invokeBoolean(716, activeNetwork);
            }

            return false;
        } catch (Exception e) {
            Invoker.invokeVoid(717, e);

            return false;
        }
    }

    /**
     * Works in a fixed order: a string check, four static calls, view setup, and then, only when
     * id 2961 on the shared object from id 748 is false, builds and applies settings and starts a
     * task whose completion reaches a listener bound to this activity.
     */
    public final void initSettings() {
        // Tests a string derived from the value of id 707 through ids 2956, 2957 and 1477 against
        // a fixed value; a mismatch calls static id 1085 with 0 and setup goes on either way.
        // onStart runs the same kind of test with another value.
        if (!Invoker.invokeBooleanWithArg(53, Invoker.invokeObject(1477, Invoker.invokeObjectWithArg(2957, Invoker.invokeObject(2956, this), Invoker.invokeObject(707, this))), Invoker.invoke(11, -106889048757602L))) {
            Invoker.invokeStaticVoidWithInt(1085, 0);
        }

        Invoker.invokeStaticVoid(973);

        Invoker.invokeStaticVoid(974);

        Invoker.invokeStaticVoid(975);

        Invoker.invokeStaticVoid(976);

        // The view from id 2941 gets the int from id 2958, and the view from id 2938 gets two ints
        // resolved through id 397 against the object from id 395 before id 401 runs on it.
        Invoker.invokeVoidWithInt(604, Invoker.invokeObject(2941, Invoker.invokeObject(2937, this)), Invoker.getInt(2958));

        Invoker.invokeVoidWithInt(398, Invoker.invokeObject(2938, Invoker.invokeObject(2937, this)), Invoker.invoke(397, Invoker.invokeObject(395, this), Invoker.getInt(2959)));

        Invoker.invokeVoidWithInt(400, Invoker.invokeObject(2938, Invoker.invokeObject(2937, this)), Invoker.invoke(397, Invoker.invokeObject(395, this), Invoker.getInt(2960)));

        Invoker.invokeVoid(401, Invoker.invokeObject(2938, Invoker.invokeObject(2937, this)));

        if (!Invoker.invokeBoolean(2961, Invoker.getObject(748))) {
            Invoker.invokeObject(663, this);

            Invoker.invokeVoidWithArg(2962, this, Invoker.getObject(664));

            // Builds the settings from a builder given 0L through id 667 and applies them with id
            // 669, then passes the int from id 2964 through id 671, so both are in place before
            // the task from id 672 is created.
            Object settingsBuilder = Invoker.getObject(665);

            Invoker.invokeVoid(666, settingsBuilder);

            Object settings = Invoker.invokeObject(668, Invoker.invoke(667, settingsBuilder, 0L));

            Invoker.invokeObjectWithArg(669, Invoker.invokeObject(2963, this), settings);

            Invoker.invokeObjectWithInt(671, Invoker.invokeObject(2963, this), Invoker.getInt(2964));

            // Runs id 2924 just before the task starts, the same call dispatchResult makes first
            // when it handles a result.
            Invoker.invokeVoid(2924, this);

            Object task = Invoker.invokeObject(672, Invoker.invokeObject(2963, this));

            Object completeListener = Invoker.getObject(2965);

            Invoker.invokeVoidWithArg(2966, completeListener, this);

            // Registers the listener with this activity as the first argument, so the callback is
            // tied to this screen.
            Invoker.invoke(675, task, this, completeListener);
        }
    }

    /**
     * Copies six lookups from the object behind id 2963 into this activity, then fills the object
     * behind id 2980 with twenty-two key/value pairs through id 1980: four with fixed values, two
     * with the activity's values from ids 2931 and 2935, and sixteen looked up with id 601. It
     * reads that object as it stands when called; nothing here waits for the task started in
     * initSettings.
     */
    public final void initConfig() {
        Object value = Invoker.invoke(11, -106927703463266L);

        // The same value from id 11 is handed to four ids in a row.
        Invoker.invokeVoid(2967, value);
        Invoker.invokeVoid(2968, value);
        Invoker.invokeVoid(2969, value);
        Invoker.invokeVoid(2970, value);

        Invoker.invokeVoidWithArg(2971, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -106931998430562L)));

        Invoker.invokeVoidWithArg(2973, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.getObject(2972)));

        Invoker.invokeVoidWithArg(2975, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.getObject(2974)));

        Invoker.invokeVoidWithArg(2977, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.getObject(2976)));

        // dispatchResult later calls id 2928 with a value converted by id 307 from the value of id
        // 2927, so what is passed here may be replaced there.
        Invoker.invokeVoidWithArg(2928, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -106944883332450L)));

        Invoker.invokeVoidWithArg(2979, this, Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.getObject(2978)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -106962063201634L), Invoker.invoke(11, -107009307841890L));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107314250519906L), Invoker.invoke(11, -107331430389090L));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107391559931234L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107408739800418L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107425919669602L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107464574375266L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107503229080930L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107524703917410L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107546178753890L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107567653590370L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107589128426850L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107614898230626L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107640668034402L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107662142870882L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107683617707362L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107713682478434L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107743747249506L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107765222085986L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107786696922466L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107803876791650L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107821056660834L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107833941562722L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107846826464610L), Invoker.invoke(11, -107864006333794L));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107885481170274L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107902661039458L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107919840908642L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -107945610712418L)));

        // These two pairs reuse the values from ids 2931 and 2935, which dispatchResult also
        // forwards to Main.
        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107971380516194L), Invoker.invokeObject(2931, this));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -107988560385378L), Invoker.invokeObject(2935, this));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -108010035221858L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -108027215091042L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -108044394960226L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -108070164764002L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -108095934567778L), Invoker.invoke(11, -108117409404258L));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -108143179208034L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -108156064109922L)));

        Invoker.invokeVoidWithArgs(1980, Invoker.invokeObject(2980, this), Invoker.invoke(11, -108168949011810L),
                Invoker.invokeObjectWithArg(601, Invoker.invokeObject(2963, this), Invoker.invoke(11, -108194718815586L)));
    }

    // Compares the issuer names of the stored certificates with a list of names.
    @Override
    public void checkInstalledCertificates() {
        // Collects one value per stored certificate into the issuers collection, then splits the
        // text read here into names and tests each name against that collection.
        Object namesText = Invoker.invoke(11, -108314977899874L);

        Object issuers = Invoker.getObject(9);

        Invoker.invokeVoid(10, issuers);

        try {
            // Loads the key store named by a fixed value with two null arguments; a null store
            // skips collection, and any Exception is passed to id 717 while keeping whatever was
            // gathered so far.
            Object keyStore = Invoker.invokeObject(2981, Invoker.invoke(11, -108448121886050L));

            if (keyStore != null) {
                Invoker.invoke(2982, keyStore, (Object) null, (char[]) null);

                Object aliases = Invoker.invokeObject(2983, keyStore);

                // Each alias from id 2985 fetches its entry, cast to X509Certificate, and the
                // value derived through ids 2987 and 2988 is appended; an entry of another type
                // throws ClassCastException, which ends collection through the catch.
                while (Invoker.invokeBoolean(2984, aliases)) {
                    Invoker.invokeObjectWithArg(12, issuers,
                            Invoker.invokeObject(2988, Invoker.invokeObject(2987, (X509Certificate) Invoker.invokeObjectWithArg(2986, keyStore, (String) Invoker.invokeObject(2985, aliases)))));
                }
            }
        } catch (Exception e) {
            Invoker.invokeVoid(717, e);
        }

        Object names = Invoker.getObject(514);

        // Splits the text by a fixed separator with id 516, turns the array into a collection with
        // id 517 and adds all of it to the new names collection.
        Invoker.invokeVoidWithArg(518, names, Invoker.invoke(517, Invoker.invokeArrayWithArg(516, namesText, Invoker.invoke(11, -108512546395490L))));

        Object iterator = Invoker.invokeObject(1518, names);

        while (Invoker.invokeBoolean(1519, iterator)) {
            String name = (String) Invoker.invokeObject(1520, iterator);

            // The test runs against one value derived from the whole issuers collection by id 14,
            // not against each certificate. There is no break, so every matching name repeats the
            // flag, the messages and the id 16 call.
            if (Invoker.invokeBooleanWithArg(54, Invoker.invokeObject(14, issuers), name)) {
                Invoker.invokeVoidWithBoolean(2990, this, Invoker.getInt(2989) != 0);

                // Shows the message from id 2993 as many times as the count from id 2991, with the
                // next count from id 269.
                for (int i = 0; i < Invoker.getInt(2991); i = Invoker.invoke(269, i)) {
                    Invoker.invokeVoid(253, Invoker.invoke(2993, this, Invoker.getInt(2992), 0));
                }

                Invoker.invokeVoid(16, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Id 2994 runs before the window is fetched and before the bundle is passed on, so it sees
        // the activity before any setup.
        Invoker.invokeVoid(2994, this);

        Object window = Invoker.invokeObject(105, this);

        Invoker.invokeVoidWithArg(104, this, bundle);

        // Two ints from ids 2995 and 2996 are applied to the window one after the other.
        Invoker.invokeVoidWithInt(107, window, Invoker.getInt(2995));

        Invoker.invokeVoidWithInt(107, window, Invoker.getInt(2996));

        Object binding = Invoker.invokeObject(2997, Invoker.invokeObject(113, this));

        Invoker.invokeVoidWithArg(2998, this, binding);

        Invoker.invokeVoidWithArg(117, this, Invoker.invokeObject(2999, binding));

        // Creates a controller, binds it to this activity, stores it through id 3000, and passes
        // it a fixed key with 0 through id 347.
        Object controller = Invoker.getObject(118);

        Invoker.invokeVoidWithArg(119, controller, this);

        Invoker.invokeVoidWithArg(3000, this, controller);

        Invoker.invokeVoidWithArgAndInt(347, controller, Invoker.invoke(11, -106704365163874L), 0);

        Invoker.invokeVoid(3001, this);

        Object options = Invoker.getObject(34);

        Invoker.invokeVoid(35, options);

        Object requestManager = Invoker.invokeObjectWithArg(37, Invoker.invokeObject(36, this), options);

        int imageId = Invoker.getInt(3002);

        // Loads the image with the int from id 3002 through the Glide RequestBuilder chain into
        // the view from ids 2937 and 3005; the same int goes in twice, once through static id 3003
        // and once through id 361.
        Invoker.invokeObjectWithArg(39, (RequestBuilder) Invoker.invokeObjectWithInt(361, Invoker.invokeObjectWithArg(3004, requestManager, Invoker.invokeStaticWithInt(3003, imageId)), imageId), Invoker.invokeObject(3005, Invoker.invokeObject(2937, this)));

        boolean detected = Invoker.invokeBoolean(1341, this);

        int flagValue = Invoker.getInt(3006);

        // When id 1341 or id 3007 reports true, static id 1085 is called with the flag value and
        // no retry listener is set. Otherwise the retry path is wired only when id 3008 is true
        // and id 749 on the shared object from id 748 is false; in any other case nothing is set
        // up here.
        if (!detected && !Invoker.invokeBoolean(3007, this)) {
            if (Invoker.invokeBoolean(3008, this) && !Invoker.invokeBoolean(749, Invoker.getObject(748))) {
                Invoker.invokeObject(663, this);

                Invoker.invokeVoidWithBoolean(1052, Invoker.getObject(1051), flagValue != 0);

                Invoker.invokeVoid(2923, this);

                // Clicks on the view from id 2941 reach this activity through the listener bound
                // by id 3010.
                Object retryView = Invoker.invokeObject(2941, Invoker.invokeObject(2937, this));

                Object clickListener = Invoker.getObject(3009);

                Invoker.invokeVoidWithArg(3010, clickListener, this);

                Invoker.invokeVoidWithArg(533, retryView, clickListener);
            }
        } else {
            Invoker.invokeStaticVoidWithInt(1085, flagValue);
        }

        try {
            // This branch never runs; it lets the catch name the checked NameNotFoundException,
            // which Java otherwise rejects when no call in the try declares it.
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }

            // Only the first entry of the array from id 3012 is used, so an empty array throws
            // ArrayIndexOutOfBoundsException, which this catch does not handle. The value passed
            // to id 3017 is built from that entry's object from id 3013 and an int derived from
            // the same object through ids 3014 and 3015.
            Object[] signatures = Invoker.invokeArray(3012, Invoker.invokeObjectWithArgs(708, Invoker.invokeObject(707, this), Invoker.invokeObject(1699, this), Invoker.getInt(3011)));

            Invoker.invokeVoidWithArg(3017, this, Invoker.invokeObjectWithInt(3016, Invoker.invokeObject(3013, signatures[0]), Invoker.invoke(3015, Invoker.invokeInt(3014, Invoker.invokeObject(3013, signatures[0])))));
        } catch (PackageManager.NameNotFoundException e) {
            Invoker.invokeVoid(3018, e);
        }

        Invoker.invokeVoid(1080, Invoker.invoke(1079, Invoker.invokeObjectWithArg(1078, Invoker.invokeObject(1076, this), Invoker.getObject(1077)), false));
    }

    @Override
    public void onStart() {
        // After id 541, repeats the string test from initSettings against another fixed value; a
        // mismatch here calls id 16, the same call that follows a certificate match, instead of
        // static id 1085.
        Invoker.invokeVoid(541, this);

        if (!Invoker.invokeBooleanWithArg(53, Invoker.invokeObject(1477, Invoker.invokeObjectWithArg(2957, Invoker.invokeObject(2956, this), Invoker.invokeObject(707, this))), Invoker.invoke(11, -108276323194210L))) {
            Invoker.invokeVoid(16, this);
        }
    }

}
