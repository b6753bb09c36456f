/*
 * Binds the title, name and image views of a HomeNewAdapter PpbBoardHolder row and releases them
 * in unbind. Unlike the board holder binding, it looks up no head image and no unread count.
 */
package com.belrira.ppb.activity.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class HomeNewAdapter$PpbBoardHolder_ViewBinding implements Unbinder {
  private HomeNewAdapter.PpbBoardHolder target;

  @UiThread
  public HomeNewAdapter$PpbBoardHolder_ViewBinding(HomeNewAdapter.PpbBoardHolder target,
      View source) {
    this.target = target;

    // These lookups are required, so a row layout without one of these ids fails at bind time with
    // the field named.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewAdapter.PpbBoardHolder target = this.target;
    // Throws on a repeat call because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.frescoImage = null;
  }
}
