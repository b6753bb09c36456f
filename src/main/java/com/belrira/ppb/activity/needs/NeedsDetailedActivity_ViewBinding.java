/*
 * Binds NeedsDetailedActivity's detail fields on top of the base user-info bindings made by the
 * superclass. It binds the text views, picture container, list, VIP image, tag layout and share
 * views. It also sends clicks from six views to the single onClick(View) handler. unbind clears
 * this class's fields and listeners, then calls the superclass unbind.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseUserInfoActivity_ViewBinding;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class NeedsDetailedActivity_ViewBinding extends BaseUserInfoActivity_ViewBinding {
    /**
     * Own reference to the activity, kept apart from the superclass's and set to null in unbind.
     */
    private NeedsDetailedActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View tvCollectView;
    private View tvIsOpenView;
    private View tvMessageFollowView;
    private View btMoreNeedView;
    private View layoutUserInfoHeandView;
    private View tvRightView;

    public NeedsDetailedActivity_ViewBinding(NeedsDetailedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NeedsDetailedActivity_ViewBinding(final NeedsDetailedActivity target, View source) {
        // The superclass binds the base user-info fields first, using the same root view.
        super(target, source);

        this.target = target;

        // The tvDate field is bound to the view with id tvDateTime.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDate'", TextViewIcon.class);
        target.tvWhat = Utils.findRequiredViewAsType(source, R.id.tvWhat, "field 'tvWhat'", TextViewIcon.class);
        target.tvTitleLayer = Utils.findRequiredViewAsType(source, R.id.tvTitleLayer, "field 'tvTitleLayer'", TextViewIcon.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
        View view;
        // The raw View is kept for the listener while castView fills the typed field; a view of
        // the wrong type makes castView fail.
        view = Utils.findRequiredView(source, R.id.tvCollect, "field 'tvCollect' and method 'onClick'");
        target.tvCollect = Utils.castView(view, R.id.tvCollect, "field 'tvCollect'", TextViewIcon.class);
        tvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIsOpen, "field 'tvIsOpen' and method 'onClick'");
        target.tvIsOpen = Utils.castView(view, R.id.tvIsOpen, "field 'tvIsOpen'", TextViewIcon.class);
        tvIsOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBelow = Utils.findRequiredViewAsType(source, R.id.navigationBelow, "field 'navigationBelow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvMessageFollow, "field 'tvMessageFollow' and method 'onClick'");
        target.tvMessageFollow = Utils.castView(view, R.id.tvMessageFollow, "field 'tvMessageFollow'", TextViewIcon.class);
        tvMessageFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewPicture = Utils.findRequiredViewAsType(source, R.id.viewPicture, "field 'viewPicture'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
        target.frescoImgVip = Utils.findRequiredViewAsType(source, R.id.frescoImgVip, "field 'frescoImgVip'", FrescoImage.class);
        view = Utils.findRequiredView(source, R.id.btMoreNeed, "field 'btMoreNeed' and method 'onClick'");
        target.btMoreNeed = Utils.castView(view, R.id.btMoreNeed, "field 'btMoreNeed'", LayoutLeftRightImg.class);
        btMoreNeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
        // Both share views are bound as plain Views with no cast.
        target.shareView = Utils.findRequiredView(source, R.id.shareView, "field 'shareView'");
        target.shareViewOffY = Utils.findRequiredView(source, R.id.shareViewOffY, "field 'shareViewOffY'");
        // These last two views only forward clicks to onClick and fill no field on the activity.
        view = Utils.findRequiredView(source, R.id.layoutUserInfoHeand, "method 'onClick'");
        layoutUserInfoHeandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guard against a second unbind; a cleared target means the bindings are gone.
        NeedsDetailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDate = null;
        target.tvWhat = null;
        target.tvTitleLayer = null;
        target.tvContext = null;
        target.tvCollect = null;
        target.tvIsOpen = null;
        target.navigationBelow = null;
        target.tvMessageFollow = null;
        target.viewPicture = null;
        target.recyclerView = null;
        target.frescoImgVip = null;
        target.btMoreNeed = null;
        target.layoutUserTag = null;
        target.shareView = null;
        target.shareViewOffY = null;

        tvCollectView.setOnClickListener(null);
        tvCollectView = null;
        tvIsOpenView.setOnClickListener(null);
        tvIsOpenView = null;
        tvMessageFollowView.setOnClickListener(null);
        tvMessageFollowView = null;
        btMoreNeedView.setOnClickListener(null);
        btMoreNeedView = null;
        layoutUserInfoHeandView.setOnClickListener(null);
        layoutUserInfoHeandView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;

        // The superclass is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
