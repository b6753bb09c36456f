/*
 * Wraps the system VideoView so that callers can drive it through the PLDroid player's listener
 * and option calls. init() hooks the system player's prepared, info, completion and error
 * callbacks once; each hook updates the buffering indicator or the cover and then passes the event
 * to the PL listener stored by the matching setter. The MediaPlayer is only known from onPrepared,
 * so setVideoPath clears it and the speed is applied again there. onMeasure sizes the view by the
 * chosen aspect ratio, and touches toggle the laid-over controller.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * The course video view, on the system player, with the PLDroid player's calls: its listeners,
 * display aspect ratio and orientation, a buffering indicator, a cover shown until playback
 * starts, a play speed, and the app's MediaController laid over it.
 */
public class VideoView extends android.widget.VideoView {

    /** Display aspect ratios. */
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    /**
     * Set by the PL-typed setters below; the system callbacks wired in init() read them when they
     * fire, so a listener may be set before or after the path.
     */
    private PLOnPreparedListener onPreparedListener;
    private PLOnInfoListener onInfoListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;

    /**
     * The player of the current source, captured in onPrepared and cleared by setVideoPath; while
     * it is null a speed is only stored.
     */
    private MediaPlayer mediaPlayer;
    private MediaController mediaController;
    private View bufferingIndicator;
    private View coverView;
    private AVOptions avOptions;
    /**
     * FIT_PARENT and ORIGIN both leave measuring to the system VideoView.
     */
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private int displayOrientation;
    private float playSpeed = 1f;
    /**
     * When setVideoPath was called, used to report how long preparing took.
     */
    private long prepareStart;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // These calls go to the system VideoView; the public setters of the same names take PL
        // listener types, so they are overloads and do not replace these hooks.
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // A speed set before preparing was held in playSpeed and is applied now.
                applySpeed();
                showBuffering(false);
                // Buffering and size listeners go straight on the MediaPlayer, which the system
                // VideoView hands out only here.
                mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        if (onBufferingUpdateListener != null) {
                            onBufferingUpdateListener.onBufferingUpdate(percent);
                        }
                    }
                });
                mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // The system VideoView measures from the video size, so a new size needs a
                        // new layout.
                        requestLayout();
                        if (onVideoSizeChangedListener != null) {
                            onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                        }
                    }
                });
                if (onPreparedListener != null) {
                    // Reports milliseconds since setVideoPath, e.g. called at 1000 and prepared at
                    // 1350 gives 350.
                    onPreparedListener.onPrepared((int) (System.currentTimeMillis() - prepareStart));
                }
            }
        });
        super.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    showBuffering(true);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    showBuffering(false);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(what, extra);
                }
                // Returning true marks every info event as handled.
                return true;
            }
        });
        super.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The cover comes back at the end and stays until start() hides it again.
                if (coverView != null) {
                    coverView.setVisibility(VISIBLE);
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        super.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showBuffering(false);
                // Returning false, when no PL listener is set or it declines, lets the system
                // VideoView go on with its own error handling.
                return onErrorListener != null && onErrorListener.onError(what);
            }
        });
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Decoder options of the PLDroid player; the system player decodes with its own. */
    public void setAVOptions(AVOptions options) {
        this.avOptions = options;
    }

    /** Shown while the player waits for data. */
    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    /** Shown until playback starts and again at the end. */
    public void setCoverView(View view) {
        coverView = view;
    }

    /** One of the ASPECT_RATIO_* values. */
    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
        requestLayout();
    }

    /** Turns the picture by 0, 90, 180 or 270 degrees. */
    public void setDisplayOrientation(int degrees) {
        displayOrientation = degrees;
        // setRotation turns the whole view about its centre; the controller is a sibling in the
        // parent and does not turn with it.
        setRotation(degrees);
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    /** Playback speed, e.g. 1.5f. */
    public void setPlaySpeed(float speed) {
        playSpeed = speed;
        applySpeed();
    }

    private void applySpeed() {
        // PlaybackParams exist from Android M; below that, or before preparing, the speed is only
        // stored.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                boolean wasPlaying = mediaPlayer.isPlaying();
                // On the system player a non-zero speed starts playback, so a player that was
                // paused is paused again.
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playSpeed));
                if (!wasPlaying) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException | IllegalArgumentException ignored) {
                // the player is not in a state that takes a speed
            }
        }
    }

    /** Lays controller over this view (in the same parent) and shows it on touch. */
    public void setMediaController(MediaController controller) {
        mediaController = controller;
        if (controller != null && controller.getParent() == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // Added just after this view in the same parent, so it is drawn on top and fills the
            // parent; if this view has no parent yet, or the controller already has one, it is
            // only stored.
            parent.addView(controller, parent.indexOfChild(this) + 1,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void setVideoPath(String path) {
        prepareStart = System.currentTimeMillis();
        // Drops the old player so that applySpeed waits for the new one's onPrepared.
        mediaPlayer = null;
        // The indicator stays up until the player is prepared, buffering ends or rendering starts.
        showBuffering(true);
        super.setVideoPath(path);
    }

    @Override
    public void start() {
        super.start();
        if (coverView != null) {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Each lift of a finger toggles the controller.
        if (ev.getAction() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
        }
        // Every touch is consumed, so the system VideoView's own touch handling never runs.
        return true;
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the size from the spec, or 0 when the parent leaves it unspecified.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        switch (aspectRatio) {
            case ASPECT_RATIO_PAVED_PARENT:
                setMeasuredDimension(width, height);
                break;
            case ASPECT_RATIO_16_9:
                // Height follows width, e.g. width 1080 gives 1080 * 9 / 16 = 607 (integer
                // division drops the .5); 4:3 gives 810.
                setMeasuredDimension(width, width * 9 / 16);
                break;
            case ASPECT_RATIO_4_3:
                setMeasuredDimension(width, width * 3 / 4);
                break;
            default:
                // ORIGIN, FIT_PARENT and unknown values go to the system VideoView, which keeps
                // the video's own ratio.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
        }
    }
}
