/*
 * Looks up the three views of a OneClassHolder by resource id in the row view and stores them in
 * the holder's fields, so the holder can use them while it is bound. unbind clears them again.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class TalentFilterTopClassAdapter$OneClassHolder_ViewBinding implements Unbinder {
    private TalentFilterTopClassAdapter.OneClassHolder target;

    public TalentFilterTopClassAdapter$OneClassHolder_ViewBinding(TalentFilterTopClassAdapter.OneClassHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id, and the quoted string names the
        // field in the error message.
        target.viewRedCheck = Utils.findRequiredView(source, R.id.viewRedCheck, "field 'viewRedCheck'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
        target.tvRedCheck = Utils.findRequiredViewAsType(source, R.id.tvRedCheck, "field 'tvRedCheck'", TextViewIcon.class);
    }

    @Override
    public void unbind() {
        TalentFilterTopClassAdapter.OneClassHolder target = this.target;
        // unbind can run only once, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRedCheck = null;
        target.tvContent = null;
        target.tvRedCheck = null;
    }
}
