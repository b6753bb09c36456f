/*
 * Connects ApplyActivity's view fields to the views in its layout and sends clicks on six rows and
 * buttons to its onClicks method. The constructor looks up each view by id, casts it to the field
 * type, and attaches a debounced click listener where one is needed. Each view with a listener is
 * also kept in a private field so unbind can detach it. unbind nulls the activity's fields and
 * listeners and may be called only once.
 */
package com.belrira.ppb.activity.board.apply;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ApplyActivity_ViewBinding implements Unbinder {

    private ApplyActivity target;

    /**
     * Uses the window's decor view as the search root so any view in the activity's layout can be
     * found.
     */
    public ApplyActivity_ViewBinding(ApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", LayoutLeftRightEditText.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextViewIcon.class);
        // The description names both the field and the method so a missing view produces a clear
        // error; the view is kept for later listener removal.
        view7f080749 = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onClicks'");
        target.tvMobile = Utils.castView(view7f080749, R.id.tvMobile, "field 'tvMobile'", LayoutLeftRightImg.class);
        // The debouncing listener ignores a second click arriving before the first has been
        // handled, so a quick double tap reaches onClicks once.
        view7f080749.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view7f080710 = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClicks'");
        target.tvCity = Utils.castView(view7f080710, R.id.tvCity, "field 'tvCity'", LayoutLeftRightImg.class);
        view7f080710.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view7f080753 = Utils.findRequiredView(source, R.id.tvWork, "field 'tvWork' and method 'onClicks'");
        target.tvWork = Utils.castView(view7f080753, R.id.tvWork, "field 'tvWork'", LayoutLeftRightImg.class);
        view7f080753.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view7f080741 = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onClicks'");
        target.tvYear = Utils.castView(view7f080741, R.id.tvYear, "field 'tvYear'", LayoutLeftRightImg.class);
        view7f080741.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // layoutFull is bound as a plain View, so no cast is needed.
        target.layoutFull = Utils.findRequiredView(source, R.id.layoutFull, "field 'layoutFull'");
        target.edAbout = Utils.findRequiredViewAsType(source, R.id.edAbout, "field 'edAbout'", EditText.class);
        // btSubmit and layoutMore get click handling only; the activity has no fields for them.
        view7f08045e = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
        view7f08045e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view7f0806ab = Utils.findRequiredView(source, R.id.layoutMore, "method 'onClicks'");
        view7f0806ab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyActivity target = this.target;
        // target is nulled right after this check, so a second unbind call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edName = null;
        target.tvSubTitle = null;
        target.tvMobile = null;
        target.tvCity = null;
        target.tvWork = null;
        target.tvYear = null;
        target.layoutFull = null;
        target.edAbout = null;

        // Listeners are removed before the references are dropped so the views no longer hold
        // callbacks that point at the activity.
        view7f080749.setOnClickListener(null);
        view7f080749 = null;
        view7f080710.setOnClickListener(null);
        view7f080710 = null;
        view7f080753.setOnClickListener(null);
        view7f080753 = null;
        view7f080741.setOnClickListener(null);
        view7f080741 = null;
        view7f08045e.setOnClickListener(null);
        view7f08045e = null;
        view7f0806ab.setOnClickListener(null);
        view7f0806ab = null;
    }

    /**
     * References kept only so unbind can clear the listeners it set.
     */
    private View view7f080749;
    private View view7f080710;
    private View view7f080753;
    private View view7f080741;
    private View view7f08045e;
    private View view7f0806ab;
}
