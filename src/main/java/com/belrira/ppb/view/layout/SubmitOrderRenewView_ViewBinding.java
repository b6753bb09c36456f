/*
 * Connects a SubmitOrderRenewView to its title, option recycler, totals and expiration views by
 * id, and clears those references on unbind. SubmitOrderRenewView triggers it through
 * ButterKnife.bind right after inflating, before it touches tvRenewTotalMoneyOld.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class SubmitOrderRenewView_ViewBinding implements Unbinder {
    private SubmitOrderRenewView target;

    /**
     * Uses the target view itself as the source for the lookups.
     */
    public SubmitOrderRenewView_ViewBinding(SubmitOrderRenewView target) {
        this(target, target);
    }

    public SubmitOrderRenewView_ViewBinding(SubmitOrderRenewView target, View source) {
        this.target = target;
        target.tvRenewTitle = Utils.findRequiredViewAsType(source, R.id.tvRenewTitle, "field 'tvRenewTitle'", CineTextView.class);
        // These are required lookups: a missing id or a view of another type fails here, during
        // construction.
        target.renewCineRecyclerView = Utils.findRequiredViewAsType(source, R.id.renewCineRecyclerView, "field 'renewCineRecyclerView'", CineRecyclerView.class);
        target.tvRenewTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvRenewTotalMoney, "field 'tvRenewTotalMoney'", CineTextView.class);
        target.tvRenewTotalMoneyOld = Utils.findRequiredViewAsType(source, R.id.tvRenewTotalMoneyOld, "field 'tvRenewTotalMoneyOld'", CineTextView.class);
        target.tvRenewTotalMoneyContent = Utils.findRequiredViewAsType(source, R.id.tvRenewTotalMoneyContent, "field 'tvRenewTotalMoneyContent'", CineTextView.class);
        target.tvRenewExpiration = Utils.findRequiredViewAsType(source, R.id.tvRenewExpiration, "field 'tvRenewExpiration'", CineTextView.class);
    }

    @Override
    public void unbind() {
        SubmitOrderRenewView target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references lets the child views be released along with the hierarchy.
        target.tvRenewTitle = null;
        target.renewCineRecyclerView = null;
        target.tvRenewTotalMoney = null;
        target.tvRenewTotalMoneyOld = null;
        target.tvRenewTotalMoneyContent = null;
        target.tvRenewExpiration = null;
    }
}
