/*
 * Plays one video, using the local URI when mine is true and the remote URL otherwise, and starts
 * playback immediately. play keeps the playing flag and the play icon's visibility in step with
 * the VideoView. onClick either toggles playback or closes the screen.
 */
package com.selrono.noventatres.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;

/**
 * 视频播放：mine 为 true 时播放本地 videoUri，否则播放网络 videoUrl
 */
public class VideoActivity extends BaseActivity {
    VideoView videoView;
    ImageView img_play;
    @Autowired
    boolean mine;
    @Autowired
    String videoUri;
    @Autowired
    String videoUrl;
    private boolean playing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // Injection must run before the URI choice below reads mine, videoUri and videoUrl.
        ARouter.getInstance().inject(this);
        videoView.setVideoURI(Uri.parse(mine ? videoUri : videoUrl));
        play(true);
    }

    //播放或暂停，暂停时显示播放图标
    private void play(boolean start) {
        if (start) {
            videoView.start();
        } else {
            videoView.pause();
        }
        playing = start;
        // Alpha 0 hides the play icon while playing, and 255 shows it fully when paused.
        img_play.setImageAlpha(start ? 0 : 255);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_play:
                // Toggles from the stored flag rather than from the VideoView's own state.
                play(!playing);
                break;
            case R.id.img_close:
                finish();
                break;
        }
    }
}
