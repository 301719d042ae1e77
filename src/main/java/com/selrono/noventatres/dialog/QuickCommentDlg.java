/*
 * Shows a full-width dialog pinned to the bottom of the screen whose whole content is one EditText
 * inflated from a layout. builder must be called before show, since show uses the Dialog that
 * builder creates. When the dialog appears the EditText is handed to the listener's onComment, and
 * when it is dismissed for any reason onDissmiss is called, so the caller owns the text and the
 * keyboard.
 */
package com.selrono.noventatres.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.EditText;

import com.selrono.noventatres.R;
import com.selrono.noventatres.activity.BaseActivity;

/**
 * 底部快速评论框：显示后把输入框交给调用方（由它弹出键盘），关闭时通知调用方
 */
public class QuickCommentDlg {
    private BaseActivity activity;
    private QuickCommentListener listener;
    private Dialog dialog;

    public QuickCommentDlg(BaseActivity activity, QuickCommentListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public QuickCommentDlg builder() {
        // The layout's root view must itself be an EditText, since the inflated view is cast
        // directly.
        final EditText edt_content = (EditText) LayoutInflater.from(activity).inflate(R.layout.dialog_quick_comment, null);
        dialog = new Dialog(activity, R.style.DialogStyle);
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(wl);
        dialog.setContentView(edt_content);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                listener.onComment(edt_content);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onDissmiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface QuickCommentListener {
        void onComment(EditText editText);

        void onDissmiss();
    }
}
