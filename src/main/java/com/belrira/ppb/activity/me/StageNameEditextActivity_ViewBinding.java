/*
 * Connects StageNameEditextActivity's annotated fields and its click handler to views found under
 * a root view, and unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as that root. Both clickable views call the same onClicks method, which tells them apart by
 * view id. Their references are kept so that unbind can detach the listeners.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.flexbox.FlexboxLayout;

public class StageNameEditextActivity_ViewBinding implements Unbinder {
  private StageNameEditextActivity target;

  private View tvRightView;

  private View tvNickNameRlView;

  public StageNameEditextActivity_ViewBinding(StageNameEditextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StageNameEditextActivity_ViewBinding(final StageNameEditextActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", CineEditText.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", FlexboxLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    // The debounced listener passes the tapped view on, so onClicks can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNickNameRl, "method 'onClicks'");
    tvNickNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StageNameEditextActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edContext = null;
    target.layoutAdd = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvNickNameRlView.setOnClickListener(null);
    tvNickNameRlView = null;
  }
}
