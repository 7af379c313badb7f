package com.talnotix.pikachu.view;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import unnamed.BaseActivity;
import unnamed.StringDecoder;

/** Plays the link it is given; the link is read under the keys Movie and Episodes send it with. */
public class Player extends BaseActivity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        String url = getIntent().getStringExtra(StringDecoder.decode(-89717769508194L));
        // The second key is read only when the first is missing.
        if (url == null) {
            url = getIntent().getStringExtra(StringDecoder.decode(-64858498798946L));
        }
        // With no link nothing plays and the screen stays empty.
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
            videoView.start();
        }
    }

    @Override
    public void onDestroy() {
        // Playback stops before the activity is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
