// Stand-in for GSYVideoPlayer: the player view's controls (start, seek bar, times, top and bottom
// bars, thumbnail) on a layout that uses GSY's ids: start, back, fullscreen, title, current,
// total, progress, bottom_progressbar, layout_top, layout_bottom, thumb, surface_container,
// loading, lock_screen.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Inflates getLayoutId() into itself, finds the controls by GSY's ids and keeps them in step with
 * the play state and position.
 */
public abstract class GSYVideoControlView extends GSYVideoView implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    protected static final int PROGRESS_INTERVAL_MS = 300;
    protected int mDismissControlTime = 2500;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;

    protected boolean mTouchingProgressBar;
    /**
     * Nothing in this class reads this flag or mIsTouchWigetFull, because onTouch handles no
     * gestures. In the library they turn on swipe seeking, volume and brightness on the inline and
     * full-screen player.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    /**
     * This flag is never read here, so a tap on the thumbnail always starts play. The library
     * starts play from the thumbnail only after setThumbPlay(true).
     */
    protected boolean mThumbPlay;
    protected LockClickListener mLockClickListener;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0);
            }
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        }
    };

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout of the controls. */
    public abstract int getLayoutId();

    @Override
    protected void init(Context context) {
        super.init(context);
        View.inflate(context, getLayoutId(), this);
        mStartButton = findViewById(id("start"));
        mBackButton = (ImageView) findViewById(id("back"));
        mFullscreenButton = (ImageView) findViewById(id("fullscreen"));
        mLockScreen = (ImageView) findViewById(id("lock_screen"));
        mTitleTextView = (TextView) findViewById(id("title"));
        mCurrentTimeTextView = (TextView) findViewById(id("current"));
        mTotalTimeTextView = (TextView) findViewById(id("total"));
        mProgressBar = (SeekBar) findViewById(id("progress"));
        mBottomProgressBar = (ProgressBar) findViewById(id("bottom_progressbar"));
        mTopContainer = (ViewGroup) findViewById(id("layout_top"));
        mBottomContainer = (ViewGroup) findViewById(id("layout_bottom"));
        mThumbImageViewLayout = (ViewGroup) findViewById(id("thumb"));
        mTextureViewContainer = (ViewGroup) findViewById(id("surface_container"));
        mLoadingProgressBar = findViewById(id("loading"));
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setVisibility(GONE);
            // In this stub, a tap on the lock only flips mLockCurScreen and tells the listener.
            // The library also swaps the lock icon between its locked and unlocked images.
            mLockScreen.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLockCurScreen = !mLockCurScreen;
                    if (mLockClickListener != null) {
                        mLockClickListener.onClick(v, mLockCurScreen);
                    }
                }
            });
        }
    }

    /** An id of the app's resources by name, 0 if none. */
    protected int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer || v == mThumbImageViewLayout) {
            // A tap on the thumbnail in the normal state starts play at once, whatever mThumbPlay
            // holds, unlike the library, which ignores it unless thumbnail play was enabled.
            if (v == mThumbImageViewLayout && mCurrentState == CURRENT_STATE_NORMAL) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
                }
                clickStartIcon();
                return;
            }
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            onClickUiToggle(null);
        }
    }

    /**
     * This stub always returns false and handles no gesture, so onTouchScreenSeekVolume,
     * onTouchScreenSeekPosition and onTouchScreenSeekLight never fire. The library's player seeks,
     * sets volume and sets brightness from swipes here.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Start button: starts a new play, pauses a playing one, resumes a paused one.
     */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState < 0) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                }
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        }
    }

    /** Shows a play state on the controls. */
    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        progressHandler.removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                progressHandler.post(progressTask);
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                setTextAndProgress(0);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    protected void changeUiToNormal() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, INVISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, VISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        resetProgressAndTime();
        updateStartImage();
    }

    protected void changeUiToPreparingShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, INVISIBLE);
        show(mLoadingProgressBar, VISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPauseShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToPlayingBufferingShow() {
        show(mStartButton, INVISIBLE);
        show(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        show(mTopContainer, VISIBLE);
        show(mBottomContainer, VISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, VISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToError() {
        show(mTopContainer, INVISIBLE);
        show(mBottomContainer, INVISIBLE);
        show(mStartButton, VISIBLE);
        show(mLoadingProgressBar, INVISIBLE);
        show(mThumbImageViewLayout, INVISIBLE);
        show(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    /** Shows the start button's play or pause look (selected while playing). */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    /** Hides the bars and the start button, leaving the thin bottom progress. */
    protected void hideAllWidget() {
        show(mTopContainer, INVISIBLE);
        show(mBottomContainer, INVISIBLE);
        show(mStartButton, INVISIBLE);
        show(mLockScreen, GONE);
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR) {
            show(mBottomProgressBar, VISIBLE);
        }
    }

    /** A tap on the video shows the hidden controls, or hides the shown ones. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE) {
            hideAllWidget();
        } else {
            show(mTopContainer, VISIBLE);
            show(mBottomContainer, VISIBLE);
            show(mStartButton, VISIBLE);
            show(mBottomProgressBar, INVISIBLE);
            if (mIfCurrentIsFullscreen && mNeedLockFull) {
                show(mLockScreen, VISIBLE);
            }
            updateStartImage();
            startDismissControlViewTimer();
        }
    }

    /** Hides the controls after a while. */
    public void startDismissControlViewTimer() {
        progressHandler.removeCallbacks(dismissTask);
        progressHandler.postDelayed(dismissTask, mDismissControlTime);
    }

    public void cancelDismissControlViewTimer() {
        progressHandler.removeCallbacks(dismissTask);
    }

    /** Shows the current position and duration. */
    protected void setTextAndProgress(int secProgress) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        setProgressAndTime(progress, secProgress, position, duration);
    }

    protected void setProgressAndTime(int progress, int secProgress, long currentTime, long totalTime) {
        if (!mTouchingProgressBar && mProgressBar != null && progress != 0) {
            mProgressBar.setProgress(progress);
        }
        if (mProgressBar != null && secProgress > 0) {
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null && progress != 0) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
        if (mCurrentTimeTextView != null && currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
    }

    protected void resetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    /** Seeks to where the bar was let go. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (isInPlayingState()) {
            long time = seekBar.getProgress() * getDuration() / 100;
            seekTo(time);
        }
        startDismissControlViewTimer();
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null && title != null) {
            mTitleTextView.setText(title);
        }
        return set;
    }

    /** Puts a view (a cover image) in the thumbnail place. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            mThumbImageViewLayout.removeAllViews();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mThumbImageViewLayout.addView(view);
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    /** Colours of the seek dialog; this stand-in has no dialog, the seek bar takes the first. */
    public void setDialogProgressColor(int highLightColor, int normalColor) {
        if (mProgressBar != null && android.os.Build.VERSION.SDK_INT >= 21) {
            mProgressBar.setProgressTintList(android.content.res.ColorStateList.valueOf(highLightColor));
        }
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (mBottomProgressBar != null && drawable != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }

    /** The box that holds the cover (thumb) view. */
    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    /** Track drawable and thumb of the seek bar at the bottom of the controls. */
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        if (mProgressBar != null) {
            if (drawable != null) {
                mProgressBar.setProgressDrawable(drawable);
            }
            if (thumb != null) {
                mProgressBar.setThumb(thumb);
            }
        }
    }

    private static void show(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
