/*
 * Shows thumbnails for three of the user's videos and opens the video route for the tapped one. It
 * passes mine=true so the player uses the local URI. The ids and uris arrays are paired by index,
 * so they must keep the same length and order.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.ScreenUtil;

/**
 * 我的视频：打招呼、回绝、邀约三段视频，点击播放
 */
public class MyVideoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        ((TextView) findViewById(R.id.tv_title)).setText("我的视频");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        int[] ids = {R.id.img_sayhi, R.id.img_reject, R.id.img_invite};
        // Sources are read from AppUtil each time the page is created, in the same order as ids.
        String[] uris = {AppUtil.getUserSayHi(), AppUtil.getUserReject(), AppUtil.getUserInvite()};
        for (int i = 0; i < ids.length; i++) {
            // A final copy, so each click listener keeps its own URI.
            final String uri = uris[i];
            ImageView img = findViewById(ids[i]);
            // Glide loads the URI into the image view, center-cropped, with corners rounded by 5
            // dp converted to pixels.
            Glide.with(this).load(uri).transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(this, 5))).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mine flag and videoUri key match what VideoActivity reads to choose the
                    // local source.
                    ARouter.getInstance().build("/app/video").withBoolean("mine", true).withString("videoUri", uri).navigation(MyVideoActivity.this);
                }
            });
        }
    }
}
