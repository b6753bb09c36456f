/*
 * Connects a FilterTabNeedHolder to its row view: the constructor looks up tvContext, stores it in
 * the holder, and makes taps on it call the holder's onClicks. The taps go through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. unbind undoes this, and a second call
 * fails.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class FilterTabNeedAdapter$FilterTabNeedHolder_ViewBinding implements Unbinder {
    private FilterTabNeedAdapter.FilterTabNeedHolder target;

    /**
     * Keeps the clicked view so unbind can still remove its listener after the holder's field has
     * been cleared.
     */
    private View view7f0a056e;

    @UiThread
    public FilterTabNeedAdapter$FilterTabNeedHolder_ViewBinding(
            final FilterTabNeedAdapter.FilterTabNeedHolder target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming this description, if the layout has no tvContext
        // view.
        view = Utils.findRequiredView(source, R.id.tvContext, "field 'tvContext' and method 'onClicks'");
        target.tvContext = Utils.castView(view, R.id.tvContext, "field 'tvContext'", TextView.class);
        view7f0a056e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterTabNeedAdapter.FilterTabNeedHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContext = null;

        view7f0a056e.setOnClickListener(null);
        view7f0a056e = null;
    }
}
