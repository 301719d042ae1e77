/*
 * Shows the locally stored conversation list and opens a conversation when a row is tapped.
 * initData rebuilds data from every MessageListDao row, reverses it and notifies the adapter. It
 * runs once after the views exist and again each time the fragment becomes visible, so rows
 * written elsewhere appear when the user returns. The createView flag enforces this order, because
 * the adapter exists only after initView.
 */
package com.selrono.noventatres.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.ConversationListAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.MessageListDao;
import com.selrono.noventatres.entity.ConversationListEntity;
import com.selrono.noventatres.entity.UserVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MessageFragment extends SupportFragment {

    @BindView(R.id.rlv)
    RecyclerView rlv;

    private ArrayList<ConversationListEntity> data =new ArrayList<>();

    /**
     * Set once initView and the first initData have run; it keeps onSupportVisible from using the
     * adapter while it is still null.
     */
    private boolean createView=false;

    private ConversationListAdapter adapter;

    MessageListDaoDao messageListDaoDao= BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_message,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        createView=true;

    }

    private void initView(){
        rlv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter=new ConversationListAdapter(getContext(), data, new ConversationListAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // The conversation screen receives a UserVo built from the row's name, face and
                // user id, plus the row's own id as "id".
                UserVo userVo=new UserVo();
                userVo.setNick(data.get(position).getToUserName());
                userVo.setFace(data.get(position).getFaceStr());
                userVo.setUserId(data.get(position).getToUserId());
                ARouter.getInstance().build("/app/conversation").withSerializable("user",userVo).withLong("id",data.get(position).getId()).navigation(getActivity());
            }
        });
        rlv.setAdapter(adapter);
    }
    
    
    public void initData(){
        // data is rebuilt from scratch on each call, so repeated calls never duplicate rows.
        data.clear();
        List<MessageListDao> temp=messageListDaoDao.queryBuilder().list();
        for (int i = 0; i < temp.size(); i++) {
            data.add(new ConversationListEntity(temp.get(i).getToUserId(),temp.get(i).getToUserFace(),
                    temp.get(i).getToUserName(),temp.get(i).getLastMessage(),temp.get(i).getId(),temp.get(i).getTime()));
        }
        // Reversing puts the last row the query returned at the top.
        Collections.reverse(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (createView){
            initData();
        }

    }
}
