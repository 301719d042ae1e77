/*
 * Settings screen with a back button, links to the agreement, privacy and feedback pages, and two
 * confirmation dialogs. The agreement and privacy entries open the same /app/agreement route and
 * differ only in the int extra "type" (2 or 1). The fl_cancellation and tv_loginout dialogs run
 * the same steps when confirmed: they call PropertiesUtil's clear, then
 * ActivityCollector.clearAll, then route to /app/onekey. Their cancel buttons only close the
 * dialog.
 */
package com.selrono.noventatres.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.ActivityCollector;
import com.selrono.noventatres.utils.PropertiesUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        tv_title.setText("设置");
        // Color.parseColor takes the #RRGGBB form and throws IllegalArgumentException on a
        // malformed string.
        rl_title.setBackgroundColor(Color.parseColor("#F5F6FA"));
    }
    @OnClick({R.id.img_back,R.id.ll_agreement,R.id.ll_privance,R.id.ll_feedback,R.id.fl_cancellation,R.id.tv_loginout})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_agreement:
                //用户协议
                ARouter.getInstance().build("/app/agreement").withInt("type",2).navigation(this);
                break;
            case R.id.ll_privance:
                //个人隐私协议
                ARouter.getInstance().build("/app/agreement").withInt("type",1).navigation(this);
                break;
            case R.id.ll_feedback:
                //意见反馈
                ARouter.getInstance().build("/app/feedback").navigation(this);
                break;
            case R.id.img_back:
                finish();
                break;
            // The positive button here runs the same steps as the tv_loginout dialog below; only
            // the title and message differ.
            case R.id.fl_cancellation:
                //退出登录
                AlertDialog dialog1 = new AlertDialog.Builder(this)
                        .setTitle("退出登录")
                        .setMessage("确定要退出登录吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Properties are cleared before routing. The route uses
                                // SettingActivity.this because inside this anonymous listener,
                                // this refers to the listener and not to the activity.
                                PropertiesUtil.getInstance().clear();
                                ActivityCollector.clearAll();
                                ARouter.getInstance().build("/app/onekey").navigation(SettingActivity.this);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // The empty handler still closes the dialog, because AlertDialog
                            // dismisses itself after any of its buttons is clicked.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog1.show();
                // getButton returns the buttons only after show() has created the dialog's views,
                // so this coloring must come after show(); called earlier, it returns null.
                dialog1.getButton(dialog1.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog1.getButton(dialog1.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                break;
            // Same flow as the fl_cancellation dialog: confirming also clears properties and ends
            // on /app/onekey, and the buttons are recolored after show() for the same reason.
            case R.id.tv_loginout:
                //注销账号
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("注销账号")
                        .setMessage("确定要注销账号吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PropertiesUtil.getInstance().clear();
                                ActivityCollector.clearAll();
                                ARouter.getInstance().build("/app/onekey").navigation(SettingActivity.this);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
                dialog.show();
                dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                break;
        }
    }
}
