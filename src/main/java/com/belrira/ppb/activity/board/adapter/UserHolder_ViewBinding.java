/*
 * Connects UserHolder's annotated fields to views in its row layout and sends clicks on the
 * avatar, name, follow and shift views to onClicks through debouncing listeners. The constructor
 * finds each view by id and keeps the four clickable views so unbind can detach their listeners.
 * unbind clears the holder's fields and may run only once.
 */
package com.belrira.ppb.activity.board.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;

public class UserHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null on unbind, which is how a second unbind is detected.
   */
  private UserHolder target;

  private View imgHeadView;

  private View tvFollowView;

  private View tvShiftView;

  /**
   * The holder has no field for userName, so this view is looked up only to attach its click
   * listener.
   */
  private View userNameView;

  public UserHolder_ViewBinding(final UserHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClicks'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one, so a double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextViewIcon.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextViewIcon.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextViewIcon.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClicks'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextViewIcon.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShift, "field 'tvShift' and method 'onClicks'");
    target.tvShift = Utils.castView(view, R.id.tvShift, "field 'tvShift'", TextViewIcon.class);
    tvShiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvBrowseByDate = Utils.findRequiredViewAsType(source, R.id.tvBrowseByDate, "field 'tvBrowseByDate'", CineTextView.class);
    target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
    view = Utils.findRequiredView(source, R.id.userName, "method 'onClicks'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserHolder target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.imgV = null;
    target.tvTag = null;
    target.tvSex = null;
    target.tvDataTime = null;
    target.tvCity = null;
    target.tvFollow = null;
    target.tvShift = null;
    target.tvBrowseByDate = null;
    target.layoutUserTag = null;

    // Removing the listeners stops the views from holding the holder through the anonymous click
    // classes.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvShiftView.setOnClickListener(null);
    tvShiftView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
  }
}
