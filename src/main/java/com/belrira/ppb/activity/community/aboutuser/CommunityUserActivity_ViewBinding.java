/*
 * Connects CommunityUserActivity to its layout. It looks up each required view by id, stores it in
 * the activity's fields, and routes clicks on four views to onClicks through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses this by clearing the
 * fields and removing the listeners, and it may run only once.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityBelowBuyBt;

public class CommunityUserActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private CommunityUserActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View layoutTopTipView;

  private View tvImgRightView;

  private View tvToobarRightView;

  /**
   * tvToobarBack has no field in the activity, so this is its only reference here.
   */
  private View tvToobarBackView;

  public CommunityUserActivity_ViewBinding(CommunityUserActivity target) {
    // The one-argument form searches the window's decor view, so every id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityUserActivity_ViewBinding(final CommunityUserActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field or method when the id is missing,
    // so a layout that drops one of these views fails at bind time.
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    // One local is reused for each clickable view, so the same object can be stored for unbind and
    // given its listener.
    View view;
    target.layoutTopTip = view = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip' and method 'onClicks'");
    layoutTopTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvNewFilmCount = Utils.findRequiredViewAsType(source, R.id.tvNewFilmCount, "field 'tvNewFilmCount'", CineTextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextViewIcon.class);
    target.tvImgRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight' and method 'onClicks'"), R.id.tvImgRight, "field 'tvImgRight'", TextViewIcon.class);
    tvImgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvToobarRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'"), R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
    tvToobarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.communityBelowBuyBt = Utils.findRequiredViewAsType(source, R.id.communityBelowBuyBt, "field 'communityBelowBuyBt'", CommunityBelowBuyBt.class);
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityUserActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarTitle = null;
    target.layoutTopTip = null;
    target.tvNewFilmCount = null;
    target.tvTip = null;
    target.tvImgRight = null;
    target.tvToobarRight = null;
    target.communityBelowBuyBt = null;

    // Removing the listeners stops the views from holding the activity through onClicks.
    layoutTopTipView.setOnClickListener(null);
    layoutTopTipView = null;
    tvImgRightView.setOnClickListener(null);
    tvImgRightView = null;
    tvToobarRightView.setOnClickListener(null);
    tvToobarRightView = null;
    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
  }
}
