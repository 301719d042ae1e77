/*
 * Lists users with avatar, name and a follow toggle whose label and background follow each entry's
 * status, where 1 means followed. Tapping the toggle flips the status in the shared list, tells
 * the listener through onCancel when it was 1 or onFocus otherwise, then redraws all rows so the
 * button shows the new state. Tapping elsewhere on the row calls onClick with the position.
 * Because the list is shared by reference, the caller's copy already holds the new status when its
 * callback runs.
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
import com.selrono.noventatres.entity.FocusEntity;

import java.util.ArrayList;

public class FocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<FocusEntity> data;
    private Context context;
    private OnClickListener listener;

    public FocusAdapter(Context context, ArrayList<FocusEntity> data,OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_focus,parent,false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(context).load(data.get(position).getUserFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(data.get(position).getUserName());

        // Status 1 shows the first label on bg_focus_in; any other value shows the second label on
        // bg_focus_out.
        itemHolder.tv_focus.setText(data.get(position).getStatus() == 1 ? "取消关注" : "关注");
        itemHolder.tv_focus.setBackgroundResource(data.get(position).getStatus() == 1 ? R.drawable.bg_focus_in : R.drawable.bg_focus_out);
        itemHolder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is written before the callback, so the listener already reads the new
                // value; e.g. status 1 becomes 0 and then onCancel(position) fires.
                if(data.get(position).getStatus()==1){
                    data.get(position).setStatus((byte) 0);
                    listener.onCancel(position);
                }else{
                    data.get(position).setStatus((byte) 1);
                    listener.onFocus(position);
                }
                // Rebinds every row, not just the tapped one; this rebind is what brings the label
                // and background in line with the changed status.
                notifyDataSetChanged();
            }
        });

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

    class ItemHolder extends RecyclerView.ViewHolder{
        ImageView img_head;
        TextView tv_name;
        TextView tv_focus;
        public ItemHolder(@NonNull View view) {
            super(view);
            img_head=view.findViewById(R.id.img_head);
            tv_name=view.findViewById(R.id.tv_name);
            tv_focus=view.findViewById(R.id.tv_focus);
        }
    }

    /**
     * Each method receives the position of the row; it indexes the list passed to the constructor.
     */
    public interface OnClickListener{
        void onFocus(int position);
        void onCancel(int position);
        void onClick(int position);
    }
}
