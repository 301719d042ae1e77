/*
 * Shows a non-cancelable, full-width dialog with an image loaded from LoadDataBean.getBackFace().
 * Tapping the image passes getFace() to the UpClickListener when that value is non-null. When
 * getForceState() is 0, the close icon is shown and an image tap also dismisses. Any other value
 * hides the close icon and leaves the dialog open.
 */
package com.selrono.noventatres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrono.noventatres.R;
import com.selrono.noventatres.http.entity.LoadDataBean;
import com.up.update.UpClickListener;

public class UpDlg extends Dialog {
    private Activity context;
    private LoadDataBean loaddata;
    private UpClickListener listener;
    private ImageView img, close;

    public UpDlg(Context context, LoadDataBean loaddata, UpClickListener listener) {
        this(context, R.style.AppDialogTheme);
        // The Context must be an Activity, or this cast throws ClassCastException; the Activity is
        // later used for Glide loading.
        this.context = (Activity) context;
        this.loaddata = loaddata;
        this.listener = listener;
    }

    private UpDlg(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.setAttributes(lp);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        setCanceledOnTouchOutside(false);
        // setCancelable(false) also blocks the back key, so in forced mode nothing in this class
        // closes the dialog.
        setCancelable(false);

        this.setContentView(R.layout.dialog_up);

        // The views are looked up only after setContentView, because findViewById returns null
        // before the layout is set.
        img = findViewById(R.id.img);
        close = findViewById(R.id.close);

        close.setVisibility(loaddata.getForceState() == 0 ? View.VISIBLE : View.GONE);
        Glide.with(context).load(loaddata.getBackFace()).centerCrop().into(img);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loaddata.getFace() != null) {
                    listener.onUpZipClick(loaddata.getFace());
                }
                if (loaddata.getForceState() == 0) {
                    dismiss();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
