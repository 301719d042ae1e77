/*
 * Lists followed users stored locally in the greenDAO FocusDaoDao table, where each row keeps a
 * user id and the user serialized as JSON. Rows are read once in onCreate and rebuilt into
 * FocusEntity items for the adapter. The adapter's follow and unfollow callbacks write straight to
 * the table, and the activity itself never changes the data list after loading it.
 */
package com.selrono.noventatres.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.FocusDaoDao;
import com.selrono.noventatres.R;
import com.selrono.noventatres.adapter.FocusAdapter;
import com.selrono.noventatres.base.BaseApplication;
import com.selrono.noventatres.data.FocusDao;
import com.selrono.noventatres.entity.FocusEntity;
import com.selrono.noventatres.entity.UserVo;
import com.selrono.noventatres.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：取消关注删除记录，再次关注重新写入
 */
public class FocusActivity extends BaseActivity {

    /**
     * Backing list shared with the adapter, and every callback position indexes into it.
     */
    private ArrayList<FocusEntity> data = new ArrayList<>();

    /**
     * Initialised when the activity object is constructed, so BaseApplication's DAO session must
     * already exist at that point.
     */
    FocusDaoDao focusDaoDao = BaseApplication.getInstance().getDaoSession().getFocusDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ((TextView) findViewById(R.id.tv_title)).setText("我的关注");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        List<FocusDao> list = focusDaoDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            // Each stored JSON string is parsed back into a UserVo, and every loaded row gets the
            // byte flag 1.
            data.add(new FocusEntity(GsonUtil.GsonToBean(list.get(i).getUserVoStr(), UserVo.class), (byte) 1));
        }
        RecyclerView rlv = findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(new FocusAdapter(this, data, new FocusAdapter.OnClickListener() {
            @Override
            public void onFocus(int position) {
                UserVo user = data.get(position).getUserVo();
                // A null id lets the table assign a new key, and the row stores the user id plus a
                // JSON copy of the user.
                focusDaoDao.insert(new FocusDao(null, user.getUserId(), GsonUtil.GsonToString(user)));
            }

            @Override
            public void onCancel(int position) {
                // Deletes every row with this user id in one transaction, so duplicate rows from
                // repeated follows are all removed together.
                focusDaoDao.deleteInTx(focusDaoDao.queryBuilder().where(FocusDaoDao.Properties.UserId.eq(data.get(position).getUserVo().getUserId())).list());
            }

            @Override
            public void onClick(int position) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", data.get(position).getUserVo()).navigation(FocusActivity.this);
            }
        }));
    }
}
