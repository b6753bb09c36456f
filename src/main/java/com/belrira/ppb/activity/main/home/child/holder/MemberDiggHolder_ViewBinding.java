/*
 * Binds MemberDiggHolder's five view fields and forwards taps on layoutContext to onClicksItem
 * through a debouncing listener. The constructor first lets the base binding assign the fields it
 * owns. unbind clears this class's fields, detaches the listener from the stored view, and only
 * then calls the base unbind.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class MemberDiggHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
    private MemberDiggHolder target;

    /**
     * Kept separately from target so unbind can still reach the view after target has been
     * cleared.
     */
    private View layoutContextClick;

    public MemberDiggHolder_ViewBinding(final MemberDiggHolder target, View source) {
        super(target, source);
        this.target = target;
        target.imgHead50 = Utils.findRequiredViewAsType(source, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
        target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
        target.tvJobV = Utils.findRequiredViewAsType(source, R.id.tvJobV, "field 'tvJobV'", CineTextView.class);
        View view;
        // A single lookup provides both the field and the click target, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.layoutContext, "field 'layoutContext' and method 'onClicksItem'");
        target.layoutContext = Utils.castView(view, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
        layoutContextClick = view;
        // Repeated taps are ignored until ButterKnife's posted re-enable step runs on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicksItem(p0);
            }
        });
        // This lookup comes after the listener is attached. Every lookup here is required, so a
        // missing id fails construction whatever the order.
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemberDiggHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.imgHead50 = null;
        target.tvNameV = null;
        target.tvJobV = null;
        target.layoutContext = null;
        target.imgVip = null;

        layoutContextClick.setOnClickListener(null);
        layoutContextClick = null;

        // The base unbind runs last, after this class has released its own fields and listener.
        super.unbind();
    }
}
