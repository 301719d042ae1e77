/*
 * Binds SettingActivity's two title views by id and attaches a click listener to six views. Each
 * listener forwards the tapped view to the activity's onClick method, which tells the views apart
 * by id. References to the clickable views are kept in fields so that unbind can clear their
 * listeners before nulling every reference. unbind may run only once.
 */
package com.selrono.noventatres.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view7f0800b3;

  private View view7f0800e4;

  private View view7f0800ef;

  private View view7f0800ea;

  private View view7f080099;

  private View view7f0801c8;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view must already hold the activity's layout, so this constructor only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class. A missing id or a wrong
    // type throws, and the quoted field name appears in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // These six views are click targets only, and none of them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onClick'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privance, "method 'onClick'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_cancellation, "method 'onClick'");
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginout, "method 'onClick'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_title = null;

    // Clearing each listener releases the activity reference held by the anonymous listener.
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
  }
}
