/*
 * Binds the two LayoutLeftRightImg rows of a FilmsEmptyHolder from the item view and sends their
 * clicks to the holder's onClicks, using a debouncing click listener. unbind undoes this: it
 * clears the holder's fields and removes the listeners, and it can run only once.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;

public class FilmsEmptyHolder_ViewBinding implements Unbinder {
    private FilmsEmptyHolder target;

    /**
     * Kept so that unbind can detach the click listener, because the target's field is nulled
     * first.
     */
    private View layotuGoClaimView;
    private View layotuGoAddView;

    /**
     * The views are looked up as required, so a layout without either id fails here instead of
     * later with a null field.
     */
    public FilmsEmptyHolder_ViewBinding(final FilmsEmptyHolder target, View source) {
        this.target = target;

        View view;
        // Both rows share the single onClicks callback, so the holder tells them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.layotuGoClaim, "field 'layotuGoClaim' and method 'onClicks'");
        target.layotuGoClaim = Utils.castView(view, R.id.layotuGoClaim, "field 'layotuGoClaim'", LayoutLeftRightImg.class);
        layotuGoClaimView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layotuGoAdd, "field 'layotuGoAdd' and method 'onClicks'");
        target.layotuGoAdd = Utils.castView(view, R.id.layotuGoAdd, "field 'layotuGoAdd'", LayoutLeftRightImg.class);
        layotuGoAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FilmsEmptyHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layotuGoClaim = null;
        target.layotuGoAdd = null;

        // Removing the listeners drops the anonymous classes, which still hold the holder, so the
        // views no longer reference it.
        layotuGoClaimView.setOnClickListener(null);
        layotuGoClaimView = null;
        layotuGoAddView.setOnClickListener(null);
        layotuGoAddView = null;
    }
}
