/*
 * Connects HomeFragment's @BindView fields and its @OnClick handler to views in the inflated
 * layout, and later undoes that. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. It also gives img_head, img_fabulous, ll_hot and
 * ll_city listeners that forward to target.OnClick. unbind clears those fields and listeners and
 * may run once per instance.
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
import com.selrono.noventatres.view.LoadMoreRecycleView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. ll_hot and ll_city have no
   * field on the fragment, so these are their only references.
   */
  private View view7f0800bd;

  private View view7f0800ba;

  private View view7f0800ec;

  private View view7f0800e6;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", RecyclerView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", LoadMoreRecycleView.class);
    target.tv_fabulous = Utils.findRequiredViewAsType(source, R.id.tv_fabulous, "field 'tv_fabulous'", TextView.class);
    // img_head is both a bound field and a click source, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'OnClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    view7f0800bd = view;
    // Clicks pass through a debouncing listener before reaching OnClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fabulous, "field 'img_fabulous' and method 'OnClick'");
    target.img_fabulous = Utils.castView(view, R.id.img_fabulous, "field 'img_fabulous'", ImageView.class);
    view7f0800ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.hot = Utils.findRequiredView(source, R.id.view_hot, "field 'hot'");
    target.city = Utils.findRequiredView(source, R.id.view_city, "field 'city'");
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'OnClick'");
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "method 'OnClick'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv2 = null;
    target.rlv = null;
    target.tv_fabulous = null;
    target.img_head = null;
    target.img_fabulous = null;
    target.hot = null;
    target.city = null;
    target.tv_hot = null;
    target.tv_city = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // callbacks into the fragment.
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800ba.setOnClickListener(null);
    view7f0800ba = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
  }
}
