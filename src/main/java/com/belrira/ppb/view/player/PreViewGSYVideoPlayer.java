/*
 * Extends the GSY standard player with a seek-bar thumbnail preview, a speed picker, 15-second
 * jump buttons, a download icon and share, float and start overlays, and it switches between a
 * live layout and a replay layout. After super.init the views are bound; initView reads the play
 * tag to set isLiveing and shows or hides the time and progress widgets, and
 * onConfigurationChanged reruns it. The preview path runs only while mOpenPreView is true:
 * onStartTrackingTouch resets mPreProgress, onProgressChanged moves and fills the thumbnail, and
 * onStopTrackingTouch applies the remembered progress. Clicks on the start icon and the download
 * icon are forwarded to an optional IClickStartIcon listener.
 */
package com.belrira.ppb.view.player;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.enums.LiveStatusEnum;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 预览播放。
 * 直播目前的播放控制条
 */
public class PreViewGSYVideoPlayer extends StandardGSYVideoPlayer implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.preview_layout)
    RelativeLayout mPreviewLayout;
    @BindView(R.id.preview_image)
    ImageView mPreView;
    @BindView(R.id.tvShar)
    TextViewIcon tvShar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    @BindView(R.id.tvBottomState)
    TextViewIcon tvBottomState;
    @BindView(R.id.videoStart)
    public ImageView videoStart;
    @BindView(R.id.tvSpeed)
    TextView tvSpeed;
    @BindView(R.id.radioGroupPlaySpeed)
    RadioGroup radioGroupPlaySpeed;
    @BindView(R.id.tvAudio)
    public TextViewIcon tvAudio;
    @BindView(R.id.imgVideoToAudioCover)
    public FrescoImage imgVideoToAudioCover;
    @BindView(R.id.tvFloatVideo)
    public TextViewIcon tvFloatVideo;
    @BindView(R.id.viewCountDown)
    public LinearLayout viewCountDown;
    @BindView(R.id.tvCountDown)
    public CineTextView tvCountDown;
    @BindView(R.id.tvDownload)
    public TextViewIcon tvDownload;
    @BindView(R.id.tvBack15)
    TextViewIcon tvBack15;
    @BindView(R.id.tvNext15)
    TextViewIcon tvNext15;

    /**
     * True only while the user drags the seek bar with preview on; setTextAndProgress skips its
     * updates then, so playback ticks do not move the bar under the finger.
     */
    private boolean mIsFromUser;

    private boolean mOpenPreView = false;
    /**
     * -2 means no preview progress has been recorded during the current drag; onStopTrackingTouch
     * applies only values of zero or more.
     */
    private int mPreProgress = -2;
    private boolean isLiveing;

    /**
     * Static, so the last chosen speed is shared by every instance of the player.
     */
    public static float tagSpeed;

    public void setiClickStartIcon(IClickStartIcon iClickStartIcon) {
        this.iClickStartIcon = iClickStartIcon;
    }

    IClickStartIcon iClickStartIcon;

    /**
     * Callbacks for the host: one runs after the start icon handles a click, the other when the
     * download icon is tapped.
     */
    public interface IClickStartIcon {
        void onClickStartIconListener();

        void onClicksDownLoad();
    }

    public PreViewGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PreViewGSYVideoPlayer(Context context) {
        super(context);
    }

    public PreViewGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binding follows super.init so the views it looks up already exist; the speed listener
        // then needs radioGroupPlaySpeed to be bound.
        ButterKnife.bind(this);
        radioGroupPlaySpeed.setOnCheckedChangeListener(this);
    }

    public void initView() {
        // Only the exact tag PLAYER_LIVE_TAG sets live mode; once set, isLiveing stays true for
        // this instance, since nothing in the class resets it.
        if (!TextUtils.isEmpty(getPlayTag()) && getPlayTag().equals("PLAYER_LIVE_TAG")) {
            isLiveing = true;
        }
        if (isLiveing) {
            tvSpeed.setVisibility(GONE);
            radioGroupPlaySpeed.setVisibility(GONE);
            mCurrentTimeTextView.setVisibility(GONE);
            mTotalTimeTextView.setVisibility(GONE);
            mBottomProgressBar.setVisibility(GONE);
            mProgressBar.setVisibility(INVISIBLE);
            tvBottomState.setVisibility(VISIBLE);
            tvBottomState.setText(R.string.morning_live_tv_state);
        } else {
            mCurrentTimeTextView.setVisibility(VISIBLE);
            mTotalTimeTextView.setVisibility(VISIBLE);
            mBottomProgressBar.setVisibility(VISIBLE);
            tvBottomState.setText("");
            tvBottomState.setVisibility(GONE);
            setDownLoadView();
        }
    }

    private void setDownLoadView() {
        if (!(getContext() instanceof LiveActivity))
            return;
        if (((LiveActivity) getContext()).communityLiveBean == null)
            return;

        // The play tag must be the exact name of a LiveStatusEnum constant, because valueOf throws
        // IllegalArgumentException for any other name; only replayable shows the download icon.
        switch (LiveStatusEnum.valueOf(getPlayTag())) {
            case replayable:
                tvDownload.setVisibility(VISIBLE);
                // The icon mirrors the activity's isDownLoad flag: the downloaded icon when the
                // flag is true, the plain download icon when it is false.
                if (((LiveActivity) getContext()).isDownLoad) {
                    tvDownload.setText(getContext().getString(R.string.tv_downloaded_icon));
                } else {
                    tvDownload.setText(getContext().getString(R.string.tv_download_icon));
                }
                break;
            default:
                tvDownload.setVisibility(GONE);
                break;
        }
    }

    public void setLayoutTopParams(int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_top.getLayoutParams();
        // Adds to the current height rather than replacing it, so calls stack: calling with 24
        // twice grows the top bar by 48.
        layoutParams.height += height;
        layout_top.setLayoutParams(layoutParams);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_preview;
    }

    @Override
    protected void updateStartImage() {
        // Only the playing state gets the normal image; the error state and every other state get
        // the pressed image.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_normal);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.video_play_pressed);
            } else {
                imageView.setImageResource(R.mipmap.video_play_pressed);
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // In the idle state share and back are hidden; otherwise back is shown, and share is shown
        // only outside fullscreen.
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            isShowShare(false);
            mBackButton.setVisibility(View.GONE);
        } else {
            isShowShare(!mIfCurrentIsFullscreen);
            mBackButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser && mOpenPreView) {
            //显示预览缩略图
            int width = seekBar.getWidth();
            //拖动进度按钮宽度
            float seekWidth = getResources().getDimension(R.dimen.seek_bar_image);
            // Progress is a percentage of the duration in milliseconds: progress 50 on a 200000 ms
            // clip gives 100000 ms.
            long time = progress * getDuration() / 100;
            // Uses integer steps: a 1000 px bar with a 40 px thumb gives (int)(1000 - 20) / 100 =
            // 9, so progress 50 places the thumbnail 450 px from the left.
            int pos = (int) (width - seekWidth / 2f) / 100 * progress;
            Debuger.printfError("***************** " + progress);
            Debuger.printfError("***************** " + time);
            showPreView(mOriginUrl, time);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPreviewLayout.getLayoutParams();
            layoutParams.leftMargin = pos;
            mPreviewLayout.setLayoutParams(layoutParams);
            // Progress is kept only once playback has started, so a drag made before the first
            // play is not applied on release.
            if (mHadPlay && mOpenPreView) {
                mPreProgress = progress;
            }
        }
    }

    /**
     * preview_image 预览缩略图
     *
     * @param url  播放地址
     * @param time 预览帧（毫秒）
     */
    private void showPreView(String url, long time) {
        // The thumbnail is decoded at 150 by 100 dp and only from Glide's cache, so no frame is
        // fetched that is not already cached; Glide's frame option takes microseconds, hence time
        // times 1000.
        int widthPx = CommonUtil.dip2px(getContext(), 150);
        int heightPx = CommonUtil.dip2px(getContext(), 100);
        Glide.with(getContext().getApplicationContext()).setDefaultRequestOptions(new RequestOptions().onlyRetrieveFromCache(true)
                .frame(time * 1000).override(widthPx, heightPx).dontAnimate().centerCrop()
        ).load(url).into(mPreView);
    }


    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Every drag opens the thumbnail and clears the saved progress.
        if (mOpenPreView) {
            mIsFromUser = true;
            mPreviewLayout.setVisibility(View.VISIBLE);
            mPreProgress = -2;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mOpenPreView) {
            // The last previewed position is put back on the bar before the superclass handles the
            // release.
            if (mPreProgress >= 0) {
                seekBar.setProgress(mPreProgress);
            }
            super.onStopTrackingTouch(seekBar);
            mIsFromUser = false;
            mPreviewLayout.setVisibility(View.GONE);
        } else {
            super.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    protected void setTextAndProgress(int secProgress) {
        if (mIsFromUser) {
            return;
        }
        super.setTextAndProgress(secProgress);
    }


    //================================================全屏配置参数=====================================================


    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The returned fullscreen player is cast to this class and given the same preview
            // switch, so dragging behaves the same way in fullscreen.
            PreViewGSYVideoPlayer preViewGSYVideoPlayer = (PreViewGSYVideoPlayer) gsyBaseVideoPlayer;
            preViewGSYVideoPlayer.mOpenPreView = mOpenPreView;
        }

        return gsyBaseVideoPlayer;
    }

    public TextViewIcon getTvShar() {
        return tvShar;
    }

    public TextView getTitle() {
        return title;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, share, the start overlay and the float button are hidden,
        // the speed label is refreshed and the live or replay layout is reapplied; the 15-second
        // buttons show only in fullscreen.
        isShowShare(false);
        videoStart.setVisibility(GONE);
        setPlaySpeedText();
        initView();
        isShowFloatView(false);
        isShowBackOrNext15(mIfCurrentIsFullscreen);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        isShowShare(!mIfCurrentIsFullscreen);
        // Any tap on the video closes an open speed picker; share and float are shown only outside
        // fullscreen.
        if (radioGroupPlaySpeed.getVisibility() == VISIBLE) {
            radioGroupPlaySpeed.setVisibility(GONE);
        }
        isShowFloatView(!mIfCurrentIsFullscreen);
    }

    @OnClick({R.id.tvSpeed, R.id.videoStart, R.id.tvFloatVideo, R.id.tvDownload, R.id.tvBack15, R.id.tvNext15})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.videoStart:
                // The overlay passes the click to the real start button, then hides itself.
                getStartButton().performClick();
                videoStart.setVisibility(GONE);
                break;
            case R.id.tvSpeed:
                setPlaySpeed();
                break;
            case R.id.tvDownload:
                if (iClickStartIcon != null)
                    iClickStartIcon.onClicksDownLoad();
                break;
            case R.id.tvBack15: {
                CineLog.e("back1=" + getCurrentPositionWhenPlaying());
                long currentPosWhenTouch = getCurrentPositionWhenPlaying();
                // Going back 15 s lands on 1000 ms rather than zero when the result would be
                // negative: from 8000 ms it computes -7000 and seeks to 1000.
                long mSeekTimePosition = (currentPosWhenTouch - 15 * 1000);
                if (mSeekTimePosition < 0)
                    mSeekTimePosition = 1 * 1000;

                seekTo(mSeekTimePosition);
                CineLog.e("back2=" + mSeekTimePosition);
            }
            break;
            case R.id.tvNext15: {
                CineLog.e("next=" + getCurrentPositionWhenPlaying());
                long currentPosWhenTouch = getCurrentPositionWhenPlaying();
                // Going forward is capped at the duration: at 50000 ms of a 60000 ms clip it
                // computes 65000 and seeks to 60000.
                long mSeekTimePosition = (currentPosWhenTouch + 15 * 1000);
                if (mSeekTimePosition > getDuration())
                    mSeekTimePosition = getDuration();

                seekTo(mSeekTimePosition);
            }
            break;
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        // The start overlay is hidden whenever the play logic starts, whichever control started
        // it.
        videoStart.setVisibility(GONE);
    }

    public void isShowShare(boolean is) {
        // Share becomes INVISIBLE rather than GONE, so it keeps its space in the layout; the float
        // button below is removed from the layout instead.
        tvShar.setVisibility(is ? VISIBLE : INVISIBLE);
    }

    public void isShowFloatView(boolean is) {
        tvFloatVideo.setVisibility(is ? VISIBLE : GONE);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // After the superclass handles the error, the UI returns to its idle look.
        changeUiToNormal();
        CineLog.e("播放错误");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked button's tag holds the speed as text, so a tag of "1.5" becomes 1.5f; it is
        // stored in tagSpeed and applied through setSpeedPlaying, then the picker is toggled
        // closed and the label reads "1.5x". A tag that is not numeric throws
        // NumberFormatException.
        setSpeedPlaying(tagSpeed = Float.parseFloat(String.valueOf(((RadioButton) findViewById(i)).getTag())), true);
        setPlaySpeed();
        setPlaySpeedText();
    }

    private void setPlaySpeedText() {
        tvSpeed.setText(getSpeed() + "x");
    }

    public void setPlaySpeed() {
        // Toggles the picker; opening it also hides the other controls, so only the speeds are on
        // screen.
        radioGroupPlaySpeed.setVisibility(radioGroupPlaySpeed.getVisibility() == VISIBLE ? GONE : VISIBLE);
        if (radioGroupPlaySpeed.getVisibility() == VISIBLE) {
            hideAllWidget();
        }
    }

    @Override
    protected void clickStartIcon() {
        // The listener runs after the superclass's own handling of the start click.
        super.clickStartIcon();
        if (iClickStartIcon != null) {
            iClickStartIcon.onClickStartIconListener();
        }
    }

    public void setStateAndUis(int state) {
        // A public route to the protected setStateAndUi for callers outside the player.
        super.setStateAndUi(state);
    }

    private void isShowBackOrNext15(boolean is) {
        // In live mode the jump buttons are left unchanged.
        if (!isLiveing) {
            tvBack15.setVisibility(is ? VISIBLE : GONE);
            tvNext15.setVisibility(is ? VISIBLE : GONE);
        }
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // When a clip ends, share is shown again unless the player is in fullscreen.
        isShowShare(!mIfCurrentIsFullscreen);
    }

}
