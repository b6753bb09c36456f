/*
 * The constructors pass straight to AppCompatEditText, so the view inflates from XML like its
 * base. Only touch handling is changed.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text. A multi-line field inside a scrolling page scrolls its own text first:
 * while it can still scroll, the parent does not take the touch.
 */
public class CineEditText extends AppCompatEditText {

    public CineEditText(Context context) {
        super(context);
    }

    public CineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A field whose text fits isn't scrollable, so it leaves the parent's interception alone
        // and a drag on it still scrolls the page.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // The request is renewed on every event of the gesture and released on UP or CANCEL,
            // so the parent may intercept the next gesture again.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
