/*
 * Binds AddMyCollectionActivity's views and clicks. The constructor looks up each required view by
 * id, stores it in the activity's field (cast to the field type where one is declared), and
 * attaches debounced listeners to the six clickable ids, each forwarding to onClicks. It keeps its
 * own references to those clickable views so unbind can detach their listeners. unbind also nulls
 * every field it set.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddMyCollectionActivity_ViewBinding implements Unbinder {
  private AddMyCollectionActivity target;

  /**
   * These click-target references exist only so unbind can remove the listeners.
   */
  private View myCollectionStyleView;

  private View myCollectionPositionView;

  private View myCollectionVideoDateView;

  private View backblackView;

  private View tvSubmitView;

  private View layoutNoticeView;

  public AddMyCollectionActivity_ViewBinding(AddMyCollectionActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set; a
    // missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddMyCollectionActivity_ViewBinding(final AddMyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.myCollectionName = Utils.findRequiredViewAsType(source, R.id.myCollectionName, "field 'myCollectionName'", LayoutLeftRightEditText.class);
    // A single lookup serves both the field and the listener; the description string appears in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.myCollectionStyle, "field 'myCollectionStyle' and method 'onClicks'");
    target.myCollectionStyle = Utils.castView(view, R.id.myCollectionStyle, "field 'myCollectionStyle'", LayoutLeftRightImg.class);
    myCollectionStyleView = view;
    // The debouncing listener drops further clicks until it re-enables, so a quick double tap
    // calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myCollectionPosition, "field 'myCollectionPosition' and method 'onClicks'");
    target.myCollectionPosition = Utils.castView(view, R.id.myCollectionPosition, "field 'myCollectionPosition'", LayoutLeftRightImg.class);
    myCollectionPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.myCollectionDirector = Utils.findRequiredViewAsType(source, R.id.myCollectionDirector, "field 'myCollectionDirector'", LayoutLeftRightEditText.class);
    target.myCollectionVideoUrl = Utils.findRequiredViewAsType(source, R.id.myCollectionVideoUrl, "field 'myCollectionVideoUrl'", LayoutLeftRightEditText.class);
    target.myCollectionVideoStyle = Utils.findRequiredViewAsType(source, R.id.myCollectionVideoStyle, "field 'myCollectionVideoStyle'", LayoutLeftRightEditText.class);
    view = Utils.findRequiredView(source, R.id.myCollectionVideoDate, "field 'myCollectionVideoDate' and method 'onClicks'");
    target.myCollectionVideoDate = Utils.castView(view, R.id.myCollectionVideoDate, "field 'myCollectionVideoDate'", LayoutLeftRightImg.class);
    myCollectionVideoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClicks'");
    target.backblack = view;
    backblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.childView = Utils.findRequiredView(source, R.id.childView, "field 'childView'");
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    // tvSubmit and layoutNotice have no field in the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicks'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNotice, "method 'onClicks'");
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMyCollectionActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.myCollectionName = null;
    target.myCollectionStyle = null;
    target.myCollectionPosition = null;
    target.myCollectionDirector = null;
    target.myCollectionVideoUrl = null;
    target.myCollectionVideoStyle = null;
    target.myCollectionVideoDate = null;
    target.backblack = null;
    target.childView = null;
    target.cineRecyclerView = null;
    target.tvContent = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    myCollectionStyleView.setOnClickListener(null);
    myCollectionStyleView = null;
    myCollectionPositionView.setOnClickListener(null);
    myCollectionPositionView = null;
    myCollectionVideoDateView.setOnClickListener(null);
    myCollectionVideoDateView = null;
    backblackView.setOnClickListener(null);
    backblackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
  }
}
