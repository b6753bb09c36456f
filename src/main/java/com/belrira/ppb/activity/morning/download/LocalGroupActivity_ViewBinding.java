/*
 * Binds LocalGroupActivity's refresh layout, list, toolbar views and toolbar clicks to views found
 * under the given root, and undoes all of it in unbind. Both toolbar buttons route to the
 * activity's onClicks, which switches on the clicked view's id. The views that carry listeners are
 * kept in fields so that unbind can detach those listeners.
 */
package com.belrira.ppb.activity.morning.download;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;

public class LocalGroupActivity_ViewBinding implements Unbinder{
    private LocalGroupActivity target;

    private View tvToobarRightView;
    private View tvToobarBackView;

    public LocalGroupActivity_ViewBinding(LocalGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LocalGroupActivity_ViewBinding(final LocalGroupActivity target, View source) {
        this.target = target;

        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout,"field 'swipeToLoadLayout'",SwipeToLoadLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView,"field 'recyclerView'",SwipeRecyclerView.class);

        target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
        target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
        // One lookup serves tvToobarRight as both the activity's field and a click target, so the
        // required-view message names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'");
        target.tvToobarRight = Utils.castView(view, R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
        tvToobarRightView = view;
        // The debouncing wrapper collapses rapid repeat taps so that onClicks is not called
        // several times in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        // The back button has no field on the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tvToobarBack,"method 'onClicks'");
        tvToobarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LocalGroupActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeToLoadLayout = null;
        target.recyclerView = null;

        target.rootToobarView = null;
        target.tvToobarTitle = null;
        target.tvToobarRight = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity after unbinding.
        tvToobarRightView.setOnClickListener(null);
        tvToobarRightView = null;
        tvToobarBackView.setOnClickListener(null);
        tvToobarBackView = null;
    }
}
