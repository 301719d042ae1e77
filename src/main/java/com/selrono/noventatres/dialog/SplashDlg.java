/*
 * Shows a full-width modal dialog whose body text carries two tappable links, plus agree and
 * cancel buttons. builder() turns the layout's text into a SpannableString with ClickSpan links
 * that open the agreement route with a type argument. It wires each button to call the listener
 * and then dismiss, and creates the Dialog. show() displays it, so builder() must run first.
 */
package com.selrono.noventatres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrono.noventatres.R;

public class SplashDlg {

    private Context context;
    private OnClickListener listener;
    private Dialog dialog;
    private View view;

    public SplashDlg(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SplashDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString(tv_content.getText().toString());
        // The ranges 80–86 and 87–93 are fixed character offsets into the layout text. If that
        // text changes, the links cover the wrong characters, and setSpan throws
        // IndexOutOfBoundsException when an end passes the text length.
        spannableString.setSpan(new ClickSpan(2), 80, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickSpan(1), 87, 93, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableString);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; the transparent
        // highlight hides the tap highlight color.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(Color.TRANSPARENT);

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancel();
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agree();
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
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

    public interface OnClickListener {
        void agree();

        void cancel();
    }

    /**
     * Each span keeps the type value given at construction: 2 for the first range and 1 for the
     * second.
     */
    class ClickSpan extends ClickableSpan {
        private int index;

        public ClickSpan(int index) {
            this.index = index;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn in the fixed color 0xFF357FF9 without the default underline.
            ds.setColor(0xFF357FF9);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // The stored index is sent as the "type" int extra of the "/app/agreement" route.
            ARouter.getInstance().build("/app/agreement").withInt("type", index).navigation();
        }
    }
}
