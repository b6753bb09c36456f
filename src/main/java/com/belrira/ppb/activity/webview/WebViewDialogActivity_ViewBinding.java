/*
 * Extends the parent screen's binding. The parent constructor binds the inherited views first, and
 * rootView is bound afterwards.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class WebViewDialogActivity_ViewBinding extends WebViewPubActivity_ViewBinding {
    private WebViewDialogActivity target;

    public WebViewDialogActivity_ViewBinding(WebViewDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewDialogActivity_ViewBinding(WebViewDialogActivity target, View source) {
        super(target, source);
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        WebViewDialogActivity target = this.target;
        // A second unbind throws. The subclass clears its own field before the parent clears the
        // inherited ones.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;

        super.unbind();
    }
}
