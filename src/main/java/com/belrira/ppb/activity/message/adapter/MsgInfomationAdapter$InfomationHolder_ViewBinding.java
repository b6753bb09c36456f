/*
 * Binds the notification row holder's eleven views. It wires four of them, leftClick, imgHeadLeft,
 * tvLeftClickAgree and tvLeftClickCancel, to the holder's onClickHead through debouncing click
 * listeners. Each clickable view is also kept in its own field so that unbind can remove its
 * listener. unbind then clears every bound field on the holder and those four view fields. A
 * missing id fails in the constructor, because every lookup is a required one.
 */
package com.belrira.ppb.activity.message.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MsgInfomationAdapter$InfomationHolder_ViewBinding implements Unbinder {
  private MsgInfomationAdapter.InfomationHolder target;

  /**
   * Holds the leftClick view so unbind can detach its click listener. The next three fields do the
   * same for imgHeadLeft, tvLeftClickAgree and tvLeftClickCancel.
   */
  private View view7f0a0370;

  private View view7f0a0269;

  private View view7f0a05d4;

  private View view7f0a05d5;

  public MsgInfomationAdapter$InfomationHolder_ViewBinding(final MsgInfomationAdapter.InfomationHolder target,
      View source) {
    this.target = target;

    // One local is reused for each clickable lookup. Each view is fetched once, cast into the
    // holder field, remembered in its own field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.leftClick, "field 'leftClick' and method 'onClickHead'");
    target.leftClick = Utils.castView(view, R.id.leftClick, "field 'leftClick'", LinearLayout.class);
    view7f0a0370 = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so one tap
    // cannot trigger onClickHead, and any screen it opens, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
    target.layoutLeft = Utils.findRequiredView(source, R.id.layoutLeft, "field 'layoutLeft'");
    view = Utils.findRequiredView(source, R.id.imgHeadLeft, "field 'imgHeadLeft' and method 'onClickHead'");
    target.imgHeadLeft = Utils.castView(view, R.id.imgHeadLeft, "field 'imgHeadLeft'", FrescoImage.class);
    view7f0a0269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
    // Views that are not clickable are looked up and cast in one step, with nothing kept for
    // unbind.
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tvDateLeft, "field 'tvDateLeft'", TextViewIcon.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.layoutRight = Utils.findRequiredView(source, R.id.layoutRight, "field 'layoutRight'");
    target.line_horizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'line_horizontal'");
    target.tvLeftClick = Utils.findRequiredViewAsType(source, R.id.tvLeftClick, "field 'tvLeftClick'", CineTextView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    view = Utils.findRequiredView(source, R.id.tvLeftClickAgree, "field 'tvLeftClickAgree' and method 'onClickHead'");
    target.tvLeftClickAgree = Utils.castView(view, R.id.tvLeftClickAgree, "field 'tvLeftClickAgree'", CineTextView.class);
    view7f0a05d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeftClickCancel, "field 'tvLeftClickCancel' and method 'onClickHead'");
    target.tvLeftClickCancel = Utils.castView(view, R.id.tvLeftClickCancel, "field 'tvLeftClickCancel'", CineTextView.class);
    view7f0a05d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHead(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgInfomationAdapter.InfomationHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftClick = null;
    target.layoutLeft = null;
    target.imgHeadLeft = null;
    target.tvDateLeft = null;
    target.tvLeft = null;
    target.layoutRight = null;
    target.line_horizontal = null;
    target.tvLeftClick = null;
    target.layoutBottom = null;
    target.tvLeftClickAgree = null;
    target.tvLeftClickCancel = null;

    // The listeners are removed so the row views no longer hold references to the holder after
    // unbind.
    view7f0a0370.setOnClickListener(null);
    view7f0a0370 = null;
    view7f0a0269.setOnClickListener(null);
    view7f0a0269 = null;
    view7f0a05d4.setOnClickListener(null);
    view7f0a05d4 = null;
    view7f0a05d5.setOnClickListener(null);
    view7f0a05d5 = null;
  }
}
