/*
 * Wires LayoutLeftRightImg's package-visible fields to its child views by id and releases them
 * again. The constructor must run after those views exist. Each lookup throws if an id is missing
 * or holds another type, and unbind() succeeds only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds LayoutLeftRightImg's views from layout_theme_left_right_img; unbind() clears them.
 */
public class LayoutLeftRightImg_ViewBinding implements Unbinder {
  private LayoutLeftRightImg target;

  @UiThread
  public LayoutLeftRightImg_ViewBinding(LayoutLeftRightImg target) {
    // The view itself is passed as the search root, so only its own child tree is searched.
    this(target, target);
  }

  @UiThread
  public LayoutLeftRightImg_ViewBinding(LayoutLeftRightImg target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at binding time with a message naming the field, instead of
    // leaving a null that would fail later.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layoutRight, "field 'layoutRight'", FlexboxLayout.class);
    target.tvLeftIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftIcon, "field 'tvLeftIcon'", TextViewIcon.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvLeftLeft = Utils.findRequiredViewAsType(source, R.id.tvLeftLeft, "field 'tvLeftLeft'", CineTextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    LayoutLeftRightImg target = this.target;
    // Because target is cleared first, a second unbind() throws here; nulling the fields below
    // drops the view references the layout holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRight = null;
    target.tvLeftIcon = null;
    target.tvLeft = null;
    target.tvLeftLeft = null;
    target.tvRight = null;
    target.imgRight = null;
  }
}
