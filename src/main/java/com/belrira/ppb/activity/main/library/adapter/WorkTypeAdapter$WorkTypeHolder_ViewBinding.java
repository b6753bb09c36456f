/*
 * Binds the tvContext view of a WorkTypeAdapter.WorkTypeHolder and routes its clicks to the
 * holder's onClicks; unbind drops the field and removes the click listener.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class WorkTypeAdapter$WorkTypeHolder_ViewBinding implements Unbinder {
    private WorkTypeAdapter.WorkTypeHolder target;

    private View tvContextView;

    public WorkTypeAdapter$WorkTypeHolder_ViewBinding(final WorkTypeAdapter.WorkTypeHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvContext, "field 'tvContext' and method 'onClicks'");
        target.tvContext = Utils.castView(view, R.id.tvContext, "field 'tvContext'", TextView.class);
        // The raw view is kept so unbind can detach the listener after the holder's field is
        // already cleared.
        tvContextView = view;
        // A debouncing listener ignores rapid repeat clicks, so a quick double tap does not run
        // onClicks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks();
            }
        });
    }

    @Override
    public void unbind() {
        WorkTypeAdapter.WorkTypeHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContext = null;

        tvContextView.setOnClickListener(null);
        tvContextView = null;
    }
}
