/*
 * Lists conversations, one row each with the other user's name, the last message, a circular
 * avatar loaded from the entity's face string and a formatted time. A tap on a row goes to the
 * ClickListener given at construction with that row's position; the caller resolves it against its
 * own list, which this adapter shares by reference rather than copying.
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
import com.selrono.noventatres.entity.ConversationListEntity;
import com.selrono.noventatres.utils.StringUtil;

import java.util.ArrayList;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ConversationListEntity> data;
    private Context context;
    /**
     * Called without a null check on every row tap, so the constructor must receive a real
     * listener.
     */
    private ClickListener listener;

    public ConversationListAdapter(Context context, ArrayList<ConversationListEntity> data, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_list,parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, final int position) {

        ItemHolder itemHolder = (ItemHolder) holder;

        itemHolder.tv_name.setText(data.get(position).getToUserName());
        itemHolder.tv_content.setText(data.get(position).getLastMessage());
        // Unlike the chat adapters, the avatar comes from the entity itself, so each conversation
        // shows its own partner's picture.
        Glide.with(context).load(data.get(position).getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_time.setText(StringUtil.getChatListTime(data.get(position).getTime()));
        // Each bind replaces the row's listener, so a recycled row reports the position it was
        // last bound to, not the one from its earlier use.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.click(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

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


    /**
     * Receives row taps; position indexes the list passed to the constructor.
     */
    public interface ClickListener{
        void click(int position);
    }
}
