/*
 * Connects a LinkCreatHolder to the views of its item layout. The constructor looks up each
 * required view under source by id and stores the typed view in the holder's matching field. Six
 * of those views also get a listener that forwards clicks to the holder's onClicks, and those six
 * are kept here so unbind can detach them later. unbind may be called once; afterwards the
 * holder's view fields are null and clicks no longer reach it.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LinkCreatHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private LinkCreatHolder target;

  /**
   * These views are held only so unbind can remove their click listeners. tvMarkIcon and layoutTop
   * are stored only here and are never copied into the holder.
   */
  private View imgHead24ClickView;
  private View tvNameClickView;
  private View tvMarkClickView;
  private View tvRightArrowClickView;
  private View tvMarkIconClickView;
  private View layoutTopClickView;

  public LinkCreatHolder_ViewBinding(final LinkCreatHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the layout
    // has no view with this id. A layout missing any of these ids therefore fails when binding,
    // not on a later null access.
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    // castView fails the same way if the view is not a FrescoImage, so the field type must match
    // the view class used in the layout.
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24ClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap reaches onClicks once. All six listeners call the same onClicks, which
    // must tell the views apart by id.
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
    // These five views only get their holder fields set; no click listener is attached to them.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvMark, "field 'tvMark' and method 'onClicks'");
    target.tvMark = Utils.castView(view, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    tvMarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightArrow, "field 'tvRightArrow' and method 'onClicks'");
    target.tvRightArrow = Utils.castView(view, R.id.tvRightArrow, "field 'tvRightArrow'", TextViewIcon.class);
    tvRightArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvSuggested = Utils.findRequiredViewAsType(source, R.id.tvSuggested, "field 'tvSuggested'", TextViewIcon.class);
    // tvMarkIcon and layoutTop are click targets only, so they are looked up without a cast and
    // without a holder field.
    view = Utils.findRequiredView(source, R.id.tvMarkIcon, "method 'onClicks'");
    tvMarkIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTop, "method 'onClicks'");
    layoutTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before anything else. A repeated
    // call then hits the null check and throws instead of clearing a second time.
    LinkCreatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to every view it was given in the constructor.
    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAbout = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMark = null;
    target.tvRightArrow = null;
    target.tvSuggested = null;

    // Each listener is removed before its stored view is dropped, so the view no longer calls back
    // into this holder's onClicks.
    imgHead24ClickView.setOnClickListener(null);
    imgHead24ClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvMarkClickView.setOnClickListener(null);
    tvMarkClickView = null;
    tvRightArrowClickView.setOnClickListener(null);
    tvRightArrowClickView = null;
    tvMarkIconClickView.setOnClickListener(null);
    tvMarkIconClickView = null;
    layoutTopClickView.setOnClickListener(null);
    layoutTopClickView = null;
  }
}
