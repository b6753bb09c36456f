/*
 * Lays playback controls over a given VideoView and drives them from a main-thread Handler. show
 * makes the bar visible, starts a 500 ms progress refresh that repeats only while the bar is
 * visible, and schedules hideRunnable for 3 s later. hide cancels both and tells the
 * ScreenInterFace. The seek bar works in thousandths of the duration, and while the user drags it
 * the refresh leaves the bar alone. Button taps either act on the VideoView directly or are passed
 * to the ScreenInterFace, which may be null.
 */
package com.belrira.ppb.view.widget;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.ScreenInterFace;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.TextViewIcon;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The course player's controls over its VideoView: title and back on top; play/pause,
 * position, seek bar, length, speed and full screen below; a big play button in the middle.
 * They hide 3 s after the last touch. The buttons are handed to the screen's ScreenInterFace.
 */
public class MediaController extends FrameLayout {

    private static final long HIDE_DELAY = 3000;

    @BindView(R.id.mediacontroller_play_pause)
    ImageView playPause;
    @BindView(R.id.mediacontroller_time_current)
    TextView timeCurrent;
    @BindView(R.id.mediacontroller_time_total)
    TextView timeTotal;
    @BindView(R.id.mediacontroller_seekbar)
    SeekBar seekbar;
    @BindView(R.id.mediacontroller_screen)
    TextView btScreen;
    @BindView(R.id.mediacontroller_play_speed)
    TextView playSpeed;
    @BindView(R.id.btBack)
    TextViewIcon btBack;
    @BindView(R.id.btPlay)
    public ImageView btPlay;
    @BindView(R.id.layoutController)
    View layoutController;
    @BindView(R.id.videoTitle)
    public TextViewIcon videoTitle;

    private final VideoView videoView;
    private final ScreenInterFace screenInterFace;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; updateProgress leaves the bar
     * alone during that time.
     */
    private boolean dragging;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Rescheduling only while visible lets the loop stop by itself after a hide. show
            // removes any pending copy first, so two loops never run at once.
            if (layoutController.getVisibility() == VISIBLE) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public MediaController(Activity activity, VideoView videoView, ScreenInterFace screenInterFace) {
        super(activity);
        this.videoView = videoView;
        this.screenInterFace = screenInterFace;
        LayoutInflater.from(activity).inflate(R.layout.utilviews_media_controller, this, true);
        ButterKnife.bind(this);
        // Progress 0..1000 is a per-mille of the duration, finer than percent for long videos.
        seekbar.setMax(1000);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Previews the time while dragging: a 600000 ms video at progress 250 shows
                    // 150 s. The long cast keeps duration × progress from overflowing an int.
                    timeCurrent.setText(TimeUtil.formatSeconds((long) videoView.getDuration() * progress / 1000 / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                // Nothing auto-hides while the finger is on the bar; show in onStopTrackingTouch
                // sets the hide timer again.
                handler.removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                // The seek happens only on release, at duration × progress / 1000 ms: 600000 × 250
                // / 1000 = 150000 ms.
                videoView.seekTo((int) ((long) videoView.getDuration() * seekBar.getProgress() / 1000));
                show();
            }
        });
        // The controls start hidden, and no timer runs until show is called.
        layoutController.setVisibility(GONE);
    }

    /** Shows the controls; they hide again 3 s later. */
    public void show() {
        layoutController.setVisibility(VISIBLE);
        updatePlayIcon();
        // Removing and then posting restarts both timers, so each call to show pushes the hide 3 s
        // further out.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, HIDE_DELAY);
    }

    public void hide() {
        handler.removeCallbacks(hideRunnable);
        handler.removeCallbacks(progressRunnable);
        layoutController.setVisibility(GONE);
        if (screenInterFace != null) {
            screenInterFace.onHidePlayController();
        }
    }

    public boolean isShowing() {
        return layoutController.getVisibility() == VISIBLE;
    }

    /** Starts playing and tells the screen. */
    public void play() {
        videoView.start();
        // The big centre button is hidden once playback begins.
        btPlay.setVisibility(GONE);
        updatePlayIcon();
        if (screenInterFace != null) {
            screenInterFace.onPlay();
        }
    }

    /** Whether there is a network to play over; says so when there is none. */
    public boolean netController() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) {
            CineToast.showShort("网络不可用");
        }
        return connected;
    }

    /** Back while playing: stops the video, then leaves the screen. */
    public void setBlack(Activity activity) {
        // Pausing and hiding before onBackPressed stops the timers from posting to the views of a
        // screen that is closing.
        videoView.pause();
        hide();
        activity.onBackPressed();
    }

    /** Shows the chosen speed, e.g. "1.5X". */
    public void setPlaySpeed(String speed) {
        playSpeed.setText(speed);
    }

    @OnClick({R.id.mediacontroller_play_pause, R.id.mediacontroller_screen, R.id.mediacontroller_play_speed, R.id.btBack, R.id.btPlay})
    public void onClicks(View view) {
        int id = view.getId();
        if (id == R.id.mediacontroller_play_pause) {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // The icon is read back from isPlaying after the toggle rather than flipped, so it
            // matches what the VideoView actually did.
            updatePlayIcon();
            if (screenInterFace != null) {
                screenInterFace.onPausePlay();
            }
            show();
        } else if (id == R.id.mediacontroller_screen) {
            if (screenInterFace != null) {
                screenInterFace.onSereen();
            }
        } else if (id == R.id.mediacontroller_play_speed) {
            if (screenInterFace != null) {
                screenInterFace.setPlaySpeed();
            }
        } else if (id == R.id.btBack) {
            if (screenInterFace != null) {
                screenInterFace.onBackController();
            }
        } else if (id == R.id.btPlay) {
            // Only the centre button checks the network first; the bottom play/pause button does
            // not.
            if (netController()) {
                play();
            }
        }
    }

    private void updatePlayIcon() {
        playPause.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        if (dragging) {
            return;
        }
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();
        // Position 90000 of a 600000 ms video sets progress 150. A duration of 0 or -1 (not yet
        // known) gives 0 instead of dividing by it.
        seekbar.setProgress(duration > 0 ? (int) ((long) position * 1000 / duration) : 0);
        // The buffered percent × 10 fits the same 0..1000 scale.
        seekbar.setSecondaryProgress(videoView.getBufferPercentage() * 10);
        timeCurrent.setText(TimeUtil.formatSeconds(position / 1000));
        // Math.max turns the -1 duration that VideoView reports before the video is prepared into
        // 0.
        timeTotal.setText(TimeUtil.formatSeconds(Math.max(0, duration) / 1000));
    }
}
