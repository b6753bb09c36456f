/*
 * Wires HomeMessageListFragment's bound fields and click handler to views under source. Each
 * required view is looked up by id, which fails if the view is missing, and is cast to its field
 * type. Clickable views get a debouncing listener that forwards to onClicks. Those views are kept
 * in fields so that unbind can detach their listeners and null the fragment's fields. Unbind works
 * once; a second call throws.
 */
package com.belrira.ppb.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class HomeMessageListFragment_ViewBinding implements Unbinder {
  private HomeMessageListFragment target;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View btRightViewClick;

  private View tvNewFilmCountClick;

  private View tvImgRightClick;

  private View tvTipClick;

  public HomeMessageListFragment_ViewBinding(final HomeMessageListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextViewIcon.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btRightView, "field 'btRightView' and method 'onClicks'");
    target.btRightView = Utils.castView(view, R.id.btRightView, "field 'btRightView'", TextViewIcon.class);
    btRightViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutTopTip = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip'");
    // The field is named tvTopTip but is bound to the tvNewFilmCount view id.
    view = Utils.findRequiredView(source, R.id.tvNewFilmCount, "field 'tvTopTip' and method 'onClicks'");
    target.tvTopTip = Utils.castView(view, R.id.tvNewFilmCount, "field 'tvTopTip'", CineTextView.class);
    tvNewFilmCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight' and method 'onClicks'");
    target.tvImgRight = Utils.castView(view, R.id.tvImgRight, "field 'tvImgRight'", TextViewIcon.class);
    tvImgRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvTip has no field on the fragment, only a listener; onClicks treats it the same as
    // tvNewFilmCount.
    view = Utils.findRequiredView(source, R.id.tvTip, "method 'onClicks'");
    tvTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMessageListFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvTabName = null;
    target.btRightView = null;
    target.layoutTopTip = null;
    target.tvTopTip = null;
    target.tvImgRight = null;

    btRightViewClick.setOnClickListener(null);
    btRightViewClick = null;
    tvNewFilmCountClick.setOnClickListener(null);
    tvNewFilmCountClick = null;
    tvImgRightClick.setOnClickListener(null);
    tvImgRightClick = null;
    tvTipClick.setOnClickListener(null);
    tvTipClick = null;
  }
}
