/*
 * Routes an input URL to one of several source-handler commands and reports the outcome through a
 * listener. A caller constructs it with an Activity context, which also initialises HttpClient.
 * The caller then sets a Listener directly or wraps a Callback, and finally calls fetchSources or
 * load. Both entry points lead to dispatchCommand, which tests the URL against a fixed chain of
 * case-insensitive patterns decoded at call time. It passes the URL, the current listener and
 * sometimes the activity to the first handler that matches. The listener field is shared state
 * read at dispatch time, so it has to be set before dispatching.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class DownloadManager {
    /**
     * Held as an Activity because several handlers take it as their context argument; it is set
     * only in the constructor.
     */
    public Activity activity;
    /**
     * Read on every dispatch rather than captured by a handler up front, so replacing it affects
     * only later calls; it stays null until setListener or setCallback runs.
     */
    public Listener listener;
    /**
     * Decoded once when the class is loaded and shared by all instances, unlike key1 to key34
     * below, which are decoded again for every new instance.
     */
    public static final String key0 = StringDecoder.decode(-17914506253666L);
    public final String key1 = StringDecoder.decode(-4862100641122L);
    public final String key2 = StringDecoder.decode(-5068259071330L);
    public final String key3 = StringDecoder.decode(-5274417501538L);
    public final String key4 = StringDecoder.decode(-5553590375778L);
    public final String key5 = StringDecoder.decode(-5794108544354L);
    public final String key6 = StringDecoder.decode(-5987382072674L);
    public final String key7 = StringDecoder.decode(-6275144881506L);
    public final String key8 = StringDecoder.decode(-6519958017378L);
    public final String key9 = StringDecoder.decode(-6773361087842L);
    public final String key10 = StringDecoder.decode(-6975224550754L);
    public final String key11 = StringDecoder.decode(-7198562850146L);
    public final String key12 = StringDecoder.decode(-7456260887906L);
    public final String key13 = StringDecoder.decode(-7653829383522L);
    public final String key14 = StringDecoder.decode(-7885757617506L);
    public final String key15 = StringDecoder.decode(-8061851276642L);
    public final String key16 = StringDecoder.decode(-8207880164706L);
    public final String key17 = StringDecoder.decode(-8349614085474L);
    public final String key18 = StringDecoder.decode(-8620197025122L);
    public final String key19 = StringDecoder.decode(-8783405782370L);
    public final String key20 = StringDecoder.decode(-9032513885538L);
    public final String key21 = StringDecoder.decode(-9238672315746L);
    public final String key22 = StringDecoder.decode(-9393291138402L);
    public final String key23 = StringDecoder.decode(-9642399241570L);
    public final String key24 = StringDecoder.decode(-9809902966114L);
    public final String key25 = StringDecoder.decode(-9904392246626L);
    public final String key26 = StringDecoder.decode(-10059011069282L);
    public final String key27 = StringDecoder.decode(-10222219826530L);
    public final String key28 = StringDecoder.decode(-10381133616482L);
    public final String key29 = StringDecoder.decode(-10544342373730L);
    public final String key30 = StringDecoder.decode(-10720436032866L);
    public final String key31 = StringDecoder.decode(-10883644790114L);
    public final String key32 = StringDecoder.decode(-11029673678178L);
    public final String key33 = StringDecoder.decode(-11184292500834L);
    public final String key34 = StringDecoder.decode(-11360386159970L);
    public DownloadManager(Context context) {
        // The cast throws ClassCastException for any Context that is not an Activity, such as an
        // application context, so callers must pass an Activity.
        this.activity = (Activity) context;
        // Runs here so HttpClient has its context before any command can be reached through
        // dispatchCommand.
        HttpClient.init(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Callback's users get a listener that forwards to it. */
    public void setCallback(Callback callback) {
        // Replaces any listener set earlier. The wrapper maps onSourcesLoaded to onResult and
        // onLoadFailed to onFailure, passing the arguments through unchanged.
        setListener(new Listener() {
            @Override
            public void onSourcesLoaded(ArrayList<VideoSource> sources, boolean multiple) {
                callback.onResult(sources, multiple);
            }

            @Override
            public void onLoadFailed() {
                callback.onFailure();
            }
        });
    }

    public void fetchSources(String url) {
        // Behaves the same as load; both hand the URL unchanged to dispatchCommand.
        dispatchCommand(url);
    }

    public void load(String url) {
        dispatchCommand(url);
    }

    // Hands the input to the first handler whose pattern matches; resets the listener if none does.
    public void dispatchCommand(String url) {
        // Checks run top to bottom and stop at the first hit, so a URL that matches several
        // patterns goes to the earliest one. Each pattern is decoded and compiled again on every
        // call.
        if (this.matches(StringDecoder.decode(-11527889884514L), url)) {
            FirstPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-11734048314722L), url)) {
            SecondPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-11983156417890L), url)) {
            ThirdPatternCommand.handle(activity,url, listener);
        } else if (this.matches(StringDecoder.decode(-12232264521058L), url)) {
            FourthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-12472782689634L), url)) {
            FifthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-12666056217954L), url)) {
            SixthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-12945229092194L), url)) {
            SeventhPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-13232991901026L), url)) {
            EighthPatternCommand.handle(activity, url, listener);
        } else if (this.matches(StringDecoder.decode(-13477805036898L), url)) {
            NinthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-13731208107362L), url)) {
            TenthPatternCommand.handle(url, listener);
        } else if (CommandLookup.find(url) != null) {
            LookupCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-13937366537570L), url)) {
            // This handler is the only one created as a new instance per call; the others are
            // invoked statically.
            new EleventhPatternCommand().handle(activity, url, listener);
        } else if (this.matches(StringDecoder.decode(-14139230000482L), url)) {
            TwelfthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-14362568299874L), url)) {
            ThirteenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-14620266337634L), url)) {
            FourteenthPatternCommand.handle(activity, url, listener);
        } else if (this.matches(StringDecoder.decode(-14817834833250L), url)) {
            FifteenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-15049763067234L), url)) {
            SixteenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-15225856726370L), url)) {
            SeventeenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-15371885614434L), url)) {
            EighteenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-15642468554082L), url)) {
            NineteenthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-15805677311330L), url)) {
            TwentiethPatternCommand.handle(activity, url, listener);
        } else if (this.matches(StringDecoder.decode(-16011835741538L), url)) {
            TwentyFirstPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-16166454564194L), url)) {
            TwentySecondPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-16333958288738L), url)) {
            TwentyThirdPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-16475692209506L), url)) {
            TwentyFourthPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-16638900966754L), url)) {
            TwentyFifthPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-16733390247266L), url)) {
            TwentySixthPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-16892304037218L), url)) {
            TwentySeventhPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-17055512794466L), url)) {
            TwentyEighthPatternCommand.handle(url, listener, activity);
        } else if (url.contains(StringDecoder.decode(-17231606453602L))) {
            KeywordCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-17261671224674L), url)) {
            TwentyNinthPatternCommand.handle(url, listener, activity);
        } else if (this.matches(StringDecoder.decode(-17437764883810L), url)) {
            ThirtiethPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-17600973641058L), url)) {
            ThirtyFirstPatternCommand.handle(url, listener);
        } else if (this.matches(StringDecoder.decode(-17747002529122L), url)) {
            ThirtySecondPatternCommand.handle(url, listener);
        } else {
            // Reached only when nothing above matched. The listener must be non-null at this
            // point, or this call throws NullPointerException.
            listener.onLoadFailed();
        }
    }

    /**
     * Compiles regexPattern on each call with CASE_INSENSITIVE and uses find, which succeeds on a
     * match anywhere in input rather than requiring the whole string to match. For example,
     * pattern "abc" against "xABCy" returns true. A malformed pattern throws
     * PatternSyntaxException.
     */
    public final boolean matches(String regexPattern, String input) {
        Pattern pattern = Pattern.compile(regexPattern, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(input).find();
    }

    /**
     * onSourcesLoaded hands over the sources along with a several-sources flag; onLoadFailed is
     * the path taken when no command applies.
     */
    public interface Listener {
        public void onSourcesLoaded(ArrayList<VideoSource> sources, boolean multiple);
        public void onLoadFailed();
    }

    /**
     * A simpler two-method alternative to Listener; setCallback adapts it to a Listener.
     */
    public interface Callback {
        void onResult(ArrayList<VideoSource> sources, boolean multiple);
        void onFailure();
    }
}
