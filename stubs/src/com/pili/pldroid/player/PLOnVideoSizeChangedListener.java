// Stand-in for PLDroidPlayer 2.1.x: told of the video's size.
package com.pili.pldroid.player;

/**
 * The video's width and height in pixels.
 */
public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
