/*
 * Shows a feed of posts, CircleEntity items held in an Object list, with author, sex icon, time,
 * text, picture and look, comment and like counts, and routes taps to profile pages or the
 * caller's listener. Each bind queries greenDAO: the comment count comes from CommentDao rows
 * stored for the post's circle id and replaces the entity's own count, and a stored FabulousDao
 * row for that id marks the post as liked, showing the filled icon and the entity's like count
 * plus one. Tapping the like area of an unliked post stores such a row and calls
 * notifyLoadMoreSuccessful on the list, so the next bind finds it.
 */
package com.selrono.noventatres.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.FabulousDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.CommentDao;
import com.selrono.noventatres.data.FabulousDao;
import com.selrono.noventatres.entity.CircleEntity;
import com.selrono.noventatres.utils.Logutil;
import com.selrono.noventatres.utils.StringUtil;
import com.selrono.noventatres.view.LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The initializer is replaced by the constructor argument; each element is cast to
     * CircleEntity on bind, so only CircleEntity objects may be put in it.
     */
    private ArrayList<Object> data = new ArrayList<>();
    private Context context;
    private  OnClickListener listener;
    private LoadMoreRecycleView rlv;
    /**
     * Both DAOs come from the application's DaoSession once in the constructor and are reused by
     * every bind and like tap.
     */
    private FabulousDaoDao fabulousDaoDao;

    final int TYPE_DATA=0;
    final int TYPE_AD=1;

    private CommentDaoDao commentDaoDao;

    public DynamicAdapter(Context context, ArrayList<Object> data, OnClickListener listener, LoadMoreRecycleView rlv) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.rlv = rlv;

        fabulousDaoDao = BaseApplication.getInstance().getDaoSession().getFabulousDaoDao();
        commentDaoDao = BaseApplication.getInstance().getDaoSession().getCommentDaoDao();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType reports 0 for every position, so this check fails and each row is
        // inflated from inflater_dynamic as an ItemHolder.
        if (TYPE_AD==viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_ad,parent,false);
            return new ItemAd(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_dynamic,parent,false);
            return new ItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        Logutil.printD("position:"+position + "   type:"+getItemViewType(position));

        // The cast holds because onCreateViewHolder only builds ItemHolder for the view type 0
        // reported for every row.
        final ItemHolder itemHolder = (ItemHolder) holder;
        final CircleEntity entity = ((CircleEntity)data.get(position));
        Glide.with(context).load(entity.getUserFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(itemHolder.img_head);
        itemHolder.tv_name.setText(entity.getUserName());
        // Sex 1 shows the male icon; any other value, including 0, shows the female icon.
        if(entity.getSex() == 1){
            Glide.with(context).load(R.mipmap.label_male_check).into(itemHolder.img_sex);
        }else{
            Glide.with(context).load(R.mipmap.label_female_check).into(itemHolder.img_sex);
        }

        itemHolder.tv_time.setText(StringUtil.getChatListTime(entity.getTime()));
        itemHolder.tv_content.setText(entity.getContent());
        // Unlike the chat thumbnails, this radius of 25 is in pixels, not dp, so the rounding
        // looks smaller on denser screens.
        Glide.with(context).load(entity.getImgPath()).transform(new CenterCrop(),new RoundedCorners(25)).into(itemHolder.img_content);
        // The counters are turned into Strings before setText, which would otherwise pick the
        // overload that treats an int as a resource id.
        itemHolder.tv_look.setText(""+entity.getLook());
        // Provisional: replaced below by the number of comments stored locally for this post.
        itemHolder.tv_comment.setText(""+entity.getComment());
        itemHolder.tv_fabulous.setText(""+entity.getFabulous());

        // The avatar and the name both open the other user's info page, passing the post's user
        // object as the serializable extra user.
        itemHolder.img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user",entity.getUserVo()).navigation(context);
            }
        });

        itemHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user",entity.getUserVo()).navigation(context);
            }
        });

        // Quick comment and row taps are handed to the caller with the bound position; the adapter
        // does not act on them itself.
        itemHolder.tv_quick_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onComment(position);
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });

        //查询此条内容的评论
        List<CommentDao> commentDaos = commentDaoDao.queryBuilder().where(CommentDaoDao.Properties.CircleId.eq(entity.getCircleId())).list();
        // Example: three stored comment rows for this circle id show 3, whatever the entity's own
        // comment count was.
        itemHolder.tv_comment.setText(""+commentDaos.size());

        boolean isFabulous=false;
        // Loads every stored like row and scans them here, so each bind costs time proportional to
        // the total number of likes stored.
        List<FabulousDao> fabulousDaos = fabulousDaoDao.queryBuilder().list();
        // The unliked icon is set first so a recycled row that last showed a liked post is reset
        // when this post has no like row.
        Glide.with(context).load(R.mipmap.icon_fabulous2).into(itemHolder.img_fabulous);
        for (int i = 0; i < fabulousDaos.size(); i++) {
            if (fabulousDaos.get(i).getCircleId()==entity.getCircleId()) {
                isFabulous=true;
                // Shows the entity's count plus one, e.g. a post with 7 likes and a stored row
                // shows 8; break stops at the first matching row.
                itemHolder.tv_fabulous.setText(""+(entity.getFabulous()+1));
                Glide.with(context).load(R.mipmap.icon_fabulous3).into(itemHolder.img_fabulous);
                break;
            }
        }

        // A tap inserts a like row for this circle id, which the loop above then matches on later
        // binds. The listener of a recycled row's previous post is dropped first.
        itemHolder.ll_fabulous.setOnClickListener(null);
        // Liked posts keep the null listener set above, so tapping their like area cannot store a
        // second row for the same post.
        if(!isFabulous){
            itemHolder.ll_fabulous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inserting with a null key lets greenDAO assign the row id, which insert
                    // returns and the log line prints.
                    Logutil.printD("insert:"+fabulousDaoDao.insert(new FabulousDao(null,entity.getCircleId())));
                    rlv.notifyLoadMoreSuccessful(true);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as 0, which equals TYPE_DATA.
        return 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder{
        ImageView img_head;
        TextView tv_name;
        ImageView img_sex;
        TextView tv_time;
        ImageView img_more;
        TextView tv_content;
        ImageView img_content;
        TextView tv_look;
        TextView tv_comment;
        TextView tv_fabulous;
        TextView tv_quick_comment;
        ImageView img_fabulous;
        LinearLayout ll_fabulous;

        public ItemHolder(@NonNull View view) {
            super(view);
            img_head=view.findViewById(R.id.img_head);
            tv_name=view.findViewById(R.id.tv_name);
            img_sex=view.findViewById(R.id.img_sex);
            tv_time=view.findViewById(R.id.tv_time);
            img_more=view.findViewById(R.id.img_more);
            tv_content=view.findViewById(R.id.tv_content);
            img_content=view.findViewById(R.id.img_content);
            tv_look=view.findViewById(R.id.tv_look);
            tv_comment=view.findViewById(R.id.tv_comment);
            tv_fabulous=view.findViewById(R.id.tv_fabulous);
            tv_quick_comment=view.findViewById(R.id.tv_quick_comment);
            img_fabulous=view.findViewById(R.id.img_fabulous);
            ll_fabulous=view.findViewById(R.id.ll_fabulous);
        }
    }

    class ItemAd extends RecyclerView.ViewHolder{
        ViewGroup container;
        TextView tv_open_vip;
        public ItemAd(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.express_ad_container);
            tv_open_vip=view.findViewById(R.id.open_vip);
        }
    }

    /**
     * Callbacks for row and quick-comment taps; position indexes the list passed to the
     * constructor.
     */
    public interface OnClickListener{
        void onClick(int position);
        void onComment(int position);
    }
}
