/*
 * Wires CommunityAddWchatView's seven fields from a source view. Clicks on btGoMyCommuntiy and
 * btSubmit go to onClicks with the clicked view passed along, so the method can switch on its id.
 * The two clickable views are kept in view7f0a00b8 and view7f0a00e8 so that unbind can remove
 * their listeners.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

public class CommunityAddWchatView_ViewBinding implements Unbinder {
  private CommunityAddWchatView target;

  private View view7f0a00b8;

  private View view7f0a00e8;

  public CommunityAddWchatView_ViewBinding(CommunityAddWchatView target) {
    // Uses the panel itself as the view to search.
    this(target, target);
  }

  public CommunityAddWchatView_ViewBinding(final CommunityAddWchatView target, View source) {
    this.target = target;

    View view;
    // Every lookup is a required one: a missing id throws IllegalStateException naming the field,
    // so the layout must contain all seven ids.
    view = Utils.findRequiredView(source, R.id.btGoMyCommuntiy, "field 'btGoMyCommuntiy' and method 'onClicks'");
    target.btGoMyCommuntiy = Utils.castView(view, R.id.btGoMyCommuntiy, "field 'btGoMyCommuntiy'", TextViewIcon.class);
    view7f0a00b8 = view;
    // A debounced listener, so a repeat click that arrives before the first has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without click handlers are only looked up and cast to their declared types.
    target.tvWchatName = Utils.findRequiredViewAsType(source, R.id.tvWchatName, "field 'tvWchatName'", CineTextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onClicks'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", CineTextView.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvViewTitle = Utils.findRequiredViewAsType(source, R.id.tvViewTitle, "field 'tvViewTitle'", CineTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", CineTextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.imgQrCode, "field 'imgQrCode'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    CommunityAddWchatView target = this.target;
    // Rejects a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btGoMyCommuntiy = null;
    target.tvWchatName = null;
    target.flexboxLayout = null;
    target.btSubmit = null;
    target.tvViewTitle = null;
    target.tvOrderNo = null;
    target.imgQrCode = null;

    // Listeners are removed through the stored views because the target's fields are already
    // nulled.
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
  }
}
