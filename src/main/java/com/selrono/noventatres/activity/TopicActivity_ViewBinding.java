/*
 * Finds the view with id rlv in the activity's window, or in a given root view, and stores it in
 * the activity's rlv field as a LoadMoreRecycleView; unbind later clears that field again.
 */
package com.selrono.noventatres.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;
import com.selrono.noventatres.view.LoadMoreRecycleView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // The one-argument form searches the whole decor view, so rlv may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if no view has this id or it is not a LoadMoreRecycleView, so a
    // layout change surfaces at bind time rather than as a null later.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", LoadMoreRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
