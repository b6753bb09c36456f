/*
 * Binds a BaseRecommendHolder's header views by id from a source view. It stores them in the
 * holder's fields and routes clicks on the arrow view to onClicks. unbind reverses all of this and
 * may run only once; a second call throws IllegalStateException.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class BaseRecommendHolder_ViewBinding implements Unbinder {
    private BaseRecommendHolder target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View tvRightArrowView;

    public BaseRecommendHolder_ViewBinding(final BaseRecommendHolder target, View source) {
        this.target = target;

        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextViewIcon.class);
        target.tvTopSubTitle = Utils.findRequiredViewAsType(source, R.id.tvTopSubTitle, "field 'tvTopSubTitle'", TextViewIcon.class);
        View view;
        // Looked up as a plain View first because it serves as both a field and a click source,
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tvRightArrow, "field 'tvRightArrow' and method 'onClicks'");
        target.tvRightArrow = Utils.castView(view, R.id.tvRightArrow, "field 'tvRightArrow'", TextViewIcon.class);
        tvRightArrowView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps before forwarding to the
        // holder's onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BaseRecommendHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTopTitle = null;
        target.tvTopSubTitle = null;
        target.tvRightArrow = null;

        // Clearing the listener drops the view's reference to this binding and, through it, to the
        // holder.
        tvRightArrowView.setOnClickListener(null);
        tvRightArrowView = null;
    }
}
