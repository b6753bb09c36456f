/*
 * Attaches MessageFragment's pull-to-refresh layout and its list, then detaches both on unbind.
 * The list is found under swipe_target, the id SwipeToLoadLayout looks for as its scrolling child,
 * and binding fails at once if either id is missing.
 */
package com.belrira.ppb.activity.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;

import com.belrira.ppb.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Binds MessageFragment's views; unbind() clears them.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
