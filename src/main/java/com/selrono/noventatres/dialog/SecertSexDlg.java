package com.selrono.noventatres.dialog;

import android.content.Context;

// TEMP skeleton
public class SecertSexDlg {
    public SecertSexDlg(Context context) {
    }

    public SecertSexDlg builder() {
        return this;
    }

    public void show() {
    }
}
