/*
 * Walks the user through recording three short videos in order (a greeting, a rejection and an
 * invitation) with the system camera app. The index field holds the current step, from 1 to 3.
 * Taps on the record views launch the capture intent, and onActivityResult stores the returned URI
 * in the field for the current step and plays it back. The next button advances only once that
 * step's URI is non-blank. After the third step the three URIs and a user id are saved through
 * AppUtil, ActivityCollector.clearAll is called and the /app/home route is opened.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.ActivityCollector;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.GsonUtil;
import com.selrono.noventatres.utils.Logutil;
import com.selrono.noventatres.utils.StringUtil;

/**
 * 录制视频
 */
public class RecordVideoActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.video)
    VideoView videoView;//视频播放器
    @BindView(R.id.img_record)
    ImageView img_record;//录制按钮
    @BindView(R.id.tv_tag)
    TextView tv_tag;//提示文字

    /**
     * Each of these three fields holds the URI string of one recorded clip. An empty string means
     * that step has not been recorded yet, which is exactly what the StringUtil.isBlank checks in
     * onClick test.
     */
    private String sayHi = "";//打招呼视频
    private String reject = "";//回绝视频
    private String invite = "";//邀约视频
    private final int REQUST_VIDEO = 1;//录制视频标识
    /**
     * The step shared by onClick and onActivityResult: 1 is the greeting, 2 the rejection and 3
     * the invitation. It starts at 0 and is set to 1 in initView, so both methods see step 1 from
     * the first click on.
     */
    private int index = 0;//当前页面下标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        ButterKnife.bind(this);
        initView();
    }
    private void initView(){
        tv_title.setVisibility(View.GONE);
        index = 1;
    }
    @OnClick({R.id.fl_record,R.id.img_record,R.id.tv_next,R.id.img_back,R.id.video})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_record:
            case R.id.img_record:
                // Playback of the clip already recorded is paused before the camera screen opens.
                // The next button pauses it the same way before switching steps.
                if (videoView.isPlaying()){
                    videoView.pause();
                }
                record();
                break;
            case R.id.video:
                videoView.start();
                break;
            case R.id.tv_next:
                if (videoView.isPlaying()){
                    videoView.pause();
                }

                // Each case first requires the current step's clip. If that URI is blank, it shows
                // a toast and returns without changing index. For example, at index 1 with sayHi
                // set, index becomes 2, the prompt text changes, and the player is hidden so the
                // record button shows again.
                switch (index){
                    case 1:
                        //下一步录制回绝、
                        if (StringUtil.isBlank(sayHi)){
                            showCustomToast("请录制打招呼视频");
                            return;
                        }
                        index = 2;
                        tv_tag.setText("录制一段回绝视频");
                        videoView.setVisibility(View.GONE);
                        img_record.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //下一步录制邀约、
                        if (StringUtil.isBlank(reject)){
                            showCustomToast("请录制回绝视频");
                            return;
                        }
                        index = 3;
                        tv_tag.setText("录制一段邀约视频");
                        videoView.setVisibility(View.GONE);
                        img_record.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        //保存视频并进入首页
                        if (StringUtil.isBlank(invite)){
                            showCustomToast("请录制邀约视频");
                            return;
                        }
                        // SplashActivity treats a user id of 0 as not logged in, so storing 1 here
                        // makes later launches go to HomeActivity instead of OnekeyActivity.
                        AppUtil.setUserId(1);
                        AppUtil.setUserSayHi(sayHi);
                        AppUtil.setUserReject(reject);
                        AppUtil.setUserInvite(invite);
                        // This screen is finished before the /app/home route is opened, using this
                        // activity as the navigation context.
                        ActivityCollector.clearAll();
                        finish();
                        ARouter.getInstance().build("/app/home").navigation(this);
                        break;
                }
                break;

        }
    }
    //录制视频
    private void record(){
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // With MediaStore extras, a video quality of 1 asks for high quality, and the duration
        // limit is in seconds, so each clip is capped at 10 seconds.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, REQUST_VIDEO);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request code, and cancelled captures, change nothing, so the
        // current step keeps its earlier clip or stays blank.
        if (resultCode == RESULT_OK && requestCode == REQUST_VIDEO){
            Logutil.printD("data:" + GsonUtil.GsonToString(data));
            Uri uri = data.getData();
            // The clip goes into the field of the current step, so recording again on the same
            // step overwrites it. The player is shown and the record button hidden, and playback
            // starts at once.
            switch (index){
                case 1:
                    //打招呼
                    videoView.setVisibility(View.VISIBLE);
                    img_record.setVisibility(View.GONE);
                    videoView.setVideoURI(uri);
                    videoView.start();
                    sayHi = uri.toString();
                    break;
                case 2:
                    //回绝
                    videoView.setVisibility(View.VISIBLE);
                    img_record.setVisibility(View.GONE);
                    videoView.setVideoURI(uri);
                    videoView.start();
                    reject = uri.toString();
                    break;
                case 3:
                    //邀约
                    videoView.setVisibility(View.VISIBLE);
                    img_record.setVisibility(View.GONE);
                    videoView.setVideoURI(uri);
                    videoView.start();
                    invite = uri.toString();
                    break;
            }
        }
    }
}
