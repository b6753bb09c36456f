/*
 * Binds a MyMarkHolder to its row layout. Each required id is looked up under source and the typed
 * view is stored in the holder's field. The five tappable views get a listener that calls the
 * holder's onClicks and are kept in this object so unbind can remove those listeners. unbind may
 * be called only once and leaves the holder's view fields null.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MyMarkHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  private MyMarkHolder target;

  /**
   * Held only for listener removal in unbind. tvMarkIcon and layoutContent have no holder field
   * and exist only here.
   */
  private View imgHead24ClickView;
  private View tvNameClickView;
  private View tvMarkClickView;
  private View tvMarkIconClickView;
  private View layoutContentClickView;

  public MyMarkHolder_ViewBinding(final MyMarkHolder target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException with this description if the id is absent from the layout,
    // so a layout change shows up when binding.
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClicks'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    // tvTitle and tvContent are cast to CineTextView, matching their declarations in MyMarkHolder.
    // A layout that uses another view class for either one fails this cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvMark, "field 'tvMark' and method 'onClicks'");
    target.tvMark = Utils.castView(view, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    tvMarkClickView = view;
    // The debouncing listener ignores a tap that follows too closely on one it just handled, so
    // rapid repeat taps on the mark reach onClicks once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMarkIcon, "method 'onClicks'");
    tvMarkIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClicks'");
    layoutContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMarkHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMark = null;

    // Each listener is detached before its view reference is dropped.
    imgHead24ClickView.setOnClickListener(null);
    imgHead24ClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvMarkClickView.setOnClickListener(null);
    tvMarkClickView = null;
    tvMarkIconClickView.setOnClickListener(null);
    tvMarkIconClickView = null;
    layoutContentClickView.setOnClickListener(null);
    layoutContentClickView = null;
  }
}
