/*
 * Builds a full-width modal dialog offering three preset videos and reports the chosen one to a
 * listener. The caller constructs it, calls builder() to inflate the layout, load the thumbnails
 * and create the Dialog, then calls show(). Tapping a row sets index to 1, 2 or 3 and shows only
 * that row's markers. Send passes index to the listener and closes the dialog, or shows a toast
 * and stays open when nothing has been chosen.
 */
package com.selrono.noventatres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.selrono.noventatres.R;
import com.selrono.noventatres.utils.AppUtil;
import com.selrono.noventatres.utils.ScreenUtil;
import com.selrono.noventatres.utils.ToastCommon;

public class SendVideoDlg {
    private Context context;
    private OnSelectListener selectListener;
    private Dialog dialog;
    private View view;

    /**
     * Current choice: 0 until a row is tapped, then 1, 2 or 3 for the say-hi, reject and invite
     * rows. Dismissing does not reset it, so a reused instance keeps the last choice.
     */
    private int index = 0;

    public SendVideoDlg(Context context, OnSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    /**
     * Must run before show(), since dialog stays null until here; calling it again inflates a
     * fresh view and replaces the dialog.
     */
    public SendVideoDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_send_video, null);

        view.findViewById(R.id.rl_sayhi).setOnClickListener(clickListener);
        view.findViewById(R.id.rl_reject).setOnClickListener(clickListener);
        view.findViewById(R.id.rl_invite).setOnClickListener(clickListener);
        // Each thumbnail URL comes from AppUtil, is center-cropped, then rounded with a 5dp radius
        // converted to pixels for the screen density.
        Glide.with(context).load(AppUtil.getUserSayHi()).transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context,5))).into((ImageView) view.findViewById(R.id.img_sayhi));
        Glide.with(context).load(AppUtil.getUserReject()).transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context,5))).into((ImageView) view.findViewById(R.id.img_reject));
        Glide.with(context).load(AppUtil.getUserInvite()).transform(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(context,5))).into((ImageView) view.findViewById(R.id.img_invite));

        view.findViewById(R.id.tv_send).setOnClickListener(clickListener);
        // The close icon only dismisses and never notifies the listener, so the caller gets no
        // result when the user closes without sending.
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        dialog = new Dialog(context, R.style.DialogStyle);
        // Outside taps do not close the dialog, so it ends through close, send or the back key,
        // which stays enabled.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing the decor padding and setting the width to MATCH_PARENT lets the content span
        // the full screen width; the attributes are written back so the width takes effect.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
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

    public void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The parameter named view shadows the field, so row state is changed through
            // SendVideoDlg.this.view, the inflated layout.
            switch (view.getId()) {
                case R.id.rl_sayhi:
                    SendVideoDlg.this.view.findViewById(R.id.img_selected1).setVisibility(View.VISIBLE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected2).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected3).setVisibility(View.GONE);

                    SendVideoDlg.this.view.findViewById(R.id.view_sayhi).setVisibility(View.VISIBLE);
                    SendVideoDlg.this.view.findViewById(R.id.view_reject).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.view_invite).setVisibility(View.GONE);

                    index = 1;
                    break;
                case R.id.rl_reject:
                    SendVideoDlg.this.view.findViewById(R.id.img_selected1).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected2).setVisibility(View.VISIBLE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected3).setVisibility(View.GONE);

                    SendVideoDlg.this.view.findViewById(R.id.view_sayhi).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.view_reject).setVisibility(View.VISIBLE);
                    SendVideoDlg.this.view.findViewById(R.id.view_invite).setVisibility(View.GONE);

                    index = 2;
                    break;
                case R.id.rl_invite:
                    SendVideoDlg.this.view.findViewById(R.id.img_selected1).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected2).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.img_selected3).setVisibility(View.VISIBLE);

                    SendVideoDlg.this.view.findViewById(R.id.view_sayhi).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.view_reject).setVisibility(View.GONE);
                    SendVideoDlg.this.view.findViewById(R.id.view_invite).setVisibility(View.VISIBLE);

                    index = 3;
                    break;
                case R.id.tv_send:
                    // With no row tapped yet, index is 0: the toast appears and the listener is
                    // not called.
                    if (index==0){
                        ToastCommon.showMyToast(context,"请选择一个视频发送");
                        return;
                    }
                    // The listener runs before the dialog is dismissed and receives 1, 2 or 3.
                    selectListener.select(index);
                    dissmiss();
                    break;
            }
        }
    };

    public interface OnSelectListener {
        void select(int id);
    }
}
