/*
 * Binds LinkJobHolder's fields and routes taps on layoutContext to onItemClicks. The same view is
 * stored both as the field and as layoutContextClick. That way unbind can remove the listener
 * after clearing the fields. The base binding then clears its own part.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class LinkJobHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
    private LinkJobHolder target;

    /**
     * Kept separately so unbind can still reach the view after target has been cleared.
     */
    private View layoutContextClick;

    public LinkJobHolder_ViewBinding(final LinkJobHolder target, View source) {
        super(target, source);

        this.target = target;

        target.imgHead72 = Utils.findRequiredViewAsType(source, R.id.imgHead72, "field 'imgHead72'", FrescoImage.class);
        target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
        View view;
        // One lookup serves both the field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.layoutContext, "field 'layoutContext' and method 'onItemClicks'");
        target.layoutContext = Utils.castView(view, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
        layoutContextClick = view;
        // ButterKnife's debouncing listener ignores further taps until a re-enable step posted to
        // the main thread runs. A quick double tap therefore calls onItemClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LinkJobHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead72 = null;
        target.tvNameV = null;
        target.layoutContext = null;

        // Removing the listener drops its reference to the holder.
        layoutContextClick.setOnClickListener(null);
        layoutContextClick = null;

        super.unbind();
    }
}
