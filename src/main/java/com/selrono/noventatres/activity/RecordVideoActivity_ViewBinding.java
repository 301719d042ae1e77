/*
 * Connects RecordVideoActivity's annotated fields to the views in its layout and routes clicks on
 * five views to the activity's onClick method. The constructor looks up each view by id and
 * assigns the typed fields. It also keeps a reference to every clickable view so that unbind can
 * remove that view's listener. unbind then nulls the fields and can run only once per binding.
 */
package com.selrono.noventatres.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrono.noventatres.R;

public class RecordVideoActivity_ViewBinding implements Unbinder {
  private RecordVideoActivity target;

  private View view7f0801f5;

  private View view7f0800c5;

  private View view7f0800b3;

  private View view7f08009c;

  private View view7f0801cd;

  public RecordVideoActivity_ViewBinding(RecordVideoActivity target) {
    // The one-argument form searches the whole window's decor view, so it must run after
    // setContentView has put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoActivity_ViewBinding(final RecordVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // video and img_record are both a field and a click target, so each is looked up once and used
    // for both roles. findRequiredView throws when the id is not in the layout, and the quoted
    // description appears in the message.
    view = Utils.findRequiredView(source, R.id.video, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.video, "field 'videoView'", VideoView.class);
    view7f0801f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards the clicked view itself, and onClick tells
        // the views apart by getId.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "field 'img_record' and method 'onClick'");
    target.img_record = Utils.castView(view, R.id.img_record, "field 'img_record'", ImageView.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // img_back, fl_record and tv_next only get click listeners; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_record, "method 'onClick'");
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordVideoActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.videoView = null;
    target.img_record = null;
    target.tv_tag = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view7f0801f5.setOnClickListener(null);
    view7f0801f5 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
  }
}
