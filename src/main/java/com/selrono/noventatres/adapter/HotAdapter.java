/*
 * RecyclerView adapter for post cards showing a cover image and one line of text. The layout and
 * the text come from two overridable hooks, layoutId and text, so a subclass can reuse the binding
 * with a different card. The cover is always the post's first resource. Taps report the bound
 * position to the listener.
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
import com.selrono.noventatres.R;
import com.selrono.noventatres.entity.CircleListRespone;

import java.util.ArrayList;

/**
 * 推荐视频：一页一个，整页显示封面和文字
 */
public class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, and getItemCount reads its size on each call.
     */
    private ArrayList<CircleListRespone> data;
    private Context context;
    private OnClickListener listener;

    public HotAdapter(Context context, ArrayList<CircleListRespone> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so that RecyclerView adds the view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(), parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Only the first entry of getCircleResourceVos is used, so each post needs at least one
        // resource.
        Glide.with(context).load(data.get(position).getCircleResourceVos().get(0).getImageUrl()).centerCrop().into(itemHolder.img_cover);
        itemHolder.tv_content.setText(text(data.get(position)));
        // The listener captures the position at bind time.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });
    }

    /**
     * Subclasses override this to change the card, and the layout must contain img_cover and
     * tv_content.
     */
    protected int layoutId() {
        return R.layout.inflater_hot;
    }

    //卡片上的文字：推荐页为帖子内容
    protected String text(CircleListRespone item) {
        // SameCityAdapter overrides this to show the poster's nickname instead.
        return item.getCircleVo().getContent();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_cover;
        TextView tv_content;

        public ItemHolder(@NonNull View view) {
            super(view);
            img_cover = view.findViewById(R.id.img_cover);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
