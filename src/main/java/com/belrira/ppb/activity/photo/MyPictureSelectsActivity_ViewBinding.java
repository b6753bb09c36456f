/*
 * Connects MyPictureSelectsActivity to its layout. The constructor looks up four views by id and
 * stores them into the activity's fields. It routes clicks on the back, done and camera buttons to
 * the activity's single onClicks(View) handler, which must tell them apart by the view passed. The
 * three clicked views are also kept here so unbind() can detach their listeners. unbind() may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.belrira.ppb.activity.photo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import androidx.recyclerview.widget.RecyclerView;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds MyPictureSelectsActivity's views and clicks; unbind() clears them.
 */
public class MyPictureSelectsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() throw.
   */
  private MyPictureSelectsActivity target;

  /**
   * Held only so unbind() can detach the listener; the back button has no field on the activity,
   * so this is its only reference.
   */
  private View tvPickerBackView;
  private View tvPickerDoneView;
  private View tvPickerCameraView;

  @UiThread
  public MyPictureSelectsActivity_ViewBinding(MyPictureSelectsActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPictureSelectsActivity_ViewBinding(final MyPictureSelectsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view is not a TextViewIcon.
    target.tvPickerTitle = Utils.findRequiredViewAsType(source, R.id.tvPickerTitle, "field 'tvPickerTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvPickerDone, "field 'tvPickerDone' and method 'onClicks'");
    target.tvPickerDone = Utils.castView(view, R.id.tvPickerDone, "field 'tvPickerDone'", TextViewIcon.class);
    tvPickerDoneView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself on the
    // main thread, so a fast double tap on done reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPickerCamera, "field 'tvPickerCamera' and method 'onClicks'");
    target.tvPickerCamera = Utils.castView(view, R.id.tvPickerCamera, "field 'tvPickerCamera'", TextViewIcon.class);
    tvPickerCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.pickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.pickerRecyclerView, "field 'pickerRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvPickerBack, "method 'onClicks'");
    tvPickerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPictureSelectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickerTitle = null;
    target.tvPickerDone = null;
    target.tvPickerCamera = null;
    target.pickerRecyclerView = null;

    tvPickerBackView.setOnClickListener(null);
    tvPickerBackView = null;
    tvPickerDoneView.setOnClickListener(null);
    tvPickerDoneView = null;
    tvPickerCameraView.setOnClickListener(null);
    tvPickerCameraView = null;
  }
}
