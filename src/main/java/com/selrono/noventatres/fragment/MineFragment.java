/*
 * Shows the profile values read from AppUtil (circle-cropped head image, sex icon, name) and a
 * horizontal list of followed users, and routes taps to other screens through ARouter paths. The
 * followed users come from every row of the local FocusDao table, where each row holds a user as a
 * JSON string that is parsed into UserVo. onCreateView inflates and binds the views, and
 * onActivityCreated builds the adapter and then fills the page. Once creatView is set,
 * onSupportVisible refills the page on later showings.
 */
package com.selrono.noventatres.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.gen.FocusDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.MineFocusAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.FocusDao;
import com.selrono.noventatres.entity.UserVo;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 我的页面
 */

public class MineFragment extends SupportFragment {

    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_sex)
    ImageView img_sex;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    private MineFocusAdapter adapter;
    /**
     * Set only after initView and the first setInfo, so onSupportVisible never calls setInfo
     * before the adapter exists.
     */
    private boolean creatView=false;//界面是否创建完成
    /**
     * Backing list for the adapter, which the item click handler also reads by position, so
     * setInfo clears and refills this same list instead of assigning a new one.
     */
    private ArrayList<UserVo> data=new ArrayList<>();
    /**
     * Resolved when the fragment object is constructed, so the BaseApplication instance and its
     * DAO session must already exist by then.
     */
    FocusDaoDao focusDaoDao= BaseApplication.getInstance().getDaoSession().getFocusDaoDao();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_mine, container,false);
        // Fills the @BindView fields and hooks up the @OnClick method for this layout; those
        // fields stay null until this runs.
        ButterKnife.bind(this,view);
        return view;
    }

    //初始化
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first because setInfo calls adapter.notifyDataSetChanged, which would
        // fail on a null adapter.
        initView();
        setInfo();
        creatView=true;
    }

    private void initView(){
       adapter=new MineFocusAdapter(getContext(), data, new MineFocusAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes data, the list the adapter was built with, and the chosen
                // UserVo is sent as the serializable extra "user".
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user",data.get(position)).navigation(getActivity());
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rlv.setAdapter(adapter);
    }
    //设置信息
    private void setInfo(){
        Glide.with(getContext()).load(AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        // Only the value 1 selects the male icon; any other value, such as 0, shows the female
        // one.
        if(AppUtil.getUserSex()==1){
            Glide.with(getContext()).load(R.mipmap.label_male_check).into(img_sex);
        }else {
            Glide.with(getContext()).load(R.mipmap.label_female_check).into(img_sex);
        }
        tv_name.setText(AppUtil.getUserName());

        //初始化关注用户
        data.clear();
        // An unfiltered query loads every stored row; data was cleared just before, so repeated
        // refreshes do not duplicate entries.
        List<FocusDao> list=focusDaoDao.queryBuilder().list();
        // With no rows the list is hidden and tv_tag is shown in its place; otherwise the list is
        // shown and tv_tag is hidden.
        if(list.size()==0){
            rlv.setVisibility(View.GONE);
            tv_tag.setVisibility(View.VISIBLE);
        }else {
            rlv.setVisibility(View.VISIBLE);
            tv_tag.setVisibility(View.GONE);
            for (int i=0;i<list.size();i++){
                // Each row keeps its user as a JSON string, converted back to UserVo here; list
                // order follows the query result.
                data.add(GsonUtil.GsonToBean(list.get(i).getUserVoStr(),UserVo.class));
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skipped until onActivityCreated has finished, since the views and adapter are set up
        // there.
        if(creatView) {
            setInfo();
        }
    }

    /**
     * Five ids share this handler, which switches on the clicked view's id to pick an ARouter
     * path.
     */
    @OnClick({R.id.tv_edit,R.id.ll_focus,R.id.ll_video,R.id.ll_service,R.id.img_setting})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_edit://编辑资料
                ARouter.getInstance().build("/app/editinfo").navigation(getActivity());
                break;
            case R.id.ll_service://联系客服
                // Opens the conversation route with the boolean extra "service" set to true.
                ARouter.getInstance().build("/app/conversation").withBoolean("service",true).navigation(getActivity());
                break;
            case R.id.ll_video://我的视频
                ARouter.getInstance().build("/app/myvideo").navigation(getActivity());
                break;
            case R.id.ll_focus://关注
                ARouter.getInstance().build("/app/focus").navigation(getActivity());
                break;

            case R.id.img_setting://设置页面
                ARouter.getInstance().build("/app/setting").navigation(getActivity());
                break;
        }
    }
}
