/*
 * Form for a post with text and an optional gallery image, sent through
 * NetWorkRequest.publishCircle together with topicName. The picker result only sets imgUrl and
 * previews it. publish reads the text, imgUrl and topicName at the moment of sending. tv_title and
 * topicName are protected so subclasses can retitle the screen and supply a topic, and here
 * topicName stays empty.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrono.noventatres.R;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.StringUtil;

/**
 * 发布动态：文字和一张可选的相册图片
 */
public class PublishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult to recognise the picker's answer.
     */
    private static final int REQUEST_IMAGE = 1;
    protected TextView tv_title;
    private EditText edt_content;
    private ImageView img_content;
    /**
     * Stays empty until an image is picked, so a post without an image sends an empty string.
     */
    private String imgUrl = "";
    /**
     * Sent with each post, so a subclass must set it before publish runs.
     */
    protected String topicName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        tv_title = findViewById(R.id.tv_title);
        edt_content = findViewById(R.id.edt_content);
        img_content = findViewById(R.id.img_content);
        ImageView img_right = findViewById(R.id.img_right);
        tv_title.setText("发布动态");
        img_right.setVisibility(View.VISIBLE);
        // The right-hand title-bar icon acts as the send button.
        img_right.setImageResource(android.R.drawable.ic_menu_send);
        img_right.setOnClickListener(this);
        img_content.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_content:
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_IMAGE);
                break;
            case R.id.img_right:
                publish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves any earlier image unchanged.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stores the returned content URI as a string, and the same string is later sent with
            // the post.
            imgUrl = data.getData().toString();
            Glide.with(this).load(imgUrl).into(img_content);
        }
    }

    private void publish() {
        // The text is not trimmed and is sent as typed.
        String content = edt_content.getText().toString();
        if (StringUtil.isBlank(content)) {
            showCustomToast("请输入内容");
            return;
        }
        NetWorkRequest.publishCircle(content, imgUrl, topicName, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Every response delivered to onSuccess closes the page, with no result code
                // checked here.
                showCustomToast("发布成功");
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                showCustomToast(msg);
            }
        }));
    }
}
