/*
 * Renders a chat conversation from ConversationEntity items and picks a layout from each item's
 * type: 1 is text, 2 an image and any other value a video. getItemViewType maps the type,
 * onCreateViewHolder inflates either the text layout or one image layout shared by images and
 * videos, and onBindViewHolder fills it. Image and video rows load the content string through
 * Glide as a cropped, rounded thumbnail. Tapping a video thumbnail opens the /app/video route with
 * that content as videoUri; tapping an image does nothing. Every row shows the avatar from
 * AppUtil.getUserHead.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.noventatres.R;
import com.selrono.noventatres.entity.ConversationEntity;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.Logutil;
import com.selrono.noventatres.utils.ScreenUtil;

import java.util.ArrayList;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ConversationEntity> data;
    private Context context;
    /**
     * These values are the view-type keys RecyclerView hands back to onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private final int TYPE_TEXT=1;
    private final int TYPE_IMAGE=2;
    private final int TYPE_VIDEO=3;

    public ConversationAdapter(Context context, ArrayList<ConversationEntity> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {

        // TYPE_IMAGE and TYPE_VIDEO both reach the else branch, so image and video rows share
        // ImageItemHolder and may be recycled into each other.
        if (TYPE_TEXT==viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation,parent,false);
            return new ItemHolder(view);
        }else  {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_image,parent,false);
            return new ImageItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, int position) {

        // getItemViewType is evaluated again here from the same item, so the branch matches the
        // holder class created for that type and the casts hold.
        if (TYPE_TEXT==getItemViewType(position)) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            Glide.with(context).load(AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
            itemHolder.tv_content.setText(data.get(position).getContent());
        }else if(TYPE_VIDEO==getItemViewType(position)){
            ImageItemHolder  imageItemHolder = (ImageItemHolder) holder;
            Glide.with(context).load(AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageItemHolder.img_head);
            // CenterCrop runs before RoundedCorners so the corners are cut on the already cropped
            // image; the 10 dp radius is converted to pixels by ScreenUtil.dip2px.
            Glide.with(context).load(data.get(position).getContent()).transform(new CenterCrop(),new RoundedCorners(ScreenUtil.dip2px(context,10 ))).into(imageItemHolder.img_content);
            // Reads the content again at click time through the bound position and passes it as
            // videoUri together with mine set to true.
            imageItemHolder.img_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logutil.printD("arouter");
                    ARouter.getInstance().build("/app/video").withBoolean("mine",true).withString("videoUri", data.get(position).getContent()).navigation(context);
                }
            });
        }else{
            ImageItemHolder  imageItemHolder = (ImageItemHolder) holder;
            Glide.with(context).load(AppUtil.getUserHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageItemHolder.img_head);
            Glide.with(context).load(data.get(position).getContent()).transform(new CenterCrop(),new RoundedCorners(ScreenUtil.dip2px(context,10 ))).into(imageItemHolder.img_content);
            // A do-nothing listener replaces the video listener a recycled ImageItemHolder may
            // still carry, so tapping an image never opens the video route.
            imageItemHolder.img_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases: type 1 gives TYPE_TEXT, type 2 gives TYPE_IMAGE, and 0, 3 or any other
        // value gives TYPE_VIDEO.
        if (data.get(position).getType() == 1) {
            return TYPE_TEXT;
        }else if (data.get(position).getType() == 2){
            return TYPE_IMAGE;
        }
        return TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder for text rows: avatar plus message text.
     */
    class ItemHolder extends RecyclerView.ViewHolder{

        ImageView img_head;
        TextView tv_content;
        public ItemHolder(@NonNull View view) {
            super(view);
            img_head=view.findViewById(R.id.img_head);
            tv_content=view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holder shared by image and video rows: avatar plus thumbnail.
     */
    class ImageItemHolder extends RecyclerView.ViewHolder{

        ImageView img_head;
        ImageView img_content;
        public ImageItemHolder(@NonNull View view) {
            super(view);
            img_head=view.findViewById(R.id.img_head);
            img_content=view.findViewById(R.id.img_content);
        }
    }
}
