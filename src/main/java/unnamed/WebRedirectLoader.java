/*
 * Collects playable links for a page by loading it in an off-screen WebView and reacting to what
 * the page logs or requests, then hands a list of Channel items to a Listener. openPage reads a
 * value from ScreenController storage and uses it to pick one of three paths: matching console
 * messages while reloading periodically, catching a matching network request, or fetching the page
 * over HTTP and loading a formatted URL built from its Base64 body. Each path races its own
 * CountDownTimer. A match cancels the timer, and if the timer expires first, onReset is called (on
 * the first two paths only when no message was stored). The static fields are shared, so they
 * reflect only the most recent call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.Base64;
import android.webkit.ConsoleMessage;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * <p/>
 * Loads pages in hidden WebViews to collect playable links.
 * <p/>
 */

public class WebRedirectLoader {

    /**
     * Replaced with a new ScreenController on every openPage call.
     */
    public static ScreenController storage;

    /**
     * Cleared when openPage starts and set to the matched message or request URL on a match; the
     * first two paths check it in onFinish to skip onReset.
     */
    public static String lastMessage;

    public static CountDownTimer timer;

    /**
     * Read from storage in openPage; chooses the path and is reused as the reload target on the
     * first path and as the format pattern on the third.
     */
    public static String url;

    /**
     * Sends one HTTP request for the first item's URL on a background AsyncTask and reads one
     * response header; on the main thread it puts that value in place of the URL when present. The
     * listener receives the list with false even when the request failed. The list must not be
     * empty, since get(0) is called.
     */
    public static void resolveRedirect(final ArrayList<Channel> list, final Listener listener) {
        new AsyncTask<Void, Void, String>() {

            @Override
            public void onPostExecute(String url) {
                super.onPostExecute(url);

                // Null after an IOException or when the header is absent, and the original URL is
                // kept.
                if (url != null) {
                    list.get(0).setUrl(url);
                }
                listener.onResults(list, false);
            }

            @Override
            public String doInBackground(final Void... voids) {
                try {
                    URL url = new URL(list.get(0).getUrl());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // If redirects were followed, the header would come from the final response
                    // instead of the redirect itself.
                    connection.setInstanceFollowRedirects(false);
                    // Reading a header field sends the request, so no separate connect call is
                    // needed.
                    String link = connection.getHeaderField(StringDecoder.decode(-36808067388770L));
                    connection.disconnect();
                    return link;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

        }.execute();
    }

    /**
     * Must be called on the main thread, since it builds WebViews and CountDownTimers there.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void openPage(final Activity activity, final String url,
                                final Listener listener) {
        storage = new ScreenController(activity);
        WebRedirectLoader.url = storage.getValue(StringDecoder.decode(-36846722094434L));
        // String.replace swaps every occurrence of the fixed substring, not only the first.
        final String newUrl = url.replace(StringDecoder.decode(-36868196930914L), storage.getValue(StringDecoder.decode(-36932621440354L)));
        final ArrayList<Channel> list = new ArrayList<>();
        // This call's own timer; the static field only keeps the one started last.
        final CountDownTimer[] own = new CountDownTimer[1];
        // A message left by an earlier call must not count as a match of this one.
        setLastMessage(null);
        String userAgent = StringDecoder.decode(-36945506342242L);
        // A substring match selects the first path, exact equality selects the second, and
        // anything else selects the third.
        if (WebRedirectLoader.url.contains(StringDecoder.decode(-37546801763682L))) {
            final WebView view = new WebView(activity);
            view.setWebViewClient(new WebViewClient());
            view.setWebChromeClient(new WebChromeClient());
            view.getSettings().setAllowFileAccessFromFileURLs(false);
            view.getSettings().setAllowUniversalAccessFromFileURLs(false);
            view.clearCache(true);
            view.clearHistory();
            view.getSettings().setAllowContentAccess(true);
            view.getSettings().setDomStorageEnabled(true);
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setBuiltInZoomControls(true);
            view.getSettings().setSupportZoom(true);
            view.getSettings().setLoadWithOverviewMode(true);
            view.getSettings().setUseWideViewPort(true);
            view.setInitialScale(50);
            view.getSettings().setUserAgentString(StringDecoder.decode(-37606931305826L));
            // Loaded before the custom clients below replace the plain ones set above.
            view.loadUrl(newUrl);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Returning true cancels navigation, so the page may only navigate to newUrl
                    // itself.
                    return !url.equals(newUrl);
                }
            });
            view.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(final ConsoleMessage message) {
                    final String msg = message.message();
                    // The matching message text itself becomes the result URL, which is then
                    // resolved through resolveRedirect.
                    if (msg.contains(StringDecoder.decode(-36150937392482L))) {
                        // Stops this call's own timer, even when a later openPage call has
                        // replaced the static one.
                        own[0].cancel();
                        view.destroy();
                        setLastMessage(msg);
                        Channel item = new Channel();
                        item.setTitle(StringDecoder.decode(-36193887065442L));
                        item.setUrl(getLastMessage());
                        list.add(item);
                        deliverResults(list, listener);
                    }
                    return true;
                }
            });
            // With a 900 ms interval, the stored url is reloaded roughly eleven times within the
            // 10 s before onFinish runs.
            timer = own[0] = new CountDownTimer(10000L, 900L) {

                @Override
                public void onFinish() {
                    // A match cancels this timer, so this runs only when none came in time.
                    view.destroy();
                    cancel();
                    // lastMessage is cleared when openPage starts, so a value left by an earlier
                    // call no longer suppresses onReset here.
                    if (getLastMessage() == null) {
                        listener.onReset();
                    }
                }

                @Override
                public void onTick(final long millisUntilFinished) {
                    view.loadUrl(getUrl());
                }

            }.start();

        } else {
            // Second path: results come from the URL of an intercepted request rather than from
            // console output.
            if (WebRedirectLoader.url.equals(StringDecoder.decode(-38160982087010L))) {
                final WebView view = new WebView(activity);
                view.setWebChromeClient(new WebChromeClient());
                view.getSettings().setJavaScriptEnabled(true);
                view.getSettings().setUserAgentString(userAgent);
                view.setWebViewClient(new WebViewClient() {
                    // Set by the first matched request; later matches are ignored.
                    private boolean handled;

                    // Stops the timer, destroys the page and hands the links parsed from the first
                    // matched request to the listener.
                    private void handlePage(final WebView view, final String url, final Listener listener) {
                        if (handled) {
                            return;
                        }
                        handled = true;
                        own[0].cancel();
                        view.destroy();
                        setLastMessage(url);
                        ArrayList<Channel> channels = new ArrayList<>();
                        // The matched request URL is parsed with a fixed second argument, and the
                        // channels go straight to onResults without resolveRedirect.
                        ChannelParser.parse(getLastMessage(), StringDecoder.decode(-36717873075554L), channels);
                        listener.onResults(channels, false);
                    }

                    @Override
                    public void onPageFinished(final WebView w, final String url) {
                        // Every finished page load triggers another fixed load in the same view.
                        w.loadUrl(StringDecoder.decode(-36318441117026L));
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView w, String url) {
                        // Both substrings must appear. This callback runs off the UI thread, so
                        // handlePage is posted to it, and the request continues untouched through
                        // the default response.
                        if (url.contains(StringDecoder.decode(-36223951836514L))) {
                            if (url.contains(StringDecoder.decode(-36275491444066L))) {
                                activity.runOnUiThread(() -> handlePage(view, url, listener));
                                return super.shouldInterceptRequest(w, url);
                            }
                        }
                        return super.shouldInterceptRequest(w, url);
                    }
                });
                // Gives the page only 6 s, and its ticks do nothing.
                timer = own[0] = ( new CountDownTimer(6000, 900) {
                    @Override
                    public void onTick(final long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        view.destroy();
                        cancel();
                        if (getLastMessage() == null) {
                            listener.onReset();
                        }
                    }
                }).start();
                // Loaded only after the client and the timer are in place, so a fast match still
                // has a timer to cancel.
                view.loadUrl(newUrl);

            } else {
                // Third path: the page body is fetched first, and links come from console messages
                // logged by the formatted URL.
                final WebView view = new WebView(activity);
                view.getSettings().setJavaScriptEnabled(true);
                view.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onConsoleMessage(final ConsoleMessage message) {
                        // The marker message stops the timer, destroys the view and triggers
                        // delivery; an empty list at that point means no link was logged and the
                        // listener is reset.
                        if (message.message().equals(StringDecoder.decode(-36747937846626L))) {
                            own[0].cancel();
                            view.destroy();
                            if (list.isEmpty()) {
                                listener.onReset();
                            } else {
                                deliverResults(list, listener);
                            }
                        }
                        final String msg = message.message();
                        // Every console message that parses as a URL is added to the list with a
                        // fixed title.
                        if (URLUtil.isValidUrl(msg)) {
                            Channel item = new Channel();
                            item.setTitle(StringDecoder.decode(-36778002617698L));
                            item.setUrl(msg);
                            list.add(item);
                        }
                        return super.onConsoleMessage(message);
                    }
                });
                // The request and the page get 10 s to log the marker; then the view is destroyed
                // and the listener reset.
                timer = own[0] = new CountDownTimer(10000L, 900L) {
                    @Override
                    public void onTick(final long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        view.destroy();
                        // Unlike the other two paths, onReset is called here regardless of
                        // lastMessage.
                        listener.onReset();
                    }
                }.start();
                // The request carries a single fixed header argument before it is queued.
                HttpClient.get(newUrl)
                        .header(StringDecoder.decode(-38178161956194L))
                        .execute().enqueue(new ResultCallback() {

                    private void loadFormatted(final String str) {
                        // getUrl() acts as a String.format pattern that receives the token.
                        view.loadUrl(String.format(getUrl(), str));
                    }

                    private void encodeAndLoad(final String str) {
                        // Base64.DEFAULT wraps output with line breaks, and trim removes only the
                        // outer ones; for example, the body "ab" encodes to "YWI=\n" and trims to
                        // "YWI=", while longer bodies keep their inner breaks.
                        String token = Base64.encodeToString(str.getBytes(), Base64.DEFAULT).trim();
                        loadFormatted(token);
                    }

                    @Override
                    public void onError(final RequestError e) {
                        // Any request failure ends the attempt immediately: the timer is stopped,
                        // the view destroyed and the listener reset; no retry is made.
                        own[0].cancel();
                        view.destroy();
                        listener.onReset();
                    }

                    @Override
                    public void onSuccess(final String str) {
                        // The whole response body is encoded and loaded; no status or content
                        // check is made.
                        encodeAndLoad(str);
                    }

                });
            }
        }
    }

    public static String getUrl() {
        return WebRedirectLoader.url;
    }

    /**
     * Only delegates to resolveRedirect, so console-path results always pass through one redirect
     * lookup.
     */
    public static void deliverResults(final ArrayList list, final Listener listener) {
        resolveRedirect(list, listener);
    }

    /**
     * Returns its argument so the stored value can be used inline.
     */
    public static String setLastMessage(final String str) {
        lastMessage = str;
        return str;
    }

    public static String getLastMessage() {
        return lastMessage;
    }

    /**
     * Returns only the most recently started timer, so cancelling it leaves timers from earlier
     * calls running.
     */
    public static CountDownTimer getTimer() {
        return timer;
    }

}
