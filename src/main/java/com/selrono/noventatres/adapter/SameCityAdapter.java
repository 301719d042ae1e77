/*
 * Reuses HotAdapter's binding and click handling, changing only the card layout and showing the
 * poster's nickname instead of the post content.
 */
package com.selrono.noventatres.adapter;

import android.content.Context;

import com.selrono.noventatres.R;
import com.selrono.noventatres.entity.CircleListRespone;

import java.util.ArrayList;

/**
 * 同城：两列宫格，封面和昵称
 */
public class SameCityAdapter extends HotAdapter {

    public SameCityAdapter(Context context, ArrayList<CircleListRespone> data, OnClickListener listener) {
        super(context, data, listener);
    }

    @Override
    protected int layoutId() {
        return R.layout.inflater_same_city;
    }

    @Override
    protected String text(CircleListRespone item) {
        // The nickname comes from the post's UserVo.
        return item.getUserVo().getNick();
    }
}
