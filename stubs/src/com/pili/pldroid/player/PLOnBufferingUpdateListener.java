// Stand-in for PLDroidPlayer 2.1.x: told how much of the media is buffered.
package com.pili.pldroid.player;

/**
 * The buffered share of the media, in percent.
 */
public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
