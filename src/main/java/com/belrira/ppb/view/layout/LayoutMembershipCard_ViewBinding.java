/*
 * Connects LayoutMembershipCard's annotated fields and click handler to views found in a source
 * view, and undoes that on unbind. ButterKnife.bind on the card runs the one-argument constructor,
 * so the card itself is the view searched. Every field lookup is required, so a missing id or a
 * wrong view type throws during construction.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class LayoutMembershipCard_ViewBinding implements Unbinder {
  private LayoutMembershipCard target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvMadeMyCardView;

  @UiThread
  public LayoutMembershipCard_ViewBinding(LayoutMembershipCard target) {
    this(target, target);
  }

  @UiThread
  public LayoutMembershipCard_ViewBinding(final LayoutMembershipCard target, View source) {
    this.target = target;

    View view;
    target.cardBg = Utils.findRequiredViewAsType(source, R.id.cardBg, "field 'cardBg'", FrescoImage.class);
    target.imgHead50 = Utils.findRequiredViewAsType(source, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", CineTextView.class);
    target.tvVipIcon = Utils.findRequiredViewAsType(source, R.id.tvVipIcon, "field 'tvVipIcon'", FrescoImage.class);
    // This view both fills a field and receives the click handler, so it is looked up once and
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.tvMadeMyCard, "field 'tvMadeMyCard' and method 'onClicks'");
    target.tvMadeMyCard = Utils.castView(view, R.id.tvMadeMyCard, "field 'tvMadeMyCard'", CineTextView.class);
    tvMadeMyCardView = view;
    // The debouncing listener drops a click that comes too soon after one already being handled,
    // then passes the tapped view to onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", CineTextView.class);
    target.tvCommunityNo = Utils.findRequiredViewAsType(source, R.id.tvCommunityNo, "field 'tvCommunityNo'", CineTextView.class);
    target.cardBottomBg = Utils.findRequiredViewAsType(source, R.id.cardBottomBg, "field 'cardBottomBg'", FrescoImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutMembershipCard target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBg = null;
    target.imgHead50 = null;
    target.tvNickname = null;
    target.tvVipIcon = null;
    target.tvMadeMyCard = null;
    target.tvCommunityName = null;
    target.tvCommunityNo = null;
    target.cardBottomBg = null;

    // Removing the listener drops the reference it holds to the card.
    tvMadeMyCardView.setOnClickListener(null);
    tvMadeMyCardView = null;
  }
}
