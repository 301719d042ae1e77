/*
 * Shows one circle post with its comments, using only the local greenDAO tables for likes and
 * comments. onCreate binds the views and injects the CircleEntity passed by the router. initView
 * then builds the post header, and initData fills the comment list. The header view, the like
 * flag, the shared comment list and the entity's comment count are read and changed by both the
 * setup methods and the click handler. dispatchTouchEvent records each touch-down position so the
 * overflow menu can open where the user tapped.
 */
package com.selrono.noventatres.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.FabulousDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.CommentsAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.CommentDao;
import com.selrono.noventatres.data.FabulousDao;
import com.selrono.noventatres.entity.CircleEntity;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.Logutil;
import com.selrono.noventatres.utils.ScreenUtil;
import com.selrono.noventatres.utils.StringUtil;
import com.selrono.noventatres.view.LoadMoreRecycleView;
import com.selrono.noventatres.view.MyFloadMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DynamicActivity extends BaseActivity {
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlv)
    LoadMoreRecycleView rlv;
    @BindView(R.id.fl_comment)
    FrameLayout fl_comment;
    @BindView(R.id.edt_content)
    EditText edt_content;
    private CommentsAdapter adapter;
    private View headView;
    /**
     * True once this circle has a like row in the local table; set in initView or by a like click
     * and never cleared here, so it blocks a second like.
     */
    private boolean fabulous=false;
    /**
     * Backing list handed to the adapter; initData refills this same instance in place, so the
     * adapter keeps seeing it.
     */
    private ArrayList<CommentDao> data = new ArrayList<>();
    /**
     * Both DAOs are fetched during field initialisation, so the application's DAO session must
     * already exist when the activity is constructed.
     */
    FabulousDaoDao fabulousDaoDao = BaseApplication.getInstance().getDaoSession().getFabulousDaoDao();
    CommentDaoDao commentDaoDao = BaseApplication.getInstance().getDaoSession().getCommentDaoDao();
    /**
     * Raw screen coordinates of the latest touch-down, written by dispatchTouchEvent and used to
     * place the popup menu.
     */
    Point point = new Point();
    @Autowired
    CircleEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must exist before ButterKnife binds them, entity must be injected
        // before initView reads it, and initData uses the headView that initView inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    private void initView() {
        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_more2);
        tv_title.setText("详情");
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CommentsAdapter(this, data);
        rlv.setAdapter(adapter);
        // Inflated against rlv for its layout params but not attached; it becomes the list header
        // at the end of initView.
        headView = LayoutInflater.from(this).inflate(R.layout.inflater_dynamic, rlv, false);
        headView.findViewById(R.id.img_more).setVisibility(View.GONE);
        headView.findViewById(R.id.tv_quick_comment).setVisibility(View.GONE);
        ((TextView) headView.findViewById(R.id.tv_name)).setText(entity.getUserName());
        ImageView headimg = headView.findViewById(R.id.img_head);
        Glide.with(this).load(entity.getUserFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headimg);
        // Sex value 1 picks the male icon; every other value, including 0, shows the female icon.
        if (entity.getSex() == 1) {
            Glide.with(this).load(R.mipmap.label_male_check).into((ImageView) headView.findViewById(R.id.img_sex));
        } else {
            Glide.with(this).load(R.mipmap.label_female_check).into((ImageView) headView.findViewById(R.id.img_sex));
        }
        ((TextView) headView.findViewById(R.id.tv_time)).setText(StringUtil.getChatListTime(entity.getTime()));
        ((TextView) headView.findViewById(R.id.tv_content)).setText(entity.getContent());
        // Center-crops the post image, then rounds its corners with a 25 px radius.
        Glide.with(this).load(entity.getImgPath()).transform(new CenterCrop(), new RoundedCorners(25)).into((ImageView) headView.findViewById(R.id.img_content));
        headView.findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", entity.getUserVo()).navigation(DynamicActivity.this);
            }
        });
        headView.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", entity.getUserVo()).navigation(DynamicActivity.this);
            }
        });
        // Starts with the not-liked icon, then scans every stored like row; the first one whose
        // circle id matches this post sets the flag and swaps to the liked icon.
        List<FabulousDao> list = fabulousDaoDao.queryBuilder().list();
        Glide.with(this).load(R.mipmap.icon_fabulous2).into((ImageView) headView.findViewById(R.id.img_fabulous));
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCircleId()==entity.getCircleId()){
                fabulous=true;
                Glide.with(this).load(R.mipmap.icon_fabulous3).into((ImageView) headView.findViewById(R.id.img_fabulous));
                break;
            }
        }
        headView.findViewById(R.id.img_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/image").withString("imgUrl",entity.getImgPath()).navigation(DynamicActivity.this);
            }
        });
        ((TextView) headView.findViewById(R.id.tv_look)).setText(entity.getLook() + "");
        ((TextView) headView.findViewById(R.id.tv_comment)).setText(entity.getComment() + "");
        TextView tv_fabulous = (TextView) headView.findViewById(R.id.tv_fabulous);
        // The entity's like count excludes the local like, so one is added when liked, e.g. a
        // count of 7 with a stored like shows 8.
        if (fabulous){
            tv_fabulous.setText((entity.getFabulous() + 1) + "");
        }else {
            tv_fabulous.setText(entity.getFabulous() + "");
        }
        rlv.addHeaderView(headView);
    }
    private void initData() {
        data.clear();
        // Reloads this circle's comments from the local table and reverses the query order before
        // the adapter is notified.
        List<CommentDao> list = commentDaoDao.queryBuilder().where(CommentDaoDao.Properties.CircleId.eq(entity.getCircleId())).list();
        data.addAll(list);
        Collections.reverse(data);
        // After the list is notified, the comment label is reset to the number of locally stored
        // comments, so the entity's own comment count set in initView is no longer shown.
        rlv.notifyLoadMoreSuccessful(false);
        ((TextView) headView.findViewById(R.id.tv_comment)).setText(data.size() + "");
    }
    /**
     * All six ids are wired to this method by the view binding; the switch picks the action by
     * view id.
     */
    @OnClick({R.id.img_back, R.id.img_right,R.id.ll_comment,R.id.img_send,R.id.ll_fabulous,R.id.fl_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_comment:
                // Tapping the overlay around the input closes the keyboard and hides the comment
                // box.
                hidenSoftInput(edt_content);
                fl_comment.setVisibility(View.GONE);
                break;
            case R.id.ll_fabulous://点赞
                // Only one like per post is allowed; the flag comes from the local table or an
                // earlier click.
                if (fabulous){
                    showCustomToast("您已经点赞");
                    return;
                }
                // A null id lets the database assign the key; greenDAO's insert returns the new
                // row id, which is only logged.
                long insert = fabulousDaoDao.insert(new FabulousDao(null, entity.getCircleId()));
                Logutil.printD("insert:"+insert);
                // Marks the post liked so later clicks hit the guard above; the label again shows
                // the entity count plus one.
                this.fabulous = true;
                TextView fabulous = (TextView) headView.findViewById(R.id.tv_fabulous);
                fabulous.setText((entity.getFabulous() + 1) + "");
                Glide.with(this).load(R.mipmap.icon_fabulous3).into((ImageView) headView.findViewById(R.id.img_fabulous));
                rlv.notifyLoadMoreSuccessful(true);
                break;
            case R.id.img_send:
                // Blank input is rejected with a toast and nothing is stored.
                if (StringUtil.isBlank(edt_content.getText().toString())){
                    showCustomToast("请输入评论内容");
                    return;
                }
                // New comment row: database-assigned id, this circle's id, the typed text and the
                // current time in milliseconds.
                CommentDao commentDao = new CommentDao(null, entity.getCircleId(), edt_content.getText().toString(), System.currentTimeMillis());
                commentDaoDao.insert(commentDao);
                hidenSoftInput();
                edt_content.setText("");
                hidenSoftInput(edt_content);
                fl_comment.setVisibility(View.GONE);
                // The entity's count is bumped and shown, but initData below immediately replaces
                // that label with the size of the reloaded list.
                entity.setComment(entity.getComment() + 1);
                ((TextView) headView.findViewById(R.id.tv_comment)).setText(entity.getComment() + "");
                initData();
                break;
            case R.id.ll_comment:
                fl_comment.setVisibility(View.VISIBLE);
                // The keyboard is requested 100 ms after the comment box is made visible, giving
                // the input field time to appear first.
                fl_comment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSoftInput(edt_content);
                    }
                },100);
                break;
            case R.id.img_back:
                hidenSoftInput();
                finish();
                break;
            case R.id.img_right:
                // Builds a one-item report menu, passing 50 dp converted to pixels for the item
                // size.
                MyFloadMenu myFloadMenu = new MyFloadMenu(this);
                myFloadMenu.items(ScreenUtil.dip2px(this, 50), new String[]{"举报"});
                myFloadMenu.setOnItemClickListener(new MyFloadMenu.OnItemClickListener() {
                    @Override
                    public void onClick(View v, int position) {
                        // The report request's callbacks are all empty, and the success toast is
                        // shown right after the call is started, whatever the response.
                        NetWorkRequest.homeData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                            @Override
                            public void onBegin() {

                            }

                            @Override
                            public void onEnd() {

                            }

                            @Override
                            public void onSuccess(NetWordResult result) {

                            }

                            @Override
                            public void onFail(NetWordResult error, String msg) {

                            }
                        }));
                        showCustomToast("举报成功");
                    }
                });
                // Opens at the last touch-down point captured in dispatchTouchEvent.
                myFloadMenu.show(point);
                break;
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down updates point; the event is always passed on, so normal touch handling
        // is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
