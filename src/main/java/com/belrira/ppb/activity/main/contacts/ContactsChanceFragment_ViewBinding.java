/*
 * Wires the views of a ContactsChanceFragment layout into its fields and routes clicks on two
 * layouts to the fragment's onClicks. The constructor lets the base binding set up the inherited
 * views first. It then looks up each required view by id and attaches debouncing listeners to
 * layoutPpb and layoutZp. unbind undoes all of this once: it nulls the fields, detaches both
 * listeners and then calls the base unbind.
 */
package com.belrira.ppb.activity.main.contacts;

import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseNTabFragment_ViewBinding;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class ContactsChanceFragment_ViewBinding extends BaseNTabFragment_ViewBinding {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private ContactsChanceFragment target;

  /**
   * Kept only so unbind can remove the listeners set here, because the fragment has no fields for
   * these two layouts.
   */
  private View layoutPpbView;
  private View layoutZpView;

  @UiThread
  public ContactsChanceFragment_ViewBinding(final ContactsChanceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws, naming the field, if source lacks the id or holds a view of another
    // type, so a broken layout fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tvUnReadCount, "field 'tvUnReadCount'", TextViewIcon.class);
    target.tvZpCount = Utils.findRequiredViewAsType(source, R.id.tvZpCount, "field 'tvZpCount'", CineTextView.class);
    target.tvPpbCount = Utils.findRequiredViewAsType(source, R.id.tvPpbCount, "field 'tvPpbCount'", CineTextView.class);
    target.imgHeadPpb = Utils.findRequiredViewAsType(source, R.id.imgHeadPpb, "field 'imgHeadPpb'", FrescoImage.class);
    target.imgHeadZp = Utils.findRequiredViewAsType(source, R.id.imgHeadZp, "field 'imgHeadZp'", FrescoImage.class);
    target.tvUnReadCountZp = Utils.findRequiredViewAsType(source, R.id.tvUnReadCountZp, "field 'tvUnReadCountZp'", TextViewIcon.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutPpb, "method 'onClicks'");
    layoutPpbView = view;
    // Both layouts share onClicks, and the view passed through is all that tells them apart. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZp, "method 'onClicks'");
    layoutZpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsChanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUnReadCount = null;
    target.tvZpCount = null;
    target.tvPpbCount = null;
    target.imgHeadPpb = null;
    target.imgHeadZp = null;
    target.tvUnReadCountZp = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;

    // Listeners are detached before the references are dropped, so these views stop calling into a
    // fragment that is being torn down.
    layoutPpbView.setOnClickListener(null);
    layoutPpbView = null;
    layoutZpView.setOnClickListener(null);
    layoutZpView = null;

    super.unbind();
  }
}
