/*
 * Binds a chat row's left-side views (incoming) and right-side views (own messages) to
 * ChatAdapter.ChatHolder. Only the left avatar and left text get click listeners, and both call
 * onClickHead, which tells them apart by view id. The two clickable views are kept so unbind can
 * remove their listeners. Every view is required, so a row layout missing any of these ids fails
 * to bind.
 */
package com.belrira.ppb.activity.message.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class ChatAdapter$ChatHolder_ViewBinding implements Unbinder {
  private ChatAdapter.ChatHolder target;

  private View imgHeadLeftClick;

  private View tvLeftClick;

  public ChatAdapter$ChatHolder_ViewBinding(final ChatAdapter.ChatHolder target, View source) {
    this.target = target;

    target.layoutLeft = Utils.findRequiredView(source, R.id.layoutLeft, "field 'layoutLeft'");
    View view;
    view = Utils.findRequiredView(source, R.id.imgHeadLeft, "field 'imgHeadLeft' and method 'onClickHead'");
    target.imgHeadLeft = Utils.castView(view, R.id.imgHeadLeft, "field 'imgHeadLeft'", FrescoImage.class);
    imgHeadLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tvDateLeft, "field 'tvDateLeft'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClickHead'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", CineTextView.class);
    tvLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
    // The right-side views get no listeners, so taps on a user's own messages do nothing.
    target.layoutRight = Utils.findRequiredView(source, R.id.layoutRight, "field 'layoutRight'");
    target.imgHeadRight = Utils.findRequiredViewAsType(source, R.id.imgHeadRight, "field 'imgHeadRight'", FrescoImage.class);
    target.tvDateRight = Utils.findRequiredViewAsType(source, R.id.tvDateRight, "field 'tvDateRight'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatHolder target = this.target;
    // A null target means this holder was already unbound; a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.imgHeadLeft = null;
    target.tvDateLeft = null;
    target.tvLeft = null;
    target.layoutRight = null;
    target.imgHeadRight = null;
    target.tvDateRight = null;
    target.tvRight = null;

    imgHeadLeftClick.setOnClickListener(null);
    imgHeadLeftClick = null;
    tvLeftClick.setOnClickListener(null);
    tvLeftClick = null;
  }
}
