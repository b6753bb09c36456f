/*
 * Binds the header's title, edit icon and right label into the holder. It sets debouncing click
 * listeners on the edit icon and the right label, and both call the same onClicks method. unbind
 * clears the fields and detaches both listeners.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class AboutTitleHolder_ViewBinding implements Unbinder {
  private AboutTitleHolder target;

  private View tvItemTitleEditView;

  private View tvItemRightView;

  public AboutTitleHolder_ViewBinding(final AboutTitleHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", CineTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvItemTitleEdit, "field 'tvItemTitleEdit' and method 'onClicks'");
    target.tvItemTitleEdit = Utils.castView(view, R.id.tvItemTitleEdit, "field 'tvItemTitleEdit'", TextViewIcon.class);
    // The raw views are kept so that unbind can remove the listeners set here.
    tvItemTitleEditView = view;
    // Butterknife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap fires onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvItemRight, "field 'tvItemRight' and method 'onClicks'");
    target.tvItemRight = Utils.castView(view, R.id.tvItemRight, "field 'tvItemRight'", CineTextView.class);
    tvItemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    AboutTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvItemTitleEdit = null;
    target.tvItemRight = null;

    // Removing the listeners drops their reference to the holder.
    tvItemTitleEditView.setOnClickListener(null);
    tvItemTitleEditView = null;
    tvItemRightView.setOnClickListener(null);
    tvItemRightView = null;
  }
}
