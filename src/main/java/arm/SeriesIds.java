/*
 * Fills slots of an Invoker.Op table for a web embedding screen and its page and chrome clients,
 * so each slot id stands for one operation on an Object[] of arguments. Each lambda casts the
 * entries it needs, makes one Android, WebView or Embed call, and returns the result, or null for
 * a void call. Some slots read no arguments and only return a constant, such as View.GONE or a
 * resource id. register runs shared and then embed, and the two write disjoint indices, so
 * swapping them would not change the table.
 */
package arm;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnotix.pikachu.R;
import com.talnotix.pikachu.view.Embed;
import com.talnotix.pikachu.view.EmbedPageClient;

import java.util.ArrayList;

import unnamed.PreferenceStore;

/**
 * Invoker ids of SearchSeries, Season, Embed, EmbedPageClient; ids other groups use too are in
 * {@link SharedIds}. SearchSeries' and Season's own ids are in {@link SeriesScreenIds}.
 */
final class SeriesIds {

    private SeriesIds() {
    }

    /**
     * The table must be longer than 1187, the highest index written here. With a shorter one, the
     * first out-of-range store throws ArrayIndexOutOfBoundsException. For example, at length 500
     * the store to 508 fails, and embed never runs.
     */
    static void register(Invoker.Op[] t) {
        shared(t);
        embed(t);
    }

    /** Ids of these screens outside Embed's own. */
    private static void shared(Invoker.Op[] t) {
        // Returns the window's top-level view, which slot 110 can take as its View argument.
        t[108] = o -> ((Window) o[0]).getDecorView();
        // The (Integer) cast unboxes into an int parameter, so a null o[1] throws
        // NullPointerException and a non-Integer throws ClassCastException. The same holds for
        // every Integer-taking slot in this class.
        t[110] = o -> { ((View) o[0]).setSystemUiVisibility((Integer) o[1]); return null; };
        t[189] = o -> { ((Activity) o[0]).setContentView((Integer) o[1]); return null; };
        t[470] = o -> { ((Window) o[0]).setStatusBarColor((Integer) o[1]); return null; };
        // o[2] is the fallback that getIntExtra returns when the intent has no int extra under key
        // o[1].
        t[508] = o -> ((Intent) o[0]).getIntExtra((String) o[1], (Integer) o[2]);
        // The unchecked cast lets any object be added. The slot returns add's boolean, which is
        // true for an ArrayList.
        t[1187] = o -> ((ArrayList<Object>) o[0]).add(o[1]);
    }

    private static void embed(Invoker.Op[] t) {
        // Ignores its arguments and returns the constant 1. Slots 181, 215 and 236 do the same
        // under their own ids.
        t[142] = o -> 1;
        t[143] = o -> Invoker.superCall(o[0], "onHideCustomView", new Class<?>[]{});
        // this$0 is the field through which a non-static inner class instance reaches its
        // enclosing instance, so o[0] here must be such an inner object.
        t[144] = o -> Invoker.field(o[0], "this$0");
        // These slots reach Embed's state through its static accessors, whereas slots 169 to 175
        // read and write Embed fields directly.
        t[145] = o -> Embed.getCustomView((Embed) o[0]);
        t[146] = o -> Embed.getWebView((Embed) o[0]);
        t[147] = o -> { ((WebView) o[0]).setVisibility((Integer) o[1]); return null; };
        t[148] = o -> Embed.getFullscreenContainer((Embed) o[0]);
        // Slots 149, 157, 163 and 168 also return View.GONE, each as a separate id for the same
        // constant.
        t[149] = o -> View.GONE;
        t[150] = o -> { ((FrameLayout) o[0]).setVisibility((Integer) o[1]); return null; };
        t[151] = o -> { ((View) o[0]).setVisibility((Integer) o[1]); return null; };
        t[152] = o -> { ((FrameLayout) o[0]).removeView((View) o[1]); return null; };
        t[153] = o -> Embed.getCustomViewCallback((Embed) o[0]);
        t[154] = o -> { ((WebChromeClient.CustomViewCallback) o[0]).onCustomViewHidden(); return null; };
        t[155] = o -> Embed.setCustomView((Embed) o[0], (View) o[1]);
        // Passes the view and its CustomViewCallback through unchanged. Slot 183 makes the
        // matching onHideCustomView call on the same client type.
        t[156] = o -> { ((Embed.EmbedChromeClient) o[0]).onShowCustomView((View) o[1],
                (WebChromeClient.CustomViewCallback) o[2]); return null; };
        t[157] = o -> View.GONE;
        t[158] = o -> { ((FrameLayout) o[0]).addView((View) o[1]); return null; };
        t[159] = o -> Embed.setCustomViewCallback((Embed) o[0], (WebChromeClient.CustomViewCallback) o[1]);
        // The parameter-type array mirrors the WebViewClient.onPageFinished(WebView, String)
        // signature, and o[1] and o[2] follow in that order.
        t[160] = o -> Invoker.superCall(o[0], "onPageFinished", new Class<?>[]{WebView.class, String.class}, o[1], o[2]);
        t[161] = o -> ((EmbedPageClient) o[0]).embed;
        t[162] = o -> ((Embed) o[0]).messageText;
        t[163] = o -> View.GONE;
        // The four types match the onReceivedError(WebView, int, String, String) overload, not the
        // one taking WebResourceRequest and WebResourceError.
        t[164] = o -> Invoker.superCall(o[0], "onReceivedError",
                new Class<?>[]{WebView.class, int.class, String.class, String.class}, o[1], o[2], o[3], o[4]);
        // toLowerCase() without a Locale uses the default locale, so the result can differ with
        // the device language, as with dotted and dotless i in Turkish.
        t[165] = o -> ((String) o[0]).toLowerCase();
        t[167] = o -> { ((WebView) o[0]).stopLoading(); return null; };
        t[168] = o -> View.GONE;
        t[169] = o -> { ((Embed) o[0]).customViewCallback = (WebChromeClient.CustomViewCallback) o[1]; return null; };
        t[170] = o -> ((Embed) o[0]).customViewCallback;
        t[171] = o -> ((Embed) o[0]).fullscreenContainer;
        t[172] = o -> { ((Embed) o[0]).customView = (View) o[1]; return null; };
        t[173] = o -> ((Embed) o[0]).customView;
        t[174] = o -> ((Embed) o[0]).webView;
        t[175] = o -> ((Embed) o[0]).preferenceStore;
        t[179] = o -> R.id.overlay;
        t[180] = o -> { ((Embed) o[0]).overlayLayout = (RelativeLayout) o[1]; return null; };
        t[181] = o -> 1;
        t[182] = o -> ((Embed) o[0]).chromeClient;
        t[183] = o -> { ((Embed.EmbedChromeClient) o[0]).onHideCustomView(); return null; };
        t[184] = o -> 1024;
        t[185] = o -> 1280;
        t[186] = o -> 128;
        t[187] = o -> 0x1000000;
        t[188] = o -> R.layout.activity_embed;
        t[190] = o -> R.id.fullscreen_container;
        t[191] = o -> { ((Embed) o[0]).fullscreenContainer = (FrameLayout) o[1]; return null; };
        t[192] = o -> R.id.embed_web_view;
        t[193] = o -> { ((Embed) o[0]).webView = (WebView) o[1]; return null; };
        t[194] = o -> R.id.message_text;
        t[195] = o -> { ((Embed) o[0]).messageText = (TextView) o[1]; return null; };
        t[196] = o -> { ((Embed) o[0]).preferenceStore = (PreferenceStore) o[1]; return null; };
        t[202] = o -> ((String) o[0]).replace((CharSequence) o[1], (CharSequence) o[2]);
        t[203] = o -> { ((Embed) o[0]).pageUrl = (String) o[1]; return null; };
        t[205] = o -> ((Embed) o[0]).pageUrl;
        // Slot 207 holds Invoker.NEW, and the next slot is set through Invoker.init with a lambda
        // that builds an EmbedWebViewClient. The pairs 211 and 212, and 230 and 231, repeat this
        // layout.
        t[207] = Invoker.NEW;
        Invoker.init(t, 208, o -> new Embed.EmbedWebViewClient());
        // Storing a client on Embed (209, 213) and installing it on the WebView (210, 214) are
        // separate slots, so the calling code controls their order.
        t[209] = o -> { ((Embed) o[0]).webClient = (Embed.EmbedWebViewClient) o[1]; return null; };
        t[210] = o -> { ((WebView) o[0]).setWebViewClient((WebViewClient) o[1]); return null; };
        t[211] = Invoker.NEW;
        // The qualified creation binds the new EmbedChromeClient to the Embed in o[0] as its
        // enclosing instance. A null o[0] throws NullPointerException.
        Invoker.init(t, 212, o -> ((Embed) o[0]).new EmbedChromeClient());
        t[213] = o -> { ((Embed) o[0]).chromeClient = (Embed.EmbedChromeClient) o[1]; return null; };
        t[214] = o -> { ((WebView) o[0]).setWebChromeClient((WebChromeClient) o[1]); return null; };
        t[215] = o -> 1;
        t[216] = o -> { ((View) o[0]).setFocusable((Boolean) o[1]); return null; };
        t[217] = o -> ((View) o[0]).requestFocus();
        // The WebSettings returned here is what slots 219 to 229 expect as o[0]. Each of those
        // setters unboxes a Boolean, so a null o[1] throws.
        t[218] = o -> ((WebView) o[0]).getSettings();
        t[219] = o -> { ((WebSettings) o[0]).setJavaScriptEnabled((Boolean) o[1]); return null; };
        t[220] = o -> { ((WebSettings) o[0]).setDomStorageEnabled((Boolean) o[1]); return null; };
        t[221] = o -> { ((WebSettings) o[0]).setLoadWithOverviewMode((Boolean) o[1]); return null; };
        t[222] = o -> { ((WebSettings) o[0]).setUseWideViewPort((Boolean) o[1]); return null; };
        t[223] = o -> { ((WebSettings) o[0]).setJavaScriptCanOpenWindowsAutomatically((Boolean) o[1]); return null; };
        t[224] = o -> { ((WebSettings) o[0]).setAllowFileAccess((Boolean) o[1]); return null; };
        t[225] = o -> { ((WebSettings) o[0]).setAllowContentAccess((Boolean) o[1]); return null; };
        t[226] = o -> { ((WebSettings) o[0]).setLoadsImagesAutomatically((Boolean) o[1]); return null; };
        t[227] = o -> { ((WebSettings) o[0]).setDatabaseEnabled((Boolean) o[1]); return null; };
        // Per WebSettings, a null or empty string restores the system default user agent.
        t[229] = o -> { ((WebSettings) o[0]).setUserAgentString((String) o[1]); return null; };
        t[230] = Invoker.NEW;
        Invoker.init(t, 231, o -> new EmbedPageClient((Embed) o[0]));
        t[232] = o -> { ((WebView) o[0]).loadUrl((String) o[1]); return null; };
        t[233] = o -> { ((Embed) o[0]).addOverlay(); return null; };
        // Returns the Back key code, for comparison with the code the activity receives in
        // onKeyDown, whose superclass call is slot 240.
        t[234] = o -> KeyEvent.KEYCODE_BACK;
        t[235] = o -> ((Embed) o[0]).isCustomViewShowing();
        t[236] = o -> 1;
        t[237] = o -> { ((Embed) o[0]).reload(); return null; };
        t[238] = o -> ((WebView) o[0]).canGoBack();
        t[239] = o -> { ((WebView) o[0]).goBack(); return null; };
        // Unlike the other superCall slots, this one passes boolean.class first, ahead of the
        // receiver and the onKeyDown(int, KeyEvent) parameter types.
        t[240] = o -> Invoker.superCall(boolean.class, o[0], "onKeyDown", new Class<?>[]{int.class, KeyEvent.class},
                o[1], o[2]);
        t[241] = o -> { ((WebView) o[0]).onPause(); return null; };
        t[242] = o -> { ((WebView) o[0]).onResume(); return null; };
        // Slots 137 and 139 are assigned after higher ids. Each statement writes only its own
        // index, so their position in the method does not matter.
        t[137] = o -> Invoker.superCall(o[0], "onPause", new Class<?>[]{});
        t[139] = o -> Invoker.superCall(o[0], "onResume", new Class<?>[]{});
        t[243] = o -> Invoker.superCall(o[0], "onStop", new Class<?>[]{});
        // These are the only indices between 142 and 243 that neither this class nor SharedIds
        // fills with a lambda. Invoker.str fills them instead.
        for (int id : new int[]{166, 176, 200, 201, 204, 206, 228}) {
            Invoker.str(t, id);
        }
    }

}
