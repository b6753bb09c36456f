/*
 * Wires FollowUserFragment to its layout: the constructor fills six fragment fields and routes
 * clicks on btRight, btSava, btShar and tvBack to the single onClicks method, and unbind clears
 * both the fields and the listeners. Each clickable view is also held in a field of this class,
 * because unbind needs it to remove the listener even where the fragment keeps no reference, as
 * with tvBack.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public final class FollowUserFragment_ViewBinding implements Unbinder {
  private FollowUserFragment target;

  private View view2131361831;

  private View view2131361893;

  private View view2131361894;

  private View view2131363169;

  public FollowUserFragment_ViewBinding(final FollowUserFragment target, View source) {
    this.target = target;

    View view;
    // The recyclerView field is bound to the view with id swipe_target, not an id named after the
    // field; a layout without that id makes the required lookup fail.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
    // Buttons bound to both a field and onClicks are found once and then cast, so the field and
    // the listener share one view instance.
    view = Utils.findRequiredView(source, R.id.btRight, "field 'btRight' and method 'onClicks'");
    target.btRight = Utils.castView(view, R.id.btRight, "field 'btRight'", TextViewIcon.class);
    view2131361831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextViewIcon.class);
    target.tvFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tvFragmentTitle, "field 'tvFragmentTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.btSava, "field 'btSava' and method 'onClicks'");
    target.btSava = Utils.castView(view, R.id.btSava, "field 'btSava'", TextViewIcon.class);
    view2131361893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShar, "field 'btShar' and method 'onClicks'");
    target.btShar = Utils.castView(view, R.id.btShar, "field 'btShar'", TextViewIcon.class);
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvBack is bound only for its click, so it appears among the listener views cleared below but
    // not among the fragment fields.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    view2131363169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowUserFragment target = this.target;
    // A second unbind throws, because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btRight = null;
    target.tvStep = null;
    target.tvFragmentTitle = null;
    target.btSava = null;
    target.btShar = null;

    view2131361831.setOnClickListener(null);
    view2131361831 = null;
    view2131361893.setOnClickListener(null);
    view2131361893 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
    view2131363169.setOnClickListener(null);
    view2131363169 = null;
  }
}
