/*
 * Each click compares the time since the previous click with DOUBLE_CLICK_TIME: a quick second
 * click calls backToContentTop and clears lastClickTime, while any other click only records its
 * own time.
 */
package com.belrira.ppb.intface;

import android.view.View;

/**
 * Click listener that calls the view's backToContentTop when it is clicked twice within
 * DOUBLE_CLICK_TIME milliseconds.
 */
public class DoubleClickBackToContentTopListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME = 300;

    private final IBackToContentTopView backToContentTopView;
    private long lastClickTime;

    public DoubleClickBackToContentTopListener(IBackToContentTopView backToContentTopView) {
        this.backToContentTopView = backToContentTopView;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < DOUBLE_CLICK_TIME) {
            // Clearing it makes a third quick click start a new pair instead of firing again.
            lastClickTime = 0;
            backToContentTopView.backToContentTop();
        } else {
            lastClickTime = now;
        }
    }

    /**
     * A screen whose content can scroll back to its top.
     */
    public interface IBackToContentTopView {
        void backToContentTop();
    }
}
