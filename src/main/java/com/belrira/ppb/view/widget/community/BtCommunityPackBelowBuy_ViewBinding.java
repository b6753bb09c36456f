/*
 * Points BtCommunityPackBelowBuy's bound fields at child views found under a source view, and
 * clears them on unbind. Each lookup fails at construction if its id is missing or has the wrong
 * type, and a binder can be unbound only once.
 */
package com.belrira.ppb.view.widget.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class BtCommunityPackBelowBuy_ViewBinding implements Unbinder {
  private BtCommunityPackBelowBuy target;

  @UiThread
  public BtCommunityPackBelowBuy_ViewBinding(BtCommunityPackBelowBuy target) {
    // The one-argument form searches the target itself, which suits a view that inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public BtCommunityPackBelowBuy_ViewBinding(BtCommunityPackBelowBuy target, View source) {
    this.target = target;

    target.btBuy = Utils.findRequiredViewAsType(source, R.id.btBuy, "field 'btBuy'", RelativeLayout.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.viewLeft, "field 'viewLeft'");
    target.tvLeftText1 = Utils.findRequiredViewAsType(source, R.id.tvLeftText1, "field 'tvLeftText1'", CineTextView.class);
    target.tvLeftText2 = Utils.findRequiredViewAsType(source, R.id.tvLeftText2, "field 'tvLeftText2'", CineTextView.class);
    target.tvRightText1 = Utils.findRequiredViewAsType(source, R.id.tvRightText1, "field 'tvRightText1'", CineTextView.class);
  }

  @Override
  public void unbind() {
    BtCommunityPackBelowBuy target = this.target;
    // The first unbind nulls target, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBuy = null;
    target.viewLeft = null;
    target.tvLeftText1 = null;
    target.tvLeftText2 = null;
    target.tvRightText1 = null;
  }
}
