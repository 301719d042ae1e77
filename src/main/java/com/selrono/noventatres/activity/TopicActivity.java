/*
 * Shows one topic: a header built from the injected TopicEntity, above a paged list of posts
 * loaded from the network. onCreate injects topic before initView because the header reads its
 * fields. Each page request converts the response into CircleEntity items and appends them to the
 * data list that backs DynamicAdapter, then advances page. The list's load-more listener calls
 * loadData again to fetch the next page. Tapping an item opens /app/dynamic with that entity as a
 * Serializable extra.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.DynamicAdapter;
import com.selrono.noventatres.entity.CircleEntity;
import com.selrono.noventatres.entity.CircleListRespone;
import com.selrono.noventatres.entity.TopicEntity;
import com.selrono.noventatres.http.NetWordResult;
import com.selrono.noventatres.http.NetWorkCallBack;
import com.selrono.noventatres.http.request.NetWorkRequest;
import com.selrono.noventatres.utils.ConfigUtil;
import com.selrono.noventatres.utils.GsonUtil;
import com.selrono.noventatres.utils.ScreenUtil;
import com.selrono.noventatres.view.LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class TopicActivity extends BaseActivity {

    @Autowired
    TopicEntity topic;
    @BindView(R.id.rlv)
    LoadMoreRecycleView rlv;
    private DynamicAdapter adapter;
    /**
     * The adapter receives this same list instance, so loadData adds posts to it in place instead
     * of replacing it.
     */
    private ArrayList<Object> data = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and rises by one after each successful response,
     * for example from 1 to 2 after the first load.
     */
    private int page = 1;
    private final int PAGE_SIZE = 20;//每页数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        // This must run before initView, which reads topic. Without it topic stays null and the
        // header code throws NullPointerException.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView(){
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DynamicAdapter(this, data, new DynamicAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes data directly, and the cast holds because loadData adds only
                // CircleEntity objects to the list.
                CircleEntity entity = (CircleEntity) data.get(position);
                ARouter.getInstance().build("/app/dynamic").withSerializable("entity",entity).navigation(TopicActivity.this);
            }

            @Override
            public void onComment(int position) {

            }
        },rlv);
        rlv.setAdapter(adapter);
        // The header is inflated with rlv as its parent but not attached (false), so it gets
        // layout params from rlv. It is attached later through addHeaderView.
        View head = LayoutInflater.from(this).inflate(R.layout.head_topic,rlv,false);
        ImageView img = head.findViewById(R.id.img_content);
        TextView tv_name = head.findViewById(R.id.tv_name);
        TextView tv_num = head.findViewById(R.id.tv_num);
        TextView tv_content = head.findViewById(R.id.tv_content);

        // The image URL is the configured static base URL with the topic's image path appended,
        // and the 8 dp corner radius is converted to pixels for RoundedCorners.
        Glide.with(this).load(ConfigUtil.config().getStaticUrl() + topic.getTopicImg())
                .transform(new CenterCrop(),new RoundedCorners(ScreenUtil.dip2px(this,8))).into(img);
        tv_name.setText(topic.getTopicName());
        // The count is concatenated with the suffix text, so a topicNum of 12 shows "12" followed
        // by that suffix.
        tv_num.setText(String.valueOf(topic.getTopicNum() + "篇帖子"));
        tv_content.setText(topic.getTopicContent());
        head.findViewById(R.id.tv_title).setVisibility(View.GONE);
        head.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlv.addHeaderView(head);
        rlv.setLoadMoreListener(new LoadMoreRecycleView.AutoLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }

    /**
     * 获取数据
     */
    private void loadData(){
        // Both the first load from onCreate and every load-more call come here, each asking for
        // the current page with PAGE_SIZE (20) items.
        NetWorkRequest.getCircleList(page, PAGE_SIZE, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The response data is parsed as a list of CircleListRespone. An empty list adds
                // nothing but still advances page.
                List<CircleListRespone> list = GsonUtil.GsonToList(result.getData(),CircleListRespone.class);
                for (int i = 0;i < list.size();i++){
                    // Each response becomes one CircleEntity. Comments plus likes form one count
                    // and likes alone another. Only the first resource URL is kept; a post without
                    // resources (text only) has none.
                    data.add(new CircleEntity(list.get(i).getCircleVo().getId(),
                            list.get(i).getUserVo().getFace(),
                            list.get(i).getUserVo().getNick(),
                            (byte) list.get(i).getUserVo().getSex(),
                            list.get(i).getCircleVo().getCreateTime(),
                            list.get(i).getCircleVo().getContent(),
                            list.get(i).getCircleResourceVos().isEmpty() ? null : list.get(i).getCircleResourceVos().get(0).getUrl(),
                            (int)(list.get(i).getCircleVo().getComments()+list.get(i).getCircleVo().getLikes()),
                            0,
                            (int)(list.get(i).getCircleVo().getLikes()),
                            list.get(i).getUserVo()));
                }
                // page advances only on success, so after a failure the next load-more request
                // asks for the same page again.
                page++;
                rlv.notifyLoadMoreSuccessful(true);
            }

            @Override
            public void onFail(NetWordResult result, String error) {
                // The list is notified on failure as well as on success, and the error text is
                // shown as a toast.
                rlv.notifyLoadMoreSuccessful(true);
                showCustomToast(error);
            }

            @Override
            public void onEnd() {

            }
        }));
    }
}
