/*
 * Connects the login activity's views to its fields and click handler. The constructor finds each
 * required view under source, stores four of them in the activity's fields, and gives six views a
 * debouncing listener that calls onClicks with the tapped view. onClicks then tells them apart by
 * id. References to the clicked views are kept so unbind can remove each listener. unbind then
 * clears the fields.
 */
package com.belrira.ppb.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LoginNewActivity_ViewBinding implements Unbinder {
  private LoginNewActivity target;

  private View btOrgHelpView;

  private View btWxLoginView;

  private View tvOrgLoginView;

  private View tvAbout4View;

  private View tvAbout5View;

  private View layoutAboutLeftView;

  public LoginNewActivity_ViewBinding(LoginNewActivity target) {
    // Uses the window's decor view as the root, so each id must exist somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewActivity_ViewBinding(final LoginNewActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.tvAboutRadio = Utils.findRequiredViewAsType(source, R.id.tvAboutRadio, "field 'tvAboutRadio'", TextViewIcon.class);
    View view;
    // btOrgHelp is both a field and a click target, so it is found once, cast to TextViewIcon,
    // stored, and then given its listener.
    view = Utils.findRequiredView(source, R.id.btOrgHelp, "field 'btOrgHelp' and method 'onClicks'");
    target.btOrgHelp = Utils.castView(view, R.id.btOrgHelp, "field 'btOrgHelp'", TextViewIcon.class);
    btOrgHelpView = view;
    // Every listener forwards the view to onClicks, which switches on its id; rapid repeated taps
    // are debounced before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutAbout = Utils.findRequiredView(source, R.id.layoutAbout, "field 'layoutAbout'");
    view = Utils.findRequiredView(source, R.id.btWxLogin, "method 'onClicks'");
    btWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrgLogin, "method 'onClicks'");
    tvOrgLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout4, "method 'onClicks'");
    tvAbout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAbout5, "method 'onClicks'");
    tvAbout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAboutLeft, "method 'onClicks'");
    layoutAboutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewActivity target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvAboutRadio = null;
    target.btOrgHelp = null;
    target.layoutAbout = null;

    // Removing the listeners drops their reference to the activity before the view references are
    // cleared.
    btOrgHelpView.setOnClickListener(null);
    btOrgHelpView = null;
    btWxLoginView.setOnClickListener(null);
    btWxLoginView = null;
    tvOrgLoginView.setOnClickListener(null);
    tvOrgLoginView = null;
    tvAbout4View.setOnClickListener(null);
    tvAbout4View = null;
    tvAbout5View.setOnClickListener(null);
    tvAbout5View = null;
    layoutAboutLeftView.setOnClickListener(null);
    layoutAboutLeftView = null;
  }
}
