/*
 * Binds a CreateFilmActivity's layout views into its fields and sends clicks on seven views to its
 * single onClicks handler, then undoes all of it in unbind. The constructor first lets the base
 * binding run, then looks up each view by resource id inside the source view, narrowing the type
 * where the field needs it. It keeps its own references to every clickable view so that unbind can
 * later remove their listeners. unbind clears the target's fields, detaches the listeners and
 * hands over to the base binding; a second call throws.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseCreatActivity_ViewBinding;
import com.belrira.ppb.view.CustomVideoView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;

public class CreateFilmActivity_ViewBinding extends BaseCreatActivity_ViewBinding {
    /**
     * Held only so that unbind can reach the activity; it is set to null on the first unbind, and
     * that null marks the binding as already cleared.
     */
    private CreateFilmActivity target;

    /**
     * These click views are kept apart from the target's fields because three of them
     * (layoutCover, tvRight, tvVideoAboutTitle) have no field on the activity, yet unbind still
     * needs them to remove listeners.
     */
    private View layoutVideoView;
    private View tvYearView;
    private View tvWorksTypeView;
    private View tvFilmTypeView;
    private View layoutCoverView;
    private View tvRightView;
    private View tvVideoAboutTitleView;

    public CreateFilmActivity_ViewBinding(CreateFilmActivity target) {
        // The default source is the window's decor view, so ids are searched across the whole
        // window and not just the content layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreateFilmActivity_ViewBinding(final CreateFilmActivity target, View source) {
        // The base binding runs first, so the fields declared on the base activity are bound
        // before this class binds its own.
        super(target, source);

        this.target = target;

        target.frameLayoutvideoView = Utils.findRequiredViewAsType(source, R.id.frameLayoutvideoView, "field 'frameLayoutvideoView'", FrameLayout.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
        // The description string only serves as the error text when the id is missing from the
        // layout; a missing required view fails here and not later.
        View view1 = Utils.findRequiredView(source, R.id.layoutVideo, "field 'layoutVideo' and method 'onClicks'");
        target.layoutVideo = view1;
        layoutVideoView = view1;
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a quick double tap reaches onClicks only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextViewIcon.class);

        View view2 = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onClicks'");
        // The view is fetched as a plain View because the listener needs nothing more; castView
        // then narrows it to LayoutLeftRightImg for the field and fails with the given description
        // if the type does not match.
        target.tvYear = Utils.castView(view2, R.id.tvYear, "field 'tvYear'", LayoutLeftRightImg.class);
        tvYearView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.tvWorksType, "field 'tvWorksType' and method 'onClicks'");
        target.tvWorksType = Utils.castView(view3, R.id.tvWorksType, "field 'tvWorksType'", LayoutLeftRightImg.class);
        tvWorksTypeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view4 = Utils.findRequiredView(source, R.id.tvFilmType, "field 'tvFilmType' and method 'onClicks'");
        target.tvFilmType = Utils.castView(view4, R.id.tvFilmType, "field 'tvFilmType'", LayoutLeftRightImg.class);
        tvFilmTypeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", LayoutLeftRightEditText.class);
        target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tvDirector, "field 'tvDirector'", LayoutLeftRightEditText.class);
        target.tvVideoLink = Utils.findRequiredViewAsType(source, R.id.tvVideoLink, "field 'tvVideoLink'", LayoutLeftRightEditText.class);
        target.edVideoAbout = Utils.findRequiredViewAsType(source, R.id.edVideoAbout, "field 'edVideoAbout'", EditText.class);
        target.btVideoPlayTryIcon = Utils.findRequiredViewAsType(source, R.id.btVideoPlayTryIcon, "field 'btVideoPlayTryIcon'", TextViewIcon.class);
        target.btVideoPlayTry = Utils.findRequiredViewAsType(source, R.id.btVideoPlayTry, "field 'btVideoPlayTry'", TextViewIcon.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", LayoutLeftRightEditText.class);

        // No activity field is bound here; only the click is routed, so the local reference is the
        // only handle unbind has on this view.
        View view5 = Utils.findRequiredView(source, R.id.layoutCover, "method 'onClicks'");
        layoutCoverView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view6 = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
        tvRightView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view7 = Utils.findRequiredView(source, R.id.tvVideoAboutTitle, "method 'onClicks'");
        tvVideoAboutTitleView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateFilmActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.frameLayoutvideoView = null;
        target.imgCover = null;
        target.videoView = null;
        target.layoutVideo = null;
        target.tvPercent = null;
        target.tvYear = null;
        target.tvWorksType = null;
        target.tvFilmType = null;
        target.progressBar = null;
        target.tvName = null;
        target.tvDirector = null;
        target.tvVideoLink = null;
        target.edVideoAbout = null;
        target.btVideoPlayTryIcon = null;
        target.btVideoPlayTry = null;
        target.tvPrice = null;

        // Clearing the listeners makes sure the views no longer hold the anonymous listeners,
        // which capture the target activity.
        layoutVideoView.setOnClickListener(null);
        layoutVideoView = null;
        tvYearView.setOnClickListener(null);
        tvYearView = null;
        tvWorksTypeView.setOnClickListener(null);
        tvWorksTypeView = null;
        tvFilmTypeView.setOnClickListener(null);
        tvFilmTypeView = null;
        layoutCoverView.setOnClickListener(null);
        layoutCoverView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvVideoAboutTitleView.setOnClickListener(null);
        tvVideoAboutTitleView = null;

        // The base unbind runs last, after this subclass has released its own bindings.
        super.unbind();
    }
}
