/*
 * Shows one of two fixed text pages, chosen by the type value routed in from the intent, with a
 * back button that closes the page.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;

/**
 * 协议页面：type 2 用户协议，1 隐私政策
 */
public class AgreementActivity extends BaseActivity {
    @Autowired
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // Injection must run before type is read below; until then type still holds its default of
        // 0.
        ARouter.getInstance().inject(this);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        // Only 2 selects the user agreement; 1, a 0 from a missing extra and any other value all
        // show the privacy policy.
        if (type == 2) {
            tv_title.setText("用户协议");
            tv_content.setText(R.string.agreement_user);
        } else {
            tv_title.setText("隐私政策");
            tv_content.setText(R.string.agreement_privacy);
        }
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
