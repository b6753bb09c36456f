/*
 * Base screen for video detail pages. It ties a subclass-supplied player to rotation and
 * full-screen handling, and pauses, resumes and releases that player with the activity lifecycle
 * whenever no floating window exists. It hands playback back and forth between the in-page player
 * and a floating window by posting one shared FloatPlayerEvent on EventBus and receiving
 * OnFloatToPlayerListener callbacks. It also prepares M3U8 downloads and plays finished ones
 * through a local EncryptM3U8Server, which is started in onCreate, switched to encrypt in onPause
 * and decrypt in onResume, and finished in onDestroy. Subclasses must call initVideo or
 * initVideoBuilderMode before the player reports onPrepared.
 */
package com.belrira.ppb.activity.morning.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.VideoPlayActivity;
import com.belrira.ppb.activity.learn.LearnPlayActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab2Activity;
import com.belrira.ppb.bean.audio.FloatPlayerBean;
import com.belrira.ppb.enums.LiveStatusEnum;
import com.belrira.ppb.event.player.FloatPlayerEvent;
import com.belrira.ppb.event.player.PostFloatToVideoEvent;
import com.belrira.ppb.service.DownLoadM3u8Service;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CineUtilsKtKt;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.util.VideoMangerUtils;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.player.PreViewGSYVideoPlayer;
import com.belrira.ppb.view.player.floatUtil.FloatPlayerView;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.view.player.floatUtil.OnFloatToPlayerListener;
import com.belrira.ppb.view.player.floatUtil.Util;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.M3U8InfoManger;
import jaygoo.library.m3u8downloader.OnM3U8InfoListener;
import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import jaygoo.library.m3u8downloader.server.EncryptM3U8Server;
import jaygoo.library.m3u8downloader.utils.MUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * T is the player type that subclasses return from getGSYVideoPlayer. The VideoAllCallBack
 * implementation lets initVideoBuilderMode register this activity as the player callback, and
 * OnFloatToPlayerListener lets the floating player call back into it.
 */
public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends BaseTab2Activity implements VideoAllCallBack, OnFloatToPlayerListener {
    /**
     * onResume compares the player's play tag to this value to pick a resume mode without the
     * default flag.
     */
    public static final String PLAYER_LIVE_TAG = "PLAYER_LIVE_TAG";
    @BindView(R.id.web_player)
    public PreViewGSYVideoPlayer webPlayer;

    /**
     * Only onPrepared sets this to true. It gates releasing the player in onDestroy and forwarding
     * configuration changes.
     */
    protected boolean isPlay;
    /**
     * Set in onPause and cleared in onResume, but only while no floating window exists.
     */
    protected boolean isPause;
    protected OrientationUtils orientationUtils;
    public GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Request code for the overlay settings screen, matched again in onActivityResult.
     */
    private final int REQUEST_CODE_OVERLAY = 9000;
    public FrescoImage imageCover;
    /**
     * Items handed to the floating window, indexed by FloatWindow.ACT_VIDEO_POSITION.
     */
    public List<FloatPlayerBean> floatPlayerBeanList;
    public boolean isBegin;

    /**
     * isM3u8LocFile sets this to true when a local copy exists, and downloadVideo then skips
     * queuing a new download.
     */
    public boolean isDownLoad;

    private String dirPath;
    /**
     * Each activity owns one server. onCreate executes it only when it is not already alive, so a
     * second start is avoided.
     */
    private EncryptM3U8Server m3u8Server = new EncryptM3U8Server();
    public int libId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister at the end of onDestroy.
        EventBus.getDefault().register(this);
        CineLog.e("***************");
        if(!m3u8Server.isAlive()){
            m3u8Server.execute();
        }


    }


    /**
     * After this call the field refers to the argument itself, which may be null. Later changes to
     * the caller's list therefore show up in the events posted from here.
     */
    public void setFloatPlayerBean(List<FloatPlayerBean> floatPlayerBeanList1) {
        if (floatPlayerBeanList == null) {
            floatPlayerBeanList = new ArrayList<>();
        }
        floatPlayerBeanList = floatPlayerBeanList1;
    }

    /**
     * One event object is mutated and reposted by showOrHindHideFloatPlayerEvent and
     * setVideoToFloatVideo, so every post carries this same instance.
     */
    public FloatPlayerEvent floatEvent = new FloatPlayerEvent();

    /**
     * 是否启动旋转横屏，true表示启动
     *
     * @return
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * 获取全屏控件
     *
     * @return
     */
    public abstract T getGSYVideoPlayer();

    /**
     * 获取播放器配置
     *
     * @return
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击全屏
     */
    public abstract void clickForFullScreen();

    /**
     * Creates OrientationUtils with rotation disabled; onPrepared turns it on later. showFull and
     * onPrepared use orientationUtils, so this must run first. The full-screen button, if present,
     * rotates the screen and then calls the subclass hook.
     */
    public void initVideo() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        //是否旋转
        orientationUtils.setEnable(false);

        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFull();
                    clickForFullScreen();
                }
            });
        }
    }

    /**
     * build applies the subclass options to the player and registers this activity as its
     * callback, which is how onPrepared and onQuitFullscreen get called here.
     */
    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    /**
     * Rotates to landscape only when getIsLand is not 1, then opens window full screen with the
     * two hide flags below.
     */
    public void showFull() {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        getGSYVideoPlayer().startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull());
    }

    /**
     * Returns false by default. A subclass returning true keeps rotation disabled in onPrepared.
     */
    public boolean isAutoFullWithSize() {
        return false;
    }


    public boolean hideActionBarWhenFull() {
        return true;
    }

    /**
     * 全屏时是否隐藏statusBar
     *
     * @return true: 横屏时隐藏，反之不隐藏
     */
    public boolean hideStatusBarWhenFull() {
        return true;
    }


    /**
     * While a floating window exists, this goes straight to the default back handling. Otherwise
     * it returns to portrait, then consumes the press if window full screen was exited. If the
     * player is still playing, it asks for confirmation instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (FloatWindow.get() == null) {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
            if (getGSYVideoPlayer() != null) {
                if (getGSYVideoPlayer().isInPlayingState()) {
                    setBlack();
                    return;
                } else {
                    super.onBackPressed();
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * The positive button finishes the activity. The negative button does nothing, so playback
     * continues.
     */
    public void setBlack() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(this, null, getString(R.string.learn_video_playing_dialog),
                (dialog, which) -> finish(), (dialog, which) -> {
                });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The server switches to encrypt on every pause, even when the player keeps running in a
        // floating window.
        m3u8Server.encrypt();
        // With a floating window open, the player is left running and isPause stays unchanged.
        if (FloatWindow.get() == null) {
            if (getGSYVideoPlayer() != null) {
                getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
            }
            isPause = true;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors the encrypt call in onPause.
        m3u8Server.decrypt();
        if (FloatWindow.get() == null) {
            if (getGSYVideoPlayer() != null) {
                // Live and replayable tags resume without the default flag and clear isPause
                // before returning early.
                if (!TextUtils.isEmpty(getGSYVideoPlayer().getPlayTag()) && (getGSYVideoPlayer().getPlayTag().equals(PLAYER_LIVE_TAG) || getGSYVideoPlayer().getPlayTag().equals(LiveStatusEnum.replayable.toString()))) {
                    //现在起不开启暂停后重新进入播放实时。
                    getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false);
                    CineLog.e("直播的恢复");
                    isPause = false;
                    return;
                } else {
                    // Any other tag, including an empty one, resumes with the player's default
                    // behaviour.
                    getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
                }
            }
            isPause = false;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The server is finished unconditionally. The player is released only if it had been
        // prepared and no floating window is taking over playback.
        m3u8Server.finish();
        if (FloatWindow.get() == null) {
            if (isPlay && getGSYVideoPlayer() != null) {
                getGSYVideoPlayer().getCurrentPlayer().release();
            }
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
        }
        EventBus.getDefault().unregister(this);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a prepared, unpaused player receives the change, so rotating before playback starts
        // does nothing here.
        if (isPlay && !isPause) {
            getGSYVideoPlayer().onConfigurationChanged(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // Throws a NullPointerException with this message if neither init method has run yet.
        Objects.requireNonNull(orientationUtils, "initVideo() or initVideoBuilderMode() first");
        //开始播放了才能旋转和全屏
        orientationUtils.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize());
        isPlay = true;
    }


    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

        // Returns the screen to portrait after leaving full screen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    /**
     * A click closes an open floating window. Otherwise it checks overlay permission: on API 23
     * and later it opens the settings screen, whose result arrives in onActivityResult, and on
     * older versions it shows a toast. With permission granted, it shows the floating window.
     */
    public void btFloatView(View view) {

        view.setOnClickListener(view1 -> {
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            } else {
                if (!AppUtils.checkFloatPermission(getApplicationContext())) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestAlertWindowPermission();
                    } else {
                        CineToast.showShort(R.string.video_float_toast_tv1);
                    }
                } else {
                    if (FloatWindow.get() != null) {
                        FloatWindow.ACT_VIDEO_POSITION = ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getPosition();
                    }

                    // If the item at the current position has an empty URL, the window starts one
                    // item later. For example, an empty item at position 0 moves the start to 1.
                    // The position must already be within the list.
                    if (floatPlayerBeanList != null && floatPlayerBeanList.size() > 0 && TextUtils.isEmpty(floatPlayerBeanList.get(FloatWindow.ACT_VIDEO_POSITION).getmUrl())) {
                        FloatWindow.ACT_VIDEO_POSITION = FloatWindow.ACT_VIDEO_POSITION + 1;
                    }
                    showOrHindHideFloatPlayerEvent(false, true, false);
                }
            }
        });

    }

    /**
     * Fills the shared event from FloatWindow's static name, id and position plus the current
     * list, then posts it. The flag patterns used in this file are (false, true, false) to show,
     * (false, false, true) to hand back to the page, and (true, false, true) to release.
     */
    public void showOrHindHideFloatPlayerEvent(boolean isRelease, boolean isShow, boolean isFloatToVideo) {
        floatEvent.setFloatToVideo(isFloatToVideo);
        floatEvent.setShow(isShow);
        floatEvent.setRelease(isRelease);
        floatEvent.setActivityName(FloatWindow.ACT_NAME);
        floatEvent.setActivityId(FloatWindow.ACT_ID);
        floatEvent.setPlayerBeanList(floatPlayerBeanList);
        floatEvent.setPosition(FloatWindow.ACT_VIDEO_POSITION);
        EventBus.getDefault().post(floatEvent);
        // Attaches this activity as the floating player's listener only when it has none, so that
        // its callbacks reach this activity.
        if (FloatWindow.get() != null && ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.getOnFloatToPlayerListener() == null) {
            ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.setOnFloatToPlayerListener(this);
        }
    }


    private void requestAlertWindowPermission() {
        // Opens the system overlay-permission screen scoped to this package.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_OVERLAY);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the overlay settings screen, permission is checked again on M and later.
        // If granted, the floating window is shown; if not, a long toast is shown.
        if (requestCode == REQUEST_CODE_OVERLAY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Util.hasPermission(this)) {
                    showOrHindHideFloatPlayerEvent(false, true, false);
                } else {
                    CineToast.showLong(R.string.video_float_toast_tv2);
                }
            }
        }
    }


    @Subscribe
    public void onEvent(String string) {

    }

    @Override
    public void onResumePlayer(final FloatPlayerEvent bean) {
        if (bean != null) {
            CineLog.e(bean.toString());
            // An event owned by this activity class and FloatWindow.ACT_ID hides the floating
            // window and restarts playback in the page. An event from another activity reopens
            // that activity, passing its id under its class name as the bundle key.
            if (bean.getActivityName().equals(getClass().getName()) && bean.getActivityId() == FloatWindow.ACT_ID) {
                try {
                    showOrHindHideFloatPlayerEvent(false, false, true);
                    onRumePlayer(bean);
                } catch (Exception e) {
                    CineLog.e("关闭小窗口播放异常" + e.getMessage());
                }
            } else {
                try {
                    Bundle mBundle = new Bundle();
                    mBundle.putInt(bean.getActivityName(), bean.getActivityId());//选中的页面
                    OpenActivityUtils.openAct(this, Class.forName(bean.getActivityName()), mBundle);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    @Override
    public void onCloseFloatWindows(final FloatPlayerEvent bean) {
        // Nothing happens when no list was ever set.
        if (floatPlayerBeanList != null) {
            if (bean.getActivityName().equals(getClass().getName()) && bean.getActivityId() == FloatWindow.ACT_ID) {
                // The owner waits 1000 ms before posting the release event. If isAppAlive returns
                // 2, it first marks the event as closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (AppUtils.isAppAlive(getApplicationContext()) == 2) {
                                bean.setClose(true);
                            }
                            showOrHindHideFloatPlayerEvent(true, false, true);
                        } catch (Exception e) {
                            CineLog.e("关闭小窗口播放异常" + e.getMessage());
                        }
                    }
                }, 1000);
            } else {
                // An event belonging to another activity releases the media player and destroys
                // the window at once.
                GSYVideoManager.instance().releaseMediaPlayer();
                FloatWindow.destroy();
            }
        }
    }

    @Override
    public void onNext(FloatPlayerEvent bean) {
        CineLog.e("收到下一首");
        // Resets the saved position to 0 so that the next item starts from the beginning.
        VideoMangerUtils.setGSYVideoManagerCurrentPosition(0);
        new PostFloatToVideoEvent().setIsPlayStatus(1);
        // Status 1 is passed to the subclass's onCompletion. LiveActivity has no next item, so it
        // closes the window and shows a toast instead.
        if (this instanceof LearnPlayActivity) {
            CineLog.e("收到下一首-开始逻辑");
            ((LearnPlayActivity) this).onCompletion(1);
            CineLog.e("收到下一首-结束逻辑");
        }
        if (this instanceof VideoPlayActivity) {
            CineLog.e("收到下一首-开始逻辑");
            ((VideoPlayActivity) this).onCompletion(1);
            CineLog.e("收到下一首-结束逻辑");
        }
        if (this instanceof LiveActivity) {
            FloatWindow.destroy();
            CineToast.showShort("直播结束");
        }

    }

    @Override
    public void onPrevious(FloatPlayerEvent bean) {
        CineLog.e("收到上一首");
        // Same flow as onNext but with status 2. There is no LiveActivity branch, so for live
        // screens only the position is reset.
        VideoMangerUtils.setGSYVideoManagerCurrentPosition(0);
        new PostFloatToVideoEvent().setIsPlayStatus(2);
        if (this instanceof LearnPlayActivity) {
            CineLog.e("收到上一首-开始逻辑");
            ((LearnPlayActivity) this).onCompletion(2);
            CineLog.e("收到上一首-结束逻辑");
        }
        if (this instanceof VideoPlayActivity) {
            CineLog.e("收到下一首-开始逻辑");
            ((VideoPlayActivity) this).onCompletion(2);
            CineLog.e("收到下一首-结束逻辑");
        }


    }

    /**
     * Dereferences FloatWindow.get() directly, so a floating window must exist. The new position
     * and status are pushed straight into the floating view rather than posted.
     */
    public void setVideoToFloatVideo(int position, int status) {
        FloatWindow.ACT_VIDEO_POSITION = position;
        floatEvent.setIsPlayStatus(status);
        floatEvent.setPosition(position);
        ((FloatPlayerView) FloatWindow.get().getView()).onParentPlayerData(floatEvent);
    }

    public void onRumePlayer(final FloatPlayerEvent floatPlayerEvent) {
        // Plays the event's item at its position inline. Playback resumes from the position saved
        // in VideoMangerUtils, and the static speed is applied only when it is positive.
        webPlayer.videoStart.setVisibility(View.GONE);
        webPlayer.setUp(floatPlayerEvent.getPlayerBeanList().get(floatPlayerEvent.getPosition()).getmUrl(), true, floatPlayerEvent.getPlayerBeanList().get(floatPlayerEvent.getPosition()).getmTitle());
        webPlayer.setSeekOnStart(VideoMangerUtils.getGSYVideoManagerCurrentPosition());
        if (PreViewGSYVideoPlayer.tagSpeed > 0.0F) {
            webPlayer.setSpeed(PreViewGSYVideoPlayer.tagSpeed);
        }
        webPlayer.startPlayLogic();
        if (this instanceof VideoPlayActivity) {
            ((VideoPlayActivity) this).setCollapsingToolbarLayoutParams(true);
        }
    }


    public boolean isCurrentView() {
        // True only when a floating window with a player exists and that player's event names this
        // class and FloatWindow.ACT_ID.
        if (FloatWindow.get() != null && ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer != null && ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getActivityName().equals(getClass().getName()) && ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getActivityId() == FloatWindow.ACT_ID) {
            return true;
        }
        return false;
    }


    /**
     * Only status 1 with a floating window open tears down the window and player and returns true.
     * Every other case returns false and leaves playback untouched.
     */
    public boolean endFloadVideo(int status) {
        if (FloatWindow.get() != null) {
            if (status == 1) {
                FloatWindow.destroy();
                GSYVideoManager.instance().releaseMediaPlayer();
                CineLog.e("播放结束，关闭悬浮窗");
                CineToast.showShort("最后一集播放结束");
                return true;
            }
        }
        return false;
    }

    /**
     * With status 2 and a floating window open, the result is derived from the floating player's
     * position; otherwise the incoming position is returned. For example, mPosition 5 gives 3, or
     * 2 if item 4 has an empty URL. mPosition 1 gives -1, which is clamped to 0.
     */
    public int previousPosition(int status, int position) {
        if (FloatWindow.get() != null) {
            if (status == 2) {
                CineLog.e("上一集");
                int mPosition = ((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getPosition();
                if (mPosition > 1 && TextUtils.isEmpty(((FloatPlayerView) FloatWindow.get().getView()).videoPlayer.floatPlayerEvent.getPlayerBeanList().get(mPosition - 1).getmUrl())) {
                    position = mPosition - 1 - 2;
                } else {
                    position = mPosition - 2;
                }
                if (position <= 0) {
                    position = 0;
                }

            }
        }
        return position;
    }

    /**
     * Values of zero or below are ignored. Values above 1 are reduced by one, and the result is
     * multiplied by 1000. For example, 10 gives 9000 and 1 gives 1000.
     */
    public void setCurrentProgress(int progress, boolean issnackBar) {
        if (progress > 0) {
            if (progress > 1) {
                progress = progress - 1;
            }
            webPlayer.getCurrentPlayer().setSeekOnStart(progress * 1000);

        }
    }

    public String isM3u8LocFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            CineLog.e("播放 link=" + url);
            MyM3U8Downloader.init(null);
            if (TextUtils.isEmpty(url)) {
                return url;
            } else {

                Uri uri = Uri.parse(url);
                String getUrl = "https://" + uri.getHost() + uri.getPath();
                CineLog.e("path=" + uri.getPath());
                boolean isExist = M3U8Downloader.getInstance().checkM3U8IsExist(url);
                if (isExist) {
                    isDownLoad = true;
                    webPlayer.tvDownload.setText(getString(R.string.tv_downloaded_icon));
                    CineLog.e("本地有下载文件=" + M3U8Downloader.getInstance().getM3U8Path(getUrl));
                    CineLog.e(getUrl);
                    // A hit marks the item as downloaded, updates the label, and serves the local
                    // M3U8 through the server as an http URL.
                    m3u8Server.encrypt();
                    String loUrl = m3u8Server.createLocalHttpUrl(M3U8Downloader.getInstance().getM3U8Path(getUrl));
                    CineLog.e("转换后url=" + loUrl);
                    return loUrl;
                } else {
                    CineLog.e("本地没有下载文件=" + getUrl);
                    return getUrl;
                }
            }


        } catch (Exception e) {
            return url;
        }
    }

    /**
     * 开始下载，建议调用此方法的时候先判断是否有权限。
     *
     * @param m3U8Task
     */
    private void downloadVideo(M3U8Task m3U8Task) {
        // Does nothing once a local copy is known. The task is serialized into the bundle under
        // the service class name as the key.
        if (!isDownLoad) {
            Intent mIntent = new Intent(this, DownLoadM3u8Service.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(DownLoadM3u8Service.class.getName(), m3U8Task);
            mIntent.putExtras(bundle);
            DownLoadM3u8Service.enqueueWork(this, mIntent);
        }

    }

    public void requestAppPermissions(M3U8Task m3U8Task) {
        // Copies the live item and its linked container onto the task, for VideoPlayActivity only
        // the title and cover. Other subclasses pass the task through unchanged.
        if (this instanceof LiveActivity) {
            m3U8Task.setId(((LiveActivity) this).communityLiveBean.getId());
            m3U8Task.setTitle(((LiveActivity) this).communityLiveBean.getTitle());
            m3U8Task.setCover(((LiveActivity) this).communityLiveBean.getPackage_url());
            m3U8Task.setpId(((LiveActivity) this).communityLiveBean.getLinked_container().getSid());
            m3U8Task.setpName(((LiveActivity) this).communityLiveBean.getLinked_container().getTitle());
            m3U8Task.setpCover(((LiveActivity) this).communityLiveBean.getLinked_container().getPackage_url());
            m3U8Task.setKind(((LiveActivity) this).communityLiveBean.getLinked_container().getKind());
            m3U8Task.setMemberId(MyApplication.appConfigBean().getLoginBean().getMember().getId());
        }
        if (this instanceof VideoPlayActivity) {
            m3U8Task.setTitle(((VideoPlayActivity) this).playBean.getTitle());
            m3U8Task.setCover(((VideoPlayActivity) this).playBean.getPackage_url());
        }
        List<String> permissionList = new ArrayList<>();
        permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        // The space check and download start only after the storage-permission helper returns
        // true.
        if (CineUtilsKtKt.getPermissionStorage(this, permissionList, R.string.tv_permission_error)) {
            CineLog.e("剩余size=" + SDCardUtils.getSDCardFreeSize());
            CineLog.e("下载视频信息= " + m3U8Task.toString());
            getM3U8Info(m3U8Task);

        }
    }

    private void showSdCardSizeDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.btOk = getString(R.string.tv_i_see);
        dialogUtils.checkBtDialog(this, null, getString(R.string.load_sd_card_free_size), (dialog, which) -> {
            dialogUtils.getDialog().dismiss();
        }, null);
    }

    /**
     * Bound to the looper of the thread that creates the activity. sendEmptyMessage moves the
     * dialog onto that thread whatever thread the info callback runs on, and any message shows the
     * dialog.
     */
    Handler handlerSdCardSizeDialog = new Handler(Looper.myLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            showSdCardSizeDialog();
        }
    };

    /**
     * Estimates the space needed as 500 per segment, covering this item plus every queued task
     * that has an M3U8, plus 1024*1024*1024. It downloads only if the free space reaches that
     * figure. For example, 200 new and 300 queued segments need 250,000 + 1,073,741,824 =
     * 1,073,991,824. onError and onStart are empty, so failures give no feedback.
     */
    private void getM3U8Info(M3U8Task m3U8Task) {
        M3U8InfoManger.getInstance().getM3U8Info(m3U8Task.getUrl(), new OnM3U8InfoListener() {
            @Override
            public void onSuccess(M3U8 currentM3U8) {
                if (currentM3U8 != null) {
                    long oldSize = 0;
                    for (M3U8Task task : M3U8Downloader.getInstance().downLoadQueue.queue) {
                        // Queued tasks that are null or have no M3U8 yet add nothing to the
                        // estimate.
                        if (task != null && task.getM3U8() != null) {
                            oldSize += task.getM3U8().getTsList().size() * 500L;
                        }
                    }
                    CineLog.e("111当前需要空间大小=" + oldSize);
                    long mSize = currentM3U8.getTsList().size() * 500L;
                    CineLog.e("222 currentM3U8.getFileSize()=" + mSize);

                    CineLog.e("333 currentM3U8.getFileSize()=" + mSize + "7516192768");
                    mSize = mSize + oldSize + 1024 * 1024 * 1024;
                    CineLog.e("444当前需要空间大小=" + mSize);
                    if (MUtils.getSDCardFreeSize() < mSize) {
                        handlerSdCardSizeDialog.sendEmptyMessage(0);
                    } else {
                        downloadVideo(m3U8Task);
                        CineLog.e("2222当前需要空间大小=" + mSize);
                    }


                }
            }

            @Override
            public void onError(Throwable errorMsg) {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
