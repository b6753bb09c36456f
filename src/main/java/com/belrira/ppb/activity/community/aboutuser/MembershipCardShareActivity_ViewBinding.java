/*
 * Connects MembershipCardShareActivity to its layout by looking up each annotated view under a
 * root view and storing it in the matching activity field. The same constructor sets the share and
 * save buttons to forward clicks to the activity's onClicks through debouncing listeners. unbind
 * reverses all of this: it nulls the fields, detaches the click listeners and drops the activity
 * reference, so it can run only once per instance.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class MembershipCardShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
   */
  private MembershipCardShareActivity target;

  /**
   * Keeps the share button so unbind can remove its click listener.
   */
  private View view7f0a00e5;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view7f0a00de;

  public MembershipCardShareActivity_ViewBinding(MembershipCardShareActivity target) {
    // For an activity, lookups start at the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipCardShareActivity_ViewBinding(final MembershipCardShareActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or has
    // the wrong type.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", CineTextView.class);
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tvUserNo, "field 'tvUserNo'", CineTextView.class);
    target.tvUserDate = Utils.findRequiredViewAsType(source, R.id.tvUserDate, "field 'tvUserDate'", CineTextView.class);
    target.tvUserDayCount = Utils.findRequiredViewAsType(source, R.id.tvUserDayCount, "field 'tvUserDayCount'", CineTextView.class);
    target.imgHeadLogo = Utils.findRequiredViewAsType(source, R.id.imgHeadLogo, "field 'imgHeadLogo'", FrescoImage.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", RelativeLayout.class);
    target.imgViewBg = Utils.findRequiredViewAsType(source, R.id.imgViewBg, "field 'imgViewBg'", FrescoImage.class);
    target.imgHead80 = Utils.findRequiredViewAsType(source, R.id.imgHead80, "field 'imgHead80'", FrescoImage.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tvHeadName, "field 'tvHeadName'", CineTextView.class);
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    target.tvRightToggleButtonName = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButtonName, "field 'tvRightToggleButtonName'", CineTextView.class);
    target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tvCommunityName, "field 'tvCommunityName'", CineTextView.class);
    target.layoutQcode = Utils.findRequiredViewAsType(source, R.id.layoutQcode, "field 'layoutQcode'", LinearLayout.class);
    target.layoutHeadLogo = Utils.findRequiredViewAsType(source, R.id.layoutHeadLogo, "field 'layoutHeadLogo'", RelativeLayout.class);
    target.tvAnonymity = Utils.findRequiredViewAsType(source, R.id.tvAnonymity, "field 'tvAnonymity'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    view7f0a00e5 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not capture and share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipCardShareActivity target = this.target;
    // A second unbind call fails here instead of acting on already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserNo = null;
    target.tvUserDate = null;
    target.tvUserDayCount = null;
    target.imgHeadLogo = null;
    target.layoutCard = null;
    target.imgViewBg = null;
    target.imgHead80 = null;
    target.tvHeadName = null;
    target.tvRightToggleButton = null;
    target.tvRightToggleButtonName = null;
    target.tvCommunityName = null;
    target.layoutQcode = null;
    target.layoutHeadLogo = null;
    target.tvAnonymity = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // classes after unbinding.
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
  }
}
