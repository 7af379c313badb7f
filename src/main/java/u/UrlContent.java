/*
 * Each call to invoke builds a new WebView for the given context and starts loading the stored
 * URL. The view is returned at once, while the page goes on loading on its own.
 */
package u;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

/**
 * WebViewActivity's page content: a WebView showing the URL.
 */
public final class UrlContent implements Function1<Context, View> {
    public final String url;
    public final int group;

    public UrlContent(String url, int group) {
        this.url = url;
        this.group = group;
    }

    @Override
    public View invoke(Context context) {
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        return webView;
    }
}
