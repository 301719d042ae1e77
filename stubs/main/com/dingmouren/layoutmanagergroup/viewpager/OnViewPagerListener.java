package com.dingmouren.layoutmanagergroup.viewpager;

/**
 * Stand-in for LayoutManagerGroup's pager callback (not served by any registry).
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
