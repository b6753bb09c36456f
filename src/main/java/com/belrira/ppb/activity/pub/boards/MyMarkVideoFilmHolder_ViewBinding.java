/*
 * Binds a MyMarkVideoFilmHolder to its row layout. Required views are looked up by id under source
 * and stored, typed, in the holder's fields. The five tappable ones get a listener that calls the
 * holder's onClicks and are kept here. unbind, allowed once, clears the holder's fields and
 * removes those listeners.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MyMarkVideoFilmHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, and the double-unbind check in unbind depends on that.
   */
  private MyMarkVideoFilmHolder target;

  /**
   * Kept only so unbind can remove listeners. tvMarkIcon and layoutContent appear only here, not
   * in the holder.
   */
  private View imgHead24ClickView;
  private View tvNameClickView;
  private View tvMarkClickView;
  private View tvMarkIconClickView;
  private View layoutContentClickView;

  public MyMarkVideoFilmHolder_ViewBinding(final MyMarkVideoFilmHolder target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException that quotes this description, so layout
    // mismatches fail when binding.
    view = Utils.findRequiredView(source, R.id.imgHead24, "field 'imgHead24' and method 'onClicks'");
    target.imgHead24 = Utils.castView(view, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    imgHead24ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onClicks'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    // tvTitle is cast to TextViewIcon to match MyMarkVideoFilmHolder's declaration, unlike the
    // CineTextView used by MyMarkHolder.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvMark, "field 'tvMark' and method 'onClicks'");
    target.tvMark = Utils.castView(view, R.id.tvMark, "field 'tvMark'", CheckBox.class);
    tvMarkClickView = view;
    // Debounced, so a quick double tap on the mark calls onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMarkIcon, "method 'onClicks'");
    tvMarkIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // layoutContent is a click target only; its taps open the video or film page through onClicks.
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClicks'");
    layoutContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMarkVideoFilmHolder target = this.target;
    // Throws if unbind has already run, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead24 = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgCover = null;
    target.tvTitle = null;
    target.tvMark = null;

    // Listeners are cleared before each stored view is dropped, so the row's views stop calling
    // this holder.
    imgHead24ClickView.setOnClickListener(null);
    imgHead24ClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvMarkClickView.setOnClickListener(null);
    tvMarkClickView = null;
    tvMarkIconClickView.setOnClickListener(null);
    tvMarkIconClickView = null;
    layoutContentClickView.setOnClickListener(null);
    layoutContentClickView = null;
  }
}
