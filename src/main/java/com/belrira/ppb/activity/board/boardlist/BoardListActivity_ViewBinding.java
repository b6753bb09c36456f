/*
 * Connects a BoardListActivity to its layout by finding the toolbar, title, search view, swipe
 * layout and recycler view by id and storing each one in the activity's fields. unbind clears the
 * same fields and can succeed only once. No click listeners are set here, so the activity attaches
 * its own handlers after binding.
 */
package com.belrira.ppb.activity.board.boardlist;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class BoardListActivity_ViewBinding implements Unbinder {
    private BoardListActivity target;

    public BoardListActivity_ViewBinding(BoardListActivity target) {
        // The decor view serves as the root, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BoardListActivity_ViewBinding(BoardListActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // The recycler view is bound from the swipe_target id, not from an id that matches its
        // field name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
    }

    @Override
    public void unbind() {
        BoardListActivity target = this.target;
        // A repeated unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.tvTitle = null;
        target.searchView = null;
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
    }
}
