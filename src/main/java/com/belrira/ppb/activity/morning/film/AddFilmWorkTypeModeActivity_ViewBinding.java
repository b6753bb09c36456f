/*
 * Binds the search screen's toolbar, input box, list and clear button to
 * AddFilmWorkTypeModeActivity fields, and sends clicks on btClose and tvRight to its onClicks
 * method. unbind clears those fields and both listeners, and throws if it is called a second time.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddFilmWorkTypeModeActivity_ViewBinding implements Unbinder {
  private AddFilmWorkTypeModeActivity target;

  private View view7f0a00a7;

  private View view7f0a063d;

  public AddFilmWorkTypeModeActivity_ViewBinding(AddFilmWorkTypeModeActivity target) {
    // The decor view is the search root, so the activity's content must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFilmWorkTypeModeActivity_ViewBinding(final AddFilmWorkTypeModeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", CineEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'onClicks'");
    target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", TextViewIcon.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvRight has no field in the activity; the field here is this binder's only stored reference
    // to it, kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    view7f0a063d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFilmWorkTypeModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of clearing twice.
    this.target = null;

    target.toolbar = null;
    target.edContext = null;
    target.recyclerView = null;
    target.btClose = null;

    // Detaches both click listeners so they no longer hold the activity, then drops the views.
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a063d.setOnClickListener(null);
    view7f0a063d = null;
  }
}
