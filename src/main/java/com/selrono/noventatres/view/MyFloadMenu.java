/*
 * Builds a popup menu of centred text rows and shows it at a point in the activity window. items()
 * must run before show(), because it sets the popup's width and fills its rows. Each row's click
 * dismisses the popup and then passes the row's index to the registered listener.
 */
package com.selrono.noventatres.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selrono.noventatres.utils.ScreenUtil;

/**
 * 在触摸点弹出的菜单
 */
public class MyFloadMenu extends PopupWindow {
    private final Context context;
    private final LinearLayout layout;
    private OnItemClickListener listener;

    public MyFloadMenu(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        // Together with the focusable and outside-touchable settings below, the background lets a
        // touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Removes earlier rows first, so calling it again rebuilds the menu from the new array; width
     * is in pixels, as setWidth takes it.
     */
    public void items(int width, String[] items) {
        setWidth(width);
        layout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // Copied to a final local so each anonymous listener captures its own index; the third
            // row reports 2.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setGravity(Gravity.CENTER);
            int padding = ScreenUtil.dip2px(context, 10);
            item.setPadding(0, padding, 0, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is closed before the listener runs; with no listener set, a click
                    // only closes it.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(v, position);
                    }
                }
            });
            layout.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show(Point point) {
        // The context must be an Activity or this cast throws; x and y are pixel offsets from the
        // decor view's top-start corner.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP | Gravity.START, point.x, point.y);
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }
}
