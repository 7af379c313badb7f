/*
 * Checks the countdown screens Ad and OneBit. After setup the close view is hidden while the count
 * runs. Once the count ends, the close view replaces the countdown. Looper time is advanced by
 * Robolectric instead of real waiting.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @Test
    public void countsDownThenOffersTheCloseView() {
        Ad ad = Robolectric.buildActivity(Ad.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The label is a fixed decoded prefix followed by the seconds left, and Ad starts counting
        // at 9.
        assertEquals(StringDecoder.decode(-62083949925730L) + "9", ad.binding.countdown.getText().toString());
        assertEquals(View.INVISIBLE, ad.binding.close.getVisibility());
        // Back is ignored while the count runs, so the screen cannot finish before closable is
        // set.
        ad.onBackPressed();
        assertFalse(ad.isFinishing());

        // Ten seconds of looper time run the count out, which sets closable and swaps the two
        // views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ad.closable);
        assertEquals(View.VISIBLE, ad.binding.close.getVisibility());
        assertEquals(View.GONE, ad.binding.countdown.getVisibility());
        ad.binding.close.performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void oneBitCountsDownTheLengthMovieSends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneBit.class)
                .putExtra(StringDecoder.decode(-91379921851746L), 3000);
        OneBit oneBit = Robolectric.buildActivity(OneBit.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(oneBit.binding.countdown.getText().toString().endsWith("3"));
        assertFalse(oneBit.closable);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, oneBit.binding.close.getVisibility());
        assertEquals(View.GONE, oneBit.binding.countdown.getVisibility());
        // Once OneBit's count is over, back finishes the screen.
        oneBit.onBackPressed();
        assertTrue(oneBit.isFinishing());
    }
}
