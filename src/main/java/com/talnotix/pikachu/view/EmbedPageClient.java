/*
 * Follows page loads for an Embed. After every finished page, the base step runs, and then a view
 * reached through ids 161 and 162 is given the id 163 state. On a load error whose description
 * passes the id 54 test, that view is set to 0 and the id 146 object is updated. The description
 * text is then set on the first view.
 */
package com.talnotix.pikachu.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import arm.Invoker;

public class EmbedPageClient extends WebViewClient {

    public final Embed embed;

    public EmbedPageClient(Embed embed) {
        super();
        this.embed = embed;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Invoker.k_24(160, this, view, url);
        Invoker.k_17(8, Invoker.k_8(162, Invoker.k_8(161, this)), Invoker.k_2(163));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Invoker.k(164, this, view, errorCode, description, failingUrl);
        if (Invoker.k_33(54, Invoker.k_8(165, description), Invoker.k_6(166))) {
            Invoker.k_17(8, Invoker.k_8(162, Invoker.k_8(161, this)), 0);
            Invoker.k_15(167, Invoker.k_8(146, Invoker.k_8(161, this)));
            Invoker.k_17(147, Invoker.k_8(146, Invoker.k_8(161, this)), Invoker.k_2(168));
            Invoker.k_21(15, Invoker.k_8(162, Invoker.k_8(161, this)), description);
        }
    }
}
