/*
 * Binds LookGroupPictureActivity's toolbar, header texts and recycler view by id and connects the
 * add button to onClickAdd; unbind undoes all of it. The single-argument constructor searches from
 * the window's decor view.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class LookGroupPictureActivity_ViewBinding implements Unbinder {
  private LookGroupPictureActivity target;

  private View addView;

  public LookGroupPictureActivity_ViewBinding(LookGroupPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookGroupPictureActivity_ViewBinding(final LookGroupPictureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvHeadContent, "field 'tvContent'", TextViewIcon.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    // Kept in a field so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickAdd'");
    addView = view;
    // A debouncing listener ignores rapid repeat taps, so one quick double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    LookGroupPictureActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.cineRecyclerView = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
