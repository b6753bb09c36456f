/*
 * Connects a LayoutTopBelow to its top, icon and below TextViewIcon children by id and clears
 * those references on unbind. LayoutTopBelow triggers it through ButterKnife.bind on itself, right
 * after inflating.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutTopBelow_ViewBinding implements Unbinder {
    private LayoutTopBelow target;

    public LayoutTopBelow_ViewBinding(LayoutTopBelow target) {
        this(target, target);
    }

    public LayoutTopBelow_ViewBinding(LayoutTopBelow target, View source) {
        this.target = target;
        // Each lookup fails at construction if the id is missing or the view is not a
        // TextViewIcon.
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextViewIcon.class);
        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'tvIcon'", TextViewIcon.class);
        target.tvBelow = Utils.findRequiredViewAsType(source, R.id.tvBelow, "field 'tvBelow'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        LayoutTopBelow target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.tvIcon = null;
        target.tvBelow = null;
    }
}
