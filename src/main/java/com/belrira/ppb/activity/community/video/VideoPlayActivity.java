/*
 * Shows one community video package: it loads the package details, builds the tab pages, drives
 * the embedded player and handles purchase and share actions. init requests the package by the id
 * passed in the launch extras, and succeed receives the JSON. succeed then builds the tabs, sets
 * the player cover and either hands off to a web dialog or shows the buy bar. Playback starts only
 * after isAuth passes, and onCompletion walks the list fragment's adapter to chain the next
 * episode. The field playBean is the item being played and is shared by the option builder, the
 * play-history reports and isAuth.
 */
package com.belrira.ppb.activity.community.video;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.activity.community.pay.CheckoutActivity;
import com.belrira.ppb.activity.community.video.fragment.VideoContentsListAdapter;
import com.belrira.ppb.activity.community.video.fragment.VideoContentsListFragment;
import com.belrira.ppb.activity.learn.PaySuccessActivity;
import com.belrira.ppb.activity.morning.live.GSYBaseActivityDetail;
import com.belrira.ppb.activity.webview.WebViewFragment;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.event.player.PostFloatToVideoEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CopyObjectUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.BuyUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityBelowBuyBt;
import com.belrira.ppb.view.player.PreViewGSYVideoPlayer;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.view.widget.AppBarStateChangeListener;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import jaygoo.library.m3u8downloader.bean.M3U8Task;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoPlayActivity extends GSYBaseActivityDetail implements PreViewGSYVideoPlayer.IClickStartIcon, View.OnClickListener {


    /**
     * The fields bound here are filled by ButterKnife from the layout named in
     * getLayoutContextView, so they are usable only after that binding has run.
     */
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;
    @BindView(R.id.communityBelowBuyBt)
    CommunityBelowBuyBt communityBelowBuyBt;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.tvToobarBack)
    TextViewIcon tvToobarBack;
    @BindView(R.id.rootToobarView)
    RelativeLayout rootToobarView;

    /**
     * Stays null until initFragment runs, and stays null when the package has no sub_kind. Every
     * playback path reads its adapter to find the current episode.
     */
    VideoContentsListFragment videoContentsListFragment;
    /**
     * Request code passed to getLoad in getCommunityInfo and matched in succeed, so the
     * package-details response is told apart from order responses.
     */
    private final int NET_DATA_INFO = 1001;
    /**
     * Request code whose response succeed parses as an order result; no request with this code is
     * sent from this class.
     */
    private final int NET_COUPONCDOE_PAY = 1003;
    /**
     * Null until the first NET_DATA_INFO response parses. The share methods check for null before
     * reading it, but initFragment and refreshView are called only after it is set.
     */
    public CommunityInfoBean communityInfoBean;
    /**
     * The item chosen for playback, and null until one is set. isAuth and the play-history calls
     * read its kind and ids.
     */
    public CommunityItemsBean playBean;


    @Override
    public void init() {
        // The extras key is this class's own name. Without extras nothing loads and the page stays
        // empty. Each CommunityPayResultEvent re-runs this method, so the package is fetched
        // again.
        updateStatusBar(toolbar, Color.WHITE);
        //禁用侧滑返回
        ParallaxHelper.disableParallaxBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            libId = bundle.getInt(VideoPlayActivity.class.getName());
            // Stores the package id and this activity's class in FloatWindow's static fields, so
            // later playback code can tell which package and screen the video belongs to.
            FloatWindow.ACT_ID = libId;
            FloatWindow.ACT_NAME = getClass().getName();
            getCommunityInfo(libId, NET_DATA_INFO);
            initView();
            setAppBarLayout();
        }
    }


    private void initFragment() {

        // The first page is always a WebViewFragment showing the package description, titled with
        // the first string of the tab array. With an empty sub_kind it is the only page.
        List<HomeTopTabBean> homeTopTabBeans = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        WebViewFragment info = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WebViewPubActivity.class.getName(), new WebBean(communityInfoBean.getDescription_web_url()));
        info.setArguments(bundle);
        fragments.add(info);
        String[] tabs = this.getResources().getStringArray(R.array.community_video_tab);
        homeTopTabBeans.add(new HomeTopTabBean(tabs[0]));
        if (!TextUtils.isEmpty(communityInfoBean.getSub_kind())) {
            // For a Lesson package each server tab adds a title and a page. Index 0 becomes the
            // video list and the rest become VipUserContentFragments. For example, three server
            // tabs give four pages: description, video list and two content pages.
            if (communityInfoBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Lesson.toString())) {
                for (int i = 0; i < communityInfoBean.getTabs().size(); i++) {
                    CommunityInfoBean.TabsBean tabsBean = communityInfoBean.getTabs().get(i);
                    homeTopTabBeans.add(CopyObjectUtils.modelA2B(tabsBean, HomeTopTabBean.class));
                    if (i == 0) {
                        videoContentsListFragment = new VideoContentsListFragment();
                        // The list fragment gets this activity's own launch extras, so it sees the
                        // same package id.
                        videoContentsListFragment.setArguments(getIntent().getExtras());
                        fragments.add(videoContentsListFragment);
                    } else {
                        VipUserContentFragment vipUserContentFragment = new VipUserContentFragment();
                        Bundle bundle1 = new Bundle();
                        IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
                        intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_TAB);
                        intentBundleDataBean.setTabsBean(tabsBean);
                        // The receiving fragment reads its tab under the REQUEST_DATA_KEY string,
                        // so this key must match what that fragment expects.
                        bundle1.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
                        vipUserContentFragment.setArguments(bundle1);
                        fragments.add(vipUserContentFragment);
                    }
                }
            } else {
                // Any sub_kind other than Lesson gets exactly two pages: the description and a
                // single video list titled with the second tab string.
                videoContentsListFragment = new VideoContentsListFragment();
                videoContentsListFragment.setArguments(getIntent().getExtras());
                fragments.add(videoContentsListFragment);
                homeTopTabBeans.add(new HomeTopTabBean(tabs[1]));
            }

        }
        setViewPager(fragments, homeTopTabBeans, slidingTabLayout, viewPager);


    }

    private void initView() {
        // The buy bar starts hidden. succeed later hands it the package data through setData, and
        // isAuth treats a visible bar as content not yet bought.
        communityBelowBuyBt.setVisibility(View.GONE);
        tvToobarTitle.setText(getString(R.string.tv_community_player_titile));
        tvToobarTitle.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        tvToobarBack.setTextColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        rootToobarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color222222));

        resolveNormalVideoUI();
        initVideoBuilderMode();

        // Starts with the scrollable, snapping app-bar flags, since nothing is playing yet.
        setCollapsingToolbarLayoutParams(false);


    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_video_play;
    }

    private void resolveNormalVideoUI() {
        int with = AppUtils.getScreenWidth(this);
        // Gives the player a 16:9 height. The division runs first in integer maths, so a 1080 wide
        // screen gives 1080/16 = 67, then 67 * 9 = 603 rather than 607.
        int height = (with / 16) * 9;
        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) webPlayer.getLayoutParams();
        // The top margin equal to the status-bar height keeps the player below the bar drawn by
        // updateStatusBar.
        lp.setMargins(0, CineBarUtils.getStatusBarHeight(), 0, 0);
        lp.height = height;
        webPlayer.setLayoutParams(lp);
        webPlayer.isShowShare(true);
        webPlayer.getTvShar().setOnClickListener(this);

        // The cover view has the player's exact size. refreshView loads the package image into it
        // and attaches it as the thumbnail.
        imageCover = new FrescoImage(this);
        ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(with, height);
        imageCover.setLayoutParams(lp1);

        // The back, share and overlay start views all route to onClick below. The player also
        // reports start taps through the IClickStartIcon interface.
        webPlayer.getBackButton().setOnClickListener(this);
        webPlayer.setiClickStartIcon(this);
        webPlayer.videoStart.setOnClickListener(this);
        webPlayer.setLayoutTopParams(CineBarUtils.getStatusBarHeight());
        btFloatView(webPlayer.tvFloatVideo);
    }


    @Override
    public void succeed(Object object, int NET) {
        switch (NET) {
            case NET_DATA_INFO:
                // The tabs must exist before refreshView. The buy bar gets its data only when the
                // package is not redirected to the web page.
                communityInfoBean = JSON.parseObject(object.toString(), CommunityInfoBean.class);
                if (communityInfoBean != null) {
                    initFragment();
                    refreshView();
                    // When BuyUtils decides the package must open on the web, this screen finishes
                    // and a web dialog opens on the community URL followed by the package sid.
                    if (BuyUtils.isGoWeb(communityInfoBean)) {
                        finish();
                        WebBean webBean = new WebBean(HttpConfig.URL_HOST_COMMUNITYS + communityInfoBean.getSid());
                        webBean.setId(communityInfoBean.getSid());
                        WebViewUtils.openCineDialogWebView(this, webBean);
                        overridePendingTransition(R.anim.activity_open_up_to_bottom, 0);
                    } else {
                        communityBelowBuyBt.setData(communityInfoBean);
                    }
                    // If the bar is still hidden after setData, and the pager already has child
                    // views, the pager opens on page 1, the video list, instead of the
                    // description.
                    if (communityBelowBuyBt.getVisibility() == View.GONE && viewPager.getChildCount() > 0) {
                        viewPager.setCurrentItem(1);
                    }
                }
                break;
            case NET_COUPONCDOE_PAY:
                PutOrdersResultBean putOrdersResultBean = JSON.parseObject(object.toString(), PutOrdersResultBean.class);
                if (putOrdersResultBean != null) {
                    // A completed order posts CommunityPayResultEvent, which onEvent below handles
                    // by re-running init, and then opens the success screen. Any other status
                    // opens checkout with the order result.
                    if (putOrdersResultBean.getStatus().equals("completed")) {
                        EventBus.getDefault().post(new CommunityPayResultEvent());
                        Bundle bundle = new Bundle();
                        bundle.putInt(PaySuccessActivity.class.getName(), 1);
                        bundle.putSerializable("ACT_PATH_DATA_KEY", putOrdersResultBean);
                        openActivity(PaySuccessActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CheckoutActivity.class.getName(), putOrdersResultBean);
                        openActivity(CheckoutActivity.class, bundle);
                    }
                }
                break;
            // These two numeric codes share one handler, and NET is passed on so
            // BuyUtils.goSubmitOrder can tell them apart.
            case 9026:
            case 9031:
                PutOrdersResultBean putOrdersResultBean2 = JSON.parseObject(object.toString(), PutOrdersResultBean.class);
                if (putOrdersResultBean2 != null) {
                    buildPromotionsResult(putOrdersResultBean2, NET);
                }
                break;
        }
    }

    private void setAppBarLayout() {
        // Fades the toolbar out when the app bar is fully expanded, since the player is visible
        // then, and fades it in once the bar is collapsed. Intermediate states leave it as it is.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        apringAnimationUtils.alphaAnim(toolbar, ApringAnimationUtils.AnimationState.STATE_HIDDEN);
                        break;
                    case COLLAPSED:
                        apringAnimationUtils.alphaAnim(toolbar, ApringAnimationUtils.AnimationState.STATE_SHOW);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOffsetChanged(int verticalOffset) {

            }

            @Override
            public void onOffsetChanged(State state, float progress) {

            }
        });
    }

    /**
     * Built at construction, so it exists before the app-bar listener can first fire.
     */
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();

    @Override
    public void clickForFullScreen() {

    }


    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public GSYBaseVideoPlayer getGSYVideoPlayer() {
        return webPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is made on each call and stored in the shared gsyVideoOptionBuilder field.
        // refreshView later adds the thumbnail to, and builds, whichever builder this call last
        // stored.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        if (playBean != null) {
            // The title is set only when isBegin is true. The URL goes through isM3u8LocFile, and
            // playback resumes from the item's saved played duration.
            if(isBegin){
                gsyVideoOptionBuilder.setVideoTitle(playBean.getTitle());
            }
            gsyVideoOptionBuilder.setUrl(isM3u8LocFile(playBean.getVideo_url()));
            setCurrentProgress(playBean.getVideo_played_duration(), false);
        }
        // Automatic rotation and touch gestures are off, and the fullscreen lock is on.
        gsyVideoOptionBuilder
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true);

        return gsyVideoOptionBuilder;
    }

    private void refreshView() {
        if (imageCover != null) {
            // The package image serves both as the video thumbnail and as the cover shown in audio
            // mode.
            imageCover.setImageURL(communityInfoBean.getPackage_url());
            gsyVideoOptionBuilder.setThumbImageView(imageCover);
            //音频视频切换,同时更新控件显示
            webPlayer.imgVideoToAudioCover.setImageURL(communityInfoBean.getPackage_url());
        }

        // Applies all options, including the thumbnail just set, to the player. This needs
        // gsyVideoOptionBuilder to have been created before the first response arrives.
        gsyVideoOptionBuilder.build(webPlayer);
    }

    @OnClick({R.id.tvToobarBack, R.id.tvToobarTitle, R.id.toolbarShrreView, R.id.toolbarBackView})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvToobarTitle:
                // Tapping the title starts playback and also expands the app bar so the player
                // comes into view.
                startPlayOnClick(true);
                showOrHindHideFloatPlayerEvent(false, false, false);
                break;
            case R.id.tvToobarBack:
                onBackPressed();
                break;
            case R.id.toolbarBackView:
                // This back area acts only while the player's start button is visible. Otherwise
                // the tap does nothing.
                if (getGSYVideoPlayer().getStartButton().getVisibility() == View.VISIBLE) {
                    onBackPressed();
                }
                break;
            case R.id.toolbarShrreView:
                downLoadSharImg();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Handles views wired in resolveNormalVideoUI: share, back and the overlay start
            // button. The two order views open the submit-order flow for the loaded package.
            case R.id.tvShar:
                downLoadSharImg();
                break;
            case R.id.viewLeft:
            case R.id.tvRightText1:
                OpenActivityUtils.openSubmitOrder(communityInfoBean);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.videoStart:
                startPlayOnClick(false);
                showOrHindHideFloatPlayerEvent(false, false, false);
                break;
        }
    }

    private void startPlayOnClick(boolean openAppBarLayout) {
        // Nothing happens when isAuth fails. isAuth may show its own buy dialog. Each missing step
        // (no list fragment, no adapter, an empty list) shows the same no-video toast.
        if (isAuth()) {
            if (videoContentsListFragment != null) {
                if (videoContentsListFragment.adapter != null) {
                    if (videoContentsListFragment.adapter.getItemCount() > 0) {
                        // If the adapter has items but reports zero groups, the no-video toast is
                        // also shown.
                        if (videoContentsListFragment.adapter.getGroupCount() == 0) {
                            CineToast.showLong(getString(R.string.tv_community_lib_pack_no_video));
                            return;
                        }
                        if (openAppBarLayout) {
                            appBarLayout.setExpanded(true);
                        }
                        // Hides the overlay start view and simulates a tap on the player's own
                        // start button, so the player's normal start path runs.
                        webPlayer.videoStart.setVisibility(View.GONE);
                        webPlayer.getStartButton().performClick();
                    } else {
                        CineToast.showLong(R.string.tv_community_lib_pack_no_video);
                    }
                } else {
                    CineToast.showLong(R.string.tv_community_lib_pack_no_video);
                }
            } else {
                CineToast.showLong(R.string.tv_community_lib_pack_no_video);
            }
        }

    }

    @Override
    public void onClickStartIconListener() {
        // 2:播放中 1:准备中 3:缓冲开始
        if (getGSYVideoPlayer().getCurrentState() == 2
                || getGSYVideoPlayer().getCurrentState() == 1
                || getGSYVideoPlayer().getCurrentState() == 3) {
            setCollapsingToolbarLayoutParams(true);
        } else {
            setCollapsingToolbarLayoutParams(false);
        }
    }

    @Override
    public void onClicksDownLoad() {
        // Queues an M3U8 download of the current item only when it has a video URL. The task is
        // passed to requestAppPermissions.
        if (playBean != null) {
            if (!TextUtils.isEmpty(playBean.getVideo_url())) {
                requestAppPermissions(new M3U8Task(playBean.getVideo_url()));
            }
        }
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
        super.onClickStartIcon(url, objects);

        // The list fragment must exist here, because its adapter is read on the next line without
        // a null check.
        startPlay();
        FloatWindow.ACT_VIDEO_POSITION = videoContentsListFragment.adapter.getCurrentSelect();


    }

    private void startPlay() {
        if (playBean != null && videoContentsListFragment != null) {
            // Selects adapter index 1 before starting playBean, and that same index is then saved
            // as the float window's video position.
            videoContentsListFragment.adapter.setCurrentSelect(1);
            videoContentsListFragment.startPlayle(playBean, true, videoContentsListFragment.adapter.getCurrentSelect());
        }
    }

    public void setCollapsingToolbarLayoutParams(boolean ifShowAppBarLayKout) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        if (ifShowAppBarLayKout) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        }
        collapsingToolbarLayout.setLayoutParams(params);

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // The saved system UI visibility is read and written back unchanged in fullscreen. Either
        // way only a log line shows which mode the video ended in.
        if (getGSYVideoPlayer().isIfCurrentIsFullscreen()) {
            CineLog.e("全屏");
            int saveVisibility = getGSYVideoPlayer().getSaveBeforeFullSystemUiVisibility();
            getGSYVideoPlayer().setSaveBeforeFullSystemUiVisibility(saveVisibility);

        } else {
            CineLog.e("非全屏");
        }
        // 7:错误状态
        if (webPlayer.getCurrentState() != 7) {
            onCompletion(0);
        }


    }

    /**
     * Status 0 comes from onAutoComplete, and 1 or 2 come from the float player's event. Passing
     * true saves the finished item as fully watched before playBean changes.
     */
    public void onCompletion(int status) {
        CineLog.e("播放结束");
        refreshPlayHistories(true);
        VideoContentsListAdapter adapter = videoContentsListFragment.adapter;
        // previousPosition turns the current selection into a start index. Adding one lands on the
        // next row. If that row is a group title, one more row is skipped. For example, rows
        // [group, item, item, group, item] starting at 2 go to 3, a group, and then to 4, an item.
        int position = previousPosition(status, adapter.getCurrentSelect());
        if (position < adapter.getItemCount() - 1) {
            position++;
            BaseDataBean itemDate1 = adapter.getItem(position);
            if (itemDate1 instanceof CommunityItemsBean) {
                playBean = (CommunityItemsBean) itemDate1;

                CineLog.e("下一集");
            } else {
                position++;
                // When the row after a group title is past the end or is not an item, fullscreen
                // is left and nothing more plays.
                if (position >= adapter.getItemCount() || !(adapter.getItem(position) instanceof CommunityItemsBean)) {
                    CineLog.e("播放结束");
                    GSYVideoManager.backFromWindowFull(this);
                    return;
                } else {
                    playBean = (CommunityItemsBean) adapter.getItem(position);
                    CineLog.e("遇到adapter中的groupTitle跳过 播放下一集");
                }
            }
            // A LayoutPreview item is not chained: any float window is closed, and the selection
            // and saved position are left as they were.
            if (playBean.getKind().equals("LayoutPreview")) {
                if (FloatWindow.get() != null) {
                    FloatWindow.destroy();
                }
                return;
            }
            // With a float window open, the next item goes to it. Otherwise the main player is
            // released, set up with caching on, resumed from the saved progress and started after
            // a one second delay.
            if (FloatWindow.get() != null) {
                setVideoToFloatVideo(position, status);
            } else {
                webPlayer.getCurrentPlayer().release();
                webPlayer.getCurrentPlayer().setUp(isM3u8LocFile(playBean.getVideo_url()), true, playBean.getTitle());
                setCurrentProgress(playBean.getVideo_played_duration(), true);
                webPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webPlayer.getCurrentPlayer().startPlayLogic();
                    }
                }, 1000);

            }
            // The float window's saved position and the list selection both move to the new row,
            // so the two stay in step.
            FloatWindow.ACT_VIDEO_POSITION = position;
            videoContentsListFragment.adapter.setCurrentSelect(position);
        } else {
            // When there is no next row, the selection resets to 0, but only when endFloadVideo
            // returns true.
            if (endFloadVideo(status)) {
                videoContentsListFragment.adapter.setCurrentSelect(0);
            }
        }

    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        super.onDownloadSuccress(bitmap);
        // Runs once the share image has downloaded, so the share dialog opens with the image
        // ready.
        showShare();
    }

    private void showShare() {
        if (communityInfoBean != null) {
            // Does nothing until the package has loaded. The share type string is passed
            // unchanged, with the package name, description and raw URL.
            showSharDialog("TYPE_SHARE_PPB_NEED_LEASE", 0, communityInfoBean.getName(),
                    communityInfoBean.getDescription(), communityInfoBean.getRaw_url(), boardCover);
        }
    }

    private void downLoadSharImg() {
        if (communityInfoBean != null) {
            // Without a package image, or before the package loads, the dialog opens at once.
            // Otherwise a 60x60 thumbnail downloads first and onDownloadSuccress opens the dialog.
            if (TextUtils.isEmpty(communityInfoBean.getPackage_url())) {
                showShare();
            } else {
                downSharBitmap(new FrescoImage(this), AppUtils.imgThumbnail(communityInfoBean.getPackage_url(), AppUtils.imgFormW60H60));
            }
        } else {
            showShare();
        }
    }

    @Subscribe
    public void onEvent(CommunityPayResultEvent event) {
        CineLog.e("刷新视频页");
        // Re-running init fetches the package again and rebuilds the page, so a finished purchase
        // shows as bought.
        init();
    }

    @Subscribe
    public void onEvent(PostFloatToVideoEvent event) {
        // Only play statuses 1 and 2 advance playback. Any other value is ignored.
        if (event.getIsPlayStatus() == 1) {
            onCompletion(1);
        } else if (event.getIsPlayStatus() == 2) {
            onCompletion(2);
        }
    }

    public boolean isAuth() {
        // Returns false with no message when the list is not ready yet, so startPlayOnClick then
        // does nothing.
        if (videoContentsListFragment == null || videoContentsListFragment.adapter == null) {
            return false;
        }
        // With a selection above 0, the row at that index decides. Otherwise the current playBean
        // does. A LayoutPreview item always plays, even when the package is not bought.
        if (videoContentsListFragment.adapter.getCurrentSelect() > 0) {
            BaseDataBean baseDataBean = videoContentsListFragment.adapter.getItem(videoContentsListFragment.adapter.getCurrentSelect());
            if (baseDataBean instanceof CommunityItemsBean) {
                // This local variable shadows the playBean field and is used only for the kind
                // check.
                CommunityItemsBean playBean = (CommunityItemsBean) baseDataBean;
                if (playBean.getKind().equals("LayoutPreview")) {
                    return true;
                }
            }
        } else {
            if (playBean != null) {
                if (playBean.getKind().equals("LayoutPreview")) {
                    return true;
                }
            }
        }

        // A visible buy bar means the content is locked. The dialog's confirm button taps the
        // bar's buy button and its other button just dismisses. A hidden bar lets playback go
        // ahead.
        if (communityBelowBuyBt.getVisibility() == View.VISIBLE) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.btNo = getString(R.string.tv_community_duome_go_back);
            dialogUtils.btOk = getString(R.string.tv_community_duome_go_buy);
            dialogUtils.checkBtDialog(this, null, getString(R.string.tv_community_duome_un_buy),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            communityBelowBuyBt.btBuy.performClick();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialogUtils.getDialog().dismiss();
                        }
                    });
            return false;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves how far the current video has played whenever the screen pauses.
        refreshPlayHistories(false);
    }

    private void refreshPlayHistories(boolean autoPlay) {
        if (playBean != null) {
            // Reports only items whose video id is above 0. When the item played to the end, the
            // full duration times 1000 is sent instead of the player position, so a duration of 90
            // reports 90000.
            if (playBean.getVideo_id() > 0) {
                GetDataUtils.refreshPlayHistories(this, String.valueOf(playBean.getVideo_id()),
                        autoPlay ? playBean.getVideo_duration() * 1000 : getGSYVideoPlayer().getCurrentPositionWhenPlaying(), "Medium");
            }

        }

    }

    public void getCommunityInfo(int id, int NET) {
        String[] httpHeaderKeys = {HttpConfig.ACCSEETOKEN};
        // Sends the stored access token as a header. The response comes back through succeed with
        // the request code passed in.
        String[] httpHeaderValues = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_VM_VIP_CONTAINERS + id, httpHeaderKeys, httpHeaderValues, NET, true);
    }

    private void buildPromotionsResult(PutOrdersResultBean putOrdersResultBean, int NET) {
        // When BuyUtils reports that an update should be posted, CommunityPayResultEvent reloads
        // this page through onEvent. The isFree flag is not used here.
        BuyUtils.goSubmitOrder(communityInfoBean, putOrdersResultBean, NET, new BuyUtils.PayCallBack() {
            @Override
            public void onPayCallBackPostEvent(boolean isPost, boolean isFree) {
                if (isPost) {
                    EventBus.getDefault().post(new CommunityPayResultEvent());

                }
            }
        });
    }
}
