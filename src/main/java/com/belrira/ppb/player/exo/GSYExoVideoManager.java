/*
 * Holds the single audio player and its playlist as a lazily created singleton. setPlayList copies
 * the songs and clamps the start index to the list. next and previous wrap around the list and
 * hand the chosen index to the AudioPlayerView that is listening, or prepare the song's URL
 * directly when no such view is the listener.
 */
package com.belrira.ppb.player.exo;

import com.belrira.ppb.bean.audio.SongInfoBean;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The one audio player of the app: a playlist of songs and the index of the current one, on
 * its own player (apart from the video manager), so that audio goes on while videos play.
 */
public class GSYExoVideoManager extends GSYVideoBaseManager {

    private static GSYExoVideoManager videoManager;

    /**
     * The caller's list is copied, so later changes to it do not change the playlist.
     */
    private final List<SongInfoBean> playList = new ArrayList<>();
    private int playIndex;

    public static synchronized GSYExoVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYExoVideoManager();
        }
        return videoManager;
    }

    /** The songs to play and the one to start from. */
    public void setPlayList(List<SongInfoBean> songs, int index) {
        playList.clear();
        if (songs != null) {
            playList.addAll(songs);
        }
        // Clamped to the list: with 3 songs, index 5 becomes 2 and -1 becomes 0; an empty list
        // gives 0.
        playIndex = playList.isEmpty() ? 0 : Math.max(0, Math.min(index, playList.size() - 1));
    }

    public List<SongInfoBean> getPlayList() {
        return playList;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    /** The current song, or null without a playlist. */
    public SongInfoBean getCurrentSong() {
        // playIndex is valid whenever the list is not empty, because only setPlayList and the
        // wrapped next and previous set it.
        return playList.isEmpty() ? null : playList.get(playIndex);
    }

    /** This manager while it holds a prepared (or preparing) player, else null. */
    public GSYVideoBaseManager getCurPlayerManager() {
        return mediaPlayer != null ? this : null;
    }

    /** Plays the next song (after the last, the first). */
    public void next() {
        if (playList.isEmpty()) {
            return;
        }
        // Wraps to the start: at index 2 of 3 songs, next plays index 0.
        play((playIndex + 1) % playList.size());
    }

    /** Plays the previous song (before the first, the last). */
    public void previous() {
        if (playList.isEmpty()) {
            return;
        }
        // Adding the size keeps the result from going negative: at index 0 of 3 songs, previous
        // plays index 2.
        play((playIndex - 1 + playList.size()) % playList.size());
    }

    private void play(int index) {
        playIndex = index;
        // An AudioPlayerView listener replays the song with its own UI and notification; with any
        // other listener, or none, the URL is prepared here at the current speed.
        GSYMediaPlayerListener l = listener();
        if (l instanceof AudioPlayerView) {
            ((AudioPlayerView) l).playIndex(index);
        } else {
            prepare(playList.get(index).getUrl(), false, speed);
        }
    }
}
