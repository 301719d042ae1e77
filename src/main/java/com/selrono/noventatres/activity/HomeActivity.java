/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing rather
 * than replacing. All fragments are added in a single transaction at creation, and every one
 * except the current index is hidden. select then swaps which fragment is visible and which tab
 * text is highlighted. The current field indexes both the fragments and the tabs arrays, so the
 * two arrays must keep the same order and length. After setup it may show an update dialog driven
 * by the startup config.
 */
package com.selrono.noventatres.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.selrono.noventatres.R;
import com.selrono.noventatres.dialog.UpDlg;
import com.selrono.noventatres.fragment.DynamicFragment;
import com.selrono.noventatres.fragment.HomeFragment;
import com.selrono.noventatres.fragment.MessageFragment;
import com.selrono.noventatres.fragment.MineFragment;
import com.selrono.noventatres.http.entity.LoadDataBean;
import com.selrono.noventatres.utils.ConfigUtil;
import com.selrono.noventatres.utils.StringUtil;
import com.up.update.UpClickListener;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 首页：底部四个标签，每次只显示一个页面
 */
public class HomeActivity extends BaseActivity {

    /**
     * Index i here must match tabs[i], and index 0 is the one shown first.
     */
    private final SupportFragment[] fragments = {new HomeFragment(), new DynamicFragment(), new MessageFragment(), new MineFragment()};
    private TextView[] tabs;
    /**
     * Index of the visible fragment and of the highlighted tab.
     */
    private int current = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_dynamic), findViewById(R.id.tv_message), findViewById(R.id.tv_mine)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_container, fragments[i]);
            if (i != current) {
                transaction.hide(fragments[i]);
            }
            // A final copy of the loop counter, so each tab's listener selects its own index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        transaction.commit();
        // Only the starting tab is coloured here, and the others keep the layout's colour until
        // select paints them grey.
        tabs[current].setTextColor(Color.parseColor("#FF296B"));
        showUpdate();
    }

    private void select(int index) {
        // Tapping the already visible tab does nothing, avoiding a transaction that would hide and
        // show the same fragment.
        if (index == current) {
            return;
        }
        // Hiding and showing in one transaction keeps exactly one fragment visible. For example,
        // moving from 0 to 2 hides HomeFragment and shows MessageFragment.
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index]).commit();
        tabs[current].setTextColor(Color.parseColor("#999999"));
        tabs[index].setTextColor(Color.parseColor("#FF296B"));
        current = index;
    }

    //启动配置带有更新图片时弹出更新
    private void showUpdate() {
        LoadDataBean data = ConfigUtil.config();
        // With no config, or with a blank back-face value, no dialog appears.
        if (data == null || StringUtil.isBlank(data.getBackFace())) {
            return;
        }
        new UpDlg(this, data, new UpClickListener() {
            @Override
            public void onUpZipClick(String url) {
                // The URL passed back by the dialog opens in whatever app handles ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }).show();
    }
}
