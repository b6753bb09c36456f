/*
 * Binds CineRepliesFragment's fields to views under a source view and routes clicks on four of
 * them to the fragment's onClicks, each through a ButterKnife DebouncingOnClickListener that drops
 * a repeated click arriving before the first has been handled. Views that take a click but have no
 * fragment field are reachable only through the private View members, and unbind uses those
 * members to detach the listeners. unbind nulls every bound field, removes all four listeners, and
 * makes the binder unusable, so a second call throws IllegalStateException.
 */
package com.belrira.ppb.view.widget.dialog;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public final class CineRepliesFragment_ViewBinding implements Unbinder {
  private CineRepliesFragment target;

  /**
   * Holds the same view as target.fiv, kept apart so its listener can still be removed after the
   * field is nulled.
   */
  private View fivView;

  private View tvCloseView;

  private View tvSubmitView;

  private View layoutCheckView;

  @UiThread
  public CineRepliesFragment_ViewBinding(final CineRepliesFragment target, View source) {
    this.target = target;

    View view;
    target.cineEditText = Utils.findRequiredViewAsType(source, R.id.cineEditText, "field 'cineEditText'", CineEditText.class);
    target.edCount = Utils.findRequiredViewAsType(source, R.id.edCount, "field 'edCount'", CineTextView.class);
    // fiv is both a field and a click target, so it is looked up once as a plain View and then
    // cast to FrescoImage; a view of another type under that id fails in castView.
    view = Utils.findRequiredView(source, R.id.fiv, "field 'fiv' and method 'onClicks'");
    target.fiv = Utils.castView(view, R.id.fiv, "field 'fiv'", FrescoImage.class);
    fivView = view;
    // All four handlers call the same target.onClicks and pass the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutImg = Utils.findRequiredView(source, R.id.layoutImg, "field 'layoutImg'");
    target.ll_del = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del'");
    target.tvAdd = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvRepliesUser = Utils.findRequiredViewAsType(source, R.id.tvRepliesUser, "field 'tvRepliesUser'", CineTextView.class);
    target.tvRightToggleButtonName = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButtonName, "field 'tvRightToggleButtonName'", CineTextView.class);
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    target.btCheckIcon = Utils.findRequiredViewAsType(source, R.id.btCheckIcon, "field 'btCheckIcon'", TextViewIcon.class);
    // tvClose has no field in the fragment, so tvCloseView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClicks'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicks'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCheck, "method 'onClicks'");
    layoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CineRepliesFragment target = this.target;
    // target is cleared first, so a repeated unbind throws here rather than touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineEditText = null;
    target.edCount = null;
    target.fiv = null;
    target.layoutImg = null;
    target.ll_del = null;
    target.tvAdd = null;
    target.tvRepliesUser = null;
    target.tvRightToggleButtonName = null;
    target.tvRightToggleButton = null;
    target.btCheckIcon = null;

    // These View members are separate from the target fields nulled above, so they still point at
    // the views when their listeners are removed.
    fivView.setOnClickListener(null);
    fivView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;
  }
}
