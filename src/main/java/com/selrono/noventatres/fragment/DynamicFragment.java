/*
 * Runs a two-tab social feed screen. The first tab has three sub-tabs: a paged hot feed (rlv), a
 * topic list (rlv1) and a paged new feed (rlv2). The second tab shows only the topic list, plus
 * sex and type filter dialogs. Both feeds come from the same getCircleList request with their own
 * page counters. Results are appended to the lists their adapters were built with, and a failed
 * load steps the counter back. The order is set: onCreateView binds the views, then
 * onActivityCreated builds the adapters, loads the first page of each feed and sets createView.
 * The onClick handler switches which list is visible and records nowPos/type1, which the publish
 * button later reads to choose a route.
 */
package com.selrono.noventatres.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;
import com.selrono.noventatres.activity.BaseActivity;
import com.selrono.noventatres.adapter.DynamicAdapter;
import com.selrono.noventatres.adapter.TopicAdapter;
import com.selrono.noventatres.dialog.QuickCommentDlg;
import com.selrono.noventatres.dialog.SecertSexDlg;
import com.selrono.noventatres.dialog.SecertTypeDlg;
import com.selrono.noventatres.entity.CircleEntity;
import com.selrono.noventatres.entity.CircleListRespone;
import com.selrono.noventatres.entity.TopicEntity;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.GsonUtil;
import com.selrono.noventatres.utils.TopicDataUtil;
import com.selrono.noventatres.view.LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class DynamicFragment extends SupportFragment {

    @BindView(R.id.rlv)
    LoadMoreRecycleView rlv;
    @BindView(R.id.rlv1)
    RecyclerView rlv1;
    @BindView(R.id.rlv2)
    LoadMoreRecycleView rlv2;

    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;

    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;

    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tv_new)
    TextView tv_new;

    @BindView(R.id.view_hot)
    View view_hot;
    @BindView(R.id.view_topic)
    View view_topic;
    @BindView(R.id.view_new)
    View view_new;

    @BindView(R.id.img_sex)
    ImageView img_sex;

    @BindView(R.id.img_type)
    ImageView img_type;

    /**
     * Set true only at the end of onActivityCreated, after views are bound and the load-more lists
     * have adapters; onSupportVisible checks it so it never touches rlv or rlv2 before then.
     */
    private boolean createView = false;

    private TopicAdapter adapter;
    private DynamicAdapter adapter1;
    private DynamicAdapter adapter2;
    /**
     * Filled once from TopicDataUtil in initView; the topic click handler indexes into this same
     * list by adapter position.
     */
    private ArrayList<TopicEntity> topicData = new ArrayList<>();
    private int nowPos = 1;     //1代表动态，2代表话题
    private int type1 = 1;      //1代表热门，2代表话题，3代表最新

    @BindViews({R.id.tv_secrect1,R.id.tv_secrect2,R.id.tv_secrect3,R.id.tv_secrect4})
    List<TextView> tvs;

    /**
     * Current page of each feed. Each is raised before a load-more request and lowered again in
     * onFail, so after a failure it points at the last page that loaded.
     */
    private int hotPage = 1;
    private int newPage = 100;
    private final int PAGE_SIZE = 20;
    /**
     * Only CircleEntity objects are ever added to these lists, which is why the click handlers can
     * cast the entries they read back.
     */
    private ArrayList<Object> hotData = new ArrayList<>();
    private ArrayList<Object> newData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // TopicDataUtil.initData must run before initView, because initView copies
        // TopicDataUtil.topicEntities into topicData.
        super.onActivityCreated(savedInstanceState);
        TopicDataUtil.initData();
        initView();
        // Both feeds load their first page here, so the hot and new lists fill even before the
        // user opens either sub-tab.
        loadHot();
        loadNew();
        createView = true;
    }

    @Override
    public void onSupportVisible() {
        // Called each time the fragment becomes visible. It reports any load-more still in
        // progress as finished, so paging can start again.
        super.onSupportVisible();
        if(createView){
            rlv.notifyLoadMoreSuccessful(true);
            rlv2.notifyLoadMoreSuccessful(true);
        }
    }

    private void initView(){
        topicData.addAll(TopicDataUtil.topicEntities);
        rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        rlv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        rlv2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        // Tapping a topic opens the topic route with the TopicEntity at that position in
        // topicData.
        adapter = new TopicAdapter(new TopicAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/topic")
                        .withSerializable("topic",topicData.get(position))
                        .navigation(getActivity());
            }
        },getContext(),topicData);
        adapter1 = new DynamicAdapter(getContext(), hotData, new DynamicAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {

                // The position indexes hotData, the list this adapter was built with.
                CircleEntity entity = (CircleEntity) hotData.get(position);

                ARouter.getInstance().build("/app/dynamic").withSerializable("entity",entity).navigation(getActivity());
            }

            @Override
            public void onComment(int position) {
                // The dialog's onComment callback passes back its EditText so the host activity
                // can raise the soft keyboard for it.
                new QuickCommentDlg((BaseActivity)getActivity(), new QuickCommentDlg.QuickCommentListener() {
                    @Override
                    public void onComment(EditText editText) {
                        ((BaseActivity)getActivity()).showSoftInput(editText);
                    }

                    @Override
                    public void onDissmiss() {

                    }
                }).builder().show();
            }
        },rlv);
        adapter2 = new DynamicAdapter(getContext(), newData, new DynamicAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                CircleEntity entity = (CircleEntity) newData.get(position);
                ARouter.getInstance().build("/app/dynamic").withSerializable("entity",entity).navigation(getActivity());
            }
            @Override
            public void onComment(int position) {

            }
        },rlv2);

        // rlv shows the hot feed, rlv1 the topics and rlv2 the new feed; the click handler shows
        // exactly one of them at a time.
        rlv.setAdapter(adapter1);
        rlv1.setAdapter(adapter);
        rlv2.setAdapter(adapter2);

        rlv.setLoadMoreListener(new LoadMoreRecycleView.AutoLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFail steps it back, so the next
                // load-more asks for the failed page again.
                hotPage++;
                loadHot();
            }
        });

        rlv2.setLoadMoreListener(new LoadMoreRecycleView.AutoLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The new feed pages the same way as the hot feed: loadNew's onFail steps newPage
                // back.
                newPage++;
                loadNew();
            }
        });
    }

    private void loadHot(){
        // The hot and new feeds send the same request and differ only in the page number passed.
        NetWorkRequest.getCircleList(hotPage, PAGE_SIZE, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // result.getData() is parsed as a JSON array of CircleListRespone records.
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                // Rows are appended and the list is never cleared in this file, so hotData grows
                // page by page. An empty page adds nothing but still ends the load-more below.
                for(int loop = 0;loop < list.size();loop++){
                    // Only the first resource's url is kept; a post without resources (text only)
                    // has none. The eighth argument is comments plus likes, e.g. 3 comments and 5
                    // likes give 8.
                    // Sex is narrowed to a byte, and likes are cast to int.
                    hotData.add(new CircleEntity(list.get(loop).getCircleVo().getId(),list.get(loop).getUserVo().getFace(),list.get(loop).getUserVo().getNick(),(byte) list.get(loop).getUserVo().getSex(),list.get(loop).getCircleVo().getCreateTime(),list.get(loop).getCircleVo().getContent(),(list.get(loop).getCircleResourceVos().isEmpty() ? null : list.get(loop).getCircleResourceVos().get(0).getUrl()),(int)(list.get(loop).getCircleVo().getComments()+list.get(loop).getCircleVo().getLikes()),0,(int)list.get(loop).getCircleVo().getLikes(),list.get(loop).getUserVo()));
                }
                // Tells the list the load-more has finished so it can trigger the next one.
                rlv.notifyLoadMoreSuccessful(true);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // Undoes the hotPage++ from onLoadMore. For example, if page 3 fails, hotPage
                // returns to 2 and the next load-more asks for 3 again. Note that the first load
                // from onActivityCreated did not advance the counter.
                hotPage--;
                // Ends the load-more even on failure so the list does not stay stuck in its
                // loading state.
                rlv.notifyLoadMoreSuccessful(true);
                // The callback can arrive after the fragment has left its activity. The toast is
                // shown only while the fragment is still attached.
                if(getActivity()!=null){
                    ((BaseActivity)getActivity()).showCustomToast(message);
                }
            }
        }));
    }

    private void loadNew(){
        NetWorkRequest.getCircleList(newPage, PAGE_SIZE, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(), CircleListRespone.class);
                for(int loop = 0;loop < list.size();loop++){
                    // Each row is built field for field as in loadHot, so any change to the
                    // mapping has to be made in both methods.
                    newData.add(new CircleEntity(list.get(loop).getCircleVo().getId(),list.get(loop).getUserVo().getFace(),list.get(loop).getUserVo().getNick(),(byte) list.get(loop).getUserVo().getSex(),list.get(loop).getCircleVo().getCreateTime(),list.get(loop).getCircleVo().getContent(),(list.get(loop).getCircleResourceVos().isEmpty() ? null : list.get(loop).getCircleResourceVos().get(0).getUrl()),(int)(list.get(loop).getCircleVo().getComments()+list.get(loop).getCircleVo().getLikes()),0,(int)list.get(loop).getCircleVo().getLikes(),list.get(loop).getUserVo()));
                }
                rlv2.notifyLoadMoreSuccessful(true);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String message) {
                // Steps newPage back after a failed request, as loadHot does for hotPage.
                newPage--;
                rlv2.notifyLoadMoreSuccessful(true);
                if(getActivity()!=null){
                    ((BaseActivity)getActivity()).showCustomToast(message);
                }
            }
        }));
    }

    @OnClick({R.id.img_sex, R.id.img_type,R.id.tv_tab1,R.id.tv_tab2,R.id.ll_hot,R.id.ll_topic,R.id.ll_new,
            R.id.img_publish,R.id.tv_secrect1,R.id.tv_secrect2,R.id.tv_secrect3,R.id.tv_secrect4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_secrect1:
                // The four secrect options act as a single choice: every option is reset to
                // bg_focused, then only the tapped one gets btn_enable. Indexes 0–3 follow the
                // order of ids in the @BindViews list.
                for (int i = 0; i < tvs.size(); i++) {
                    tvs.get(i).setBackgroundResource(R.drawable.bg_focused);
                }
                tvs.get(0).setBackgroundResource(R.drawable.btn_enable);
                break;
            case R.id.tv_secrect2:
                for (int i = 0; i < tvs.size(); i++) {
                    tvs.get(i).setBackgroundResource(R.drawable.bg_focused);
                }
                tvs.get(1).setBackgroundResource(R.drawable.btn_enable);
                break;
            case R.id.tv_secrect3:
                for (int i = 0; i < tvs.size(); i++) {
                    tvs.get(i).setBackgroundResource(R.drawable.bg_focused);
                }
                tvs.get(2).setBackgroundResource(R.drawable.btn_enable);
                break;
            case R.id.tv_secrect4:
                for (int i = 0; i < tvs.size(); i++) {
                    tvs.get(i).setBackgroundResource(R.drawable.bg_focused);
                }
                tvs.get(3).setBackgroundResource(R.drawable.btn_enable);
                break;
            case R.id.tv_tab1:
                tv_tab1.setTextSize(24);
                tv_tab1.setTextColor(Color.parseColor("#FF296B"));
                tv_tab2.setTextSize(20);
                tv_tab2.setTextColor(Color.parseColor("#333333"));
                ll_tab1.setVisibility(View.VISIBLE);
                ll_tab2.setVisibility(View.GONE);
                // The sex and type filter buttons are shown only on the second tab.
                img_sex.setVisibility(View.GONE);
                img_type.setVisibility(View.GONE);
                rlv1.setVisibility(View.GONE);
                // Returning to the first tab selects its hot sub-tab again.
                onClick(getView().findViewById(R.id.ll_hot));
                // Runs after the nested call, so the state ends as nowPos 1 and type1 1 (hot)
                // whichever sub-tab was active before.
                nowPos = 1;type1 = 1;
                break;
            // This branch leaves the hot/topic/new labels and indicators untouched; going back to
            // tab 1 resets them through the ll_hot call.
            case R.id.tv_tab2:
                tv_tab2.setTextSize(24);
                tv_tab2.setTextColor(Color.parseColor("#FF296B"));
                tv_tab1.setTextSize(20);
                tv_tab1.setTextColor(Color.parseColor("#333333"));
                ll_tab1.setVisibility(View.GONE);
                // Shows the tab-2 header and both filter buttons together.
                ll_tab2.setVisibility(View.VISIBLE);img_sex.setVisibility(View.VISIBLE);img_type.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
                rlv1.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                // type1 is set to 2 as well, although on this tab the publish choice depends only
                // on nowPos.
                nowPos = 2;type1 = 2;
                break;
            case R.id.img_sex:
                //弹出 性别
                SecertSexDlg sexDlg = new SecertSexDlg(getContext());
                sexDlg.builder().show();
                break;
            case R.id.img_type:
                //弹出 类型
                SecertTypeDlg dlg = new SecertTypeDlg(getContext(), new SecertTypeDlg.OnClickListener() {
                    @Override
                    public void onSelect(String title) {

                    }
                });
                dlg.builder().show();

                break;
            // Each of the three sub-tab cases highlights one label, shows its indicator and shows
            // its list (ll_hot → rlv, ll_topic → rlv1, ll_new → rlv2). Each then records the
            // choice in type1 as 1, 2 or 3.
            case R.id.ll_hot:
                tv_hot.setTextColor(Color.parseColor("#FF296B"));
                tv_topic.setTextColor(Color.parseColor("#999999"));
                tv_new.setTextColor(Color.parseColor("#999999"));
                view_hot.setVisibility(View.VISIBLE);
                view_topic.setVisibility(View.GONE);
                view_new.setVisibility(View.GONE);
                rlv.setVisibility(View.VISIBLE);
                rlv1.setVisibility(View.GONE);
                rlv2.setVisibility(View.GONE);
                type1 = 1;
                break;
            case R.id.ll_topic:
                tv_topic.setTextColor(Color.parseColor("#FF296B"));
                tv_hot.setTextColor(Color.parseColor("#999999"));
                tv_new.setTextColor(Color.parseColor("#999999"));
                view_hot.setVisibility(View.GONE);
                view_topic.setVisibility(View.VISIBLE);
                view_new.setVisibility(View.GONE);
                rlv.setVisibility(View.GONE);
                rlv1.setVisibility(View.VISIBLE);
                rlv2.setVisibility(View.GONE);
                type1 = 2;
                break;
            case R.id.ll_new:
                tv_topic.setTextColor(Color.parseColor("#999999"));
                tv_hot.setTextColor(Color.parseColor("#999999"));
                tv_new.setTextColor(Color.parseColor("#FF296B"));
                view_hot.setVisibility(View.GONE);
                view_topic.setVisibility(View.GONE);
                view_new.setVisibility(View.VISIBLE);
                rlv.setVisibility(View.GONE);
                rlv1.setVisibility(View.GONE);
                rlv2.setVisibility(View.VISIBLE);
                type1 = 3;
                break;
            // The route depends on the current tab and sub-tab. Tab 1 with the topic sub-tab
            // (type1 2) opens publishtopic. Tab 1 with hot or new (type1 1 or 3) opens publish.
            // Tab 2 always opens publishtopic.
            case R.id.img_publish:
                if(nowPos == 1){
                    if(type1 == 2){
                        ARouter.getInstance().build("/app/publishtopic").navigation(getActivity());
                    }else {
                        ARouter.getInstance().build("/app/publish").navigation(getActivity());
                    }
                }else if(nowPos == 2){
                    ARouter.getInstance().build("/app/publishtopic").navigation(getActivity());
                }
                break;
        }
    }
}
