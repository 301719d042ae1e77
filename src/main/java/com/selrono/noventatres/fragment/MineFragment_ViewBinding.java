/*
 * Connects MineFragment to its inflated layout. The constructor stores five views into the
 * fragment's fields and attaches click listeners to five more, each forwarding to
 * MineFragment.onClick, and unbind undoes both. The clickable views are kept in fields only so
 * that unbind can remove their listeners. target also records whether unbinding has already
 * happened.
 */
package com.selrono.noventatres.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private MineFragment target;

  private View tvEditView;
  private View llFocusView;
  private View llVideoView;
  private View llServiceView;
  private View imgSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    tvEditView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, so a quick double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_focus, "method 'onClick'");
    llFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onClick'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onClick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onClick'");
    imgSettingView = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding on to views after unbinding.
    target.img_head = null;
    target.tv_name = null;
    target.img_sex = null;
    target.rlv = null;
    target.tv_tag = null;

    // Removing the listeners drops their references to the fragment before the view fields are
    // nulled.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llFocusView.setOnClickListener(null);
    llFocusView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
  }
}
