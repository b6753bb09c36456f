/*
 * Hosts a floating video player: a full-size FloatingVideo with an image as its thumbnail, where
 * the container and the player's buttons share one click listener. onParentPlayerData takes a
 * playlist event and starts the item at the event's position. After that, the listener closes the
 * window, reopens an app screen, or steps through the list. When the top activity is the one named
 * in the event, steps go through the player's float-to-player listener; otherwise the stored
 * position is advanced here. onPause and onResume forward to the current player.
 */
package com.belrira.ppb.view.player.floatUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.enums.LiveStatusEnum;
import com.belrira.ppb.event.player.FloatPlayerEvent;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.greenrobot.eventbus.Subscribe;

public class FloatPlayerView extends FrameLayout {

    public FloatingVideo videoPlayer;
    FrescoImage frescoImage;

    public FloatPlayerView(Context context) {
        super(context);
        init();
    }

    public FloatPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor. Field initializers finish before this body, so onClickListeners
     * is already set when it is attached. The thumbnail and the player both fill the container,
     * and the player's touch widget is switched off.
     */
    private void init() {
        videoPlayer = new FloatingVideo(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        frescoImage = new FrescoImage(getContext());
        frescoImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoPlayer.setThumbImageView(frescoImage);
        addView(videoPlayer, lp);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.viewControl.setOnClickListener(onClickListeners);
        videoPlayer.btOpenApp.setOnClickListener(onClickListeners);
        videoPlayer.btPlayerNext.setOnClickListener(onClickListeners);
        videoPlayer.btPlayerPrevious.setOnClickListener(onClickListeners);
        videoPlayer.btClose.setOnClickListener(onClickListeners);
        setOnClickListener(onClickListeners);
    }

    public View.OnClickListener onClickListeners = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == getRootView()) {
                // show the controls again while playing (2) or paused (5)
                if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING ||
                        videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                    videoPlayer.viewControl.setVisibility(VISIBLE);
                    videoPlayer.startDismissControlViewTimer();
                }
                return;
            }
            // Every other click is dispatched by view id; ids not listed here fall through with no
            // effect.
            switch (v.getId()) {
                case R.id.btClose:
                    // Any exception from the close callback, including one from a missing
                    // listener, is swallowed and the click does nothing.
                    try {
                        videoPlayer.getOnFloatToPlayerListener().onCloseFloatWindows(videoPlayer.floatPlayerEvent);
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btOpenApp:
                    try {
                        onClickOpenView();
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btPlayerNext:
                    // When the top activity is the one recorded in the event, that screen handles
                    // the step; otherwise the floating window advances by itself.
                    if (ActivityStackUtils.getInstance().getTopActivity(getContext()).equals(videoPlayer.floatPlayerEvent.getActivityName())) {
                        videoPlayer.getOnFloatToPlayerListener().onNext(videoPlayer.floatPlayerEvent);
                    } else {
                        // advance to the next entry that has a playable url
                        int position = videoPlayer.floatPlayerEvent.getPosition();
                        // Each pass moves one past the current position, stores it in the event,
                        // and picks that bean; items with an empty url are skipped. With four
                        // items and position 1, item 2 plays if it has a url, else item 3; if item
                        // 3 is empty too, position reaches 4 and the window closes. If the stored
                        // position is already at or past the end, the loop does not run.
                        for (int i = position; i < videoPlayer.floatPlayerEvent.getPlayerBeanList().size(); i++) {
                            position = position + 1;
                            videoPlayer.floatPlayerEvent.setPosition(position);
                            if (videoPlayer.floatPlayerEvent.getPosition() < videoPlayer.floatPlayerEvent.getPlayerBeanList().size()) {
                                videoPlayer.floatPlayerBean = videoPlayer.floatPlayerEvent.getPlayerBeanList().get(position);
                                if (!TextUtils.isEmpty(videoPlayer.floatPlayerEvent.getPlayerBeanList().get(position).getmUrl())) {
                                    videoPlayer.statrtClickStartIcon();
                                    return;
                                }
                            } else {
                                //关闭悬浮播放器
                                FloatWindow.destroy();
                                GSYVideoManager.instance().releaseMediaPlayer();
                                CineLog.e("播放结束，关闭悬浮窗");
                                CineToast.showShort("最后一集播放结束");
                                return;
                            }
                        }
                    }
                    break;
                case R.id.btPlayerPrevious:
                    // Previous is always delegated to the listener, with no local fallback.
                    videoPlayer.getOnFloatToPlayerListener().onPrevious(videoPlayer.floatPlayerEvent);
                    break;
            }
        }
    };

    private void reOpenApp(Context c) {
        // Starts the package's own launch intent with FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
        CineLog.e("点击 app不存在活跃  重新启动");
    }

    public void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
    }

    public void onResume() {
        videoPlayer.getCurrentPlayer().onVideoResume();
    }

    @Subscribe
    public void onEvent(FloatPlayerEvent floatPlayerEvent) {

    }

    /**
     * The play tag is copied from the shared GSYVideoManager so that onClickOpenView can later
     * test it for live playback. Playback starts only when the list is non-null and the position
     * is below its size; with three items and position 3, only the event and list are stored.
     */
    public void onParentPlayerData(FloatPlayerEvent floatPlayerEvent) {
        CineLog.e("小窗口播放器收到");
        CineLog.e(floatPlayerEvent.toString());
        videoPlayer.setPlayTag(GSYVideoManager.instance().getPlayTag());
        videoPlayer.floatPlayerEvent = floatPlayerEvent;
        videoPlayer.floatPlayerBeanList = videoPlayer.floatPlayerEvent.getPlayerBeanList();
        if (videoPlayer != null
                && videoPlayer.floatPlayerBeanList != null
                && videoPlayer.floatPlayerBeanList.size() > videoPlayer.floatPlayerEvent.getPosition()) {
            videoPlayer.floatPlayerBean = videoPlayer.floatPlayerBeanList.get(videoPlayer.floatPlayerEvent.getPosition());
            frescoImage.setImageURL(videoPlayer.floatPlayerBean.getmCover());
            videoPlayer.statrtClickStartIcon();
            videoPlayer.setLiveUi();
        }
    }

    /**
     * Behaviour depends on AppUtils.isAppAlive. For 2, it brings the top activity forward by class
     * name, or relaunches the app when no name is found. For 1, it resumes playback through the
     * listener or opens the event's activity. Any other result does nothing.
     */
    public void onClickOpenView() {
        if (AppUtils.isAppAlive(getContext()) == 2) {
            String cmp = ActivityStackUtils.getInstance().getTopActivity(getContext());
            if (TextUtils.isEmpty(cmp)) {
                reOpenApp(getContext());
                return;
            }
            try {
                // FLAG_ACTIVITY_SINGLE_TOP reuses the activity if it is already on top instead of
                // creating a new instance.
                OpenActivityUtils.openAct(getContext(), Class.forName(cmp), Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                CineLog.e("点击 app在后台");
                CineToast.showShort("您稍等……,若未启动，请从设置打开允许应用在后台弹出界面权限");
            }
        } else if (AppUtils.isAppAlive(getContext()) == 1) {
            if (videoPlayer.floatPlayerEvent != null) {
                try {
                    if (ActivityStackUtils.getInstance().getTopActivity(getContext()).equals(videoPlayer.floatPlayerEvent.getActivityName())) {
                        if (videoPlayer.getOnFloatToPlayerListener() != null) {
                            videoPlayer.getOnFloatToPlayerListener().onResumePlayer(videoPlayer.floatPlayerEvent);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // The activity name serves as the bundle key, with the activity id as its
                        // value. The two live flags are added only when the play tag equals the
                        // live tag or the replayable status name.
                        bundle.putInt(videoPlayer.floatPlayerEvent.getActivityName(), videoPlayer.floatPlayerEvent.getActivityId());
                        if (!TextUtils.isEmpty(videoPlayer.getPlayTag())) {
                            if (videoPlayer.getPlayTag().equals("PLAYER_LIVE_TAG")
                                    || videoPlayer.getPlayTag().equals(LiveStatusEnum.replayable.toString())) {
                                bundle.putBoolean("COMMUNITY_LIVE_KEY", true);
                                bundle.putBoolean("COMMUNITY_LIVE_PLAY_STATUS", true);
                            }
                        }
                        OpenActivityUtils.openAct(getContext(), Class.forName(videoPlayer.floatPlayerEvent.getActivityName()), bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            CineLog.e("点击 app在前台");
        }
    }

    public void unegisterEventBus() {
    }

}
