/*
 * Binds the film details screen's views to the fields of a FilmDetailsActivity and routes eight
 * clickable views to its single onClicks method. The constructor resolves every view by id under a
 * root view, writes it into a target field, and wraps each clickable view in a debouncing
 * listener. It keeps each clickable view in its own field so that unbind can detach the listeners.
 * unbind clears this class's fields before delegating to the base binding, and it refuses a second
 * call.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTabActivity_ViewBinding;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Extends the base tab binding, so the base class's fields are bound first and released last.
 */
public class FilmDetailsActivity_ViewBinding extends BaseTabActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; unbind uses a null value here to detect a repeated
     * call.
     */
    private FilmDetailsActivity target;
    /**
     * Each of these eight fields remembers a view that got a click listener, so unbind can remove
     * the listener; none of them is reset anywhere except unbind.
     */
    private View tvFollowCountClickView;
    private View tvFollowClickView;
    private View tvRlCountClickView;
    private View tvRlClickView;
    private View tvBackToolbarClickView;
    private View tvBackClickView;
    private View tvShareClickView;
    private View tvShareToobarClickView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's inflated hierarchy.
     */
    public FilmDetailsActivity_ViewBinding(FilmDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FilmDetailsActivity_ViewBinding(final FilmDetailsActivity target, View source) {
        // The superclass binds its own views from the same root before any field of this class is
        // touched.
        super(target, source);

        this.target = target;

        // ButterKnife's required lookups throw an IllegalStateException naming the quoted field if
        // the id is missing or the view has the wrong type, so a layout change fails fast here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.frescoImageBg = Utils.findRequiredViewAsType(source, R.id.frescoImageBg, "field 'frescoImageBg'", FrescoImage.class);
        target.frescoFilmCover = Utils.findRequiredViewAsType(source, R.id.frescoFilmCover, "field 'frescoFilmCover'", FrescoImage.class);
        target.tvFilmTitle = Utils.findRequiredViewAsType(source, R.id.tvFilmTitle, "field 'tvFilmTitle'", CineTextView.class);
        target.tvFilmAbout = Utils.findRequiredViewAsType(source, R.id.tvFilmAbout, "field 'tvFilmAbout'", CineTextView.class);
        target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", CineTextView.class);
        View view;
        // Looks the view up once without a type so the same instance can be cast for the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.tvFollowCount, "field 'tvFollowCount' and method 'onClicks'");
        target.tvFollowCount = Utils.castView(view, R.id.tvFollowCount, "field 'tvFollowCount'", CineTextView.class);
        tvFollowCountClickView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClicks, so the activity must tell clicks
                // apart by the view's id.
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClicks'");
        target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextViewIcon.class);
        tvFollowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRlCount, "field 'tvRlCount' and method 'onClicks'");
        target.tvRlCount = Utils.castView(view, R.id.tvRlCount, "field 'tvRlCount'", CineTextView.class);
        tvRlCountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRl, "field 'tvRl' and method 'onClicks'");
        target.tvRl = Utils.castView(view, R.id.tvRl, "field 'tvRl'", TextViewIcon.class);
        tvRlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvUserListcount = Utils.findRequiredViewAsType(source, R.id.tvUserListcount, "field 'tvUserListcount'", CineTextView.class);
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
        target.viewUserListcount = Utils.findRequiredViewAsType(source, R.id.viewUserListcount, "field 'viewUserListcount'", RelativeLayout.class);
        target.tvNameToolbar = Utils.findRequiredViewAsType(source, R.id.tvNameToolbar, "field 'tvNameToolbar'", CineTextView.class);
        target.tvFilmStyle = Utils.findRequiredViewAsType(source, R.id.tvFilmStyle, "field 'tvFilmStyle'", CineTextView.class);
        // Bound only for its click listener; the activity has no field for this view.
        view = Utils.findRequiredView(source, R.id.tvBackToolbar, "method 'onClicks'");
        tvBackToolbarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
        tvBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // The view with id tvShar is stored in tvShareClickView.
        view = Utils.findRequiredView(source, R.id.tvShar, "method 'onClicks'");
        tvShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareToobar, "method 'onClicks'");
        tvShareToobarClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target and clears the field before doing any other work, so a second unbind
        // hits the exception instead of nulling the fields twice.
        FilmDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor assigned, so the activity holds no view
        // references after unbind.
        target.appBarLayout = null;
        target.frescoImageBg = null;
        target.frescoFilmCover = null;
        target.tvFilmTitle = null;
        target.tvFilmAbout = null;
        target.tvDirector = null;
        target.tvFollowCount = null;
        target.tvFollow = null;
        target.tvRlCount = null;
        target.tvRl = null;
        target.tvUserListcount = null;
        target.segmentTabLayout = null;
        target.layoutToolbar = null;
        target.viewUserListcount = null;
        target.tvNameToolbar = null;
        target.tvFilmStyle = null;

        // Removing each listener drops the anonymous class, which captures the target activity,
        // from the view.
        tvFollowCountClickView.setOnClickListener(null);
        tvFollowCountClickView = null;
        tvFollowClickView.setOnClickListener(null);
        tvFollowClickView = null;
        tvRlCountClickView.setOnClickListener(null);
        tvRlCountClickView = null;
        tvRlClickView.setOnClickListener(null);
        tvRlClickView = null;
        tvBackToolbarClickView.setOnClickListener(null);
        tvBackToolbarClickView = null;
        tvBackClickView.setOnClickListener(null);
        tvBackClickView = null;
        tvShareClickView.setOnClickListener(null);
        tvShareClickView = null;
        tvShareToobarClickView.setOnClickListener(null);
        tvShareToobarClickView = null;

        // The superclass is released last, after all bindings owned by this subclass are gone.
        super.unbind();
    }
}
