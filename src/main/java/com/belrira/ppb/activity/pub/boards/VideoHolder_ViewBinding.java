/*
 * Finds each view the holder needs in the row view, stores it in the holder's fields, and gives
 * eight views a click listener that forwards to the holder's onClicks. tvMarkIcon and
 * layoutContent get only a listener and no field. unbind undoes this: it nulls the holder's fields
 * and removes each listener, and can run only once.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class VideoHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private VideoHolder target;

  /**
   * Each clickable view is kept so unbind can remove the listener from the same view later.
   */
  private View imgHead24View;
  private View tvNameView;
  private View tvMarkView;
  private View tvRightArrowView;
  private View layoutHeadView;
  private View tvHeadNameView;
  private View tvMarkIconView;
  private View layoutContentView;

  /**
   * findRequiredView throws if an id is missing from source, and the description string names the
   * field or method in that error.
   */
  public VideoHolder_ViewBinding(final VideoHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24View = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks and hands the clicked view on,
    // so onClicks can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClicks'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no stored reference.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvMark, "field 'tvMark' and method 'onClicks'");
    target.tvMark = Utils.castView(view, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    tvMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightArrow, "field 'tvRightArrow' and method 'onClicks'");
    target.tvRightArrow = Utils.castView(view, R.id.tvRightArrow, "field 'tvRightArrow'", TextViewIcon.class);
    tvRightArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSuggested = Utils.findRequiredViewAsType(source, R.id.tvSuggested, "field 'tvSuggested'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layout_head' and method 'onClicks'");
    target.layout_head = Utils.castView(view, R.id.layout_head, "field 'layout_head'", LinearLayout.class);
    layoutHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHeadName, "field 'tvHeadName' and method 'onClicks'");
    target.tvHeadName = Utils.castView(view, R.id.tvHeadName, "field 'tvHeadName'", TextViewIcon.class);
    tvHeadNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // No holder field exists for this view; its clicks reach the same branch as tvMark.
    view = Utils.findRequiredView(source, R.id.tvMarkIcon, "method 'onClicks'");
    tvMarkIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The whole content area is clickable only through this listener, which opens the web page
    // chosen by the article key.
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClicks'");
    layoutContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and nulled first, so a second unbind finds null and throws
    // IllegalStateException.
    VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the holder from holding on to the row's views.
    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvMark = null;
    target.tvRightArrow = null;
    target.tvSuggested = null;
    target.layout_head = null;
    target.tvHeadName = null;

    // Listeners are removed so the views stop calling into the holder after unbind.
    imgHead24View.setOnClickListener(null);
    imgHead24View = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMarkView.setOnClickListener(null);
    tvMarkView = null;
    tvRightArrowView.setOnClickListener(null);
    tvRightArrowView = null;
    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;
    tvHeadNameView.setOnClickListener(null);
    tvHeadNameView = null;
    tvMarkIconView.setOnClickListener(null);
    tvMarkIconView = null;
    layoutContentView.setOnClickListener(null);
    layoutContentView = null;
  }
}
