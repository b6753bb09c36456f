/*
 * Attaches EmptyHolder's annotated fields to the views of a row. The constructor looks up each
 * required view by id, casts the typed ones, and sends btContext taps to onClicks. unbind reverses
 * all of this and may run only once.
 */
package com.belrira.ppb.base.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class EmptyHolder_ViewBinding implements Unbinder {
  private EmptyHolder target;

  private View btContextView;

  public EmptyHolder_ViewBinding(final EmptyHolder target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    target.btContent = Utils.findRequiredViewAsType(source, R.id.btContent, "field 'btContent'", TextViewIcon.class);
    View view = Utils.findRequiredView(source, R.id.btContext, "field 'btContext' and method 'onClicks'");
    target.btContext = Utils.castView(view, R.id.btContext, "field 'btContext'", CineTextView.class);
    btContextView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after a handled one, so a fast
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.fImage = Utils.findRequiredViewAsType(source, R.id.fImage, "field 'fImage'", FrescoImage.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    EmptyHolder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvContent = null;
    target.btContent = null;
    target.btContext = null;
    target.layoutEmpty = null;
    target.fImage = null;
    target.tvContext = null;

    // Clears the listener and the kept view reference, so the button no longer calls back into the
    // released holder.
    btContextView.setOnClickListener(null);
    btContextView = null;
  }
}
