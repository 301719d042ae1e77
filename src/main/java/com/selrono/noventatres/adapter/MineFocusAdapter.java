/*
 * RecyclerView adapter that binds a list of UserVo to items showing a circle-cropped avatar and a
 * nickname, and reports taps by position. It keeps a reference to the caller's list, so changes to
 * that list show once the adapter is notified.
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
import com.selrono.noventatres.entity.UserVo;

import java.util.ArrayList;

/**
 * 我的页面里关注用户的横向列表：头像和昵称，点击按位置回调
 */
public class MineFocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The same list object the caller passed in.
     */
    private ArrayList<UserVo> data;
    private Context context;
    private OnClickListener listener;

    public MineFocusAdapter(Context context, ArrayList<UserVo> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater_mine_focus layout must provide img_head and tv_name.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_mine_focus, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // CircleCrop applied through bitmapTransform makes the avatar round.
        Glide.with(context).load(data.get(position).getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(data.get(position).getNick());
        // A new listener is set on each bind with the position bound at that time.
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
     * Caches the two child views so they are looked up once per created view.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;

        public ItemHolder(@NonNull View view) {
            super(view);
            img_head = view.findViewById(R.id.img_head);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    /**
     * Callback that receives the adapter position of the tapped user.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
