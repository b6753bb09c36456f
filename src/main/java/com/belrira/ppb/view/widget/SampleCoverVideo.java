/*
 * Subclasses StandardGSYVideoPlayer with no changes, passing each constructor straight through.
 * Keeping the library's constructors, including the Boolean fullFlag one, lets this player be
 * created the same ways as the standard one.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The feed's video player: the standard player whose cover (the thumb view given through
 * GSYVideoOptionBuilder) shows until playback starts, playing in the list and going full
 * screen on request.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
