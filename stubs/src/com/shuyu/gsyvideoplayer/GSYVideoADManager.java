// Stand-in for GSYVideoPlayer: the shared manager of advert players, apart from the main one.
package com.shuyu.gsyvideoplayer;

/**
 * The media player of advert views.
 */
public class GSYVideoADManager extends GSYVideoBaseManager {
    private static GSYVideoADManager videoManager;

    public static synchronized GSYVideoADManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoADManager();
        }
        return videoManager;
    }

    /** Stops and releases the advert player. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }
}
