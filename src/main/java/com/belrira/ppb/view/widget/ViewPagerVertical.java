/*
 * Turns a horizontal ViewPager into a vertical one: the page transformer moves each page from its
 * horizontal slot to a vertical one, and touch events have x and y swapped before ViewPager reads
 * them, so a drag up or down turns pages.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: pages slide vertically and vertical drags turn pages.
 */
public class ViewPagerVertical extends ViewPager {

    public ViewPagerVertical(Context context) {
        super(context);
        init();
    }

    public ViewPagerVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        // No edge glow at the first or last page.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position < -1 || position > 1) {
                // Pages more than one page away are hidden.
                view.setAlpha(0);
            } else {
                // e.g. position 0.5: ViewPager has laid the page half a width to the right; the
                // lines below move it back by half a width and down by half a height.
                view.setAlpha(1);
                // cancels the horizontal slide and slides vertically instead
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    /** Swaps x and y, so that a vertical drag reads as a horizontal one. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width == 0 || height == 0) {
            return ev;
        }
        // Scales y into the width range and x into the height range, e.g. on 1080x1920 a touch at
        // (0, 1920) becomes (1080, 0).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping a second time restores the event, which ViewGroup goes on to pass to the
        // children in their own coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
