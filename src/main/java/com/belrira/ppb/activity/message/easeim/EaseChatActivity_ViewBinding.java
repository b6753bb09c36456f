/*
 * Connects the chat screen's views to EaseChatActivity. The one-argument constructor uses the
 * window's decor view as the search root. The fragment container, toolbar and background image are
 * stored on the activity, and the tvRight view forwards debounced clicks to onClickBn. unbind
 * clears those fields and the click listener, and it may run only once.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class EaseChatActivity_ViewBinding implements Unbinder {
  private EaseChatActivity target;

  /**
   * This is kept only so unbind can detach the click listener, because tvRight is not stored on
   * the activity.
   */
  private View tvRightView;

  public EaseChatActivity_ViewBinding(EaseChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EaseChatActivity_ViewBinding(final EaseChatActivity target, View source) {
    this.target = target;

    View view;
    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layoutFragment, "field 'layoutFragment'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.imgViewBg = Utils.findRequiredViewAsType(source, R.id.imgViewBg, "field 'imgViewBg'", FrescoImage.class);
    // The description string appears in the error that findRequiredView raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickBn'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EaseChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFragment = null;
    target.mToolbar = null;
    target.imgViewBg = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
