/*
 * Fills a table of operations indexed by integer id. Each slot assigned here holds a lambda that
 * casts the elements of its Object[] argument to the types it expects, evaluates one call, field
 * or array access, constant or division, and returns the result, or null for a void call. register
 * is the entry point and runs the platform group, then the Splash group, then the outside group.
 * The ids these groups assign directly never overlap, so the order does not decide any slot.
 * Argument positions and boxed types form each slot's contract, and a mismatch surfaces only when
 * that slot runs.
 */
package arm;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.talnotix.pikachu.R;
import com.talnotix.pikachu.view.Splash;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;

import unnamed.AdsInitializer;
import unnamed.BaseActivity;
import unnamed.ConfigResult;
import unnamed.ConfigSettings;
import unnamed.OutsideCalls;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.SplashBinding;

/** Invoker ids of Splash. Ids other groups use too are in {@link SharedIds}. */
final class StartIds {

    private StartIds() {
    }

    /**
     * The highest id written directly is 3018, so t must have at least 3019 elements; a shorter
     * array throws ArrayIndexOutOfBoundsException during registration.
     */
    static void register(Invoker.Op[] t) {
        shared(t);
        splash(t);
        outside(t);
    }

    /** Members of the platform and the shared classes. */
    private static void shared(Invoker.Op[] t) {
        // Void calls end with return null, so every slot yields a value and callers can treat all
        // ids alike.
        t[16] = o -> {
            ((Activity) o[0]).finish();
            return null;
        };
        t[317] = o -> ((UiModeManager) o[0]).getCurrentModeType();
        t[347] = o -> {
            ((PreferenceStore) o[0]).putInt((String) o[1], (Integer) o[2]);
            return null;
        };
        // The double cast unboxes o[1] into the int resource id that error expects; a null o[1]
        // throws NullPointerException here.
        t[361] = o -> ((RequestBuilder<?>) o[0]).error((int) (Integer) o[1]);
        // String.split reads o[1] as a regular expression, so a separator such as "." or "|" must
        // be escaped by the caller.
        t[516] = o -> ((String) o[0]).split((String) o[1]);
        // Arrays.asList gives a fixed-size view backed by the array, so add or remove on it throws
        // UnsupportedOperationException; slot 518 copies any collection into a growable ArrayList.
        t[517] = o -> Arrays.asList((Object[]) o[0]);
        Invoker.init(t, 518, o -> new ArrayList<>((Collection<?>) o[0]));
        t[533] = o -> {
            ((Button) o[0]).setOnClickListener((View.OnClickListener) o[1]);
            return null;
        };
        t[600] = o -> ((ConfigResult) o[0]).isSuccessful();
        t[601] = o -> ((RemoteConfig) o[0]).getString((String) o[1]);
        t[604] = o -> {
            ((Button) o[0]).setVisibility((Integer) o[1]);
            return null;
        };
        t[663] = o -> {
            AdsInitializer.initialize((Context) o[0]);
            return null;
        };
        t[664] = o -> RemoteConfig.getInstance();
        t[665] = Invoker.NEW;
        Invoker.init(t, 666, o -> new ConfigSettings.Builder());
        // o[1] must be a boxed Long; an Integer fails the cast with ClassCastException even though
        // the value would fit.
        t[667] = o -> ((ConfigSettings.Builder) o[0]).setMinimumFetchIntervalInSeconds((Long) o[1]);
        t[668] = o -> ((ConfigSettings.Builder) o[0]).build();
        t[669] = o -> {
            ((RemoteConfig) o[0]).setConfigSettings((ConfigSettings) o[1]);
            return null;
        };
        t[671] = o -> {
            ((RemoteConfig) o[0]).setDefaults((Integer) o[1]);
            return null;
        };
        t[672] = o -> ((RemoteConfig) o[0]).fetch();
        t[675] = o -> ((ConfigResult) o[0]).addOnCompleteListener((Activity) o[1],
                (ConfigResult.OnCompleteListener) o[2]);
        t[708] = o -> ((PackageManager) o[0]).getPackageInfo((String) o[1], (Integer) o[2]);
        // System.exit stops the process, so the return after it is not reached in practice.
        t[1085] = o -> {
            System.exit((Integer) o[0]);
            return null;
        };
        // isBlocked finishes nothing by itself here; the slot only reports its boolean.
        t[1341] = o -> ((BaseActivity) o[0]).isBlocked();
        t[1477] = o -> ((CharSequence) o[0]).toString();
        t[1699] = o -> ((Context) o[0]).getPackageName();
        t[1980] = o -> {
            ((PreferenceStore) o[0]).putString((String) o[1], (String) o[2]);
            return null;
        };
    }

    /** Splash's own members, its binding, and the constants and calls only Splash uses. */
    private static void splash(Invoker.Op[] t) {
        t[2923] = o -> {
            ((Splash) o[0]).initSettings();
            return null;
        };
        t[2924] = o -> {
            ((Splash) o[0]).initConfig();
            return null;
        };
        t[2925] = o -> View.GONE;
        t[2926] = o -> Toast.LENGTH_LONG;
        t[2927] = o -> ((Splash) o[0]).cachedUrl;
        t[2928] = o -> ((Splash) o[0]).cachedUrl = (String) o[1];
        t[2929] = o -> Splash.configKey5 = (String) o[0];
        t[2930] = o -> Configuration.UI_MODE_TYPE_TELEVISION;
        t[2931] = o -> ((Splash) o[0]).channelUrl;
        t[2932] = o -> ((Splash) o[0]).clientSecret;
        t[2933] = o -> ((Splash) o[0]).packageName;
        t[2934] = o -> ((Splash) o[0]).channelName;
        t[2935] = o -> ((Splash) o[0]).clientId;
        t[2936] = o -> ((Splash) o[0]).retryCount;
        t[2937] = o -> ((Splash) o[0]).splashBinding;
        t[2938] = o -> ((SplashBinding) o[0]).pacLoading;
        t[2939] = o -> ((SplashBinding) o[0]).loading;
        t[2940] = o -> ((Splash) o[0]).isNetworkAvailable();
        t[2941] = o -> ((SplashBinding) o[0]).retry;
        // The method is named by a string and a parameter list, so the compiler never checks that
        // dispatchClick(View) exists on Splash; renaming it or changing its parameter type breaks
        // this slot only at run time. The same holds for dispatchResult(ConfigResult) in 2943.
        t[2942] = o -> Invoker.privateCall(Splash.class, o[0], "dispatchClick", new Class<?>[]{View.class}, o[1]);
        t[2943] = o -> Invoker.privateCall(Splash.class, o[0], "dispatchResult", new Class<?>[]{ConfigResult.class},
                o[1]);
        // the native library's name: four hidden char codes, here letters made from the ids
        t[2944] = o -> 4;
        t[2945] = o -> new char[(Integer) o[0]];
        t[2946] = o -> letter(2946);
        // Argument order is array, then the character, then the index; the index must lie within
        // the length given to 2945, here 4, so valid indices are 0 to 3.
        t[2947] = o -> ((char[]) o[0])[(Integer) o[2]] = (Character) o[1];
        t[2948] = o -> letter(2948);
        t[2949] = o -> 1;
        t[2950] = o -> 2;
        t[2951] = o -> letter(2951);
        t[2952] = o -> 3;
        t[2953] = o -> letter(2953);
        // String.valueOf copies the whole array, so any position left unset stays the zero
        // character inside the resulting name.
        t[2954] = o -> String.valueOf((char[]) o[0]);
        t[2955] = o -> {
            // System.loadLibrary throws UnsatisfiedLinkError when no library of that name can be
            // found for the app.
            System.loadLibrary((String) o[0]);
            return null;
        };
        t[2956] = o -> ((Context) o[0]).getApplicationInfo();
        t[2957] = o -> ((ApplicationInfo) o[0]).loadLabel((PackageManager) o[1]);
        t[2958] = o -> View.GONE;
        t[2959] = o -> R.color.yellow;
        t[2960] = o -> R.color.red;
        t[2962] = o -> ((Splash) o[0]).remoteConfig = (RemoteConfig) o[1];
        t[2963] = o -> ((Splash) o[0]).remoteConfig;
        t[2964] = o -> R.xml.config;
        t[2965] = Invoker.NEW;
        // The listener keeps o[0] as the Splash it forwards to, and every completed result goes to
        // the static Splash.handleResult together with that activity.
        Invoker.init(t, 2966, o -> (ConfigResult.OnCompleteListener) r -> Splash.handleResult((Splash) o[0], r));
        t[2967] = o -> Splash.configKey1 = (String) o[0];
        t[2968] = o -> Splash.configKey2 = (String) o[0];
        t[2969] = o -> Splash.configKey3 = (String) o[0];
        t[2970] = o -> Splash.configKey4 = (String) o[0];
        t[2971] = o -> ((Splash) o[0]).packageName = (String) o[1];
        Invoker.str(t, 2972);
        t[2973] = o -> ((Splash) o[0]).channelName = (String) o[1];
        Invoker.str(t, 2974);
        t[2975] = o -> ((Splash) o[0]).channelUrl = (String) o[1];
        Invoker.str(t, 2976);
        t[2977] = o -> ((Splash) o[0]).clientId = (String) o[1];
        Invoker.str(t, 2978);
        t[2979] = o -> ((Splash) o[0]).clientSecret = (String) o[1];
        t[2980] = o -> ((Splash) o[0]).preferenceStore;
        // The store must be loaded through 2982 before 2983 or 2986 are used; aliases and
        // getCertificate throw KeyStoreException on a store that is not initialised.
        t[2981] = o -> KeyStore.getInstance((String) o[0]);
        t[2982] = o -> {
            ((KeyStore) o[0]).load((InputStream) o[1], (char[]) o[2]);
            return null;
        };
        t[2983] = o -> ((KeyStore) o[0]).aliases();
        t[2984] = o -> ((Enumeration<?>) o[0]).hasMoreElements();
        // nextElement returns Object; callers pass it on to 2986, which casts the alias to String.
        t[2985] = o -> ((Enumeration<?>) o[0]).nextElement();
        t[2986] = o -> ((KeyStore) o[0]).getCertificate((String) o[1]);
        // getCertificate returns a plain Certificate, so a non-X.509 entry fails the cast with
        // ClassCastException.
        t[2987] = o -> ((X509Certificate) o[0]).getIssuerDN();
        t[2988] = o -> ((Principal) o[0]).getName();
        t[2989] = o -> 1;
        t[2990] = o -> ((Splash) o[0]).configLoaded = (Boolean) o[1];
        t[2991] = o -> 4;
        t[2992] = o -> R.string.certificate_toast;
        // The text comes from a string resource id, and the duration is Toast.LENGTH_LONG from
        // slot 2926.
        t[2993] = o -> Toast.makeText((Context) o[0], (int) (Integer) o[1], (Integer) o[2]);
        t[2994] = o -> {
            ((Splash) o[0]).checkInstalledCertificates();
            return null;
        };
        t[2995] = o -> WindowManager.LayoutParams.FLAG_FULLSCREEN;
        t[2996] = o -> WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        t[2997] = o -> SplashBinding.inflate((LayoutInflater) o[0]);
        t[2998] = o -> ((Splash) o[0]).splashBinding = (SplashBinding) o[1];
        t[2999] = o -> ((SplashBinding) o[0]).getRoot();
        t[3000] = o -> ((Splash) o[0]).preferenceStore = (PreferenceStore) o[1];
        t[3001] = o -> {
            ((BaseActivity) o[0]).prepareScreen();
            return null;
        };
        t[3002] = o -> R.drawable.logo;
        // Boxing the drawable id makes 3004 pick RequestManager.load(Integer), Glide's overload
        // for a resource id.
        t[3003] = o -> Integer.valueOf((Integer) o[0]);
        t[3004] = o -> ((RequestManager) o[0]).load((Integer) o[1]);
        t[3005] = o -> ((SplashBinding) o[0]).logo;
        t[3006] = o -> 1;
        t[3007] = o -> ((Activity) o[0]).isFinishing();
        t[3008] = o -> ((Splash) o[0]).loadNativeLib();
        t[3009] = Invoker.NEW;
        // As with 2966, the click listener captures o[0] as its Splash and passes each click to
        // the static Splash.handleClick.
        Invoker.init(t, 3010, o -> (View.OnClickListener) v -> Splash.handleClick((Splash) o[0], v));
        t[3011] = o -> PackageManager.GET_SIGNATURES;
        // PackageInfo.signatures is filled only when the package info was requested with
        // GET_SIGNATURES, the flag slot 3011 supplies.
        t[3012] = o -> ((PackageInfo) o[0]).signatures;
        t[3013] = o -> ((Signature) o[0]).toCharsString();
        t[3014] = o -> ((String) o[0]).length();
        // Integer division rounds down: a 10-character string gives 5, and substring(5) in 3016
        // keeps characters 5 to 9; an 11-character string also gives 5 and keeps the last 6.
        t[3015] = o -> (Integer) o[0] / 2;
        t[3016] = o -> ((String) o[0]).substring((Integer) o[1]);
        t[3017] = o -> ((Splash) o[0]).appVersion = (String) o[1];
        t[3018] = o -> {
            ((Exception) o[0]).printStackTrace();
            return null;
        };
    }

    /** The outside calls whose targets the source leaves unnamed (stand-in: unnamed.OutsideCalls). */
    private static void outside(Invoker.Op[] t) {
        t[748] = o -> OutsideCalls.STATE;
        t[749] = o -> ((OutsideCalls) o[0]).isActive();
        t[2961] = o -> ((OutsideCalls) o[0]).isActive();
        // The lambda does not use id, so all four ids 973, 974, 975 and 976 run the same setUp
        // call.
        for (int id = 973; id <= 976; id++) {
            t[id] = o -> {
                OutsideCalls.setUp();
                return null;
            };
        }
        t[1051] = o -> OutsideCalls.getInstance();
        t[1052] = o -> {
            ((OutsideCalls) o[0]).setEnabled((Boolean) o[1]);
            return null;
        };
        t[1076] = o -> OutsideCalls.with((Context) o[0]);
        t[1077] = o -> OutsideCalls.OPTION;
        t[1078] = o -> ((OutsideCalls.Builder) o[0]).option(o[1]);
        t[1079] = o -> ((OutsideCalls.Builder) o[0]).enabled((Boolean) o[1]);
        t[1080] = o -> {
            ((OutsideCalls.Builder) o[0]).start();
            return null;
        };
    }

    /** A hidden char code's stand-in: a letter made from the id alone. */
    private static int letter(int id) {
        // id % 26 is 0 to 25 for any non-negative id, so the result always lies between 'a' and
        // 'z'. It is returned as an int, not a char.
        return 'a' + id % 26;
    }
}
