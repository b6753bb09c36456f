/*
 * The binding looks up the toolbar and the tag field in the activity's view tree, stores them into
 * its fields, and routes taps on the confirm item to onClicks. It keeps the target and the clicked
 * view so unbind can null the fields and detach the listener, releasing the activity. A second
 * unbind throws.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds AddFilmStyleTagActivity's views and clicks; unbind() clears them.
 */
public class AddFilmStyleTagActivity_ViewBinding implements Unbinder {
  private AddFilmStyleTagActivity target;

  private View tvRightView;

  @UiThread
  public AddFilmStyleTagActivity_ViewBinding(AddFilmStyleTagActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFilmStyleTagActivity_ViewBinding(final AddFilmStyleTagActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted field name in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edTag = Utils.findRequiredViewAsType(source, R.id.edTag, "field 'edTag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    // The debounced listener turns taps that arrive in quick succession into a single onClicks
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFilmStyleTagActivity target = this.target;
    // Clearing target first is what makes a repeated unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edTag = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
