/*
 * Builds its only view in code, a VideoView with playback controls, and starts playback right
 * after setting the URI.
 */
package com.example.sofatv;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Collections;

/**
 * Plays the "url" extra full screen, sending the "cookie" extra as the Cookie header when there is
 * one.
 */
public class SimpleVideoPlayer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        // Without a cookie extra the header map is null, so no headers are sent; with one, a
        // single-entry Cookie map goes along.
        String cookie = getIntent().getStringExtra("cookie");
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")),
                cookie == null ? null : Collections.singletonMap("Cookie", cookie));
        video.start();
    }
}
