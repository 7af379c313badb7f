/*
 * Tests the raichu layer with the natives package instrumented and shadowed by ShadowPikachu,
 * which records native calls in a static list. After each test, reset clears that list and the
 * static ad id. The tests check that MainActivity forwards its lifecycle events and logs an
 * analytics name. They check that WebViewActivity loads a URL with {gaid} filled in and finishes
 * when the ad id or URL is missing. They also check that RequestService returns the same binder on
 * each bind.
 */
package com.talnotix.raichu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.webkit.WebView;
import android.view.ViewGroup;

import analytics.AnalyticsTracker;

import com.talnotix.raichu.natives.ShadowPikachu;
import com.talnotix.raichu.reporter.NativeReporterWrapper;
import com.talnotix.raichu.service.RequestService;
import com.talnotix.raichu.ui.WebViewActivity;

import fd.RequestBinder;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import nd.AdInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.talnotix.raichu.natives", shadows = ShadowPikachu.class)
public class RaichuScreensTest {

    @After
    public void reset() {
        ShadowPikachu.calls.clear();
        AdInfo.gaid = null;
    }

    @Test
    public void mainActivityForwardsItsLifecycleToTheNativeLayerAndLogsTheStart() {
        // The analytics name list is shared across tests, so only the names added after this size
        // are compared.
        int logged = AnalyticsTracker.analytics.names.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        // setup runs create, start and resume, and pause adds onPause; only the create call
        // carries the activity's name.
        assertEquals(List.of("onCreate MainActivity", "onStart", "onResume", "onPause"), ShadowPikachu.calls);
        assertEquals(List.of("splash_cool"), AnalyticsTracker.analytics.names.subList(logged, logged + 1));

        // Each report appends one name after splash_cool, and reportWrongSign appends wrong_sign.
        new NativeReporterWrapper().report("ad_shown");
        new NativeReporterWrapper().reportWrongSign();
        assertEquals(List.of("splash_cool", "ad_shown", "wrong_sign"),
                AnalyticsTracker.analytics.names.subList(logged, logged + 3));
    }

    private WebViewActivity startWebView(String url, boolean landscape) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("force_landscape", landscape);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void webViewActivityShowsTheUrlWithTheAdIdFilledIn() {
        AdInfo.gaid = "abc-123";
        WebViewActivity activity = startWebView("https://example.com/page?id={gaid}", true);
        assertFalse(activity.isFinishing());
        // force_landscape true gives requested orientation 0, which is landscape; false leaves -1,
        // which is unspecified.
        assertEquals(0, activity.getRequestedOrientation());
        ViewGroup content = activity.findViewById(android.R.id.content);
        WebView webView = (WebView) content.getChildAt(0);
        // {gaid} is replaced by AdInfo.gaid, so "...id={gaid}" becomes "...id=abc-123".
        assertEquals("https://example.com/page?id=abc-123", shadowOf(webView).getLastLoadedUrl());

        assertEquals(-1, startWebView("https://example.com/", false).getRequestedOrientation());
    }

    @Test
    public void webViewActivityFinishesWithoutAdIdOrUrl() {
        // With gaid still null from reset, even a valid URL finishes; once gaid is set, a blank or
        // null URL finishes.
        assertTrue(startWebView("https://example.com/", false).isFinishing());
        AdInfo.gaid = "abc-123";
        assertTrue(startWebView("  ", false).isFinishing());
        assertTrue(startWebView(null, false).isFinishing());
    }

    @Test
    public void requestServiceHandsOutOneBinderOnItsOwnScope() {
        RequestService service = Robolectric.buildService(RequestService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        // The binder's service field points back to the service, and a second onBind returns the
        // same binder object.
        assertSame(service, ((RequestBinder) binder).service);
        assertSame(binder, service.onBind(new Intent()));
        // The service's coroutine scope is active once create has run.
        assertTrue(CoroutineScopeKt.isActive(service.scope));
    }
}
