/*
 * Connects DynamicFragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target. For views the fragment handles
 * clicks for, it keeps the view and sets a listener that forwards the tapped view to
 * target.onClick. unbind reverses this: it clears the target's view fields and removes every
 * listener. A second call fails because target is already null by then.
 */
package com.selrono.noventatres.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;
import com.selrono.noventatres.view.LoadMoreRecycleView;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated unbind.
   */
  private DynamicFragment target;

  /**
   * Each of these is kept only so unbind can remove the click listener that the constructor set on
   * it.
   */
  private View tv_tab1View;
  private View tv_tab2View;
  private View img_sexView;
  private View img_typeView;
  private View ll_hotView;
  private View ll_topicView;
  private View ll_newView;
  private View img_publishView;
  private View tv_secrect1View;
  private View tv_secrect2View;
  private View tv_secrect3View;
  private View tv_secrect4View;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has a different type. The quoted
    // text names the field in the resulting error.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", LoadMoreRecycleView.class);
    target.rlv1 = Utils.findRequiredViewAsType(source, R.id.rlv1, "field 'rlv1'", RecyclerView.class);
    target.rlv2 = Utils.findRequiredViewAsType(source, R.id.rlv2, "field 'rlv2'", LoadMoreRecycleView.class);
    // One lookup serves both the field and the click binding: the view is cast for the field and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'tv_tab1' and method 'onClick'");
    target.tv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
    tv_tab1View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'tv_tab2' and method 'onClick'");
    target.tv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
    tv_tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_tab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    target.ll_tab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.view_hot = Utils.findRequiredView(source, R.id.view_hot, "field 'view_hot'");
    target.view_topic = Utils.findRequiredView(source, R.id.view_topic, "field 'view_topic'");
    target.view_new = Utils.findRequiredView(source, R.id.view_new, "field 'view_new'");
    view = Utils.findRequiredView(source, R.id.img_sex, "field 'img_sex' and method 'onClick'");
    target.img_sex = Utils.castView(view, R.id.img_sex, "field 'img_sex'", ImageView.class);
    img_sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type, "field 'img_type' and method 'onClick'");
    target.img_type = Utils.castView(view, R.id.img_type, "field 'img_type'", ImageView.class);
    img_typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_hot, ll_topic and ll_new get only a click binding and no field. DynamicFragment reaches
    // ll_hot through getView().findViewById when the first tab is reselected.
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onClick'");
    ll_hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic, "method 'onClick'");
    ll_topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new, "method 'onClick'");
    ll_newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The publish button is also bound for clicks only; onClick chooses its route from the
    // fragment's nowPos and type1.
    view = Utils.findRequiredView(source, R.id.img_publish, "method 'onClick'");
    img_publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four secrect views are bound here for clicks and looked up again below for the tvs list.
    view = Utils.findRequiredView(source, R.id.tv_secrect1, "method 'onClick'");
    tv_secrect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secrect2, "method 'onClick'");
    tv_secrect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secrect3, "method 'onClick'");
    tv_secrect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_secrect4, "method 'onClick'");
    tv_secrect4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list keeps the order secrect1 to secrect4, which matches the indexes 0 to 3 used in
    // onClick. Required lookups never yield null, so the filtered list always holds all four
    // views.
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_secrect1, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_secrect2, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_secrect3, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_secrect4, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is cleared before any other work, so a
    // repeated call hits the check and throws.
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the fragment's adapters, data lists and page counters are
    // left as they are.
    target.rlv = null;
    target.rlv1 = null;
    target.rlv2 = null;
    target.tv_tab1 = null;
    target.tv_tab2 = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.tv_hot = null;
    target.tv_topic = null;
    target.tv_new = null;
    target.view_hot = null;
    target.view_topic = null;
    target.view_new = null;
    target.img_sex = null;
    target.img_type = null;
    target.tvs = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    tv_tab1View.setOnClickListener(null);
    tv_tab1View = null;
    tv_tab2View.setOnClickListener(null);
    tv_tab2View = null;
    img_sexView.setOnClickListener(null);
    img_sexView = null;
    img_typeView.setOnClickListener(null);
    img_typeView = null;
    ll_hotView.setOnClickListener(null);
    ll_hotView = null;
    ll_topicView.setOnClickListener(null);
    ll_topicView = null;
    ll_newView.setOnClickListener(null);
    ll_newView = null;
    img_publishView.setOnClickListener(null);
    img_publishView = null;
    tv_secrect1View.setOnClickListener(null);
    tv_secrect1View = null;
    tv_secrect2View.setOnClickListener(null);
    tv_secrect2View = null;
    tv_secrect3View.setOnClickListener(null);
    tv_secrect3View = null;
    tv_secrect4View.setOnClickListener(null);
    tv_secrect4View = null;
  }
}
