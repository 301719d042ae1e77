/*
 * Shows CommentDao entries in a RecyclerView, one inflater_comments row each. The avatar and name
 * come from AppUtil calls rather than from the comment, so only the content and time differ
 * between rows. The list is held by reference, not copied; callers change rows by editing that
 * list and notifying the adapter.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.noventatres.R;
import com.selrono.noventatres.data.CommentDao;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.StringUtil;

import java.util.ArrayList;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Shared with the caller; getItemCount and every bind read it directly, so it must not be
     * changed without a matching notify call.
     */
    private ArrayList<CommentDao> data;
    private Context context;

    public CommentsAdapter(Context context, ArrayList<CommentDao> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_comments,parent,false);

        // Only ItemHolder is ever created, which is why onBindViewHolder can cast without checking
        // the view type.
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // Glide loads the avatar asynchronously; CircleCrop clips it to a circle before it reaches
        // img_head.
        Glide.with(context).load(AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(AppUtil.getUserName());
        itemHolder.tv_content.setText(data.get(position).getContentStr());
        // The stored time is turned into display text by StringUtil.getChatListTime.
        itemHolder.tv_time.setText(StringUtil.getChatListTime(data.get(position).getTime()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the four child views once per inflated row, so rebinding a recycled row skips the
     * view-tree search.
     */
    class ItemHolder extends RecyclerView.ViewHolder{

        ImageView img_head;
        TextView tv_name;
        TextView tv_content;
        TextView tv_time;
        public ItemHolder(@NonNull View view) {
            super(view);
            img_head=view.findViewById(R.id.img_head);
            tv_name=view.findViewById(R.id.tv_name);
            tv_content=view.findViewById(R.id.tv_content);
            tv_time=view.findViewById(R.id.tv_time);
        }
    }
}
