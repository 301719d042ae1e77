/*
 * Collects feedback text, rejects it if blank after trimming, and sends it through
 * NetWorkRequest.feedback. The screen closes only when the server answers with code 1000. Any
 * other code shows the server's message as a toast, and a failure shows the failure message,
 * leaving the text in place so the user can edit and resubmit.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrono.noventatres.R;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.StringUtil;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the feedback text box, which is read again on every submit tap.
     */
    private EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        et_content = findViewById(R.id.et_content);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    /**
     * One handler serves both the back icon and the submit button, and any view other than
     * img_back is treated as submit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
            return;
        }
        // Trimming first means input of only spaces never reaches the request.
        String content = et_content.getText().toString().trim();
        if (StringUtil.isBlank(content)) {
            showCustomToast("请输入反馈内容");
            return;
        }
        NetWorkRequest.feedback(content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Code 1000 is the only success value checked, so a response carrying any other
                // code keeps the page open and shows its message.
                if (result.getCode() == 1000) {
                    showCustomToast("提交成功，感谢您的反馈");
                    finish();
                } else {
                    showCustomToast(result.getMsg());
                }
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                showCustomToast(msg);
            }
        }));
    }
}
