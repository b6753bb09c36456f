/*
 * Binds a HuaBeiAdapter row holder to its item view. The text view and the root layout go into the
 * holder's fields, and a tap on the root calls the holder's argument-free onClick. There is no
 * decor-view constructor because the holder is not an activity, so the caller passes the row's
 * item view as source.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class HuaBeiAdapter$StringTextHolder_ViewBinding implements Unbinder {
  private HuaBeiAdapter.StringTextHolder target;

  private View viewRootView;

  public HuaBeiAdapter$StringTextHolder_ViewBinding(final HuaBeiAdapter.StringTextHolder target, View source) {
    this.target = target;

    View view;
    target.cineTextView = Utils.findRequiredViewAsType(source, R.id.cineTextView, "field 'cineTextView'", CineTextView.class);
    // viewRoot is both a field and the click target, so the same view is cast into the field and
    // kept here for detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot' and method 'onClick'");
    target.viewRoot = Utils.castView(view, R.id.viewRoot, "field 'viewRoot'", RelativeLayout.class);
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HuaBeiAdapter.StringTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineTextView = null;
    target.viewRoot = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
