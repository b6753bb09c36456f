/*
 * Thin static wrappers over the GSYVideoManager singleton, so callers can pause, read or seek
 * whichever video is bound to it without holding a player. The position read here and the seek act
 * on the same instance.
 */
package com.belrira.ppb.util;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * The shared GSY video manager: pausing it and its play position.
 */
public class VideoMangerUtils {

    /** Pauses whatever the shared manager is playing. */
    public static void videoOnPause() {
        GSYVideoManager.onPause();
    }

    /** The shared manager's play position in ms. */
    public static long getGSYVideoManagerCurrentPosition() {
        return GSYVideoManager.instance().getCurrentPosition();
    }

    /** Moves the shared manager to position (ms). */
    public static void setGSYVideoManagerCurrentPosition(long position) {
        GSYVideoManager.instance().seekTo(position);
    }
}
