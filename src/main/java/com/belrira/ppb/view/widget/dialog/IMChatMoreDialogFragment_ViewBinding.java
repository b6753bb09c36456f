/*
 * Connects IMChatMoreDialogFragment to its layout. Four clickable views each call the fragment's
 * onClicks with the clicked view through a debouncing listener, and only tvUserPb is also stored
 * in a fragment field. The four views are held in private members so unbind can detach their
 * listeners, and unbind can run only once.
 */
package com.belrira.ppb.view.widget.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class IMChatMoreDialogFragment_ViewBinding implements Unbinder {
  private IMChatMoreDialogFragment target;

  private View tvUserPbView;

  private View tvClearView;

  private View tvUserJbView;

  private View tvCancelView;

  @UiThread
  public IMChatMoreDialogFragment_ViewBinding(final IMChatMoreDialogFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View and then cast, so the same instance serves as both the field and
    // the click target; any other type under this id fails in castView.
    view = Utils.findRequiredView(source, R.id.tvUserPb, "field 'tvUserPb' and method 'onClicks'");
    target.tvUserPb = Utils.castView(view, R.id.tvUserPb, "field 'tvUserPb'", CineTextView.class);
    tvUserPbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvClear has no fragment field, so tvClearView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClicks'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserJb, "method 'onClicks'");
    tvUserJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClicks'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMChatMoreDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.tvUserPb = null;

    // Each anonymous listener captures the final target, so removing the listeners stops these
    // views from holding on to the fragment.
    tvUserPbView.setOnClickListener(null);
    tvUserPbView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvUserJbView.setOnClickListener(null);
    tvUserJbView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
