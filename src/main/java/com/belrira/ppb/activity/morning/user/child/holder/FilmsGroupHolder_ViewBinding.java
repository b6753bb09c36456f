/*
 * Connects each view field of a FilmsGroupHolder to its id in the item view. The layoutZan view
 * also gets a debouncing click listener that calls the holder's onClicks. unbind runs once: it
 * nulls every field and detaches that listener.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.LoopDottedView;
import com.belrira.ppb.view.TextViewIcon;

public class FilmsGroupHolder_ViewBinding implements Unbinder {
    private FilmsGroupHolder target;

    /**
     * Only the clickable view is kept here, so unbind can still remove its listener after
     * target.layoutZan has been nulled.
     */
    private View layoutZanView;

    /**
     * Each lookup is required and typed. A missing id or a wrong view class throws here, and the
     * exception names the field.
     */
    public FilmsGroupHolder_ViewBinding(final FilmsGroupHolder target, View source) {
        this.target = target;

        View view;
        target.viewCard = Utils.findRequiredViewAsType(source, R.id.viewCard, "field 'viewCard'", CardView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
        target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", CineTextView.class);
        target.layoutBussition = Utils.findRequiredViewAsType(source, R.id.layoutBussition, "field 'layoutBussition'", LinearLayout.class);
        // layoutZan is found as a plain View first, because it serves both as a field and as the
        // click source, and is then cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.layoutZan, "field 'layoutZan' and method 'onClicks'");
        target.layoutZan = Utils.castView(view, R.id.layoutZan, "field 'layoutZan'", LinearLayout.class);
        layoutZanView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not fire
        // onItemClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tvZan, "field 'tvZan'", TextViewIcon.class);
        target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tvZanCount, "field 'tvZanCount'", TextViewIcon.class);
        target.tvVideoYear = Utils.findRequiredViewAsType(source, R.id.tvVideoYear, "field 'tvVideoYear'", CineTextView.class);
        target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tvVideoStatus, "field 'tvVideoStatus'", CineTextView.class);
        target.tvFilmYear = Utils.findRequiredViewAsType(source, R.id.tvFilmYear, "field 'tvFilmYear'", CineTextView.class);
        target.loopDottedView = Utils.findRequiredViewAsType(source, R.id.loopDottedView, "field 'loopDottedView'", LoopDottedView.class);
    }

    @Override
    public void unbind() {
        FilmsGroupHolder target = this.target;
        // The target reference is cleared before the fields, so a repeated unbind call throws
        // instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewCard = null;
        target.imgCover = null;
        target.tvFilmName = null;
        target.layoutBussition = null;
        target.layoutZan = null;
        target.tvZan = null;
        target.tvZanCount = null;
        target.tvVideoYear = null;
        target.tvVideoStatus = null;
        target.tvFilmYear = null;
        target.loopDottedView = null;

        // Detaching the listener breaks the link from the view back to the holder through the
        // anonymous class.
        layoutZanView.setOnClickListener(null);
        layoutZanView = null;
    }
}
