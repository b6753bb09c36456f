/*
 * Binds NewVideoFragment's video view and control layout from the fragment's root view, and
 * forwards debounced clicks on the control layout to onClicks. unbind clears those fields and the
 * listener, and throws if it is called a second time.
 */
package com.belrira.ppb.activity.learn;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.VideoView;

public class NewVideoFragment_ViewBinding implements Unbinder {
  private NewVideoFragment target;

  /**
   * This reference is kept apart from the fragment field so unbind can still detach the listener
   * after it has nulled that field.
   */
  private View layoutControlView2131296811;

  @UiThread
  public NewVideoFragment_ViewBinding(final NewVideoFragment target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // The same view is both a field and a click target. It is found once as a plain View and then
    // cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.layoutControl, "field 'layoutControl' and method 'onClicks'");
    target.layoutControl = Utils.castView(view, R.id.layoutControl, "field 'layoutControl'", RelativeLayout.class);
    layoutControlView2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.layoutControl = null;

    layoutControlView2131296811.setOnClickListener(null);
    layoutControlView2131296811 = null;
  }
}
