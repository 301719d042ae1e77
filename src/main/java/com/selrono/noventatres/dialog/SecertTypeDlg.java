/*
 * Builds a full-width, dimmed dialog with one centered text row per title. Tapping a row passes
 * that row's title to the listener and then dismisses the dialog. The titles default to four type
 * options, and the package-private constructor replaces them, which is how SecertSexDlg reuses
 * this list. builder must be called before show, because the Dialog is only created there.
 */
package com.selrono.noventatres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.ScreenUtil;

/**
 * 选择类型：点一项即回报它的标题并关闭
 */
public class SecertTypeDlg {
    private Context context;
    private OnClickListener listener;
    /**
     * Default list, kept when the two-argument public constructor is used.
     */
    private String[] titles = {"全部", "心事", "吐槽", "树洞"};
    private Dialog dialog;

    public SecertTypeDlg(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //SecertSexDlg 用同样的列表显示性别
    SecertTypeDlg(Context context, String[] titles, OnClickListener listener) {
        this(context, listener);
        this.titles = titles;
    }

    public SecertTypeDlg builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_secert, null);
        LinearLayout ll_items = view.findViewById(R.id.ll_items);
        // 12dp in pixels for this screen, used as each row's top and bottom padding; at density
        // 3.0 that is 12 * 3 + 0.5, truncated to 36.
        int padding = ScreenUtil.dip2px(context, 12);
        for (final String title : titles) {
            TextView item = new TextView(context);
            item.setText(title);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks can only happen after builder has returned, so dialog is set by then
                    // even though it is assigned below this loop.
                    listener.onSelect(title);
                    dialog.dismiss();
                }
            });
            ll_items.addView(item);
        }
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(wl);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnClickListener {
        void onSelect(String title);
    }
}
