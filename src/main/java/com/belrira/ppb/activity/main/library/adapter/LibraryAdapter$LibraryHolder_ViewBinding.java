/*
 * Fills LibraryAdapter.LibraryHolder's title, unread count and icon from the item view. The item's
 * click is set inside the holder itself, so this binding only looks up the fields and clears them.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds LibraryHolder's views; unbind() clears them.
 */
public class LibraryAdapter$LibraryHolder_ViewBinding implements Unbinder {
  private LibraryAdapter.LibraryHolder target;

  public LibraryAdapter$LibraryHolder_ViewBinding(final LibraryAdapter.LibraryHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvUnReadCountZp must be a TextViewIcon in the item layout; findRequiredViewAsType throws
    // otherwise.
    target.tvUnReadCountZp = Utils.findRequiredViewAsType(source, R.id.tvUnReadCountZp, "field 'tvUnReadCountZp'", TextViewIcon.class);
    // imgIcon must be a TextViewIcon, not an image view, because LibraryAdapter sets its content
    // with setText.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    LibraryAdapter.LibraryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUnReadCountZp = null;
    target.imgIcon = null;
  }
}
