/*
 * Shows one image full screen, loaded by Glide from the imgUrl extra, and closes when the image is
 * tapped.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.selrono.noventatres.R;

/**
 * 全屏看图，点一下关闭
 */
public class ImageActivity extends BaseActivity {
    @Autowired
    String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        // Injection must run before the load below, or imgUrl is still null when Glide is called.
        ARouter.getInstance().inject(this);
        ImageView img = findViewById(R.id.img);
        Glide.with(this).load(imgUrl).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
