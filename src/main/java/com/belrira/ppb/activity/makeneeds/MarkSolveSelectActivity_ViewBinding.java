/*
 * Binds MarkSolveSelectActivity to its layout. The toolbar, the person row and the amount field
 * are looked up by id and stored in the activity. Both the person row and the submit button send
 * clicks to the same onClick, which tells them apart by view id. unbind clears the fields and both
 * listeners, and throws on a second call.
 */
package com.belrira.ppb.activity.makeneeds;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MarkSolveSelectActivity_ViewBinding implements Unbinder {
    private MarkSolveSelectActivity target;

    private View layoutRenView;
    private View btSubmitView;

    public MarkSolveSelectActivity_ViewBinding(MarkSolveSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarkSolveSelectActivity_ViewBinding(final MarkSolveSelectActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        View view;
        // The person row is both a field and a click target. It is found once as a plain View and
        // then type-checked by castView, so the listener and the field share one reference.
        view = Utils.findRequiredView(source, R.id.layoutRen, "field 'layoutRen' and method 'onClick'");
        target.layoutRen = Utils.castView(view, R.id.layoutRen, "field 'layoutRen'", LayoutLeftRightImg.class);
        layoutRenView = view;
        layoutRenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because onClick switches on its id.
                target.onClick(p0);
            }
        });

        target.layoutLeftRightEditText = Utils.findRequiredViewAsType(source, R.id.layoutLeftRightEditText, "field 'layoutLeftRightEditText'", LayoutLeftRightEditText.class);
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClick'");
        btSubmitView = view;
        btSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MarkSolveSelectActivity target = this.target;
        // this.target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.layoutRen = null;
        target.layoutLeftRightEditText = null;

        layoutRenView.setOnClickListener(null);
        layoutRenView = null;

        btSubmitView.setOnClickListener(null);
        btSubmitView = null;

    }
}
