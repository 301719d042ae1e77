package com.selrono.noventatres.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

// TEMP skeleton
public class VideoActivity extends BaseActivity {
    VideoView videoView;
    ImageView img_play;
    boolean mine;
    String videoUri;
    String videoUrl;

    public void onClick(View v) {
    }
}
