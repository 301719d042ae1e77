package com.dingmouren.layoutmanagergroup.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for LayoutManagerGroup's ViewPagerLayoutManager (not served by any registry):
 * a linear layout manager that snaps one item per page. When a scroll settles on another page it
 * reports onPageRelease(isNext, page) for each page left on the way (one for a single page) and then
 * onPageSelected(the new page, whether it is the last); onInitComplete once the first items are laid out.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private int current = 0;
    private boolean initComplete = false;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initComplete && getChildCount() > 0 && listener != null) {
            initComplete = true;
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position != current) {
            boolean isNext = position > current;
            for (; current != position; current += isNext ? 1 : -1) {
                listener.onPageRelease(isNext, current);
            }
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
