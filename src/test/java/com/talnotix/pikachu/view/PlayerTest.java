/*
 * Starts Player through a full Robolectric lifecycle with a video URL in its intent, then checks
 * through the VideoView shadow that the view got that URL and was told to start.
 */
package com.talnotix.pikachu.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playsTheLinkEpisodesSends() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Player.class)
                .putExtra(StringDecoder.decode(-64858498798946L), "http://127.0.0.1/e.mp4");
        Player player = Robolectric.buildActivity(Player.class, intent).setup().get();
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals("http://127.0.0.1/e.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
