/*
 * Looks up the holder's layoutContent by id from the item view and assigns it, and unbind clears
 * it. findRequiredViewAsType fails if the view is missing or is of another type.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class ChildItemHolder_ViewBinding implements Unbinder {
    private ChildItemHolder target;

    public ChildItemHolder_ViewBinding(ChildItemHolder target, View source) {
        this.target = target;

        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChildItemHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContent = null;
    }
}
