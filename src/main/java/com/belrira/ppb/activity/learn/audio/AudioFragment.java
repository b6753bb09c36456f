/*
 * Shows a small player bar and controls audio through the shared GSYExoVideoManager. On first load
 * it rebuilds the static track list with three fixed entries, hands the list to the player view at
 * a random start index, and attaches the rotating cover. init registers a broadcast receiver under
 * "play_details", and onDestroy removes it. Tapping play/pause starts, pauses or resumes playback.
 * Tapping the bar or the cover opens a detail screen while something is playing. Both the button
 * path and every handled broadcast end by refreshing the cover image and the play button.
 */
package com.belrira.ppb.activity.learn.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseAudioFragment;
import com.belrira.ppb.bean.audio.SongInfoBean;
import com.belrira.ppb.player.exo.AudioPlayerView;
import com.belrira.ppb.player.exo.BroadcastManager;
import com.belrira.ppb.player.exo.GSYExoVideoManager;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.audio.AudioUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AudioFragment extends BaseAudioFragment{
    /**
     * Static, so the list outlives this fragment. Each run of firstLoadDate clears it and adds
     * three entries.
     */
    public static List<SongInfoBean> urls = new ArrayList<>();

    @BindView(R.id.audioLittlePlayer)
    AudioPlayerView detailPlayer;
    @BindView(R.id.audioCover)
    FrescoImage audioCover;
    @BindView(R.id.btPlayPause)
    TextViewIcon btPlayPause;

    public AudioFragment() {
    }
    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_audio_little;
    }
    @Override
    public void onCreate() {

    }
    @Override
    public void init() {
        initBroadcastReceivers();
    }

    @Override
    public void error(Object object, int flag) {

    }

    @Override
    public void succeed(Object object, int flag) {

    }

    @Override
    public void firstLoadDate() {
        // Clearing first keeps the list at exactly three entries however often firstLoadDate runs.
        urls.clear();
        SongInfoBean songInfoBean = new SongInfoBean("https://s320.xiami.net/169/7169/448956/1770300417_1511954845669.mp3?ccode=xiami_web_web&expire=86400&duration=216&psid=YOUR_PSID&ups_client_netip=203.0.113.46&ups_ts=1577436830&ups_userid=YOUR_USER_ID&utid=YOUR_UTID&vid=1770300417&fn=1770300417_1511954845669.mp3&vkey=YOUR_VKEY"
                , "浪花一朵朵");
        songInfoBean.setCover("https://pic.xiami.net/images/album/img69/7169/4489561419578893.jpg?x-oss-process=image/resize,limit_0,m_fill,s_410/quality,q_80/format,jpg");
        songInfoBean.setArtist("任贤齐");
        urls.add(songInfoBean);
        songInfoBean = new SongInfoBean("https://s320.xiami.net/114/2114/11551/382124_24505_h.mp3?ccode=xiami_web_web&expire=86400&duration=202&psid=YOUR_PSID&ups_client_netip=203.0.113.46&ups_ts=1577437002&ups_userid=YOUR_USER_ID&utid=YOUR_UTID&vid=382124&fn=382124_24505_h.mp3&vkey=YOUR_VKEY"
                , "鸭子");
        songInfoBean.setCover("https://pic.xiami.net/images/album/img14/2114/115511413913871.jpg?x-oss-process=image/resize,limit_0,m_fill,s_410/quality,q_80/format,jpg");
        songInfoBean.setArtist("苏慧伦");
        urls.add(songInfoBean);
        songInfoBean = new SongInfoBean("https://s320.xiami.net/169/7169/2103922566/1804804910_1534167434044.mp3?ccode=xiami_web_web&expire=86400&duration=287&psid=YOUR_PSID&ups_client_netip=203.0.113.46&ups_ts=1577437178&ups_userid=YOUR_USER_ID&utid=YOUR_UTID&vid=1804804910&fn=1804804910_1534167434044.mp3&vkey=YOUR_VKEY"
                , "恋恋风尘");
        songInfoBean.setCover("https://pic.xiami.net/images/artistlogo/16/13851127043116.jpg?x-oss-process=image/resize,limit_0,m_fill,w_60,h_60/quality,q_80/format,jpg");
        songInfoBean.setArtist("老狼");
        urls.add(songInfoBean);
        // nextInt(3) yields 0, 1 or 2, so each first load starts on one of the three entries with
        // equal chance.
        int index=new Random().nextInt(urls.size());
        detailPlayer.setUp(urls, index);
        detailPlayer.setExoCache(true);
        detailPlayer.setiAudioPlayerResolveUIState(this);
        detailPlayer.initCoverRotate(audioCover);
    }

    private void updataUI(boolean isPlay) {
        // A null song leaves the cover unchanged, but the play button is still updated from
        // isPlay.
        SongInfoBean songInfoBean= detailPlayer.getSongInfoBean();
        if (songInfoBean != null) audioCover.setImageURL(songInfoBean.getCover());
        detailPlayer.setCoverRotate(btPlayPause, isPlay);
    }

    @OnClick({R.id.audioRootView, R.id.audioCover, R.id.btPlayPause})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.audioRootView:
            case R.id.audioCover:
                // The detail screen opens only while the player is in a playing state; otherwise
                // the tap does nothing.
                if(detailPlayer.isInPlayingState())
                    AudioUtils.startTActivity(getActivity(), detailPlayer);
                break;
            case R.id.btPlayPause:
                if (GSYExoVideoManager.instance().isPlaying()) {
                    GSYExoVideoManager.instance().pause();
                    updataUI(false);
                } else {
                    // With no player manager, playback begins at the player's current position,
                    // and the cover is read from urls at that same index. urls must therefore stay
                    // in step with the list given to setUp.
                    if (GSYExoVideoManager.instance().getCurPlayerManager() == null) {
                        detailPlayer.startPlayLogic();
                        audioCover.setImageURL(urls.get(detailPlayer.mPlayPosition).getCover());
                        updataUI(true);
                    } else {
                        // An existing manager is resumed in place rather than rebuilt.
                        GSYExoVideoManager.instance().start();
                        updataUI(false);
                    }
                }
                // This runs after every play/pause branch so the notification matches the new
                // state.
                detailPlayer.upDataNotify();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads the cover and passes false to setCoverRotate.
        updataUI(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }
    @Override
    public void resolveUIState(int state) {
        // Codes 0 to 3 and 5 to 7 each log a fixed label. Code 4 and any other value log nothing.
        switch (state) {
            case 0:
                CineLog.e("正常");
                break;
            case 1:
                CineLog.e("准备中");
                break;
            case 2:
                CineLog.e("播放中");
                break;
            case 3:
                CineLog.e("开始缓冲");
                break;
            case 5:
                CineLog.e("暂停");
                break;
            case 6:
                CineLog.e("自动播放结束");
                break;
            case 7:
                CineLog.e("错误状态");
                break;
        }
    }

    /**
     * The receiver is created on the first initBroadcastReceivers call and reused on later calls.
     */
    PlayNotifyReceiver playNotifyReceiver;
    public void initBroadcastReceivers(){
        if (playNotifyReceiver == null) {
            playNotifyReceiver = new PlayNotifyReceiver();
        }
        BroadcastManager.getInstance().registerBroadReceiver(getContext(), playNotifyReceiver, "play_details");
    }
    public void unregisterReceiver() {
        if (playNotifyReceiver != null) {
            // This step is skipped if init never ran, since no receiver exists then.
            BroadcastManager.getInstance().unregisterReceiver(getActivity(), playNotifyReceiver);
        }
    }
    private class PlayNotifyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context activity, Intent intent) {
            // -1 means the extra is missing, and the broadcast is ignored. Here codes 1 and 2 only
            // log, 0 refreshes the notification, and 4 pauses the shared manager.
            int code = intent.getIntExtra("play_notify_code", -1);
            if (code == -1) {
                return;
            }
            switch (code) {
                case 1:
                    try {
                        CineLog.e("下一首");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        CineLog.e("上一首");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 0:
                    try {
                        detailPlayer.upDataNotify();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        CineLog.e("关闭");
                        GSYExoVideoManager.instance().pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // This runs for every code except the missing-extra case, unlisted codes included, so
            // the cover and button are redrawn after each such broadcast.
            updataUI(false);
        }
    }
}
