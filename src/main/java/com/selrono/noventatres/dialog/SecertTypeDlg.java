package com.selrono.noventatres.dialog;

import android.content.Context;

// TEMP skeleton
public class SecertTypeDlg {
    public SecertTypeDlg(Context context, OnClickListener listener) {
    }

    public SecertTypeDlg builder() {
        return this;
    }

    public void show() {
    }

    public interface OnClickListener {
        void onSelect(String title);
    }
}
