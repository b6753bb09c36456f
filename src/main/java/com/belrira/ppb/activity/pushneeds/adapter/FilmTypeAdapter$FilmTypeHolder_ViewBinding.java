/*
 * Wires one film-type row. It finds the root view and the left and right icon text views in the
 * inflated item, stores them in the holder, and sends a click on the root to the holder's
 * no-argument onClick. unbind releases these references once, and a second call throws.
 */
package com.belrira.ppb.activity.pushneeds.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class FilmTypeAdapter$FilmTypeHolder_ViewBinding implements Unbinder {
  private FilmTypeAdapter.FilmTypeHolder target;

  private View rootViewClick;

  public FilmTypeAdapter$FilmTypeHolder_ViewBinding(final FilmTypeAdapter.FilmTypeHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    rootViewClick = view;
    // The clicked view is ignored because FilmTypeHolder.onClick takes no argument and reads its
    // own adapter position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    FilmTypeAdapter.FilmTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Kept in rootViewClick so the listener, which captures target, can be removed here.
    rootViewClick.setOnClickListener(null);
    rootViewClick = null;
  }
}
