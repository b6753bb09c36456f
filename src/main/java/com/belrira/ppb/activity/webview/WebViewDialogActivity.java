/*
 * Shows the public web screen as a floating card. It hides the status bar and the toolbar
 * container, insets rootView from the top and bottom by item_spacing_40, and closes with a
 * downward slide.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.util.CineBarUtils;

public class WebViewDialogActivity extends WebViewPubActivity {

    @BindView(R.id.rootView)
    RelativeLayout rootView;

    @Override
    public void init() {
        super.init();
        CineBarUtils.setStatusBarVisibility(this, false);
        rootToobarView.setVisibility(View.GONE);
        // Wraps content in both directions, with equal top and bottom margins and none at the
        // sides.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int top = getResources().getDimensionPixelOffset(R.dimen.item_spacing_40);
        lp.setMargins(0, top, 0, top);
        rootView.setLayoutParams(lp);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after finish, with no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }
}
