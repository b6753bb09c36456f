/*
 * Shows a live broadcast or its replay in a video player above a bottom fragment, entered either
 * for a community cast (an int id in the extras) or with an activity page bean. init reads the
 * extras and starts a detail request, and succeed() dispatches each response by its request code.
 * Only after the detail arrives does it build the video options, refresh the player, hook up its
 * listeners and add the fragment. For community casts the cast status picks the stream URL, the
 * start button, a countdown and the resume position, and a second request for the community's VIP
 * data may hand off to LiveBillActivity. Pay-result events and the end of the countdown restart
 * the activity with its own intent so that everything reloads.
 */
package com.belrira.ppb.activity.morning.live;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.webview.WebViewFragment;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.audio.FloatPlayerBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityLiveBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.bean.morning.live.LiveDetailedBean;
import com.belrira.ppb.enums.LiveStatusEnum;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.PubCountDownTimerUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.player.PreViewGSYVideoPlayer;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

import org.greenrobot.eventbus.Subscribe;

public class LiveActivity extends GSYBaseActivityDetail implements PubCountDownTimerUtils.PubCountDownTimerI, PreViewGSYVideoPlayer.IClickStartIcon {

    /**
     * Set in init from the screen width, with the height kept to 16:9 using integer division: a
     * width of 1080 gives 1080 / 16 = 67, then 67 * 9 = 603.
     */
    int videoWidth, videoHeight;
    ActivitesDetailedOpenPageBean activitesDetailedOpenPageBean;
    LiveDetailedBean liveDetailedBean;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    WebViewFragment webViewFragment;
    /**
     * Chosen in getGSYVideoOptionBuilder and reused for the float player bean and for downloads;
     * incoming and closed community casts never assign it, so it keeps its earlier value, null on
     * first build.
     */
    String url;
    /**
     * Set from the extras in init and never changed; it picks the community or the activity-page
     * branch in almost every method below.
     */
    boolean isCommunityLive;

    /**
     * When true, initWebFragment starts playback even if the cast status is not ongoing.
     */
    boolean isCommunityLivePlaying;
    public static final String COMMUNITY_LIVE_KEY = "COMMUNITY_LIVE_KEY";
    public static final String COMMUNITY_LIVE_PLAY_STATUS = "COMMUNITY_LIVE_PLAY_STATUS";

    /**
     * At most one timer exists, because setCountDown only creates one while this is null.
     * onDestroy cancels it so that countDownOnFinish cannot restart a destroyed screen.
     */
    PubCountDownTimerUtils pubCountDownTimerUtils;


    /**
     * Request codes passed to getLoad and matched again in succeed, errorBody and error to tell
     * the responses apart.
     */
    private final int NET_DATA_INFO = 1001, NET_COMMITY_INFO = 1002, NET_DATA_COMMUNITY_INFO = 1003;

    CommunityInfoBean communityInfoBean;
    /**
     * Filled from the NET_COMMITY_INFO response; until then it is null and the community branches
     * that read it must not run.
     */
    public CommunityLiveBean communityLiveBean;

    /**
     * Created only for community casts with a loaded bean; showShare reads its webUrl and
     * onActivityResult forwards results to its chat fragment.
     */
    LiveBelowTabFragment liveBelowTabFragment;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_live;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void onClickStartIconListener() {

    }

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000));
        SoftHideKeyBoardUtil.assistActivity(this);
        videoWidth = AppUtils.getScreenWidth(this);
        videoHeight = videoWidth / 16 * 9;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isCommunityLive = bundle.getBoolean(COMMUNITY_LIVE_KEY, false);
            isCommunityLivePlaying = bundle.getBoolean(COMMUNITY_LIVE_PLAY_STATUS, false);
            if (isCommunityLive) {
                // Bundle.getInt returns 0 when the key is absent, so a missing id still triggers a
                // request with id 0.
                libId = bundle.getInt(LiveActivity.class.getName());
                getLiveInfo(libId);
                // Called before any response so the player already has its 16:9 size and a hidden
                // start button while the data loads.
                resolveNormalVideoUI();
            } else {
                // If the bean is missing, nothing is requested and the screen stays empty.
                activitesDetailedOpenPageBean = (ActivitesDetailedOpenPageBean) bundle.getSerializable(LiveActivity.class.getName());
                if (activitesDetailedOpenPageBean != null) {
                    getFilmInfo();
                    resolveNormalVideoUI();
                }
            }
        }

    }


    /**
     * Adds the bottom fragment into R.id.layoutFragment. The community branch passes the cast
     * bean, and the other branch passes a WebBean whose URL is URL_LIVE_CAST followed by the page
     * id.
     */
    private void initWebFragment() {
        if (isCommunityLive) {
            if (communityLiveBean != null) {
                liveBelowTabFragment = new LiveBelowTabFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(LiveBelowTabFragment.class.getName(), communityLiveBean);
                liveBelowTabFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, liveBelowTabFragment).commit();
                btFloatView(webPlayer.tvFloatVideo);
                // Any existing float window is destroyed before this screen's player may start, so
                // two players don't run at once.
                if (FloatWindow.get() != null) FloatWindow.destroy();
                // Playback starts by itself for an ongoing cast, or when the caller flagged the
                // cast as already playing.
                if (communityLiveBean.getCast_status().equals(LiveStatusEnum.ongoing.toString())||isCommunityLivePlaying)
                    webPlayer.startPlayLogic();
            }
        } else {
            webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(WebViewPubActivity.class.getName(), new WebBean(HttpConfig.URL_LIVE_CAST + activitesDetailedOpenPageBean.getId(), true));
            webViewFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, webViewFragment).commit();
        }

    }

    private void initPlayer() {
        webPlayer.setiClickStartIcon(this);
        // Locking the player turns auto-rotation off and unlocking turns it back on; without
        // orientationUtils the lock state changes nothing here.
        webPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                    webPlayer.getCurrentPlayer().setRotateViewAuto(!lock);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        if (pubCountDownTimerUtils != null) {
            pubCountDownTimerUtils.cancel();
            pubCountDownTimerUtils = null;
        }
    }


    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return webPlayer;
    }

    FrescoImage imageCover;

    /**
     * Builds a new cover image and a new option builder on every call. It reads communityLiveBean
     * or liveDetailedBean, so it only works once succeed has stored the matching bean.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        imageCover = new FrescoImage(this);
        imageCover.setLayoutParams(new ViewGroup.LayoutParams(videoWidth, videoHeight));
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder.setBottomProgressBarDrawable(null);
        if (isCommunityLive) {
            imageCover.setImageURL(communityLiveBean.getPackage_url());
            gsyVideoOptionBuilder.setPlayTag("PLAYER_LIVE_TAG");
            // valueOf needs the status string to match an enum constant name exactly, or it throws
            // IllegalArgumentException.
            LiveStatusEnum liveStatusEnum = LiveStatusEnum.valueOf(communityLiveBean.getCast_status());
            switch (liveStatusEnum) {
                // Not started yet: there is nothing to play, so the start view is hidden and a
                // countdown to the begin time is shown.
                case incoming:
                    webPlayer.videoStart.setVisibility(View.GONE);
                    CineToast.showShort("本次直播还未开始");
                    setCountDown();
                    break;
                // The HLS stream is used, and the start button is hidden because initWebFragment
                // starts ongoing casts itself.
                case ongoing:
                    url = communityLiveBean.getCast_hls_url();
                    gsyVideoOptionBuilder.setIsTouchWigetFull(false);
                    webPlayer.getStartButton().setVisibility(View.GONE);
                    break;
                case closed:
                    webPlayer.videoStart.setVisibility(View.GONE);
                    CineToast.showShort("本次直播已结束");
                    break;
                // Replays get the replay URL and a visible start button, and they resume from the
                // stored played duration.
                case replayable:
                    url = communityLiveBean.getCast_replay_url();
                    webPlayer.getStartButton().setVisibility(View.VISIBLE);
                    gsyVideoOptionBuilder.setPlayTag(communityLiveBean.getCast_status());
                    setCurrentProgress(communityLiveBean.getVideo_played_duration(), true);
                    break;
                default:
                    break;
            }
            // Runs for every status, so the float player bean can hold a null url for incoming or
            // closed casts.
            buildFloatPlayerBean(communityLiveBean.getTitle(), url, communityLiveBean.getPackage_url());
        } else {
            imageCover.setImageURL(liveDetailedBean.getCover());
            // With neither an RTMP nor a replay URL there is nothing to play, so the start button
            // is hidden and the live tag is used.
            if (TextUtils.isEmpty(liveDetailedBean.getRtmp_url()) && TextUtils.isEmpty(liveDetailedBean.getReplay_url())) {
                webPlayer.getStartButton().setVisibility(View.GONE);
                gsyVideoOptionBuilder.setPlayTag("PLAYER_LIVE_TAG");
            } else {
                webPlayer.getStartButton().setVisibility(View.VISIBLE);
            }
            // is_live picks RTMP over the replay URL; touch gestures in fullscreen are enabled
            // only for replays.
            url = liveDetailedBean.isIs_live() ? liveDetailedBean.getRtmp_url() : liveDetailedBean.getReplay_url();
            gsyVideoOptionBuilder.setIsTouchWigetFull(!liveDetailedBean.isIs_live());
        }
        return gsyVideoOptionBuilder.setUrl(isM3u8LocFile(url))
                .setThumbImageView(imageCover)
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);
    }

    private void resolveNormalVideoUI() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoWidth, videoHeight);
        // The top margin of the status bar height keeps the player below the black status bar set
        // in init.
        layoutParams.setMargins(0, CineBarUtils.getStatusBarHeight(), 0, 0);
        webPlayer.setLayoutParams(layoutParams);
        //改完成后的大小
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(videoWidth, videoHeight);
        params.setMargins(0, CineBarUtils.getStatusBarHeight(), 0, 0);

        // The start button stays hidden until the detail arrives; getGSYVideoOptionBuilder shows
        // it again for replays.
        webPlayer.getStartButton().setVisibility(View.GONE);
        //增加返回键
        webPlayer.getTitleTextView().setVisibility(View.GONE);
        webPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        webPlayer.getTvShar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share image is decoded again on each tap, just before the dialog opens.
                boardCover = BitmapFactory.decodeResource(LiveActivity.this.getResources(), R.mipmap.live_share_icon);
                showShare();
            }
        });
    }

    /**
     * Runs only after a successful detail response, so the share button appears only once there is
     * data to share.
     */
    private void refreshUI() {
        webPlayer.initView();
        webPlayer.getTvShar().setVisibility(View.VISIBLE);
    }

    /**
     * Community casts with at least one poster use type TYPE_SHARE_MORNING_4_1 and share only when
     * the fragment's webUrl is non-empty. Casts with no posters or a null poster list use
     * TYPE_SHARE_PPB_NEED_LEASE without checking webUrl. Activity-page casts share only when
     * share_link is non-empty, and they pass the link both as the type and as the URL.
     */
    public void showShare() {
        if (isCommunityLive) {
            if (communityLiveBean != null) {
                if (communityLiveBean.getCast_posters() != null) {
                    if (communityLiveBean.getCast_posters().size() > 0) {
                        if (!TextUtils.isEmpty(liveBelowTabFragment.webUrl))
                            showSharDialog("TYPE_SHARE_MORNING_4_1", communityLiveBean.getId(), communityLiveBean.getTitle(), communityLiveBean.getDescription(), liveBelowTabFragment.webUrl, boardCover);
                    } else {
                        showSharDialog("TYPE_SHARE_PPB_NEED_LEASE", communityLiveBean.getId(), communityLiveBean.getTitle(), communityLiveBean.getDescription(), liveBelowTabFragment.webUrl, boardCover);
                    }
                } else {
                    showSharDialog("TYPE_SHARE_PPB_NEED_LEASE", communityLiveBean.getId(), communityLiveBean.getTitle(), communityLiveBean.getDescription(), liveBelowTabFragment.webUrl, boardCover);
                }
            }
        } else {
            if (!TextUtils.isEmpty(liveDetailedBean.getShare_link())) {
                showSharDialog(liveDetailedBean.getShare_link(), liveDetailedBean.getId(), liveDetailedBean.getShare_title(), liveDetailedBean.getShare_subtitle(), liveDetailedBean.getShare_link(), boardCover);
            }
        }
    }

    @Override
    public void succeed(Object object, int type) {
        switch (type) {
            case NET_DATA_INFO:
                // The order matters: the video options come first, then the player view refresh,
                // the lock and start-icon listeners, and finally the fragment that may start
                // playback.
                liveDetailedBean = JSON.parseObject(object.toString(), LiveDetailedBean.class);
                if (liveDetailedBean != null) {
                    initVideoBuilderMode();
                    refreshUI();
                    initPlayer();
                    initWebFragment();
                }
                break;
            case NET_COMMITY_INFO:
                // Three outcomes: if the first poster has a container name, the VIP data is
                // requested and the player is set up. If it has none, an error toast is shown and
                // the screen closes. A null or empty poster list defers to onToastError2.
                communityLiveBean = JSON.parseObject(object.toString(), CommunityLiveBean.class);
                if (communityLiveBean != null) {
                    if (communityLiveBean.getCast_posters() != null) {
                        if (communityLiveBean.getCast_posters().size() > 0) {
                            if (!TextUtils.isEmpty(communityLiveBean.getCast_posters().get(0).getContainer_name())) {
                                getCommunityInfo(communityLiveBean.getLinked_container().getSid());
                                initVideoBuilderMode();
                                refreshUI();
                                initPlayer();
                                initWebFragment();
                                // For incoming casts the builder's incoming case may already have
                                // called setCountDown; its null check keeps this from creating a
                                // second timer.
                                setCountDown();
                            } else {
                                onToastError();
                            }
                        } else {
                            onToastError2();
                        }
                    } else {
                        onToastError2();
                    }
                }
                break;
            case NET_DATA_COMMUNITY_INFO:
                // A successful VIP-data response goes straight on to openBill, which may leave
                // this screen.
                communityInfoBean = JSON.parseObject(object.toString(), CommunityInfoBean.class);
                if (communityInfoBean != null) {
                    openBill();
                }
                break;
        }
    }

    @Override
    public void errorBody(String object, int code, int type) {
        switch (type) {
            case NET_COMMITY_INFO:
                setCommunityAuthError(object,code);
                break;
        }
    }

    @Override
    public void error(Object object, final int type) {
        // The close is posted to a Handler rather than run at once, and it is skipped if the
        // activity is already finishing. A failed live-info request leaves nothing to show.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case NET_COMMITY_INFO:
                        if (!LiveActivity.this.isFinishing()) {
                            LiveActivity.this.finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }


    private void onToastError() {
        CineToast.showLong(getString(R.string.tv_live_error));
        LiveActivity.this.finish();
    }

    /**
     * A null external flag closes silently, and true shows the error and closes. False sets up the
     * player without requesting VIP data, so openBill never runs on this path.
     */
    private void onToastError2() {
        if (communityLiveBean.getCast_is_external() == null) {
            LiveActivity.this.finish();
            return;
        }
        if (communityLiveBean.getCast_is_external()) {
            CineToast.showLong(getString(R.string.tv_live_error));
            LiveActivity.this.finish();
        } else {
            initVideoBuilderMode();
            refreshUI();
            initPlayer();
            initWebFragment();
        }
    }


    /**
     * Sets FloatWindow's static id, activity class name and position 0, then passes a single-item
     * list, so the float window can reopen this cast.
     */
    private void buildFloatPlayerBean(String title, String url, String cover) {
        libId = communityLiveBean.getId();
        FloatWindow.ACT_ID = libId;
        FloatWindow.ACT_NAME = getClass().getName();
        FloatWindow.ACT_VIDEO_POSITION = 0;
        List<FloatPlayerBean> list = new ArrayList<>();
        FloatPlayerBean bean = new FloatPlayerBean();
        bean.setmUrl(url);
        bean.setmTitle(title);
        bean.setmCover(cover);
        list.add(bean);
        setFloatPlayerBean(list);
    }

    private void getFilmInfo() {
        // The access token goes in as a name array and a value array matched by index; the
        // response comes back to succeed under NET_DATA_INFO.
        getLoad(HttpConfig.URL_API_LIVE_CAST + activitesDetailedOpenPageBean.getId(), new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_INFO, false);
    }

    private void getLiveInfo(int id) {
        getLoad(HttpConfig.URL_HOST_CONTAINERS_DOWNLOAD_LIB_INFO + id, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_COMMITY_INFO, false);
    }


    public void getCommunityInfo(int id) {
        getLoad(HttpConfig.URL_HOST_VM_VIP_CONTAINERS + id, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_COMMUNITY_INFO, true);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    /**
     * For community casts, results are forwarded to the chat fragment inside the bottom fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isCommunityLive) {
            if (liveBelowTabFragment != null) {
                liveBelowTabFragment.myEaseChatFragment.onActivityResultBuild(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Both branches do the same thing, so for any cast with cast_is_external true, whatever the
     * VIP flag, it opens LiveBillActivity with the cast and community beans and closes. A false or
     * null external flag leaves the screen as it is.
     */
    public void openBill() {
        if (!communityInfoBean.getVip_data().isVip_effect() && Boolean.TRUE.equals(communityLiveBean.getCast_is_external())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(LiveBillActivity.class.getName(), communityLiveBean);
            bundle.putSerializable(LiveActivity.class.getName(), communityInfoBean);
            openActivity(LiveBillActivity.class, bundle);
            finish();
        } else if (communityInfoBean.getVip_data().isVip_effect() && Boolean.TRUE.equals(communityLiveBean.getCast_is_external())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(LiveBillActivity.class.getName(), communityLiveBean);
            bundle.putSerializable(LiveActivity.class.getName(), communityInfoBean);
            openActivity(LiveBillActivity.class, bundle);
            finish();
        }

    }

    /**
     * 支付后刷新页面
     */
    @Subscribe
    public void onEvent(CommunityPayResultEvent event) {
        CineLog.e("支付完刷新直播页面");
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Restarts with the same intent once the countdown ends, so the fresh status (for example
     * ongoing) is loaded.
     */
    @Override
    public void countDownOnFinish() {
        CineLog.e("直播倒计时结束");
        Intent intent = getIntent();
        finish();
        startActivity(intent);
        pubCountDownTimerUtils = null;
    }

    /**
     * Only a positive value from tempLeapMills starts a timer. If the begin time is empty, already
     * passed, or a timer exists, the countdown view stays hidden.
     */
    private void setCountDown() {
        if (!TextUtils.isEmpty(communityLiveBean.getCast_begin_time())) {
            long time = TimeUtil.tempLeapMills(communityLiveBean.getCast_begin_time(), TimeUtil.TYPE_YY_MM_DD_HH_MM_SS);
            if (time > 0) {
                if (pubCountDownTimerUtils == null) {
                    pubCountDownTimerUtils = new PubCountDownTimerUtils(webPlayer.tvCountDown, time, 1000);
                    pubCountDownTimerUtils.start();
                    webPlayer.viewCountDown.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The playback position is saved to play history under the cast id with type "Cast", only for
     * replayable casts; live, incoming or closed casts record nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (communityLiveBean != null) {
            if (!TextUtils.isEmpty(communityLiveBean.getCast_status())) {
                LiveStatusEnum liveStatusEnum = LiveStatusEnum.valueOf(communityLiveBean.getCast_status());
                switch (liveStatusEnum) {
                    case replayable:
                        GetDataUtils.refreshPlayHistories(this, String.valueOf(communityLiveBean.getCast_id()), getGSYVideoPlayer().getCurrentPositionWhenPlaying(), "Cast");
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        webPlayer.onPrepared();
    }

    @Override
    public void onClicksDownLoad() {
        // Downloads the URL chosen in getGSYVideoOptionBuilder; the task goes through the
        // permission request.
        M3U8Task task = new M3U8Task(url);
        requestAppPermissions(task);
    }
}
