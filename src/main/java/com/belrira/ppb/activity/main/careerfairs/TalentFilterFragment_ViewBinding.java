/*
 * Looks up TalentFilterFragment's list, vertical pager, count text and bottom view under the
 * fragment's layout root and assigns them to its fields. Clicks on tvNum and tvReset go to
 * onCLicks, which tells the two views apart by id. unbind nulls the fields and removes both
 * listeners, and a second call throws because target is already cleared.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ViewPagerVertical;

public class TalentFilterFragment_ViewBinding implements Unbinder {
  private TalentFilterFragment target;

  /**
   * tvReset has no field on the fragment, so its view is kept only here so that unbind can detach
   * the listener.
   */
  private View tvNumView;

  private View tvResetView;

  public TalentFilterFragment_ViewBinding(final TalentFilterFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    target.viewPagerVertical = Utils.findRequiredViewAsType(source, R.id.viewPagerVertical, "field 'viewPagerVertical'", ViewPagerVertical.class);
    // tvNum is both a field and a click target, so one required lookup serves both, and castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onCLicks'");
    target.tvNum = Utils.castView(view, R.id.tvNum, "field 'tvNum'", CineTextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLicks(p0);
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onCLicks'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalentFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPagerVertical = null;
    target.tvNum = null;
    target.viewBottom = null;

    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
