/*
 * Binds MembershipCardActivity's six view fields to their layout ids. It routes clicks on tvRenew
 * to onClicks through a DebouncingOnClickListener that drops rapid repeat clicks. unbind, which
 * may run only once, clears the fields and removes that listener.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutMembershipCard;

public class MembershipCardActivity_ViewBinding implements Unbinder {
  private MembershipCardActivity target;

  /**
   * Kept so unbind can remove the renew button's listener.
   */
  private View tvRenewView;

  public MembershipCardActivity_ViewBinding(MembershipCardActivity target) {
    // Uses the decor view, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipCardActivity_ViewBinding(final MembershipCardActivity target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field, so a layout change surfaces at
    // bind time.
    target.layoutMembershipCard = Utils.findRequiredViewAsType(source, R.id.layoutMembershipCard, "field 'layoutMembershipCard'", LayoutMembershipCard.class);
    target.rootToobarView = Utils.findRequiredViewAsType(source, R.id.rootToobarView, "field 'rootToobarView'", RelativeLayout.class);
    target.tvAddDay = Utils.findRequiredViewAsType(source, R.id.tvAddDay, "field 'tvAddDay'", CineTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", CineTextView.class);
    View view;
    target.tvRenew = Utils.castView(view = Utils.findRequiredView(source, R.id.tvRenew, "field 'tvRenew' and method 'onClicks'"), R.id.tvRenew, "field 'tvRenew'", TextViewIcon.class);
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.cardLogo, "field 'cardLogo'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    MembershipCardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMembershipCard = null;
    target.rootToobarView = null;
    target.tvAddDay = null;
    target.tvDate = null;
    target.tvRenew = null;
    target.cardLogo = null;

    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
  }
}
