/*
 * Binds AddLookGroupVideoActivity's toolbar, header text views and the two labelled edit rows to
 * their layout views, and sends taps on the submit view to onClicks. unbind clears those fields
 * and removes the listener.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddLookGroupVideoActivity_ViewBinding implements Unbinder {
  private AddLookGroupVideoActivity target;

  /**
   * Kept only for its listener: the submit view has no field on the activity, and unbind needs it
   * to clear the listener.
   */
  private View tvSubmitView;

  public AddLookGroupVideoActivity_ViewBinding(AddLookGroupVideoActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddLookGroupVideoActivity_ViewBinding(final AddLookGroupVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, if the id is missing or the view is of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvHeadContent, "field 'tvContent'", TextViewIcon.class);
    target.myVideoName = Utils.findRequiredViewAsType(source, R.id.myVideoName, "field 'myVideoName'", LayoutLeftRightEditText.class);
    target.myVideoUrl = Utils.findRequiredViewAsType(source, R.id.myVideoUrl, "field 'myVideoUrl'", LayoutLeftRightEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicks'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, which fits onClicks taking a View.
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddLookGroupVideoActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.myVideoName = null;
    target.myVideoUrl = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
