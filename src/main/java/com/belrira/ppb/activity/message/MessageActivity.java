/*
 * Screen that inflates activity_message and tints the status bar white using the bound rootView;
 * both network callbacks ignore their results.
 */
package com.belrira.ppb.activity.message;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.rootView)
    View rootView;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_message;
    }

    @Override
    public void init() {
        updateStatusBar(rootView, Color.WHITE);
    }

    @Override
    public void succeed(Object successObj, int taskType) {

    }

    @Override
    public void error(Object errorObj, int taskType) {

    }
}
