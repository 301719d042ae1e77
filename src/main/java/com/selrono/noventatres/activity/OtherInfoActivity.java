/*
 * Shows another user's profile and toggles following through the local FocusDaoDao table. The
 * follow state is not cached: isFocus queries by user id each time, and showFocus redraws the
 * button from that result after every change. Because user comes from the route extra, injection
 * must run before any field of it is read.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.gen.FocusDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.FocusDao;
import com.selrono.noventatres.entity.UserVo;
import com.selrono.noventatres.utils.GsonUtil;

/**
 * 他人主页：头像、昵称、性别，关注 / 取消关注，私聊
 */
public class OtherInfoActivity extends BaseActivity {

    /**
     * Set by ARouter injection from the user extra.
     */
    @Autowired
    UserVo user;

    private TextView tv_focus;

    /**
     * The same table FocusActivity reads, so follows made here appear in that list.
     */
    FocusDaoDao focusDaoDao = BaseApplication.getInstance().getDaoSession().getFocusDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        // Must run before user is read on the following lines.
        ARouter.getInstance().inject(this);
        ((TextView) findViewById(R.id.tv_title)).setText("个人主页");
        Glide.with(this).load(user.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) findViewById(R.id.img_head));
        ((TextView) findViewById(R.id.tv_name)).setText(user.getNick());
        // A sex value of 1 shows the male label, and any other value, including 0, shows the
        // female label.
        if (user.getSex() == 1) {
            Glide.with(this).load(R.mipmap.label_male_check).into((ImageView) findViewById(R.id.img_sex));
        } else {
            Glide.with(this).load(R.mipmap.label_female_check).into((ImageView) findViewById(R.id.img_sex));
        }
        tv_focus = findViewById(R.id.tv_focus);
        showFocus();
        findViewById(R.id.img_back).setOnClickListener(clickListener);
        tv_focus.setOnClickListener(clickListener);
        findViewById(R.id.tv_chat).setOnClickListener(clickListener);
    }

    //是否已关注
    private boolean isFocus() {
        // Counts matching rows, so the user still counts as followed when duplicate rows exist.
        return focusDaoDao.queryBuilder().where(FocusDaoDao.Properties.UserId.eq(user.getUserId())).count() > 0;
    }

    private void showFocus() {
        boolean focus = isFocus();
        tv_focus.setText(focus ? "取消关注" : "关注");
        // Text and background are set from the same flag, so they always agree.
        tv_focus.setBackgroundResource(focus ? R.drawable.bg_focus_in : R.drawable.bg_focus_out);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_focus:
                    // Toggle: when already followed, all rows for this user id are deleted, and
                    // otherwise one new row stores the id and the user as JSON.
                    if (isFocus()) {
                        focusDaoDao.deleteInTx(focusDaoDao.queryBuilder().where(FocusDaoDao.Properties.UserId.eq(user.getUserId())).list());
                    } else {
                        focusDaoDao.insert(new FocusDao(null, user.getUserId(), GsonUtil.GsonToString(user)));
                    }
                    // Rereads the table instead of flipping a flag, so the button reflects what
                    // was actually stored.
                    showFocus();
                    break;
                case R.id.tv_chat:
                    // Passes the same UserVo on to the conversation route.
                    ARouter.getInstance().build("/app/conversation").withSerializable("user", user).navigation(OtherInfoActivity.this);
                    break;
            }
        }
    };
}
