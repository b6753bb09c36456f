/*
 * Attaches a job row holder to its layout: tvName is stored in the holder and also given a
 * debouncing click listener that forwards to onSelected. The same view reference is kept so unbind
 * can detach that listener before clearing it.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public final class SelectJobAdapter$SelectJobHolder_ViewBinding implements Unbinder {
    private SelectJobAdapter.SelectJobHolder target;

    private View view;

    public SelectJobAdapter$SelectJobHolder_ViewBinding(final SelectJobAdapter.SelectJobHolder target, View source) {
        this.target = target;
        // Looked up once as a plain View and then cast, because the one view serves both the field
        // and the click handler.
        View view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onSelected'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextViewIcon.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelected(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectJobAdapter.SelectJobHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;

        view.setOnClickListener(null);
        view = null;
    }
}
