/*
 * Login entry screen: the login button opens the edit-info route with login=true. On any launch
 * before the user has agreed, an agreement dialog is shown. Acceptance is stored under a
 * preference key so later launches skip the dialog, while declining clears all activities.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;
import com.selrono.noventatres.dialog.SplashDlg;
import com.selrono.noventatres.utils.ActivityCollector;
import com.selrono.noventatres.utils.PropertiesUtil;

/**
 * 一键登录：首次进入先同意协议
 */
public class OnekeyActivity extends BaseActivity {

    /**
     * Preference key, and once it is true the dialog is not shown again.
     */
    private static final String AGREE = "agree";//已同意协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onekey);
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/editinfo").withBoolean("login", true).navigation(OnekeyActivity.this);
            }
        });
        // Defaults to false, so a missing key counts as not yet agreed.
        if (!PropertiesUtil.getInstance().getBoolean(AGREE, false)) {
            new SplashDlg(this, new SplashDlg.OnClickListener() {
                @Override
                public void agree() {
                    PropertiesUtil.getInstance().setBoolean(AGREE, true);
                }

                @Override
                public void cancel() {
                    // Nothing is stored on cancel, so the dialog appears again on the next launch.
                    ActivityCollector.clearAll();
                }
            }).builder().show();
        }
    }
}
