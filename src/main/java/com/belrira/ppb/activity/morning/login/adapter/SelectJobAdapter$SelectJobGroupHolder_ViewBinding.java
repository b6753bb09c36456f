/*
 * Attaches the group heading holder to its layout by finding tvCenter, which must exist and be a
 * TextViewIcon or construction throws. unbind clears that field once and throws
 * IllegalStateException if called again.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public final class SelectJobAdapter$SelectJobGroupHolder_ViewBinding implements Unbinder {
    private SelectJobAdapter.SelectJobGroupHolder target;

    public SelectJobAdapter$SelectJobGroupHolder_ViewBinding(SelectJobAdapter.SelectJobGroupHolder target, View source) {
        this.target = target;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        SelectJobAdapter.SelectJobGroupHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target first is what makes a second unbind fail the check above.
        this.target = null;

        target.tvCenter = null;
    }
}
