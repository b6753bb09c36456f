/*
 * Binds an IntroduceHolder to its row layout. The constructor looks up every required view, stores
 * each on the holder, and routes taps on the avatar image to the holder's onClicks method. unbind
 * reverses this: it clears each holder field and detaches the avatar's click listener. unbind may
 * run only once, because a second call finds the target already cleared and throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class IntroduceAdapter$IntroduceHolder_ViewBinding implements Unbinder {
  private IntroduceAdapter.IntroduceHolder target;

  /**
   * Keeps the avatar view so that unbind can remove its click listener after the holder's fields
   * are nulled.
   */
  private View imgHeadView;

  public IntroduceAdapter$IntroduceHolder_ViewBinding(final IntroduceAdapter.IntroduceHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the imgHead field and the click binding, so the view is found once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClicks'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens
    // the photo browser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextViewIcon.class);
    // The layout rows are kept as plain Views because the adapter only toggles their visibility.
    target.layoutMobile = Utils.findRequiredView(source, R.id.layoutMobile, "field 'layoutMobile'");
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextViewIcon.class);
    target.layoutSchool = Utils.findRequiredView(source, R.id.layoutSchool, "field 'layoutSchool'");
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextViewIcon.class);
    target.layoutCorporation = Utils.findRequiredView(source, R.id.layoutCorporation, "field 'layoutCorporation'");
    target.tvCorporation = Utils.findRequiredViewAsType(source, R.id.tvCorporation, "field 'tvCorporation'", TextViewIcon.class);
    target.layoutWorkType = Utils.findRequiredView(source, R.id.layoutWorkType, "field 'layoutWorkType'");
    target.tvWorksType = Utils.findRequiredViewAsType(source, R.id.tvWorksType, "field 'tvWorksType'", TextViewIcon.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextViewIcon.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextViewIcon.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    IntroduceAdapter.IntroduceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvCity = null;
    target.layoutMobile = null;
    target.tvMobile = null;
    target.layoutSchool = null;
    target.tvSchool = null;
    target.layoutCorporation = null;
    target.tvCorporation = null;
    target.layoutWorkType = null;
    target.tvWorksType = null;
    target.tvTag = null;
    target.tvSex = null;
    target.imgRight = null;

    // The listener is detached here because its anonymous class holds a reference to the holder.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
  }
}
