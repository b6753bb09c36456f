/*
 * Connects a MyNeedsHolder to its row: six TextViewIcon views are looked up and stored in the
 * holder. tvPerson also forwards taps to onClickPerson through ButterKnife's debouncing listener.
 * unbind clears every field and the listener, and throws if called a second time.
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

public class MyNeedsAdapter$MyNeedsHolder_ViewBinding implements Unbinder {
    private MyNeedsAdapter.MyNeedsHolder target;

    private View view7f0a0616;

    @UiThread
    public MyNeedsAdapter$MyNeedsHolder_ViewBinding(
            final MyNeedsAdapter.MyNeedsHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException with the quoted description if the view is
        // missing or is not a TextViewIcon.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextViewIcon.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tvProject, "field 'tvProject'", TextViewIcon.class);
        // tvPerson is both a field and a click target, so it is fetched as a plain View first and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tvPerson, "field 'tvPerson' and method 'onClickPerson'");
        target.tvPerson = Utils.castView(view, R.id.tvPerson, "field 'tvPerson'", TextViewIcon.class);
        // Held so unbind can detach this listener.
        view7f0a0616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPerson();
            }
        });
        target.tvNewCount = Utils.findRequiredViewAsType(source, R.id.tvNewCount, "field 'tvNewCount'", TextViewIcon.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNeedsAdapter.MyNeedsHolder target = this.target;
        // A second unbind finds target null and fails here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNickName = null;
        target.tvDate = null;
        target.tvCity = null;
        target.tvProject = null;
        target.tvPerson = null;
        target.tvNewCount = null;

        view7f0a0616.setOnClickListener(null);
        view7f0a0616 = null;
    }
}
