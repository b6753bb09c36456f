/*
 * Connects the views of one works-list row to the fields of WorksAdapter.WorksHolder and sends
 * taps on four of them to the holder's onClicks. The constructor looks up each required view by id
 * in the row. It casts the view to the field's declared type and stores it in the holder. For
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind later
 * clears both the holder fields and those listeners, and a second unbind call throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTextAndTextLeft;

public class WorksAdapter$WorksHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WorksAdapter.WorksHolder target;

  /**
   * These view references are kept apart from the holder's fields so that unbind can still detach
   * listeners after the holder fields have been nulled.
   */
  private View tvVideoUrlView;

  private View tvDelView;

  private View tvUpdataView;

  private View btAuthView;

  public WorksAdapter$WorksHolder_ViewBinding(final WorksAdapter.WorksHolder target, View source) {
    this.target = target;

    // If the id is missing from the row layout or the view has another type, this throws an
    // exception whose message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", LayoutTextAndTextLeft.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", LayoutTextAndTextLeft.class);
    target.layoutPosition = Utils.findRequiredViewAsType(source, R.id.layoutPosition, "field 'layoutPosition'", LinearLayout.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tvStyle, "field 'tvStyle'", LayoutTextAndTextLeft.class);
    View view;
    // The lookup and the cast are done separately here because the same raw view is needed both
    // for the typed field and as the owner of the click listener.
    view = Utils.findRequiredView(source, R.id.tvVideoUrl, "field 'tvVideoUrl' and method 'onClicks'");
    target.tvVideoUrl = Utils.castView(view, R.id.tvVideoUrl, "field 'tvVideoUrl'", LayoutTextAndTextLeft.class);
    tvVideoUrlView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps across the bound views before
    // forwarding to the holder's onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClicks'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextViewIcon.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdata, "field 'tvUpdata' and method 'onClicks'");
    target.tvUpdata = Utils.castView(view, R.id.tvUpdata, "field 'tvUpdata'", TextViewIcon.class);
    tvUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Only stored, with no listener; WorksHolder's constructor sets its visibility from the
    // adapter mode.
    target.upDataAndDel = Utils.findRequiredView(source, R.id.upDataAndDel, "field 'upDataAndDel'");
    view = Utils.findRequiredView(source, R.id.btAuth, "field 'btAuth' and method 'onClicks'");
    // The field is a plain View, so no cast is needed.
    target.btAuth = view;
    btAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorksAdapter.WorksHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDirector = null;
    target.tvType = null;
    target.layoutPosition = null;
    target.tvStyle = null;
    target.tvVideoUrl = null;
    target.tvDel = null;
    target.tvUpdata = null;
    target.upDataAndDel = null;
    target.btAuth = null;

    // Listeners are removed through the saved references because the holder's fields were already
    // set to null above.
    tvVideoUrlView.setOnClickListener(null);
    tvVideoUrlView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvUpdataView.setOnClickListener(null);
    tvUpdataView = null;
    btAuthView.setOnClickListener(null);
    btAuthView = null;
  }
}
