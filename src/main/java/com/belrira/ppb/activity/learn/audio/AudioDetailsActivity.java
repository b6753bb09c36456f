/*
 * Shows a full-screen player for the audio already loaded in the shared player. init copies the
 * current play state into the embedded AudioPlayerView and makes that view the manager's listener.
 * It also registers a broadcast receiver under "play_details" and an EventBus subscriber, and
 * onDestroy removes both. Button taps and broadcasts drive GSYExoVideoManager (next, previous,
 * play, pause) and then call updataUI, which rereads the current song from the player view and
 * redraws the title, artist, blurred background and rotating cover. Download progress events
 * rewrite the download button text.
 */
package com.belrira.ppb.activity.learn.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.audio.SongInfoBean;
import com.belrira.ppb.event.morning.DownLoadFileProgressEvent;
import com.belrira.ppb.player.exo.AudioPlayerView;
import com.belrira.ppb.player.exo.BroadcastManager;
import com.belrira.ppb.player.exo.GSYExoVideoManager;
import com.belrira.ppb.player.exo.IAudioPlayerResolveUIState;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.audio.AudioUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AudioDetailsActivity extends BaseActivity implements IAudioPlayerResolveUIState {
    @BindView(R.id.audioLittlePlayer)
    AudioPlayerView audioLittlePlayer;
    @BindView(R.id.btPlayPause)
    TextViewIcon btPlayPause;
    @BindView(R.id.vewPlayerControl)
    View vewPlayerControl;
    @BindView(R.id.imgCover)
    FrescoImage audioPlayerBg;
    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.tvAuteur)
    CineTextView tvAuteur;
    @BindView(R.id.audioCover)
    FrescoImage audioCover;
    @BindView(R.id.viewPlayer)
    RelativeLayout viewPlayer;
    @BindView(R.id.btDownLoad)
    CineTextView btDownLoad;

    SongInfoBean detaileSongInfoBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_audio_details;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        EventBus.getDefault().register(this);
        // The player area spans the screen width and two fifths of its height. The integer
        // division runs first, so a 1920-pixel-high screen gives 1920 / 5 = 384, times 2 = 768
        // pixels.
        viewPlayer.setLayoutParams(new RelativeLayout.LayoutParams(AppUtils.getScreenWidth(this), AppUtils.getScreenHeight(this) / 5 * 2));
        audioLittlePlayerBroad = new AudioLittlePlayerBroad();
        BroadcastManager.getInstance().registerBroadReceiver(this, audioLittlePlayerBroad, "play_details");
        // The player view first takes over the shared play state and then becomes both the current
        // and the last listener of the shared manager, so its callbacks receive playback events on
        // this screen.
        AudioUtils.clonePlayState(audioLittlePlayer);
        audioLittlePlayer.getGSYVideoManager().setListener(audioLittlePlayer);
        audioLittlePlayer.getGSYVideoManager().setLastListener(audioLittlePlayer);
        audioLittlePlayer.setExoCache(true);
        audioLittlePlayer.initBuildSeekBar(vewPlayerControl);
        audioLittlePlayer.setiAudioPlayerResolveUIState(this);
        audioLittlePlayer.initCoverRotate(audioCover);
        updataUI();
    }
    private void updataUI() {
        // The song is reread on every call, so after next or previous the screen shows whatever
        // the view now holds. If no song is loaded, the text and images keep their old content and
        // only the notification refresh runs.
        detaileSongInfoBean = audioLittlePlayer.getSongInfoBean();
        if (detaileSongInfoBean != null) {
            audioPlayerBg.showUrlBlur(AppUtils.imgThumbnail(detaileSongInfoBean.getCover(), AppUtils.imgFormW60H60), 10, 5);
            tvTitle.setText(detaileSongInfoBean.getTitle());
            tvAuteur.setText(detaileSongInfoBean.getArtist());
            audioCover.setImageURL(detaileSongInfoBean.getCover());
            audioLittlePlayer.setCoverRotate(btPlayPause, false);
        }
        audioLittlePlayer.upDataNotify();
    }

    @Override
    public void resolveUIState(int state) {

    }

    @Override
    public void succeed(Object o, int tag) {

    }

    /**
     * The same instance is registered in init and passed to unregisterReceiver in onDestroy, so it
     * must not be replaced between the two.
     */
    AudioLittlePlayerBroad audioLittlePlayerBroad;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance().unregisterReceiver(this,audioLittlePlayerBroad);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btPlayPause,R.id.btPrevios,R.id.btNext,R.id.btDownLoad})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btNext:
                // Each button changes the shared manager first and redraws afterwards, so updataUI
                // runs after the track or play state has changed.
                GSYExoVideoManager.instance().next();
                updataUI();
                break;
            case R.id.btPrevios:
                GSYExoVideoManager.instance().previous();
                updataUI();
                break;
            case R.id.btPlayPause:
                if (GSYExoVideoManager.instance().isPlaying()) {
                    GSYExoVideoManager.instance().pause();
                }else {
                    // With no current player manager nothing has been prepared yet, so playback
                    // starts from scratch through startPlayLogic. Otherwise the view is resumed
                    // and the existing manager is restarted.
                    if (GSYExoVideoManager.instance().getCurPlayerManager() == null) {
                        audioLittlePlayer.startPlayLogic();
                    } else {
                        audioLittlePlayer.onVideoResume();
                        GSYExoVideoManager.instance().getCurPlayerManager().start();
                    }
                }
                updataUI();
                break;
        }
    }


    public class AudioLittlePlayerBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the default when the intent lacks the extra, and such broadcasts are ignored.
            // Code 1 moves to the next track, 2 to the previous one, 0 only refreshes, and 4
            // pauses. Any other code does nothing.
            int code = intent.getIntExtra("play_notify_code", -1);
            if (code == -1) {
                return;
            }
            switch (code) {
                case 1:
                    // On this path upDataNotify runs before updataUI, and updataUI calls it once
                    // more at its end.
                    GSYExoVideoManager.instance().next();
                    audioLittlePlayer.upDataNotify();
                    updataUI();
                    break;
                case 2:
                    GSYExoVideoManager.instance().previous();
                    audioLittlePlayer.upDataNotify();
                    updataUI();
                    break;
                case 0:
                    audioLittlePlayer.upDataNotify();
                    updataUI();
                    break;
                case 4:
                    // The pause is wrapped so an exception from the manager is printed rather than
                    // escaping onReceive.
                    try {
                        GSYExoVideoManager.instance().pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish so it applies to this exit. The 0 means
        // no enter animation for the screen that reappears.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

    @Subscribe
    public void onEvent(DownLoadFileProgressEvent loadFileProgress) {
        // A progress of exactly 100 shows a fixed completion text. Any other value writes a text
        // built by concatenating the event object.
        if(loadFileProgress.getProgress()==100){
            btDownLoad.setText("下载完成");
        }else {
            btDownLoad.setText("进度="+loadFileProgress);
        }
    }

}
