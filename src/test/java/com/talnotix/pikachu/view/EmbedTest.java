/*
 * Checks the Embed web screen. start passes the page address under the key from Invoker. Showing a
 * custom view through the chrome client hides the web view and shows a container holding that
 * view. Back leaves full screen before it goes back in the page history. The last test pins that
 * onCreate throws when the address extra is missing.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import arm.Invoker;

@RunWith(RobolectricTestRunner.class)
public class EmbedTest {

    private static final String PAGE = "about:blank";

    private static Embed start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Embed.class)
                .putExtra((String) Invoker.getObject(198), PAGE);
        return Robolectric.buildActivity(Embed.class, intent).setup().get();
    }

    /**
     * Counts onCustomViewHidden calls, so a test can see whether Embed has handed a view back.
     */
    private static final class Callback implements WebChromeClient.CustomViewCallback {
        int hidden;

        @Override
        public void onCustomViewHidden() {
            hidden++;
        }
    }

    @Test
    public void showsAndHidesAFullScreenView() {
        Embed embed = start();
        assertEquals(PAGE, shadowOf(embed.webView).getLastLoadedUrl());
        assertSame(embed.chromeClient, shadowOf(embed.webView).getWebChromeClient());

        View video = new View(embed);
        Callback first = new Callback();
        // Showing a view makes it the container's only child, shows the container and hides the
        // web view.
        embed.chromeClient.onShowCustomView(video, first);
        assertEquals(View.VISIBLE, embed.fullscreenContainer.getVisibility());
        assertSame(video, embed.fullscreenContainer.getChildAt(0));
        assertEquals(View.GONE, embed.webView.getVisibility());
        assertTrue(embed.isCustomViewShowing());

        // a second view while one is shown is handed back at once
        Callback second = new Callback();
        // While one view is shown, a second one is refused by calling its callback at once, and
        // the first view stays in the container.
        embed.chromeClient.onShowCustomView(new View(embed), second);
        assertEquals(1, second.hidden);
        assertEquals(1, embed.fullscreenContainer.getChildCount());

        // back leaves the full-screen view first
        assertTrue(embed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, first.hidden);
        assertEquals(View.GONE, embed.fullscreenContainer.getVisibility());
        assertEquals(0, embed.fullscreenContainer.getChildCount());
        assertEquals(View.VISIBLE, embed.webView.getVisibility());
        assertNull(embed.customView);
        assertFalse(embed.isCustomViewShowing());
    }

    @Test
    public void finishedPageHidesTheMessageAndBackGoesBackInThePage() {
        Embed embed = start();
        // Firing onPageFinished through the web view's own client hides the loading message.
        embed.webView.getWebViewClient().onPageFinished(embed.webView, PAGE);
        assertEquals(View.GONE, embed.messageText.getVisibility());
        // other keys go to the activity's own handling
        assertFalse(embed.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // With page history available, back calls goBack once and is reported as handled. The
        // volume key above returns false, so the framework handles it.
        shadowOf(embed.webView).setCanGoBack(true);
        assertTrue(embed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(embed.webView).getGoBackInvocations());
    }

    /**
     * With no extras, building Embed makes onCreate throw NullPointerException, and setup passes
     * that exception on.
     */
    @Test
    public void withoutTheAddressOnCreateEndsAtTheTemplate() {
        // the senders put the address under other hidden keys, so the template is null (Embed.java:168)
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(Embed.class).setup());
    }
}
