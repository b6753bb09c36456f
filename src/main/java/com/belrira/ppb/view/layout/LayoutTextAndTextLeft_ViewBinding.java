/*
 * Connects a LayoutTextAndTextLeft to three child views of an inflated hierarchy by id, storing
 * them in its fields, and releases them again on unbind. All lookups happen once, in the
 * constructor, and unbind may run only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutTextAndTextLeft_ViewBinding implements Unbinder {
    private LayoutTextAndTextLeft target;

    public LayoutTextAndTextLeft_ViewBinding(LayoutTextAndTextLeft target) {
        this(target, target);
    }

    public LayoutTextAndTextLeft_ViewBinding(LayoutTextAndTextLeft target, View source) {
        this.target = target;
        target.textViewIcon1 = Utils.findRequiredViewAsType(source, R.id.textViewIcon1, "field 'textViewIcon1'", TextViewIcon.class);
        // Unlike its two siblings, this view is only required to be a TextView, not a
        // TextViewIcon.
        target.textViewIcon2 = Utils.findRequiredViewAsType(source, R.id.textViewIcon2, "field 'textViewIcon2'", TextView.class);
        target.textViewIcon3 = Utils.findRequiredViewAsType(source, R.id.textViewIcon3, "field 'textViewIcon3'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        LayoutTextAndTextLeft target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewIcon1 = null;
        target.textViewIcon2 = null;
        target.textViewIcon3 = null;
    }
}
