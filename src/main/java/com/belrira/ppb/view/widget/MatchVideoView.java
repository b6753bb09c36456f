/*
 * Replaces VideoView's aspect-ratio measuring. getDefaultSize with a preferred size of 0 takes the
 * spec's size for EXACTLY and AT_MOST specs, so the view fills its parent and the video is
 * stretched. Under an UNSPECIFIED spec it measures 0.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the size its parent gives it, whatever the video's proportions (used
 * as a moving background).
 */
public class MatchVideoView extends VideoView {

    public MatchVideoView(Context context) {
        super(context);
    }

    public MatchVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
