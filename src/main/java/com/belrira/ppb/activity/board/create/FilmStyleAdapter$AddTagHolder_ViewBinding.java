/*
 * Binds the add-tag cell's icon view into AddTagHolder and makes a tap on it call onSelected,
 * which opens the add-tag screen. unbind clears the field and the listener, and throws on a second
 * call.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class FilmStyleAdapter$AddTagHolder_ViewBinding implements Unbinder {
  private FilmStyleAdapter.AddTagHolder target;

  private View textViewIconView;

  public FilmStyleAdapter$AddTagHolder_ViewBinding(final FilmStyleAdapter.AddTagHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast for the field and reused for the listener; castView
    // fails if it is not a TextViewIcon.
    view = Utils.findRequiredView(source, R.id.textViewIcon, "field 'textViewIcon' and method 'onSelected'");
    target.textViewIcon = Utils.castView(view, R.id.textViewIcon, "field 'textViewIcon'", TextViewIcon.class);
    textViewIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected();
      }
    });
  }

  @Override
  public void unbind() {
    FilmStyleAdapter.AddTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;

    // Detaching the listener stops a recycled item view from calling back into a holder whose
    // binding has been cleared.
    textViewIconView.setOnClickListener(null);
    textViewIconView = null;
  }
}
