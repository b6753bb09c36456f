/*
 * Wires a ContentsFragment's view fields and its click handler to views found in a given root
 * view, and undoes that wiring on unbind. The constructor looks up four required views by id and
 * casts them to their declared types. It then attaches a debounced listener to the tvWxGroup view
 * that forwards each click to target.onClicks. unbind may run only once; it clears the fields and
 * detaches the listener so the fragment no longer holds the views.
 */
package com.belrira.ppb.activity.learn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.qbw.recyclerview.expandable.StickyLayout;

public class ContentsFragment_ViewBinding implements Unbinder {
  private ContentsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a06be;

  public ContentsFragment_ViewBinding(final ContentsFragment target, View source) {
    this.target = target;

    View view;
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextViewIcon.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.stickyLayout, "field 'stickyLayout'", StickyLayout.class);
    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.tvWxGroup, "method 'onClicks'");
    view7f0a06be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentsFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.cineRecyclerView = null;
    target.stickyLayout = null;
    target.frescoImage = null;

    view7f0a06be.setOnClickListener(null);
    view7f0a06be = null;
  }
}
