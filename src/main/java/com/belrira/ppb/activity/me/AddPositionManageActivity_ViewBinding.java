/*
 * Connects AddPositionManageActivity's toolbar, add icon and list fields to its layout's views.
 * Clicks on the add icon and on tvRight go to onClickAdd. unbind clears the fields and removes
 * both listeners, and may run only once per binding.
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

public class AddPositionManageActivity_ViewBinding implements Unbinder {
  private AddPositionManageActivity target;

  /**
   * Kept so unbind can remove the listeners; tvRight has no field on the activity.
   */
  private View textViewIconView;
  private View tvRightView;

  public AddPositionManageActivity_ViewBinding(AddPositionManageActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPositionManageActivity_ViewBinding(final AddPositionManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    // Throws IllegalStateException if the id is missing; castView also throws if the view is not a
    // TextViewIcon.
    view = Utils.findRequiredView(source, R.id.textViewIcon, "field 'textViewIcon' and method 'onClickAdd'");
    target.textViewIcon = Utils.castView(view, R.id.textViewIcon, "field 'textViewIcon'", TextViewIcon.class);
    textViewIconView = view;
    // The debouncing listener drops a second click in the same frame, so a double tap opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", CineRecyclerView.class);
    // Click-only view: it gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickAdd'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPositionManageActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textViewIcon = null;
    target.swipeRecyclerView = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    textViewIconView.setOnClickListener(null);
    textViewIconView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
