/*
 * Binds WebViewActivity's views and click handlers, in the pattern ButterKnife uses. The
 * constructor looks up each bound id in the source view and assigns it to the activity's field; a
 * missing view or one of the wrong type throws. Both toolbar icons get debounced listeners that
 * call onClicks. unbind nulls the fields and removes the listeners, and may run only once.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View tvRightView;
    private View tvRight2View;

    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.webParentView = Utils.findRequiredViewAsType(source, R.id.webParentView, "field 'webParentView'", RelativeLayout.class);
        target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.webProgressBar, "field 'webProgressBar'", ProgressBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
        tvRightView = view;
        // A debouncing listener drops repeated taps that arrive before the previous click has
        // finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight2, "method 'onClicks'");
        tvRight2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.tvTitle = null;
        target.swipeRefreshLayout = null;
        target.webParentView = null;
        target.webProgressBar = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvRight2View.setOnClickListener(null);
        tvRight2View = null;
    }
}
