/*
 * Binds the VideoView and the play and close images of VideoActivity, sending clicks on both
 * images to the activity's one onClick method along with the clicked view. The views holding
 * listeners are kept in fields so unbind can detach them after clearing the activity's fields;
 * unbind may run only once per binding.
 */
package com.selrono.noventatres.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  /**
   * The close image has no field on the activity, so viewImgClose is the only reference through
   * which unbind can remove its listener.
   */
  private View viewImgPlay;

  private View viewImgClose;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
    // The play image is both stored on the activity and given a click listener, so it is fetched
    // as a plain View first and cast separately.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'img_play' and method 'onClick'");
    target.img_play = Utils.castView(view, R.id.img_play, "field 'img_play'", ImageView.class);
    viewImgPlay = view;
    // ButterKnife's debouncing listener ignores further clicks until the one being handled has
    // gone through, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here rather than
    // touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.img_play = null;

    // Removing the listeners drops the anonymous classes' reference to the activity along with the
    // views.
    viewImgPlay.setOnClickListener(null);
    viewImgPlay = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
  }
}
