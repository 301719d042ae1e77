/*
 * Runs a chat screen with one partner. Typed text, a picked image or a chosen video appears in a
 * list held only in memory. Each send also writes the partner's row in the conversation list table
 * with the latest message and time. The partner comes from the intent, or is a fixed support
 * contact with user id 0 when the service flag is set.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.ConversationAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.MessageListDao;
import com.selrono.noventatres.dialog.SendVideoDlg;
import com.selrono.noventatres.entity.ConversationEntity;
import com.selrono.noventatres.entity.UserVo;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页：消息只在内存中，会话列表里只保存这一行（最后一条消息和时间）
 */
public class ConversationActivity extends BaseActivity {

    /**
     * True opens the support chat and replaces any user passed in.
     */
    @Autowired
    boolean service;
    /**
     * 会话列表行的 id，0 表示还没有
     */
    @Autowired
    long id;
    @Autowired
    UserVo user;

    private static final int REQUEST_IMAGE = 1;

    private EditText et_content;
    private RecyclerView rlv;
    private ArrayList<ConversationEntity> data = new ArrayList<>();
    private ConversationAdapter adapter;

    /**
     * Resolved when the activity object is constructed, before onCreate, so the application's DAO
     * session must already exist by then.
     */
    MessageListDaoDao messageListDaoDao = BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ARouter.getInstance().inject(this);
        // Without the service flag, user must arrive in the intent, because getNick below would
        // throw on a null user.
        if (service) {
            //客服
            user = new UserVo();
            user.setNick("客服");
            user.setUserId(0);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(user.getNick());
        et_content = findViewById(R.id.et_content);
        rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConversationAdapter(this, data);
        rlv.setAdapter(adapter);
        findViewById(R.id.img_back).setOnClickListener(clickListener);
        findViewById(R.id.tv_send).setOnClickListener(clickListener);
        findViewById(R.id.img_picture).setOnClickListener(clickListener);
        findViewById(R.id.img_video).setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.tv_send:
                    String text = et_content.getText().toString();
                    // Blank input only shows a hint, and the field is cleared after the check, so
                    // rejected text stays in the box.
                    if (StringUtil.isBlank(text)) {
                        showCustomToast("请输入消息内容");
                        return;
                    }
                    et_content.setText("");
                    // The first ConversationEntity argument is 1 for typed text, 2 for a picked
                    // image URI and 3 for a video URI. The second argument to send is what the
                    // conversation list stores as the last message.
                    send(new ConversationEntity(1, text), text);
                    break;
                case R.id.img_picture:
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_IMAGE);
                    break;
                case R.id.img_video:
                    new SendVideoDlg(ConversationActivity.this, new SendVideoDlg.OnSelectListener() {
                        @Override
                        public void select(int index) {
                            // index is 1-based: select(1) sends getUserSayHi, 2 sends
                            // getUserReject and 3 sends getUserInvite. Any other value falls
                            // outside the array.
                            String[] uris = {AppUtil.getUserSayHi(), AppUtil.getUserReject(), AppUtil.getUserInvite()};
                            send(new ConversationEntity(3, uris[index - 1]), "[视频]");
                        }
                    }).builder().show();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful pick that returns a URI is sent; a cancelled pick or a result without
        // data is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            send(new ConversationEntity(2, intent.getData().toString()), "[图片]");
        }
    }

    //显示消息并写入会话列表：先找传入的 id，再找这个用户的行，都没有则新建
    private void send(ConversationEntity entity, String lastMessage) {
        data.add(entity);
        adapter.notifyItemInserted(data.size() - 1);
        rlv.scrollToPosition(data.size() - 1);
        // An id of 0 means no row is known yet, so the load is skipped. A nonzero id whose row no
        // longer exists loads null and falls through to the search by user.
        MessageListDao row = id == 0 ? null : messageListDaoDao.load(id);
        if (row == null) {
            List<MessageListDao> list = messageListDaoDao.queryBuilder().where(MessageListDaoDao.Properties.ToUserId.eq(user.getUserId())).list();
            // When several rows share the user id, the first one in the query result is used.
            row = list.size() > 0 ? list.get(0) : null;
        }
        if (row == null) {
            // For example, the first send to user 7 with id 0 and no row for 7 inserts a row. If
            // that row gets key 5, id becomes 5, and the next send loads row 5 and updates it.
            id = messageListDaoDao.insert(new MessageListDao(null, user.getUserId(), user.getFace(), user.getNick(), lastMessage, System.currentTimeMillis()));
        } else {
            row.setLastMessage(lastMessage);
            row.setTime(System.currentTimeMillis());
            messageListDaoDao.update(row);
            id = row.getId();
        }
    }
}
