/*
 * Extends the base tab fragment's binding. super binds the inherited views first, then layoutTjyl
 * is stored on the fragment and wired to onClicks through a debounced listener. unbind undoes this
 * in reverse: it clears this subclass's field and listener, then hands over to the base unbind.
 */
package com.belrira.ppb.activity.morning.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTab2Fragment_ViewBinding;

/**
 * Binds LiveBelowTabFragment's views and clicks on top of BaseTab2Fragment's; unbind() clears them.
 */
public class LiveBelowTabFragment_ViewBinding extends BaseTab2Fragment_ViewBinding {
  private LiveBelowTabFragment target;

  /**
   * Held so unbind can detach the click listener even after the fragment's own field has been
   * nulled.
   */
  private View viewLayoutTjyl;

  public LiveBelowTabFragment_ViewBinding(final LiveBelowTabFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutTjyl, "field 'layoutTjyl' and method 'onClicks'");
    target.layoutTjyl = view;
    viewLayoutTjyl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveBelowTabFragment target = this.target;
    // The check runs before super.unbind, so a repeated unbind throws here without touching the
    // base bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTjyl = null;

    viewLayoutTjyl.setOnClickListener(null);
    viewLayoutTjyl = null;

    super.unbind();
  }
}
