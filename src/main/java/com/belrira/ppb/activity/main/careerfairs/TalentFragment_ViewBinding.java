/*
 * Looks up TalentFragment's drawer, two lists, refresh layout, filter badge, top filter bar, app
 * bar and help tip and stores each in its field. Clicks on btFilter are routed to the fragment's
 * onClicks. TalentFilterFragment depends on the drawerLayout and swipeToLoadLayout bound here when
 * it closes the drawer or starts a refresh. unbind clears the fields and the listener and works
 * only once.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.HelpTipView;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public final class TalentFragment_ViewBinding implements Unbinder {
    private TalentFragment target;

    private View btFilterView;

    public TalentFragment_ViewBinding(final TalentFragment target, View source) {
        this.target = target;

        View view;
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecyclerView, "field 'topRecyclerView'", CineRecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // The list uses the swipe_target id, which SwipeToLoadLayout uses to find its scrolling
        // child.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
        target.btFilterRed = Utils.findRequiredViewAsType(source, R.id.btFilterRed, "field 'btFilterRed'", TextViewIcon.class);
        // viewTopFilter and appBarLayout are bound as plain View, so no type check is made.
        target.viewTopFilter = Utils.findRequiredView(source, R.id.viewTopFilter, "field 'viewTopFilter'");
        target.appBarLayout = Utils.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        target.firstHelpView = Utils.findRequiredViewAsType(source, R.id.firstHelpView, "field 'firstHelpView'", HelpTipView.class);
        // btFilter only gets a listener, because the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.btFilter, "method 'onClicks'");
        btFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TalentFragment target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.topRecyclerView = null;
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.btFilterRed = null;
        target.viewTopFilter = null;
        target.appBarLayout = null;
        target.firstHelpView = null;

        btFilterView.setOnClickListener(null);
        btFilterView = null;
    }
}
