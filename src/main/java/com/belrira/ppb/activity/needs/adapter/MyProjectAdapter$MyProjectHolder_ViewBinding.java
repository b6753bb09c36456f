/*
 * Connects a MyProjectHolder to its row: the viewRelativeLayout view is stored as rootView and
 * forwards taps to the holder's onClick through ButterKnife's debouncing listener. tvLeft and
 * tvRight are stored as TextViewIcon fields. unbind clears them all and can run only once.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MyProjectAdapter$MyProjectHolder_ViewBinding implements Unbinder {
    private MyProjectAdapter.MyProjectHolder target;

    private View view7f0a073c;

    @UiThread
    public MyProjectAdapter$MyProjectHolder_ViewBinding(
            final MyProjectAdapter.MyProjectHolder target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View because rootView is declared as View and also serves as the
        // click target; a missing view throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
        target.rootView = view;
        view7f0a073c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyProjectAdapter.MyProjectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvLeft = null;
        target.tvRight = null;

        // Detaching the listener drops the reference the anonymous listener holds to the holder.
        view7f0a073c.setOnClickListener(null);
        view7f0a073c = null;
    }
}
