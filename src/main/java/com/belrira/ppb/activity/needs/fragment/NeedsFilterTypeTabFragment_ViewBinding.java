/*
 * Connects the filter tab's five view fields to the layout and sends backdrop clicks to the
 * fragment's onClicks, which hides the child panel. unbind clears those fields and the listener,
 * and it can run only once after construction; a second call throws.
 */
package com.belrira.ppb.activity.needs.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class NeedsFilterTypeTabFragment_ViewBinding implements Unbinder {
  private NeedsFilterTypeTabFragment target;

  private View backblackView;

  public NeedsFilterTypeTabFragment_ViewBinding(final NeedsFilterTypeTabFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so a missing id or a view of the wrong class throws at bind
    // time rather than leaving a null field.
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewPerson'", CineRecyclerView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'recyclerViewChild'", CineRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClicks'");
    target.backblack = view;
    backblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    target.childViewPerson = Utils.findRequiredView(source, R.id.childView, "field 'childViewPerson'");
    target.tvChileTitle = Utils.findRequiredViewAsType(source, R.id.tvChileTitle, "field 'tvChileTitle'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    NeedsFilterTypeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPerson = null;
    target.recyclerViewChild = null;
    target.backblack = null;
    target.childViewPerson = null;
    target.tvChileTitle = null;

    // backblack is the only view given a listener, so only it is detached, which drops the
    // anonymous listener's hold on the fragment.
    backblackView.setOnClickListener(null);
    backblackView = null;
  }
}
