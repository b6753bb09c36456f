/*
 * Binds a selectable tag cell's icon view into TagHolder and makes a tap call onSelected, which
 * toggles that tag's selection. unbind clears both and throws if it runs twice.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class FilmStyleAdapter$TagHolder_ViewBinding implements Unbinder {
  private FilmStyleAdapter.TagHolder target;

  private View textViewIconView;

  public FilmStyleAdapter$TagHolder_ViewBinding(final FilmStyleAdapter.TagHolder target,
      View source) {
    this.target = target;

    View view;
    // The same id serves as both the field and the click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.textViewIcon, "field 'textViewIcon' and method 'onSelected'");
    target.textViewIcon = Utils.castView(view, R.id.textViewIcon, "field 'textViewIcon'", TextViewIcon.class);
    textViewIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; the holder uses its own adapter position when toggling.
        target.onSelected();
      }
    });
  }

  @Override
  public void unbind() {
    FilmStyleAdapter.TagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;

    textViewIconView.setOnClickListener(null);
    textViewIconView = null;
  }
}
