/*
 * Wires EditNameFragment to its inflated layout: the constructor looks up each view by id, stores
 * the widgets in the fragment's fields and attaches click listeners that forward to onClicks, and
 * unbind undoes all of it. The two clickable views are also kept in this class, because tvBack has
 * no field on the fragment, so that unbind can detach their listeners.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class EditNameFragment_ViewBinding implements Unbinder {
  private EditNameFragment target;

  private View view2131361885;

  private View view2131363169;

  public EditNameFragment_ViewBinding(final EditNameFragment target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", CineEditText.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextViewIcon.class);
    target.tvFragmentTitle = Utils.findRequiredViewAsType(source, R.id.tvFragmentTitle, "field 'tvFragmentTitle'", TextViewIcon.class);
    // btNext is looked up once as a plain View and then cast, so the same instance serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClicks'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", CineTextView.class);
    view2131361885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    view2131363169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNameFragment target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.tvStep = null;
    target.tvFragmentTitle = null;
    target.btNext = null;

    // The anonymous listeners capture target, so clearing them drops each view's reference to the
    // fragment.
    view2131361885.setOnClickListener(null);
    view2131361885 = null;
    view2131363169.setOnClickListener(null);
    view2131363169 = null;
  }
}
