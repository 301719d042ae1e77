/*
 * RecyclerView adapter for topics, where each item shows an image, the topic name and a post
 * count, and taps are reported by position. The image address is the config's staticUrl followed
 * by the topic's image path. The prefix is read once when the adapter is constructed, so the
 * startup config must be available by then.
 */
package com.selrono.noventatres.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selrono.noventatres.R;
import com.selrono.noventatres.entity.TopicEntity;
import com.selrono.noventatres.utils.ConfigUtil;
import com.selrono.noventatres.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 话题列表：图片（相对于 staticUrl）、名称、帖子数
 */
public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnClickListener listener;
    private Context context;
    private ArrayList<TopicEntity> data;
    //话题图片的地址前缀，取自启动配置
    private String staticUrl = ConfigUtil.config().getStaticUrl();

    /**
     * The listener comes first here, unlike the other adapters, which take the context first.
     */
    public TopicAdapter(OnClickListener listener, Context context, ArrayList<TopicEntity> data) {
        this.listener = listener;
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        TopicEntity entity = data.get(position);
        // Plain string concatenation: a prefix P/ and a path a.png give P/a.png, so exactly one
        // side should supply the separating slash.
        Glide.with(context).load(staticUrl + entity.getTopicImg())
                .transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context, 8))).into(itemHolder.img_content);
        itemHolder.tv_name.setText(entity.getTopicName());
        // The count is followed by the posts label, so a topic with 12 posts shows 12 with that
        // suffix.
        itemHolder.tv_num.setText(entity.getTopicNum() + "篇帖子");
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the three child views so they are looked up once per created view.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_content;
        TextView tv_name;
        TextView tv_num;

        public ItemHolder(@NonNull View view) {
            super(view);
            img_content = view.findViewById(R.id.img_content);
            tv_name = view.findViewById(R.id.tv_name);
            tv_num = view.findViewById(R.id.tv_num);
        }
    }

    /**
     * Callback that receives the adapter position of the tapped topic.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
