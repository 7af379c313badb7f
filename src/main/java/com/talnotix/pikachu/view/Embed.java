/*
 * Hosts a screen that shows a WebView next to a fullscreen container, where a page's custom view
 * can be parked and later taken back out. onCreate builds an address from several Invoker lookups
 * and attaches the clients to the web view, and EmbedChromeClient is among them. It then hands
 * over the id 205 value and ends with id 233. The chrome client, onKeyDown, onStop and
 * isCustomViewShowing all branch on checks made through Invoker on this screen. onPause and
 * onResume each pair a call on the screen with a call on the web view.
 */
package com.talnotix.pikachu.view;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import arm.Invoker;

import unnamed.BaseActivity;
import unnamed.PreferenceStore;

/**
 * Hosts a web view, with a fullscreen container for custom views.
 */
public class Embed extends BaseActivity {

    public PreferenceStore preferenceStore;
    public String pageUrl;

    public WebView webView;
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    public EmbedWebViewClient webClient;
    public EmbedChromeClient chromeClient;
    public RelativeLayout overlayLayout;
    public TextView messageText;

    /**
     * Each static setter hands the value to Invoker under a fixed id and returns that same value,
     * so a caller can store it and use it in one expression.
     */
    public static WebChromeClient.CustomViewCallback setCustomViewCallback(Embed embed,
            WebChromeClient.CustomViewCallback callback) {
        Invoker.k_21(169, embed, callback);
        return callback;
    }

    /**
     * The cast means the id 170 call must give a CustomViewCallback or null, or a
     * ClassCastException is thrown. The same holds for the FrameLayout, View and WebView getters
     * with ids 171, 173 and 174.
     */
    public static WebChromeClient.CustomViewCallback getCustomViewCallback(Embed embed) {
        return (WebChromeClient.CustomViewCallback) Invoker.k_8(170, embed);
    }

    public static FrameLayout getFullscreenContainer(Embed embed) {
        return (FrameLayout) Invoker.k_8(171, embed);
    }

    public static View setCustomView(Embed embed, View view) {
        Invoker.k_21(172, embed, view);
        return view;
    }

    public static View getCustomView(Embed embed) {
        return (View) Invoker.k_8(173, embed);
    }

    public static WebView getWebView(Embed embed) {
        return (WebView) Invoker.k_8(174, embed);
    }

    /**
     * Returns false as soon as the id 173 read is null. Otherwise only the low bit of the id 181
     * int decides, so a non-null read alone does not make this true.
     */
    public boolean isCustomViewShowing() {
        return Invoker.k_8(173, this) != null ? (Invoker.k_2(181) & 1) != 0 : false;
    }

    /**
     * Reads an object through id 182 and passes it, with no other argument, to the id 183 call.
     */
    public void reload() {
        Invoker.k_15(183, Invoker.k_8(182, this));
    }

    /**
     * A static nested class, so it holds no reference to an Embed. SSL errors go straight to the
     * base WebViewClient, and the URL hook returns true for any non-zero int from id 142.
     */
    public static class EmbedWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return Invoker.k_2(142) != 0;
        }
    }

    /**
     * An inner class, so each instance belongs to an Embed. Every state read in its methods starts
     * from the id 144 read on this.
     */
    public class EmbedChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // This form does not use the requested orientation in its body; it passes only the
            // view and the callback on through id 156.
            Invoker.k_24(156, this, view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // When the id 145 read is already non-null, the new callback goes to id 154 and the
            // method returns, so none of the layout steps below run.
            if (Invoker.k_8(145, Invoker.k_8(144, this)) != null) {
                Invoker.k_15(154, callback);
                return;
            }
            // The view goes in through id 155 before any layout change, and the callback is stored
            // last through id 159. The hide path later passes null through the same id 155.
            Invoker.k_10(155, Invoker.k_8(144, this), view);
            Invoker.k_17(147, Invoker.k_8(146, Invoker.k_8(144, this)), Invoker.k_2(157));
            Invoker.k_17(150, Invoker.k_8(148, Invoker.k_8(144, this)), 0);
            Invoker.k_21(158, Invoker.k_8(148, Invoker.k_8(144, this)), view);
            Invoker.k_10(159, Invoker.k_8(144, this), callback);
        }

        @Override
        public void onHideCustomView() {
            // The id 143 call runs before the null check, so it happens even when the id 145 read
            // is empty.
            Invoker.k_15(143, this);
            if (Invoker.k_8(145, Invoker.k_8(144, this)) == null) {
                return;
            }
            Invoker.k_17(147, Invoker.k_8(146, Invoker.k_8(144, this)), 0);
            Object container = Invoker.k_8(148, Invoker.k_8(144, this));
            // The one int from id 149 is applied to both the container and the id 145 object, so
            // the two end in the same state.
            int hiddenState = Invoker.k_2(149);
            Invoker.k_17(150, container, hiddenState);
            Invoker.k_17(151, Invoker.k_8(145, Invoker.k_8(144, this)), hiddenState);
            Invoker.k_21(152, Invoker.k_8(148, Invoker.k_8(144, this)), Invoker.k_8(145, Invoker.k_8(144, this)));
            // The id 153 object goes to id 154, and then null is passed through id 155, the call
            // that onShowCustomView used to store the view.
            Invoker.k_15(154, Invoker.k_8(153, Invoker.k_8(144, this)));
            Invoker.k_10(155, Invoker.k_8(144, this), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is passed on first. Then the window read through id 105 gets three id
        // 107 calls and one id 110 call on its id 108 object, all before the id 189 call on this.
        Invoker.k_21(104, this, savedInstanceState);
        Object window = Invoker.k_8(105, this);
        Invoker.k_17(107, window, Invoker.k_2(184));
        Invoker.k_17(110, Invoker.k_8(108, window), Invoker.k_2(185));
        Invoker.k_17(107, window, Invoker.k_2(186));
        Invoker.k_17(107, window, Invoker.k_2(187));
        Invoker.k_17(189, this, Invoker.k_2(188));
        // Each id 124 lookup is cast to the type it is stored as, so the ids 190, 192 and 194 must
        // resolve to a FrameLayout, a WebView and a TextView.
        Invoker.k_21(191, this, (FrameLayout) Invoker.k_9(124, this, Invoker.k_2(190)));
        Invoker.k_21(193, this, (WebView) Invoker.k_9(124, this, Invoker.k_2(192)));
        Invoker.k_21(195, this, (TextView) Invoker.k_9(124, this, Invoker.k_2(194)));
        // The controller from id 118 is given this screen and stored through id 196 before any
        // client is built.
        Object controller = Invoker.k_6(118);
        Invoker.k_21(119, controller, this);
        Invoker.k_21(196, this, controller);
        // The first address joins, through id 202, a template read from the id 197 object and a
        // value read from the id 175 object. When the id 54 test on that address and the id 204
        // pattern passes, the stored address is built again from the id 205 read, the pattern and
        // the id 206 value.
        Object template = Invoker.k_10(199, Invoker.k_8(197, this), Invoker.k_6(198));
        Object value = Invoker.k_10(177, Invoker.k_8(175, this), Invoker.k_6(200));
        Object address = Invoker.k(202, template, Invoker.k_6(201), value);
        Invoker.k_21(203, this, address);
        Object pattern = Invoker.k_6(204);
        if (Invoker.k_33(54, address, pattern)) {
            Invoker.k_21(203, this, Invoker.k(202, Invoker.k_8(205, this), pattern, Invoker.k_6(206)));
        }
        // The id 210 call is made twice on the web view, first with the id 207 object and then
        // with the id 230 object. The id 214 call gets the chrome client, which is built with this
        // screen.
        Object newWebClient = Invoker.k_6(207);
        Invoker.k_15(208, newWebClient);
        Invoker.k_21(209, this, newWebClient);
        Invoker.k_21(210, Invoker.k_8(174, this), newWebClient);
        Object newChromeClient = Invoker.k_6(211);
        Invoker.k_21(212, newChromeClient, this);
        Invoker.k_21(213, this, newChromeClient);
        Invoker.k_21(214, Invoker.k_8(174, this), newChromeClient);
        Object view = Invoker.k_8(174, this);
        // One int from id 215 becomes the boolean for the view call and for all nine calls on the
        // id 218 object, so that single value sets all of them together.
        int enabled = Invoker.k_2(215);
        Invoker.k_27(216, view, enabled != 0);
        Invoker.k_15(217, Invoker.k_8(174, this));
        Invoker.k_27(219, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(220, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(221, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(222, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(223, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(224, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(225, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(226, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_27(227, Invoker.k_8(218, Invoker.k_8(174, this)), enabled != 0);
        Invoker.k_21(229, Invoker.k_8(218, Invoker.k_8(174, this)), Invoker.k_6(228));
        Object targetView = Invoker.k_8(174, this);
        Object pageClient = Invoker.k_6(230);
        Invoker.k_21(231, pageClient, this);
        Invoker.k_21(210, targetView, pageClient);
        Invoker.k_21(232, Invoker.k_8(174, this), Invoker.k_8(205, this));
        Invoker.k_15(233, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code from id 234 is handled here. If the id 235 check is true, id 237 runs
        // and the id 236 int decides the return. Otherwise, when the id 173 read is null and the
        // id 238 test on the web view passes, id 239 runs on the view with that same return. Every
        // other case falls through to id 240 with the key code and the event.
        if (keyCode == Invoker.k_2(234)) {
            boolean showingCustomView = Invoker.k_29(235, this);
            int handled = Invoker.k_2(236);
            if (showingCustomView) {
                Invoker.k_15(237, this);
                return handled != 0;
            }
            if (Invoker.k_8(173, this) == null && Invoker.k_29(238, Invoker.k_8(174, this))) {
                Invoker.k_15(239, Invoker.k_8(174, this));
                return handled != 0;
            }
        }
        return Invoker.k_32(240, this, keyCode, event);
    }

    @Override
    public void onPause() {
        // onResume has the same shape: the call on the screen (137 or 139) comes first, then the
        // call on the web view (241 or 242).
        Invoker.k_15(137, this);
        Invoker.k_15(241, Invoker.k_8(174, this));
    }

    @Override
    public void onResume() {
        Invoker.k_15(139, this);
        Invoker.k_15(242, Invoker.k_8(174, this));
    }

    @Override
    public void onStop() {
        // After id 243, the same check-then-call pair used in onKeyDown (235, then 237) runs.
        Invoker.k_15(243, this);
        if (Invoker.k_29(235, this)) {
            Invoker.k_15(237, this);
        }
    }

    /**
     * The layout from id 179 is looked up and stored through id 180 only when the id 53 test on
     * the id 176 value read from the id 175 object matches the id 178 value; otherwise nothing is
     * looked up.
     */
    public final void addOverlay() {
        if (Invoker.k_33(53, Invoker.k_10(177, Invoker.k_8(175, this), Invoker.k_6(176)), Invoker.k_6(178))) {
            Invoker.k_21(180, this, (RelativeLayout) Invoker.k_9(124, this, Invoker.k_2(179)));
        }
    }
}
