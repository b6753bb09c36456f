/*
 * Binds SelectJobFragment's step label, title, job list and Next button. Next taps go to onClicks
 * through a debounced listener, which ignores rapid repeat taps. unbind nulls the fields, removes
 * the listener and throws if called twice.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds SelectJobFragment's views and clicks; unbind() clears them.
 */
public class SelectJobFragment_ViewBinding implements Unbinder {
  private SelectJobFragment target;

  private View btNextView;

  public SelectJobFragment_ViewBinding(final SelectJobFragment target, View source) {
    this.target = target;

    View view;
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextViewIcon.class);
    target.tvFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tvFragmentTitle, "field 'tvFragmentTitle'", TextViewIcon.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    // btNext is found once and serves both as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClicks'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", CineTextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep = null;
    target.tvFragmentTitle = null;
    target.recyclerView = null;
    target.btNext = null;

    // Removing the listener stops a late tap from reaching the fragment after its fields are null.
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
