/*
 * Binds DocDetaileActivity's toolbar, text views and tvLook into its fields and sends taps on
 * tvLook, tvCopy and tvRight to its onClicks method. unbind clears those fields and detaches the
 * three listeners.
 */
package com.belrira.ppb.activity.board.detailed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class DocDetaileActivity_ViewBinding implements Unbinder {
  private DocDetaileActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners, including tvCopy
   * and tvRight, which have no activity field.
   */
  private View tvLookClickView;
  private View tvCopyClickView;
  private View tvRightClickView;

  public DocDetaileActivity_ViewBinding(DocDetaileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocDetaileActivity_ViewBinding(final DocDetaileActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextViewIcon.class);
    // tvLook is both a field and a click target, so one lookup serves the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onClicks'");
    target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextViewIcon.class);
    tvLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Only the click handler is bound for tvCopy and tvRight; onClicks tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onClicks'");
    tvCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DocDetaileActivity target = this.target;
    // Calling unbind a second time throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPercent = null;
    target.tvLook = null;

    // Removing each listener drops the captured activity reference held by the view.
    tvLookClickView.setOnClickListener(null);
    tvLookClickView = null;
    tvCopyClickView.setOnClickListener(null);
    tvCopyClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
