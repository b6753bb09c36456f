/*
 * Binds the header card's views onto MyAdapter.TopHolder and sends clicks on the avatar, the three
 * counter layouts and layoutTop to the holder's single onClick, each through ButterKnife's
 * DebouncingOnClickListener. Each clickable view is also kept in its own field so unbind can
 * detach its listener later; layoutTop is kept only for that and has no holder field. unbind
 * clears the six view fields, then removes every listener, and may run only once.
 */
package com.belrira.ppb.activity.main.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTopBelow;

public class MyAdapter$TopHolder_ViewBinding implements Unbinder {
  private MyAdapter.TopHolder target;

  /**
   * These five fields exist only so unbind can reach the views whose listeners the constructor
   * set.
   */
  private View imgHeadClickView;
  private View layoutWgzdrClickView;
  private View layoutGzwdrClickView;
  private View layoutQnrmClickView;
  private View layoutTopClickView;

  @UiThread
  public MyAdapter$TopHolder_ViewBinding(final MyAdapter.TopHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    // The raw View is fetched first so the same object can be cast into the typed field and also
    // given the click listener; the description names both the field and the method, for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'frescoImage' and method 'onClick'");
    target.frescoImage = Utils.castView(view, R.id.imgHead, "field 'frescoImage'", FrescoImage.class);
    imgHeadClickView = view;
    // target is a final parameter so the anonymous listener can call back into the holder; all
    // five listeners forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWgzdr, "field 'layoutWgzdr' and method 'onClick'");
    target.layoutWgzdr = Utils.castView(view, R.id.layoutWgzdr, "field 'layoutWgzdr'", LayoutTopBelow.class);
    layoutWgzdrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGzwdr, "field 'layoutGzwdr' and method 'onClick'");
    target.layoutGzwdr = Utils.castView(view, R.id.layoutGzwdr, "field 'layoutGzwdr'", LayoutTopBelow.class);
    layoutGzwdrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutQnrm, "field 'layoutQnrm' and method 'onClick'");
    target.layoutQnrm = Utils.castView(view, R.id.layoutQnrm, "field 'layoutQnrm'", LayoutTopBelow.class);
    layoutQnrmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutFollow is bound as a field but gets no listener, so it needs no click-view field.
    target.layoutFollow = Utils.findRequiredView(source, R.id.layoutFollow, "field 'layoutFollow'");
    view = Utils.findRequiredView(source, R.id.layoutTop, "method 'onClick'");
    layoutTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.TopHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.frescoImage = null;
    target.layoutWgzdr = null;
    target.layoutGzwdr = null;
    target.layoutQnrm = null;
    target.layoutFollow = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the holder reachable after unbinding.
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    layoutWgzdrClickView.setOnClickListener(null);
    layoutWgzdrClickView = null;
    layoutGzwdrClickView.setOnClickListener(null);
    layoutGzwdrClickView = null;
    layoutQnrmClickView.setOnClickListener(null);
    layoutQnrmClickView = null;
    layoutTopClickView.setOnClickListener(null);
    layoutTopClickView = null;
  }
}
