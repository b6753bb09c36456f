/*
 * A ViewPager that, when isCanScroll is false, neither intercepts nor handles touches. Drags then
 * pass to the children and swiping is off, while setCurrentItem still changes pages.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (pages then change only from code).
 */
public class CineViewPage extends ViewPager {

    private boolean isCanScroll = true;

    public CineViewPage(Context context) {
        super(context);
    }

    public CineViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** false: the user can no longer swipe between pages. */
    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit: when swiping is off, the super call never runs, so the pager tracks no
        // drag at all.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
