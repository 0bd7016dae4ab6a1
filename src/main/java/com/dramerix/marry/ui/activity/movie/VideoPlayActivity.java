/*
 * Builds its layout in code: a black frame holding a centered VideoView with the platform
 * MediaController, which starts streaming the URI from the "path" extra as soon as the screen is
 * created.
 */
package com.dramerix.marry.ui.activity.movie;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at the URL of the "path" extra, full screen; Back closes it.
 */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        // Width fills the frame and height wraps, so the video sits vertically centered on black.
        frame.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
        video.setMediaController(new MediaController(this));
        // Uri.parse needs a non-null "path" extra, so callers must always set it.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("path")));
        video.start();
    }
}
