/*
 * Binds MarkSolveActivity to its layout. The toolbar and recycler view are looked up by id into
 * the activity's fields, and btSubmit clicks are routed to onClicksSubmit. unbind clears those
 * fields and the listener, and throws if it is called again.
 */
package com.belrira.ppb.activity.makeneeds;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MarkSolveActivity_ViewBinding implements Unbinder {
    private MarkSolveActivity target;

    private View btSubmitView;

    public MarkSolveActivity_ViewBinding(MarkSolveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MarkSolveActivity_ViewBinding(final MarkSolveActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has a different class,
        // naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicksSubmit'");
        btSubmitView = view;
        btSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicksSubmit();
            }
        });

    }

    @Override
    public void unbind() {
        MarkSolveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.cineRecyclerView = null;

        // Removing the listener stops the button's anonymous listener from keeping the activity
        // reachable after unbind.
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;

    }
}
