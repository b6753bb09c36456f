// Stand-in for NiceRatingBar (com.kaelli:niceratingbar): a row of five stars that the user taps
// or drags across to rate.
package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The stars up to the rating are lit. A touch at a star's position sets the rating to that star
 * (1 to 5) and tells the listener when the rating changes.
 */
public class NiceRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFC107");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private float mRating;
    private OnRatingChangedListener mListener;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(28);
            star.setGravity(Gravity.CENTER);
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showRating();
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < mRating ? COLOR_ON : COLOR_OFF);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (getWidth() <= 0) {
                return true;
            }
            float starWidth = (float) getWidth() / STAR_COUNT;
            // Ratings here are always whole stars from 1 to 5, taken from the touch's x position;
            // the library's rating bar can also give half-star ratings.
            float rating = Math.max(1, Math.min(STAR_COUNT, (int) (event.getX() / starWidth) + 1));
            if (rating != mRating) {
                mRating = rating;
                showRating();
                if (mListener != null) {
                    mListener.onRatingChanged(rating);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
