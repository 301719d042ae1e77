package com.selrono.noventatres.dialog;

import android.widget.EditText;

import com.selrono.noventatres.activity.BaseActivity;

// TEMP skeleton
public class QuickCommentDlg {
    public QuickCommentDlg(BaseActivity activity, QuickCommentListener listener) {
    }

    public QuickCommentDlg builder() {
        return this;
    }

    public void show() {
    }

    public interface QuickCommentListener {
        void onComment(EditText editText);

        void onDissmiss();
    }
}
