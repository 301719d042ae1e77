/*
 * Binds DynamicActivity's views by id and routes six clickable views to its single onClick method.
 * The constructor looks up each id under a root view and stores typed views in the activity's
 * fields. It also keeps each clickable view so that unbind can detach its listener. unbind clears
 * the activity's view fields and all six listeners, and a second call fails.
 */
package com.selrono.noventatres.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;
import com.selrono.noventatres.view.LoadMoreRecycleView;

public class DynamicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private DynamicActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View imgRightView;

  private View flCommentView;

  private View imgBackView;

  private View llCommentView;

  private View llFabulousView;

  private View imgSendView;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time with this description; the same view is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_right, "field 'img_right' and method 'onClick'");
    target.img_right = Utils.castView(view, R.id.img_right, "field 'img_right'", ImageView.class);
    imgRightView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", LoadMoreRecycleView.class);
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'fl_comment' and method 'onClick'");
    target.fl_comment = Utils.castView(view, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    // Back, comment, like and send views get only a click listener, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabulous, "method 'onClick'");
    llFabulousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_send, "method 'onClick'");
    imgSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // Calling unbind twice throws, since the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_right = null;
    target.tv_title = null;
    target.rlv = null;
    target.fl_comment = null;
    target.edt_content = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // callbacks.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    llFabulousView.setOnClickListener(null);
    llFabulousView = null;
    imgSendView.setOnClickListener(null);
    imgSendView = null;
  }
}
