/*
 * Connects MarkOkActivity to its layout. The constructor looks up the toolbar, share image and
 * title views by id, stores them in the activity's fields, and routes btShar clicks to onShar.
 * unbind reverses this by nulling those fields and the click listener.
 */
package com.belrira.ppb.activity.makeneeds;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MarkOkActivity_ViewBinding implements Unbinder {
    private MarkOkActivity target;

    private View btSharView;

    public MarkOkActivity_ViewBinding(MarkOkActivity target) {
        // With no source view given, the lookups search the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MarkOkActivity_ViewBinding(final MarkOkActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.imgShar = Utils.findRequiredViewAsType(source, R.id.imgShar, "field 'imgShar'", ImageView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextViewIcon.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btShar, "method 'onShar'");
        btSharView = view;
        // The debouncing listener drops a repeated tap that arrives before the previous one is
        // handled, so a quick double tap opens one dialog.
        btSharView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShar();
            }
        });

    }

    @Override
    public void unbind() {
        MarkOkActivity target = this.target;
        // this.target is nulled just below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgShar = null;
        target.tvTitle2 = null;

        btSharView.setOnClickListener(null);
        btSharView = null;

    }
}
