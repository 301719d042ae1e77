/*
 * Wraps a SecertTypeDlg filled with three sex options in place of its default titles. builder and
 * show just delegate to it, so builder must run first.
 */
package com.selrono.noventatres.dialog;

import android.content.Context;

/**
 * 选择性别：点一项即关闭
 */
public class SecertSexDlg {
    private SecertTypeDlg dlg;

    public SecertSexDlg(Context context) {
        dlg = new SecertTypeDlg(context, new String[]{"男", "女", "不限"}, new SecertTypeDlg.OnClickListener() {
            @Override
            public void onSelect(String title) {

            }
        });
    }

    public SecertSexDlg builder() {
        dlg.builder();
        return this;
    }

    public void show() {
        dlg.show();
    }
}
