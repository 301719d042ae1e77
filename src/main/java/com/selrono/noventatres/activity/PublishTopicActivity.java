/*
 * Adds a topic choice to the post form. After the parent builds the form, topic data is loaded,
 * the first topic is preselected, and a list lets the user change it. select writes the parent's
 * topicName and title, so the chosen topic goes out with publish.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.TopicAdapter;
import com.selrono.noventatres.utils.TopicDataUtil;

/**
 * 发布到话题：同发布动态，另须选一个话题（默认第一个），标题显示所选话题
 */
public class PublishTopicActivity extends PublishActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before select(0) and before the adapter, since both read topicEntities.
        TopicDataUtil.initData();
        // Preselecting a topic means a post always carries a topic name.
        select(0);
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setVisibility(View.VISIBLE);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(new TopicAdapter(new TopicAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                select(position);
            }
        }, this, TopicDataUtil.topicEntities));
    }

    /**
     * Replaces the title with '#' followed by the topic name, so a topic named Travel shows
     * #Travel.
     */
    private void select(int position) {
        topicName = TopicDataUtil.topicEntities.get(position).getTopicName();
        tv_title.setText("#" + topicName);
    }
}
