/*
 * Wires the AddLinkFilmActivity views to its fields and click handler, and undoes that wiring. The
 * two-argument constructor looks up each view by id and stores it in the activity's field. For
 * clickable views it also attaches a debouncing listener that forwards to onClicks and keeps the
 * view in one of the view2131… fields. unbind clears the activity's fields, removes those
 * listeners, and works only once.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.BubbleLayout;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddLinkFilmActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks the bindings as cleared.
     */
    private AddLinkFilmActivity target;

    /**
     * Held only so unbind can remove the listeners. tvRight, layoutUpLoadPc and layoutUpLoad have
     * no activity field, so these are the only handles to them.
     */
    private View view2131361959;
    private View view2131362050;
    private View view2131362640;
    private View view2131362641;
    private View view2131363301;
    private View view2131363330;
    private View view2131363389;
    private View view2131363413;

    public AddLinkFilmActivity_ViewBinding(AddLinkFilmActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddLinkFilmActivity_ViewBinding(final AddLinkFilmActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, putting the quoted
        // description in the message; the AsType form also fails when the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.imgHead40 = Utils.findRequiredViewAsType(source, R.id.imgHead40, "field 'imgHead40'", FrescoImage.class);
        // A view that is both a field and a click target is fetched once, cast to the field's type
        // with castView, then given its listener.
        view = Utils.findRequiredView(source, R.id.bubbleLayout, "field 'bubbleLayout' and method 'onClicks'");
        target.bubbleLayout = Utils.castView(view, R.id.bubbleLayout, "field 'bubbleLayout'", BubbleLayout.class);
        view2131362050 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the bubble does
        // not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvCopyContext = Utils.findRequiredViewAsType(source, R.id.tvCopyContext, "field 'tvCopyContext'", CineTextView.class);
        target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", CineEditText.class);
        view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'onClicks'");
        target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", TextViewIcon.class);
        view2131361959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLinkWhat, "field 'tvLinkWhat' and method 'onClicks'");
        target.tvLinkWhat = Utils.castView(view, R.id.tvLinkWhat, "field 'tvLinkWhat'", TextViewIcon.class);
        view2131363301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvTitleMain = Utils.findRequiredViewAsType(source, R.id.tvTitleMain, "field 'tvTitleMain'", CineTextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", CineTextView.class);
        target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", FrescoImage.class);
        target.imgUploadPc = Utils.findRequiredViewAsType(source, R.id.imgUploadPc, "field 'imgUploadPc'", FrescoImage.class);
        // layoutMore, tvShgz and tvNickNameRl are plain View fields, so no cast is needed.
        target.layoutMore = Utils.findRequiredView(source, R.id.layoutMore, "field 'layoutMore'");
        view = Utils.findRequiredView(source, R.id.tvShgz, "field 'tvShgz' and method 'onClicks'");
        target.tvShgz = view;
        view2131363413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNickNameRl, "field 'tvNickNameRl' and method 'onClicks'");
        target.tvNickNameRl = view;
        view2131363330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // Click-only views: no field is assigned, only the listener.
        view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
        view2131363389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpLoadPc, "method 'onClicks'");
        view2131362641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutUpLoad, "method 'onClicks'");
        view2131362640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddLinkFilmActivity target = this.target;
        // A second call throws instead of doing nothing, because target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its views; removing the listeners next ends
        // the views' hold on the activity through the captured target.
        target.toolbar = null;
        target.imgHead40 = null;
        target.bubbleLayout = null;
        target.tvCopyContext = null;
        target.edContext = null;
        target.btClose = null;
        target.tvLinkWhat = null;
        target.tvTitleMain = null;
        target.tvSubtitle = null;
        target.imgUpload = null;
        target.imgUploadPc = null;
        target.layoutMore = null;
        target.tvShgz = null;
        target.tvNickNameRl = null;

        view2131362050.setOnClickListener(null);
        view2131362050 = null;
        view2131361959.setOnClickListener(null);
        view2131361959 = null;
        view2131363301.setOnClickListener(null);
        view2131363301 = null;
        view2131363413.setOnClickListener(null);
        view2131363413 = null;
        view2131363330.setOnClickListener(null);
        view2131363330 = null;
        view2131363389.setOnClickListener(null);
        view2131363389 = null;
        view2131362641.setOnClickListener(null);
        view2131362641 = null;
        view2131362640.setOnClickListener(null);
        view2131362640 = null;
    }
}
