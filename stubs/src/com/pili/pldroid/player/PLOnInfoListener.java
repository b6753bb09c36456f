// Stand-in for PLDroidPlayer 2.1.x: told of player information (buffering and rendering).
package com.pili.pldroid.player;

/**
 * Information about playback; the codes are MediaPlayer's.
 */
public interface PLOnInfoListener {
    int MEDIA_INFO_UNKNOWN = 1;
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra);
}
