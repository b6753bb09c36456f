/*
 * Binds the holder's tvContext TextView to the item view and routes its clicks to the holder's
 * onClicks, then undoes both in unbind. The constructor must run before unbind, and unbind can run
 * only once, since a second call finds target null and throws.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class NeedsLibrayAdapter$NeedsLibrayHolder_ViewBinding implements Unbinder {
  private NeedsLibrayAdapter.NeedsLibrayHolder target;

  private View tvContextView;

  public NeedsLibrayAdapter$NeedsLibrayHolder_ViewBinding(
      final NeedsLibrayAdapter.NeedsLibrayHolder target, View source) {
    this.target = target;

    View view;
    // This lookup is required, so a layout without R.id.tvContext throws here rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.tvContext, "field 'tvContext' and method 'onClicks'");
    target.tvContext = Utils.castView(view, R.id.tvContext, "field 'tvContext'", TextView.class);
    tvContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    NeedsLibrayAdapter.NeedsLibrayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;

    tvContextView.setOnClickListener(null);
    tvContextView = null;
  }
}
