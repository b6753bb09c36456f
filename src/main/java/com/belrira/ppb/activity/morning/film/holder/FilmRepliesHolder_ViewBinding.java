/*
 * Connects FilmRepliesHolder to its layout: eleven views are looked up in the source root and
 * assigned to the holder. Four of them, imgHead50, tvDel, tvReply and tvZan, forward debounced
 * clicks to the holder's single onClicks handler. Each clickable view is also cached here so
 * unbind can detach its listener after nulling the holder's fields. unbind works only once; the
 * nulled target makes a second call throw.
 */
package com.belrira.ppb.activity.morning.film.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;

public final class FilmRepliesHolder_ViewBinding implements Unbinder {
  private FilmRepliesHolder target;

  /**
   * The four cached clickable views are set in the constructor and read only by unbind, so their
   * declaration order has no effect.
   */
  private View view2131363255;

  private View view2131363180;

  private View view2131363297;

  private View view2131363301;

  public FilmRepliesHolder_ViewBinding(final FilmRepliesHolder target, View source) {
    this.target = target;

    view2131363255 = Utils.findRequiredView(source, R.id.imgHead50, "field 'imgHead50' and method 'onClicks'");
    target.imgHead50 = Utils.castView(view2131363255, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
  // Every handler calls the same onClicks with the clicked view, so the holder must branch on that
  // view or its id.
  view2131363255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    target.tvContentTime = Utils.findRequiredViewAsType(source, R.id.tvContentTime, "field 'tvContentTime'", CineTextView.class);
    target.viewImageContent = Utils.findRequiredViewAsType(source, R.id.viewImageContent, "field 'viewImageContent'", LinearLayout.class);
    // endLine here, and tvDel and tvReply below, are stored as plain View with no cast, so the
    // layout may use any widget type for them.
    target.endLine = Utils.findRequiredView(source, R.id.endLine, "field 'endLine'");
    view2131363297 = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClicks'");
    target.tvDel = view2131363297;
  view2131363297.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view2131363301 = Utils.findRequiredView(source, R.id.tvReply, "field 'tvReply' and method 'onClicks'");
    target.tvReply = view2131363301;
  view2131363301.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view2131363180 = Utils.findRequiredView(source, R.id.tvZan, "field 'tvZan' and method 'onClicks'");
    target.tvZan = Utils.castView(view2131363180, R.id.tvZan, "field 'tvZan'", TextViewIcon.class);
  view2131363180.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvZanCount has the same TextViewIcon type as tvZan but gets no listener, so taps on it never
    // reach onClicks.
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tvZanCount, "field 'tvZanCount'", TextViewIcon.class);
    target.layoutChild = Utils.findRequiredViewAsType(source, R.id.layoutChild, "field 'layoutChild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilmRepliesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead50 = null;
    target.layoutUserTag = null;
    target.tvContent = null;
    target.tvContentTime = null;
    target.viewImageContent = null;
    target.endLine = null;
    target.tvDel = null;
    target.tvReply = null;
    target.tvZan = null;
    target.tvZanCount = null;
    target.layoutChild = null;

    // Listeners are removed in a separate pass after the fields are cleared; this drops the
    // handlers, which capture the holder, so they no longer reference it.
    view2131363255.setOnClickListener(null);
    view2131363255 = null;
    view2131363297.setOnClickListener(null);
    view2131363297 = null;
    view2131363301.setOnClickListener(null);
    view2131363301 = null;
    view2131363180.setOnClickListener(null);
    view2131363180 = null;
  }
}
