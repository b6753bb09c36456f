/*
 * Binds RecommendNeedsActivity's toolbar, swipe layout and list from its decor view or a given
 * root; unbind sets them back to null.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class RecommendNeedsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind so that a second call throws.
     */
    private RecommendNeedsActivity target;

    public RecommendNeedsActivity_ViewBinding(RecommendNeedsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendNeedsActivity_ViewBinding(RecommendNeedsActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // The list is the view with id swipe_target inside the swipe layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendNeedsActivity target = this.target;
        // Refuses to clear bindings that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
    }
}
