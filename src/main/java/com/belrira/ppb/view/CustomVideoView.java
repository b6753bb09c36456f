/*
 * A VideoView that overrides start and pause to call one optional PlayPauseListener after the base
 * class acts. The listener can be replaced at any time through setPlayPauseListener, and null
 * removes it.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that reports start and pause (from code or from its MediaController) to a
 * PlayPauseListener.
 */
public class CustomVideoView extends VideoView {

    /** Told when playback starts and when it pauses. */
    public interface PlayPauseListener {
        void onPlay();

        void onPlayPause();
    }

    private PlayPauseListener mListener;

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void start() {
        // The listener runs after the base call, so it sees playback already started. It fires on
        // every start(), even a repeated one.
        super.start();
        if (mListener != null) {
            mListener.onPlay();
        }
    }

    @Override
    public void pause() {
        // The same order applies here: pause first, then onPlayPause.
        super.pause();
        if (mListener != null) {
            mListener.onPlayPause();
        }
    }
}
