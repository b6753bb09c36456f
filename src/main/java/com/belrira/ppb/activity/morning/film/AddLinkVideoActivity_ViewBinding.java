/*
 * Binds the toolbar field of AddLinkVideoActivity and routes clicks on three views to its
 * onClicks, then undoes this in unbind.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddLinkVideoActivity_ViewBinding implements Unbinder {
    private AddLinkVideoActivity target;

    /**
     * Kept only so unbind can detach the listeners; none of these three views has a field in the
     * activity.
     */
    private View view2131362578;
    private View view2131362641;
    private View view2131363338;

    public AddLinkVideoActivity_ViewBinding(AddLinkVideoActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public AddLinkVideoActivity_ViewBinding(final AddLinkVideoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from the layout; the quoted text names
        // the missing binding in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        view = Utils.findRequiredView(source, R.id.layoutUpLoadPc, "method 'onClicks'");
        view2131362641 = view;
        // The debouncing listener ignores rapid repeat clicks, so one quick double tap on
        // layoutLink opens a single AddLinkFilmActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutLink, "method 'onClicks'");
        view2131362578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOpenSelectVideo, "method 'onClicks'");
        view2131363338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddLinkVideoActivity target = this.target;
        // Nulling target first makes a repeated unbind throw before it touches the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        // Removing each listener ends the anonymous class's hold on target.
        view2131362641.setOnClickListener(null);
        view2131362641 = null;
        view2131362578.setOnClickListener(null);
        view2131362578 = null;
        view2131363338.setOnClickListener(null);
        view2131363338 = null;
    }
}
