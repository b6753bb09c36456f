/*
 * Binds the notice row's views into DiscoverAdapter.NoticeHolder and routes clicks on five of them
 * to the holder's onClicks method. Three views are both stored in holder fields and made
 * clickable. Two, the mark icon and the content area, are only made clickable, and four more are
 * stored without a listener. Each clickable view is kept in its own field so unbind can detach its
 * listener; unbind then nulls the holder fields and those views, and throws if called a second
 * time.
 */
package com.belrira.ppb.activity.main.discover;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class DiscoverAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.NoticeHolder target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four
   * click-target fields below.
   */
  private View imgHead24ClickTarget;

  private View tvNameClickTarget;

  private View tvMarkClickTarget;

  private View tvMarkIconClickTarget;

  private View layoutContentClickTarget;

  public DiscoverAdapter$NoticeHolder_ViewBinding(final DiscoverAdapter.NoticeHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24ClickTarget = view;
    // The debouncing listener drops a click that arrives before a previous click has been handled,
    // then passes the clicked view to onClicks, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClicks'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    tvNameClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvMark, "field 'tvMark' and method 'onClicks'");
    target.tvMark = Utils.castView(view, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    tvMarkClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The mark icon has no holder field; it is bound only for clicks, which onClicks handles the
    // same way as a click on the mark checkbox.
    view = Utils.findRequiredView(source, R.id.tvMarkIcon, "method 'onClicks'");
    tvMarkIconClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClicks'");
    layoutContentClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMark = null;

    // The anonymous listeners hold a reference to the holder, so removing them drops that
    // reference from each clickable view.
    imgHead24ClickTarget.setOnClickListener(null);
    imgHead24ClickTarget = null;
    tvNameClickTarget.setOnClickListener(null);
    tvNameClickTarget = null;
    tvMarkClickTarget.setOnClickListener(null);
    tvMarkClickTarget = null;
    tvMarkIconClickTarget.setOnClickListener(null);
    tvMarkIconClickTarget = null;
    layoutContentClickTarget.setOnClickListener(null);
    layoutContentClickTarget = null;
  }
}
