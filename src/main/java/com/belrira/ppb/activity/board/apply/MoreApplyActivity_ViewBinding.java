/*
 * Connects a MoreApplyActivity to its layout. The constructor finds the toolbar, the works-type
 * row and two edit-text rows by id and stores them in the activity's fields. It then routes clicks
 * on the works-type row and the submit button to the activity's onClicks. The two clicked views
 * are also kept in fields so that unbind can detach their listeners; unbind nulls the activity
 * fields too and can succeed only once per binding.
 */
package com.belrira.ppb.activity.board.apply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MoreApplyActivity_ViewBinding implements Unbinder {
    private MoreApplyActivity target;

    private View view2131296403;
    private View view2131296438;

    public MoreApplyActivity_ViewBinding(MoreApplyActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MoreApplyActivity_ViewBinding(final MoreApplyActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        view = Utils.findRequiredView(source, R.id.tvWorksType, "field 'tvWorksType' and method 'onClicks'");
        target.tvWorksType = Utils.castView(view, R.id.tvWorksType, "field 'tvWorksType'", LayoutLeftRightImg.class);
        view2131296438 = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
        // onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.edCollege = Utils.findRequiredViewAsType(source, R.id.edCollege, "field 'edCollege'", LayoutLeftRightEditText.class);
        target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", LayoutLeftRightEditText.class);
        // btSubmit has no field in the activity; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
        view2131296403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MoreApplyActivity target = this.target;
        // A second unbind call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvWorksType = null;
        target.edCollege = null;
        target.edCompany = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296438.setOnClickListener(null);
        view2131296438 = null;
        view2131296403.setOnClickListener(null);
        view2131296403 = null;
    }
}
