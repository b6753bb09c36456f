/*
 * Connects UserInfoActivity's layout to the activity's fields and click handling. The constructor
 * finds each required view under a root view and casts it where a field needs a concrete widget
 * type. It assigns the view to the activity and, for clickable views, installs a debouncing
 * listener that forwards the click to the single onClicks method. Views that get a listener are
 * also kept in this object's own fields so unbind can detach them later. unbind is meant to run
 * once after construction: it clears the activity's view fields, removes the listeners, then lets
 * the base binding release its share.
 */
package com.belrira.ppb.activity.morning.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTabActivity_ViewBinding;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityIconsView;
import com.belrira.ppb.view.widget.MatchVideoView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Extends the tab activity binding, so the base class binds its own views from the same root
 * before any binding below runs, and releases them last in unbind.
 */
public class UserInfoActivity_ViewBinding extends BaseTabActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind treats null here as the marker that the
     * bindings were already cleared.
     */
    private UserInfoActivity target;
    /**
     * The sixteen listener-bearing views are held from here down. For views bound only for clicks,
     * such as btBack, which get no activity field, these are the only handles unbind has.
     */
    private View imgHead36View;
    private View tvFollowToobarView;
    private View tvShareToobarView;
    private View tvZlwzdView;
    private View tvFollowView;
    private View tvMessageView;
    private View tvNewFilmCountView;
    private View tvImgRightView;
    private View imgIntroView;
    private View layoutGtgzView;
    private View btBackView;
    private View tvShareView;
    private View tvDynamicView;
    private View layoutTdgzCountView;
    private View layoutGztdCountView;
    private View tvPreviewView;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window. The activity's content must already be set, or the required lookups fail.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it to call onClicks.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an exception carrying the quoted description when the id
        // is absent under source or the view is not of the given class. A layout missing any of
        // these ids therefore stops binding at that point.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // One local is reused for every clickable view; it holds the lookup result just long
        // enough to assign the field, remember the view for unbind and attach the listener.
        View view;
        // The description names both the field and the handler, so a failed lookup explains which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.imgHead36, "field 'imgHead36' and method 'onClicks'");
        // castView checks the view already found against FrescoImage instead of searching again.
        target.imgHead36 = Utils.castView(view, R.id.imgHead36, "field 'imgHead36'", FrescoImage.class);
        imgHead36View = view;
        // Every listener here calls the same onClicks with the clicked view, so the activity has
        // to tell the sixteen sources apart itself. DebouncingOnClickListener drops a click that
        // arrives while an earlier debounced click is still waiting to be re-enabled, so a double
        // tap does not run onClicks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
        target.tvWorkDateAndCity = Utils.findRequiredViewAsType(source, R.id.tvWorkDateAndCity, "field 'tvWorkDateAndCity'", CineTextView.class);
        target.tvFilms = Utils.findRequiredViewAsType(source, R.id.tvFilms, "field 'tvFilms'", CineTextView.class);
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
        target.toolbarHeader = Utils.findRequiredViewAsType(source, R.id.toolbarHeader, "field 'toolbarHeader'", FrescoImage.class);
        target.tvNameToolbar = Utils.findRequiredViewAsType(source, R.id.tvNameToolbar, "field 'tvNameToolbar'", CineTextView.class);
        view = Utils.findRequiredView(source, R.id.tvFollowToobar, "field 'tvFollowToobar' and method 'onClicks'");
        target.tvFollowToobar = Utils.castView(view, R.id.tvFollowToobar, "field 'tvFollowToobar'", TextViewIcon.class);
        tvFollowToobarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShareToobar, "field 'tvShareToobar' and method 'onClicks'");
        target.tvShareToobar = Utils.castView(view, R.id.tvShareToobar, "field 'tvShareToobar'", TextViewIcon.class);
        tvShareToobarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.frescoImageBg = Utils.findRequiredViewAsType(source, R.id.frescoImageBg, "field 'frescoImageBg'", FrescoImage.class);
        view = Utils.findRequiredView(source, R.id.tvZlwzd, "field 'tvZlwzd' and method 'onClicks'");
        target.tvZlwzd = Utils.castView(view, R.id.tvZlwzd, "field 'tvZlwzd'", TextViewIcon.class);
        tvZlwzdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", MatchVideoView.class);
        target.tvGtgz = Utils.findRequiredViewAsType(source, R.id.tvGtgz, "field 'tvGtgz'", CineTextView.class);
        view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClicks'");
        target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextViewIcon.class);
        tvFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onClicks'");
        target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextViewIcon.class);
        tvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // layotuAboutUser, tvNewFilmCount, tvImgRight, layoutGtgz and layoutTopUserSet are bound
        // as plain View, so no type check happens and the activity sees only View methods on them.
        target.layotuAboutUser = Utils.findRequiredView(source, R.id.layotuAboutUser, "field 'layotuAboutUser'");
        view = Utils.findRequiredView(source, R.id.tvNewFilmCount, "field 'tvNewFilmCount' and method 'onClicks'");
        // Assigned without castView because the field accepts any View.
        target.tvNewFilmCount = view;
        tvNewFilmCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight' and method 'onClicks'");
        target.tvImgRight = view;
        tvImgRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
        target.imgVToolbar = Utils.findRequiredViewAsType(source, R.id.imgVToolbar, "field 'imgVToolbar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgIntro, "field 'imgIntro' and method 'onClicks'");
        target.imgIntro = Utils.castView(view, R.id.imgIntro, "field 'imgIntro'", ImageView.class);
        imgIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutGtgz, "field 'layoutGtgz' and method 'onClicks'");
        target.layoutGtgz = view;
        layoutGtgzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvGtgzCount = Utils.findRequiredViewAsType(source, R.id.tvGtgzCount, "field 'tvGtgzCount'", CineTextView.class);
        target.tvTdgzCount = Utils.findRequiredViewAsType(source, R.id.tvTdgzCount, "field 'tvTdgzCount'", CineTextView.class);
        target.tvTdgz = Utils.findRequiredViewAsType(source, R.id.tvTdgz, "field 'tvTdgz'", CineTextView.class);
        target.tvGztdCount = Utils.findRequiredViewAsType(source, R.id.tvGztdCount, "field 'tvGztdCount'", CineTextView.class);
        target.tvGztd = Utils.findRequiredViewAsType(source, R.id.tvGztd, "field 'tvGztd'", CineTextView.class);
        target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", CineTextView.class);
        target.userAuction = Utils.findRequiredViewAsType(source, R.id.userAuction, "field 'userAuction'", CineTextView.class);
        target.communityIconsView = Utils.findRequiredViewAsType(source, R.id.communityIconsView, "field 'communityIconsView'", CommunityIconsView.class);
        target.layoutTopUserSet = Utils.findRequiredView(source, R.id.layoutTopUserSet, "field 'layoutTopUserSet'");
        // From here on the views only get click handlers: the description names no field and
        // nothing is assigned to target, so the stored field is the sole reference this class
        // keeps.
        view = Utils.findRequiredView(source, R.id.btBack, "method 'onClicks'");
        btBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClicks'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDynamic, "method 'onClicks'");
        tvDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutTdgzCount, "method 'onClicks'");
        layoutTdgzCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutGztdCount, "method 'onClicks'");
        layoutGztdCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPreview, "method 'onClicks'");
        tvPreviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the activity.
        UserInfoActivity target = this.target;
        // A second call throws instead of running on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, the next unbind call is
        // rejected rather than repeating work.
        this.target = null;

        // Nulling the activity's fields drops its references to a view tree that is going away, so
        // a retained activity object does not keep those views alive.
        target.appBarLayout = null;
        target.imgHead36 = null;
        target.tvName = null;
        target.tvWorkDateAndCity = null;
        target.tvFilms = null;
        target.layoutToolbar = null;
        target.toolbarHeader = null;
        target.tvNameToolbar = null;
        target.tvFollowToobar = null;
        target.tvShareToobar = null;
        target.frescoImageBg = null;
        target.tvZlwzd = null;
        target.videoView = null;
        target.tvGtgz = null;
        target.tvFollow = null;
        target.tvMessage = null;
        target.layotuAboutUser = null;
        target.tvNewFilmCount = null;
        target.tvImgRight = null;
        target.progressBar = null;
        target.imgV = null;
        target.imgVToolbar = null;
        target.imgIntro = null;
        target.layoutGtgz = null;
        target.tvGtgzCount = null;
        target.tvTdgzCount = null;
        target.tvTdgz = null;
        target.tvGztdCount = null;
        target.tvGztd = null;
        target.tvScale = null;
        target.userAuction = null;
        target.communityIconsView = null;
        target.layoutTopUserSet = null;

        // Each listener holds the captured activity, so removing it breaks the link from view to
        // activity; nulling the field then leaves this binding object holding no views. Each
        // setOnClickListener call must come before its own field is nulled.
        imgHead36View.setOnClickListener(null);
        imgHead36View = null;
        tvFollowToobarView.setOnClickListener(null);
        tvFollowToobarView = null;
        tvShareToobarView.setOnClickListener(null);
        tvShareToobarView = null;
        tvZlwzdView.setOnClickListener(null);
        tvZlwzdView = null;
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        tvMessageView.setOnClickListener(null);
        tvMessageView = null;
        tvNewFilmCountView.setOnClickListener(null);
        tvNewFilmCountView = null;
        tvImgRightView.setOnClickListener(null);
        tvImgRightView = null;
        imgIntroView.setOnClickListener(null);
        imgIntroView = null;
        layoutGtgzView.setOnClickListener(null);
        layoutGtgzView = null;
        btBackView.setOnClickListener(null);
        btBackView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvDynamicView.setOnClickListener(null);
        tvDynamicView = null;
        layoutTdgzCountView.setOnClickListener(null);
        layoutTdgzCountView = null;
        layoutGztdCountView.setOnClickListener(null);
        layoutGztdCountView = null;
        tvPreviewView.setOnClickListener(null);
        tvPreviewView = null;

        // Runs after this class has cleared its own bindings, the reverse of the constructor,
        // where super ran first.
        super.unbind();
    }
}
