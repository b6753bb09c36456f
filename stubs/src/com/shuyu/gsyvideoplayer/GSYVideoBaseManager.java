// Stand-in for GSYVideoPlayer: the shared media player behind the player views, on Android's
// MediaPlayer (sound and state; no picture is drawn). Its events go to the view that owns it.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.lang.ref.WeakReference;

/**
 * One media player at a time: prepare a url, start, pause, seek, release, and the views that
 * listen (the current one and the one before full screen).
 */
public abstract class GSYVideoBaseManager {
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected MediaPlayer mediaPlayer;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute;
    protected boolean prepared;
    protected float speed = 1f;
    protected int bufferPoint;

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    /**
     * Drops any player and prepares the url; the listener hears onPrepared, then
     * onAutoCompletion at the end, or onError.
     */
    public void prepare(final String url, boolean looping, float speed) {
        releaseMediaPlayer();
        this.speed = speed;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        bufferPoint = 0;
        player.setLooping(looping);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                applyVolume();
                applySpeed();
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onPrepared();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onAutoCompletion();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onError(what, extra);
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onInfo(what, extra);
                return false;
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPoint = percent;
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onBufferingUpdate(percent);
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onSeekComplete();
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                GSYMediaPlayerListener l = listener();
                if (l != null) l.onVideoSizeChanged();
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("prepare " + url + ": " + e);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    GSYMediaPlayerListener l = listener();
                    if (l != null && mediaPlayer == player) l.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            player.release();
        }
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    private void applySpeed() {
        if (mediaPlayer != null && prepared && Build.VERSION.SDK_INT >= 23 && speed > 0) {
            try {
                boolean playing = mediaPlayer.isPlaying();
                PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                if (!playing) {
                    mediaPlayer.pause();
                }
            } catch (RuntimeException e) {
                Debuger.printfError("speed: " + e);
            }
        }
    }
}
