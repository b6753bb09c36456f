/*
 * Plays the audio playlist held by the GSYExoVideoManager singleton through the GSYVideoPlayer
 * base class and shows its state in the UI. setUp gives the manager the song list and loads the
 * current song; playIndex, called from the manager's next and previous, moves on to other songs;
 * cloneState lets a new view take over a song that another view started. Every state change goes
 * through setStateAndUi, which turns or pauses the cover, restarts the progress poll and tells the
 * registered IAudioPlayerResolveUIState. The progress poll is a main-thread Runnable that repeats
 * every 500 ms while playing and moves a seek bar scaled 0 to 1000. The cover and seek bar respond
 * only after initCoverRotate and initBuildSeekBar have been called.
 */
package com.belrira.ppb.player.exo;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.audio.SongInfoBean;
import com.belrira.ppb.player.notify.NotificationMediaManager;
import com.belrira.ppb.util.TimeUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

/**
 * The audio player view (no picture): plays the playlist of GSYExoVideoManager, turns the cover
 * while playing, drives a seek bar, keeps the media notification up to date, and reports its
 * play state to an IAudioPlayerResolveUIState.
 */
public class AudioPlayerView extends GSYVideoPlayer {

    /** Index of the current song in the playlist. */
    public int mPlayPosition;

    /**
     * Optional listener; while it is null, state changes reach nobody outside this view.
     */
    private IAudioPlayerResolveUIState iAudioPlayerResolveUIState;
    private ObjectAnimator coverAnimator;
    private SeekBar seekBar;
    private TextView tvCurrent;
    private TextView tvTotal;
    /**
     * True while the user's finger is on the seek bar; updateProgress then does nothing, so the
     * poll cannot move the thumb away from under the finger.
     */
    private boolean seeking;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posts itself again only while the manager is playing. After a pause it stops, and
     * setStateAndUi starts it again when the state returns to PLAYING.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (getGSYVideoManager().isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public AudioPlayerView(Context context) {
        super(context);
    }

    public AudioPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.utilviews_audio_player;
    }

    @Override
    public GSYExoVideoManager getGSYVideoManager() {
        return GSYExoVideoManager.instance();
    }

    /** Sets the playlist and the song to start from (nothing plays until startPlayLogic). */
    public void setUp(List<SongInfoBean> songs, int index) {
        // The manager limits the index to the list, and mPlayPosition is read back from it: index
        // 9 with 3 songs becomes 2.
        getGSYVideoManager().setPlayList(songs, index);
        mPlayPosition = getGSYVideoManager().getPlayIndex();
        SongInfoBean song = getGSYVideoManager().getCurrentSong();
        // An empty list loads no URL into the view.
        if (song != null) {
            setUp(song.getUrl(), mCache, song.getTitle());
        }
    }

    /** Plays song index of the playlist (used by the manager's next and previous). */
    void playIndex(int index) {
        List<SongInfoBean> songs = getGSYVideoManager().getPlayList();
        // An index outside the playlist is ignored and nothing changes.
        if (index < 0 || index >= songs.size()) {
            return;
        }
        mPlayPosition = index;
        SongInfoBean song = songs.get(index);
        setUp(song.getUrl(), mCache, song.getTitle());
        // Playback starts first, then the notification is refreshed so it shows the new song.
        startPlayLogic();
        upDataNotify();
    }

    /** Takes over the manager's current song and play state (another view started it). */
    public void cloneState() {
        GSYExoVideoManager manager = getGSYVideoManager();
        mPlayPosition = manager.getPlayIndex();
        SongInfoBean song = manager.getCurrentSong();
        if (song != null) {
            // Only the URL and title fields are copied; nothing is prepared again, and playback
            // goes on in the manager's player.
            mOriginUrl = song.getUrl();
            mUrl = song.getUrl();
            mTitle = song.getTitle();
        }
        // A player in the manager means a song was already started, so the view shows PLAYING or
        // PAUSE to match it instead of its idle state.
        if (manager.getCurPlayerManager() != null) {
            mHadPlay = true;
            setStateAndUi(manager.isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
        } else {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Whether played songs are kept in the cache. */
    public void setExoCache(boolean cache) {
        mCache = cache;
    }

    public void setiAudioPlayerResolveUIState(IAudioPlayerResolveUIState iAudioPlayerResolveUIState) {
        this.iAudioPlayerResolveUIState = iAudioPlayerResolveUIState;
    }

    /** The current song, or null without a playlist. */
    public SongInfoBean getSongInfoBean() {
        return getGSYVideoManager().getCurrentSong();
    }

    /** cover turns once every 20 s while a song plays. */
    public void initCoverRotate(View cover) {
        // The old animator is cancelled so that binding a new cover does not leave two rotations
        // running.
        if (coverAnimator != null) {
            coverAnimator.cancel();
        }
        coverAnimator = ObjectAnimator.ofFloat(cover, "rotation", 0f, 360f);
        coverAnimator.setDuration(20000);
        coverAnimator.setRepeatCount(ValueAnimator.INFINITE);
        coverAnimator.setInterpolator(new LinearInterpolator());
        // When a song is already playing, the new cover starts turning at once.
        updateCover(getGSYVideoManager().isPlaying());
    }

    /**
     * Shows the play state on btPlayPause (pause mark while playing, play mark otherwise) and
     * turns or stops the cover; isPlay counts as playing even before the player has started.
     */
    public void setCoverRotate(TextView btPlayPause, boolean isPlay) {
        // Either the caller's flag or the manager's own state is enough to count as playing.
        boolean playing = isPlay || getGSYVideoManager().isPlaying();
        if (btPlayPause != null) {
            btPlayPause.setText(playing ? "\u275A\u275A" : "\u25B6");
        }
        updateCover(playing);
    }

    private void updateCover(boolean playing) {
        if (coverAnimator == null) {
            return;
        }
        // pause and resume keep the current angle, so the cover carries on from where it stopped
        // instead of jumping back to 0°.
        if (playing) {
            if (!coverAnimator.isStarted()) {
                coverAnimator.start();
            } else if (coverAnimator.isPaused()) {
                coverAnimator.resume();
            }
        } else if (coverAnimator.isRunning()) {
            coverAnimator.pause();
        }
    }

    /** Binds the first seek bar under control (and its first two texts: position, length). */
    public void initBuildSeekBar(View control) {
        // find searches breadth-first, so the seek bar and texts are the first ones in level order
        // under control. Buttons are not counted as texts.
        seekBar = find(control, SeekBar.class, 0);
        tvCurrent = find(control, TextView.class, 0);
        tvTotal = find(control, TextView.class, 1);
        if (seekBar == null) {
            return;
        }
        // A range of 0 to 1000 makes progress parts per thousand of the song: 45 000 ms into 180
        // 000 ms gives 250.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seeking = false;
                long duration = getGSYVideoManager().getDuration();
                if (duration > 0) {
                    // A release at 500 on a 200 000 ms song seeks to 100 000 ms. While the
                    // duration is still 0 (unknown), no seek is made.
                    getGSYVideoManager().seekTo(duration * bar.getProgress() / 1000);
                }
            }
        });
        // One pass runs right away, even when paused, so the texts and bar show the current
        // values.
        handler.post(progressRunnable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, int skip) {
        if (root == null) {
            return null;
        }
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        int seen = 0;
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (type.isInstance(v) && !(type == TextView.class && v instanceof android.widget.Button)) {
                if (seen++ == skip) {
                    return (T) v;
                }
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    queue.add(g.getChildAt(i));
                }
            }
        }
        return null;
    }

    private void updateProgress() {
        if (seekBar == null || seeking) {
            return;
        }
        long duration = getGSYVideoManager().getDuration();
        long position = getGSYVideoManager().getCurrentPosition();
        // Multiplying the long values before dividing keeps the precision; a duration of 0 shows
        // the bar empty.
        seekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
        if (tvCurrent != null) {
            // Positions are in milliseconds and are turned into whole seconds for display.
            tvCurrent.setText(TimeUtil.formatSeconds(position / 1000));
        }
        if (tvTotal != null) {
            tvTotal.setText(TimeUtil.formatSeconds(duration / 1000));
        }
    }

    /** Whether the notification's buttons are heard yet (the notification manager is one for the app). */
    private static boolean notifyButtonsJoined;

    /**
     * Shows (or refreshes) the media notification for the current song; the first time, its
     * buttons (play/pause, next, previous, close) are joined to the player through the manager's
     * receiver, which passes them on as "play_details".
     */
    public void upDataNotify() {
        // Without an Activity context no notification is shown.
        if (getContext() instanceof Activity) {
            NotificationMediaManager manager = NotificationMediaManager.getInstance((Activity) getContext());
            // The static flag means the button receivers are registered once per process, however
            // many views call this.
            if (!notifyButtonsJoined) {
                notifyButtonsJoined = true;
                manager.initBroadcastReceivers();
            }
            manager.show(getSongInfoBean());
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        // The base class updates its own state first; then the cover, the poll and the listener
        // follow the new state.
        super.setStateAndUi(state);
        updateCover(state == CURRENT_STATE_PLAYING);
        if (state == CURRENT_STATE_PLAYING) {
            // Removing any pending run before posting keeps just one poll cycle running.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
        if (iAudioPlayerResolveUIState != null) {
            iAudioPlayerResolveUIState.resolveUIState(state);
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // the playlist goes on with the next song
        getGSYVideoManager().next();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The poll resumes only if a seek bar was bound; it was stopped when the view left the
        // window.
        if (seekBar != null) {
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the poll stops the handler from keeping the view in use after it leaves the
        // window.
        handler.removeCallbacks(progressRunnable);
        super.onDetachedFromWindow();
    }
}
