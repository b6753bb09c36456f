// Stand-in for GSYVideoPlayer: what the media manager tells the player that owns it.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Events of the shared media player, for the view that currently owns it.
 */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
