/*
 * Binds NeedsActivity's view fields from its window's decor view or a given root, and routes
 * clicks on the backdrop and the three tab layouts to onClickView and onTabClick. unbind nulls
 * those fields and detaches the listeners.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.layout.LayoutArea;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.CineTopTab;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class NeedsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind and checked there, so a second unbind throws.
     */
    private NeedsActivity target;

    /**
     * Views that carry listeners are kept so unbind can detach them after the activity's fields
     * are cleared.
     */
    private View backblackView;
    private View layoutTab1View;
    private View layoutTab2View;
    private View layoutTab3View;

    public NeedsActivity_ViewBinding(NeedsActivity target) {
        // Looks up views in the window's decor view. The lookups require each view to exist, so
        // this can only run once the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public NeedsActivity_ViewBinding(final NeedsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.needsFilterTab = Utils.findRequiredViewAsType(source, R.id.filterTab3, "field 'needsFilterTab'", FilterTab3.class);
        View view;
        // The backdrop both fills viewBlack and sends clicks to onClickView; the debouncing
        // listener suppresses rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.backblack, "field 'viewBlack' and method 'onClickView'");
        target.viewBlack = view;
        backblackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        target.viewArea = Utils.findRequiredViewAsType(source, R.id.viewArea, "field 'viewArea'", LayoutArea.class);
        target.needsFilterTypeTab = Utils.findRequiredView(source, R.id.needsFilterTypeTab, "field 'needsFilterTypeTab'");
        target.recyclerNeeds = Utils.findRequiredViewAsType(source, R.id.recyclerNeeds, "field 'recyclerNeeds'", CineRecyclerView.class);
        target.navigationTab = Utils.findRequiredViewAsType(source, R.id.cineTopTab, "field 'navigationTab'", CineTopTab.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // All three tab layouts call onTabClick with the clicked view, which that method tells
        // apart by id. They need no field on the activity.
        view = Utils.findRequiredView(source, R.id.layoutTab1, "method 'onTabClick'");
        layoutTab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutTab2, "method 'onTabClick'");
        layoutTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutTab3, "method 'onTabClick'");
        layoutTab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call instead of clearing twice.
        NeedsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.needsFilterTab = null;
        target.viewBlack = null;
        target.viewArea = null;
        target.needsFilterTypeTab = null;
        target.recyclerNeeds = null;
        target.navigationTab = null;
        target.viewPager = null;

        // Each listener is removed before the reference is dropped, so the views stop calling into
        // the released activity.
        backblackView.setOnClickListener(null);
        backblackView = null;
        layoutTab1View.setOnClickListener(null);
        layoutTab1View = null;
        layoutTab2View.setOnClickListener(null);
        layoutTab2View = null;
        layoutTab3View.setOnClickListener(null);
        layoutTab3View = null;
    }
}
