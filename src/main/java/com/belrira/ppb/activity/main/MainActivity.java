/*
 * Hosts the app's five main tab pages and connects them to network results, EventBus events, IM
 * messages, deep links and a floating video player. init() wires everything in order: event bus,
 * tab bar, the fragments (built only once the home top-tab JSON is cached, from storage or from a
 * network reply), the publish pop menu, the IM listener, a local broadcast receiver, and one-shot
 * links left in static fields by the splash and cover screens. Network replies arrive in succeed()
 * keyed by an integer tag, and several replies lead into other pages or dialogs. Most handlers
 * reach straight into the child fragments' fields, so they assume initFragment() has already run.
 */
package com.belrira.ppb.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.careerfairs.CareerFairsFrgment;
import com.belrira.ppb.activity.main.careerfairs.MyHaveTalentConfirmActivity;
import com.belrira.ppb.activity.main.home.MorningHomeFragment;
import com.belrira.ppb.activity.main.home.child.HotFragment;
import com.belrira.ppb.activity.main.show.MyShowFragment;
import com.belrira.ppb.activity.main.vip.VipParentFragment;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.my.MyFragment;
import com.belrira.ppb.activity.morning.myActivities.PutActivities;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.pushneeds.PutNeedsActivity;
import com.belrira.ppb.activity.splash.CoversActivity;
import com.belrira.ppb.activity.splash.SplashActivity;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.CoversBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.easemob.IMHelper;
import com.belrira.ppb.enums.JPushInterfaceEnum;
import com.belrira.ppb.event.DelDownLoadFileEvent;
import com.belrira.ppb.event.MessageNotifyEvent;
import com.belrira.ppb.event.morning.DelActivitiesEvent;
import com.belrira.ppb.event.morning.MyHaveTalentConfirmEvent;
import com.belrira.ppb.event.player.FloatPlayerEvent;
import com.belrira.ppb.intface.DoubleClickBackToContentTopListener;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.player.exo.GSYExoVideoManager;
import com.belrira.ppb.player.notify.NotificationMediaManager;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.ActivityUtils;
import com.belrira.ppb.util.AppUpdataUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.VideoMangerUtils;
import com.belrira.ppb.util.WeatherUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.player.floatUtil.FloatPlayerView;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.view.widget.popmenu.PopMenu;
import com.belrira.ppb.view.widget.popmenu.PopMenuItem;
import com.belrira.ppb.view.widget.popmenu.PopMenuItemListener;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.huawei.hms.ml.scan.HmsScan;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.jpeng.jptabbar.JPTabBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen; also acts as the ViewPager page listener, the IM message listener and the target
 * that the tab bar's double-click listener calls to scroll the current page back to the top.
 */
public class MainActivity extends BaseShareActivity implements ViewPager.OnPageChangeListener, EMMessageListener, DoubleClickBackToContentTopListener.IBackToContentTopView {
    /**
     * Static, so it outlives this instance; onDestroy resets it to null.
     */
    public static Bundle bundleNotice;
    private PopMenu mPopMenu;
    @BindView(R.id.main_viewpager)
    public CineViewPage viewPager;
    @BindView(R.id.jpTabBar)
    public JPTabBar jpTabBar;
    @BindView(R.id.layoutProgressBar)
    public LinearLayout layoutProgressBar;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;
    /**
     * Time of the last back press that showed the quit toast; doubleBack() compares the next press
     * against it.
     */
    private long mExitTime = 0;
    /**
     * Index of the first page shown; 2 is the third entry in fragmentList. onCreate can replace
     * it, and initFragment() applies it.
     */
    private int tabCount = 2;


    /**
     * Page indices follow the order of fragmentList in initFragment(): 0 home, 1 career fairs, 2
     * VIP, 3 show, 4 my page.
     */
    public static final int MY_DISCOVERY = 1;
    public static final int MY_SHOW = 3;
    public static final int MY_NUM = 4;

    /**
     * These fragment fields stay null until initFragment() runs, which may wait for a network
     * reply.
     */
    public MorningHomeFragment morningHomeFragment;
    CareerFairsFrgment careerFairsFrgment;
    public VipParentFragment vipParentFragment;
    public MyShowFragment myShowFragment;
    public MyFragment myFragment;


    /**
     * Static flag; onDestroy resets it to false.
     */
    public static boolean isOpenAddressBook = false;

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Tag passed to postLoad for the deep-link tracking request.
     */
    public final int NET_POST_EVENT = 1003;
    public final int NET_HOME_USERINFO = 1004;
    OpenPageUtils.FromType fromTypeLink;
    CoversBean coversBean;

    @BindView(R.id.tvWhatWeekRe)
    public CineTextView tvWhatWeekRe;
    ViewStub viewStub;
    View viewStubRoot;
    /**
     * Bundle key that carries the base64 cover image from the download callback to
     * handlerShowCurrent.
     */
    final String KEY_COVER = "KEY_COVER";
    /**
     * Created when the activity is constructed, so it is bound to the main looper; it lets the
     * download callback hand the encoded image to loadAdv() on the UI thread.
     */
    Handler handlerShowCurrent = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String imgStr = bundle.getString(KEY_COVER);
            loadAdv(imgStr);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the enter transition before the activity is created.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the key is missing, so only values above 0 change the start tab,
        // and page 0 cannot be chosen this way.
        if (bundle != null) {
            // start tab can be passed in under this class name
            int tab = bundle.getInt(getClass().getName());
            if (tab > 0) {
                tabCount = tab;
            }
        }
        CineLog.e(getClass().getName() + "-------------onCreate");
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // The ordering matters: the tab bar must exist before the fragments are attached to the
        // pager, and the pop menu must exist before a weather reply (tag 7001) calls
        // mPopMenu.setWeather().
        updateStatusBar(viewPager,Color.WHITE);
        // Registered here and unregistered in onDestroy; all @Subscribe methods below depend on
        // it.
        EventBus.getDefault().register(this);
        ParallaxHelper.disableParallaxBack(this);
        ActivityStackUtils.getInstance().addActivity(this);
        initNavigationBar();
        // An empty cached string means the top tabs were never fetched. The request then goes out,
        // and succeed() with NET_DATA_HOME_TOP_TAB stores the reply and calls initFragment().
        String homeTopTabBeanStr = CineSpUtils.getData(this, HomeTopTabBean.class.getName(), "");
        if (TextUtils.isEmpty(homeTopTabBeanStr)) {
            GetDataUtils.getHomeTopTab(this);
        } else {
            initFragment();
        }
        initPopMenu();
        tvWhatWeekRe.getBackground().setAlpha(200);
        EMClient.getInstance().chatManager().addMessageListener(this);
        // A login restored at launch (SplashActivity) joins the IM here; a new login does in onEventLogin.
        if (MyApplication.appConfigBean().isLogin()) IMHelper.getInstance().loginIM(MyApplication.appConfigBean().getLoginBean().getMember(), IMHelper.getInstance().emCallBack);
        registerBroadcastReceiver();
        // Both calls consume static one-shot links, so a link opens only on the first init() after
        // it is set.
        getDeepLinkData();
        openCoverPage();
        AppUpdataUtils.initBuglyUpdata();
        // Waits three seconds before requesting the home cover; the reply comes back to succeed()
        // under tag 9029.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GetDataUtils.getHomeCurrent(MainActivity.this, "frontpage", 9029);
            }
        }, 3000);

    }

    /**
     * Sets five titles, five normal icons and five selected icons, one per page. Their order must
     * match fragmentList.
     */
    private void initNavigationBar() {
        jpTabBar.setTitles(getResources().getStringArray(R.array.main_tab_bar_title)).setNormalIcons(
                R.mipmap.home_bottom_tab_home_normal, R.mipmap.home_bottom_tab_discover_normal,
                R.mipmap.home_bottom_tab_vip_normal, R.mipmap.home_bottom_tab_msg_normal,
                R.mipmap.home_bottom_tab_my_normal
        ).setSelectedIcons(R.mipmap.home_bottom_tab_home_selected, R.mipmap.home_bottom_tab_discover_selected,
                R.mipmap.home_bottom_tab_vip_selected, R.mipmap.home_bottom_tab_msg_selected,
                R.mipmap.home_bottom_tab_my_selected
        ).generate();
        // Links the tab bar to the pager, so a tab click changes pages; tab 2 is highlighted to
        // match the default tabCount.
        jpTabBar.setContainer(viewPager);
        jpTabBar.setSelectTab(2);
        jpTabBar.setOnClickListener(new DoubleClickBackToContentTopListener(this));
    }

    @Override
    public void backToContentTop() {
        if (viewPager != null) {
            //morningHome
            if (viewPager.getCurrentItem() == 0) {
                if (morningHomeFragment.viewPager.getCurrentItem() == 0) {
                    morningHomeFragment.recommendFragment.recyclerView.smoothScrollToPosition(0);
                }
                if (morningHomeFragment.viewPager.getCurrentItem() == 1) {
                    morningHomeFragment.webFragment.webView.setScrollY(0);
                }
            }
            //PPBHome
            if (viewPager.getCurrentItem() == 1) {
                if (careerFairsFrgment.viewPager.getCurrentItem() == 0) {
                    careerFairsFrgment.talentFragment.recyclerView.smoothScrollToPosition(0);
                }
                if (careerFairsFrgment.viewPager.getCurrentItem() == 1) {
                    careerFairsFrgment.ppbHomeFragment.needsFragment.recyclerView.smoothScrollToPosition(0);
                }
            }
            //MyShow
            if (viewPager.getCurrentItem() == 3) {
                // Casts the current child of the show page to HotFragment, so every child in
                // myShowFragment.fragmentList must be of that type.
                HotFragment hotFragment = (HotFragment) myShowFragment.fragmentList.get(myShowFragment.viewPager.getCurrentItem());
                hotFragment.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    public void showPutView() {
        if (mPopMenu != null) {
            mPopMenu.show();
        }
    }

    /**
     * Index 4 is the last tab, the my page.
     */
    public void showCircleBadge(boolean isShow) {
        if (jpTabBar != null) {
            if (isShow) {
                jpTabBar.showCircleBadge(4, isShow);
            } else {
                jpTabBar.hideBadge(4);
            }
        }
    }

    /**
     * The order in which fragments are added fixes their page indices, which backToContentTop,
     * onPageScrolled, the tab bar and the event handlers all depend on.
     */
    private void initFragment() {
        myFragment = new MyFragment();
        fragmentList = new ArrayList<>();
        morningHomeFragment = new MorningHomeFragment();
        careerFairsFrgment = new CareerFairsFrgment();
        vipParentFragment = new VipParentFragment();
        myShowFragment = new MyShowFragment();
        fragmentList.add(morningHomeFragment);
        fragmentList.add(careerFairsFrgment);
        fragmentList.add(vipParentFragment);
        fragmentList.add(myShowFragment);
        fragmentList.add(myFragment);

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        // Swiping is turned off through setCanScroll(false), so pages change only through the tab
        // bar or setCurrentItem calls.
        viewPager.setCanScroll(false);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // A limit equal to the page count keeps all five fragments alive. Event handlers rely on
        // this when they touch views of pages that are not on screen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(tabCount);
    }

    @Override
    public void succeed(Object object, int tag) {
        switch (tag) {
            case GetDataUtils.NET_DATA_HOME_TOP_TAB: {
                CineSpUtils.putData(MainActivity.this, HomeTopTabBean.class.getName(), object.toString());
                initFragment();
                break;
            }
            case 9014: {
                // The member is stored in the login bean before any checks run. The result: go to
                // PutNeedsActivity if the member has a community or is authenticated, otherwise
                // show the auth dialog. Example: communities empty and is_authed false → dialog;
                // communities null and is_authed true → PutNeedsActivity.
                final MemberBean memberBean = JSON.parseObject(object.toString(), MemberBean.class);
                myFragment.refreshViewHomePage(memberBean);
                MyApplication.appConfigBean().getLoginBean().setMember(memberBean);
                if (MyApplication.appConfigBean().getLoginBean().getMember().getCommunities() != null) {
                    if (MyApplication.appConfigBean().getLoginBean().getMember().getCommunities().size() > 0) {
                        openActivity(PutNeedsActivity.class);
                    } else {
                        if (!MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed()) {
                            showAuthDialog();
                        } else {
                            openActivity(PutNeedsActivity.class);
                        }
                    }
                } else {
                    if (!MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed()) {
                        showAuthDialog();
                    } else {
                        openActivity(PutNeedsActivity.class);
                    }
                }
                break;
            }
            case 9012: {
                PubSuccessBean successBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                // Only a failure is reported, with the server message as a toast; success shows
                // nothing.
                if (!successBean.isSuccess()) {
                    CineToast.showShort(successBean.getMessage());
                }
                break;
            }
            case 9029: {
                // The cover is shown only when its id differs from the id saved under
                // "KEY_OPEN_CURRENT" plus the member id (default 0), and TimeUtil.tempLeapMills
                // for ended_at returns 0 or less. Example: saved id 12 and cover id 15 with a
                // result of -3000 → showCurrentDialog(); saved id 15 → nothing.
                coversBean = JSON.parseObject(object.toString(), CoversBean.class);
                if (coversBean != null) {
                    int idCurrent = (int) CineSpUtils.getData(this, ("KEY_OPEN_CURRENT" + MyApplication.appConfigBean().getLoginBean().getMember().getId()), 0);
                    if (idCurrent != coversBean.getId()) {
                        long leapMills = TimeUtil.tempLeapMills(coversBean.getEnded_at(), TimeUtil.TYPE_YY_MM_DD_HH_MM_SS);
                        if (leapMills <= 0) {
                            CineLog.e("广告没到期，重新加载");
                            showCurrentDialog();
                        } else {
                            CineLog.e("广告到期，不显示");
                        }
                    } else {
                        CineLog.e("广告点击过");
                    }

                }
                break;
            }
            case 7001: {
                // Parses the weather first so the pop menu can read it in setWeather().
                WeatherUtils.buildData(object.toString());
                mPopMenu.setWeather();
                break;
            }
        }
    }

    /**
     * Downloads a 30-size thumbnail of the cover URL. The bitmap is encoded to base64 inside the
     * callback and recycled there, so only the string travels through the handler to loadAdv().
     */
    private void showCurrentDialog() {

        if (coversBean != null) {
            FrescoImage frescoImage = new FrescoImage(this);
            frescoImage.downLoadImg(AppUtils.imgThumbnail(coversBean.getUrl(),AppUtils.thumbnail30));
            frescoImage.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
                @Override
                public void onDownloadSuccress(Bitmap bitmap) {
                    if (bitmap != null) {
                        handlerShowCurrent.sendEmptyMessage(0);
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_COVER, AppUtils.bitmapToBase64(bitmap));
                        msg.setData(bundle);
                        handlerShowCurrent.sendMessage(msg);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }

                @Override
                public void onDownloadError() {

                }
            });
        }
    }

    @OnClick({R.id.tvWhatWeekRe})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tvWhatWeekRe: {
                WebViewUtils.openCineWebView(MainActivity.this, new WebBean(HttpConfig.URL_USER_RECOMMEND));
                break;
            }
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (position != MY_NUM) {
            CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000));
        } else {
            CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000), 255);
        }
        if (position != MY_SHOW) {
            VideoMangerUtils.videoOnPause();
        }

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 600 returns the index of a deleted item. When the extra is missing (-1), or data
        // is null, handling falls through to the scan check and then to CameraMorningUtils.
        if (requestCode == 600) {
            if (data != null) {
                int del = data.getIntExtra(DelActivitiesEvent.class.getName(), -1);
                if (del != -1) {
                    myShowFragment.delItem(del);
                    return;
                }
            }
        }

        // scan result
        if (requestCode == 2021 && data != null) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                CineLog.e("扫码结果="+hmsScan);
                // The scanned text is opened as a deep link, the same way links from the splash
                // screen are.
                OpenPageUtils.openPage(this,hmsScan.showResult,OpenPageUtils.FromType.DEEP_LINK);
            }
            return;
        }

        // Any other request code, including the picker's 188 from the pop menu, goes to the camera
        // helper.
        CameraMorningUtils.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back does nothing until the fragments exist. The show page gets the first chance to
        // consume the press.
        if (myShowFragment == null) {
            return;
        }
        if (myShowFragment.onBackPressed()) {
            return;
        }
        // Hiding the menu does not return, so the same press also reaches the drawer check or
        // doubleBack().
        if (mPopMenu != null && mPopMenu.isShowing()) {
            mPopMenu.hide();
        }
        // An open right-hand drawer on the talent list is closed instead of starting the exit
        // sequence.
        if (careerFairsFrgment.talentFragment != null) {
            if (careerFairsFrgment.talentFragment.drawerLayout != null) {
                if (careerFairsFrgment.talentFragment.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    careerFairsFrgment.talentFragment.drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    doubleBack();
                }
            } else {
                doubleBack();
            }
        } else {
            doubleBack();
        }

    }

    /**
     * Exit sequence. A floating player sends the user to the home screen, and active playback
     * sends the task to the back; in both cases the app stays alive. Otherwise two presses are
     * needed: if mExitTime is 0 and the press comes at 10000 ms, the gap exceeds 2000, so a toast
     * shows and 10000 is stored. A press at 11500 has a gap of 1500, which hides the media
     * notification and finishes every activity. A gap of exactly 2000 also exits.
     */
    private void doubleBack() {
        if (FloatWindow.get() != null) {
            ActivityUtils.startHomeActivity(this);
            return;
        }
        if (GSYExoVideoManager.instance().isPlaying()) {
            moveTaskToBack(true);
            return;
        }
        long mNowTime = new Date().getTime();
        if (mNowTime - mExitTime > 2000) {
            CineToast.showShort(R.string.tv_quit_app);
            mExitTime = mNowTime;
        } else {
            NotificationMediaManager.getInstance(this).hide();
            ActivityCallbacks.getInstance().finishAllActivities();
        }
    }

    @Subscribe
    public void isShowMsgRedEvent(MessageNotifyEvent messageNotifyEvent) {
        myFragment.getStatistics();
    }

    /**
     * Clears download info tied to the account, then opens MainActivity again through
     * OpenActivityUtils.
     */
    private void logout() {
        MyM3U8Downloader.logoutDownLoadInfo();
        OpenActivityUtils.openAct(MainActivity.this,MainActivity.class);
    }

    @Subscribe
    public void onEventLogin(LoginBean loginBean) {
        CineLog.e("main 收到登录成功广播");
        StatService.setUserId(this, loginBean.getMember().getUuid());
        IMHelper.getInstance().loginIM(loginBean.getMember(),IMHelper.getInstance().emCallBack);
        vipParentFragment.init();
    }

    @Subscribe
    public void onEventLogout(LogoutBean logoutBean) {
        logout();
    }

    @Subscribe
    public void onEventPutNeedsSuccess(PutNeedsSecessBean bean) {
        viewPager.setCurrentItem(1);
        careerFairsFrgment.viewPager.setCurrentItem(1);
    }

    @Subscribe
    public void onEventMyFreeSuccess(MyHaveTalentConfirmEvent event) {
        // Runs only if the talent list exists. It starts the refresh spinner, then selects inner
        // child 0 and outer page 1.
        if (careerFairsFrgment.talentFragment != null) {
            careerFairsFrgment.talentFragment.swipeToLoadLayout.setRefreshing(true);
            careerFairsFrgment.viewPager.setCurrentItem(0);
            viewPager.setCurrentItem(1);
        }
    }

    @Subscribe
    public void onEvent(final FloatPlayerEvent event) {
        if (event.isShow()) {
            showFloatWindow();
            FloatPlayerView floatPlayerView = (FloatPlayerView) FloatWindow.get().getView();
            floatPlayerView.onParentPlayerData(event);
        } else {
            if (FloatWindow.get() != null) {
                if (event.isRelease()) {
                    GSYVideoManager.instance().releaseMediaPlayer();
                }
                FloatWindow.destroy();
            }
        }
    }

    @Subscribe
    public void onEvent(final DelDownLoadFileEvent delDownLoadFileEvent) {
        // Deletion runs as a later message on the looper of the thread that delivers the event,
        // not inside the subscriber call.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                SDCardUtils.removeFileFromSDCard(delDownLoadFileEvent.getPath());
                CineLog.e("收到删除下载文件的广播");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        IMHelper.getInstance().removeCallbacksAndMsg();
        bundleNotice = null;
        JPushInterfaceEnum.INSTANCE.getInstance().setJpush_id(null);
        WeatherUtils.weatherBean = null;
        EMClient.getInstance().chatManager().removeMessageListener(this);
        if (broadcastManager != null && broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
        isOpenAddressBook = false;

        GSYExoVideoManager.instance().releaseMediaPlayer();
        NotificationMediaManager.getInstance(this).hide();
        if (FloatWindow.get() != null) {
            FloatPlayerView floatPlayerView = (FloatPlayerView) FloatWindow.get().getView();
            floatPlayerView.unegisterEventBus();
        }
        FloatWindow.destroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        CineLog.e(getClass().getName() + "-------------onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        CineLog.e(getClass().getName() + "-------------onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
        CineLog.e(getClass().getName() + "-------------onStart");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CineLog.e(getClass().getName() + "-------------onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();

        CineLog.e(getClass().getName() + "-------------onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() return the newest intent; the start tab from onCreate is not read
        // again here.
        setIntent(intent);
    }

    /**
     * Six items in three columns. A tap while logged out opens login instead. Positions: 0 camera
     * permissions, 1 media picker (request 188, results in onActivityResult), 2 link post, 3
     * PutActivities with TYPE_CHAN 102, 4 availability confirm, 5 own user info keyed by member
     * id.
     */
    private void initPopMenu() {

        mPopMenu = new PopMenu.Builder().attachToActivity(this)
                .addMenuItem(new PopMenuItem("拍摄", ContextCompat.getDrawable(this, R.mipmap.pop_link_camear)))
                .addMenuItem(new PopMenuItem("相册", ContextCompat.getDrawable(this, R.mipmap.pop_photo_bt)))
                .addMenuItem(new PopMenuItem("链接", ContextCompat.getDrawable(this, R.mipmap.pop_link_bt)))
                .addMenuItem(new PopMenuItem("发需求", ContextCompat.getDrawable(this, R.mipmap.faxuqiu_icon)))
                .addMenuItem(new PopMenuItem("我有档期", ContextCompat.getDrawable(this, R.mipmap.pop_woyoudangqi)))
                .addMenuItem(new PopMenuItem("简历", ContextCompat.getDrawable(this, R.mipmap.pop_resume_bt)))
                .columnCount(3).setOnItemClickListener(new PopMenuItemListener() {
                    @Override
                    public void onItemClick(PopMenu popMenu, int position) {
                        if (!MyApplication.appConfigBean().isLogin()) {
                            OpenActivityUtils.openLoginAct(MainActivity.this);
                            return;
                        }
                        switch (position) {
                            case 0: {
                                CameraMorningUtils.getPermissions(MainActivity.this);
                                break;
                            }
                            case 1: {
                                CameraMorningUtils.openPhone(MainActivity.this, 0, PictureMimeType.ofAll(), false, 188, false);
                                break;
                            }
                            case 2: {
                                openActivity(PostLinkActivity.class);
                                break;
                            }

                            case 3: {
                                Bundle bundle = new Bundle();
                                bundle.putInt("TYPE_CHAN", 102);
                                OpenActivityUtils.openAct(MainActivity.this,PutActivities.class,bundle);
                                break;
                            }
                            case 4: {
                                openActivity(MyHaveTalentConfirmActivity.class);
                                break;
                            }
                            case 5: {
                                Bundle bundle = new Bundle();
                                bundle.putString(UserInfoActivity.class.getName(), String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                                openActivity(UserInfoActivity.class, bundle);
                                break;
                            }
                        }
                    }
                }).build();
    }

    /**
     * Creates at most one window, using the application context. Width and height are both ratios
     * of screen width, so 0.39375 = 0.7 × 9/16 gives a 16:9 player. LiveActivity is passed to
     * setFilter, and moves animate for 500 ms with a bounce.
     */
    private void showFloatWindow() {

        if (FloatWindow.get() != null) {
            return;
        }
        FloatPlayerView floatPlayerView = new FloatPlayerView(getApplicationContext());
        // size and position are ratios of screen width (0) or height (1)
        FloatWindow
                .with(getApplicationContext())
                .setView(floatPlayerView)
                .setWidth(0, 0.7f)
                .setHeight(0, 0.39375f)
                .setX(0, 0.8f)
                .setY(1, 0.3f).setMoveType(3)
                .setFilter(false, LiveActivity.class)
                .setMoveStyle(500, new BounceInterpolator())
                .build();
        FloatWindow.get().show();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        setUnReadMsg(messages);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
        CineLog.e("Main透传消息");
        setUnReadMsg(list);
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
        setUnReadMsg(list);
    }

    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    // only the first message decides whether the list is forwarded
    private void setUnReadMsg(List<EMMessage> list) {
        CineLog.e("收到消息="+list.toString());
        // A chat-room first message drops the whole list. Otherwise the full list is posted on
        // EventBus, the unread count is refreshed, and a notification is raised once. An empty
        // list only logs.
        for (EMMessage message:list) {
            if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                CineLog.e("收到消息="+message.getChatType()+"聊天室类型");
                return;
            }
            EventBus.getDefault().post(list);
            myFragment.getMsgUnRead();
            EaseUI.getInstance().getNotifier().notify(list);
            CineLog.e("收到消息="+message.getChatType()+"正常聊天");
            return;
        }
        CineLog.e("收到消息end");
    }

    /**
     * Listens only on the local broadcast manager for contact and group change actions; the
     * receiver just logs. It is unregistered in onDestroy.
     */
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                CineLog.e("收到IM消息广播");
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Opens the link left by SplashActivity, using fromTypeLink when it is set and DEEP_LINK
     * otherwise. It then reports the link for tracking and clears the static field, so the link is
     * handled only once.
     */
    private void getDeepLinkData() {
        if (!TextUtils.isEmpty(SplashActivity.deepLinkData)) {
            if (fromTypeLink != null) {
                OpenPageUtils.openPage(this, SplashActivity.deepLinkData, fromTypeLink);
            } else {
                OpenPageUtils.openPage(this, SplashActivity.deepLinkData, OpenPageUtils.FromType.DEEP_LINK);
            }
            postEvent(SplashActivity.deepLinkData);
            SplashActivity.deepLinkData = null;
        }
    }

    /**
     * A report is sent only when the link has an etk parameter; id is sent as fuid when present.
     * Example: "...?etk=a1&id=42" posts {etk=a1, fuid=42}, and "...?id=42" posts nothing.
     */
    private void postEvent(String link) {
        Uri uri = Uri.parse(link);
        String etkStr = uri.getQueryParameter("etk");
        String fuidStr = uri.getQueryParameter("id");
        if (!TextUtils.isEmpty(etkStr)) {
            Map<String, String> map = new HashMap<>();
            map.put("etk", etkStr);
            if (!TextUtils.isEmpty(fuidStr)) {
                map.put("fuid", fuidStr);
            }
            postLoad(HttpConfig.URL_FILM_EVENT_TRACKING, map, null, NET_POST_EVENT, false, HttpManage.POST);
        }
    }

    private void openCoverPage() {
        // Opens and clears the cover link handed over by CoversActivity, so it opens only once.
        if (CoversActivity.coversBeanLogin != null && !TextUtils.isEmpty(CoversActivity.coversBeanLogin.getLink())) {
            OpenPageUtils.openPage(this, CoversActivity.coversBeanLogin.getLink(), OpenPageUtils.FromType.DEEP_LINK);
            CoversActivity.coversBeanLogin = null;
        }
    }

    /**
     * The confirm button opens authentication; the other button dismisses the dialog, but only
     * while the activity is not destroyed.
     */
    private void showAuthDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.btOk = getString(R.string.my_profile_go_quth_name_dialog);
        dialogUtils.checkBtDialog(MainActivity.this, null,
                getResources().getString(R.string.my_profile_name_stage_dialog_put_need),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openActivity(UserAuthActivity.class);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!isDestroyed()) {
                            dialogUtils.getDialog().dismiss();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result of the camera permission request started from pop menu position 0.
        CameraMorningUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void loadAdv(String imgStr) {
        // Wraps the base64 string as a PNG data URI so the image view can show it without a second
        // download.
        Uri uri = Uri.parse("data:image/png;base64," + imgStr);
        // A ViewStub replaces itself with its layout when inflated, so on later calls findViewById
        // returns null and the saved viewStubRoot is reused.
        viewStub = (ViewStub) findViewById(R.id.viewStub);
        if (viewStub != null) {
            viewStubRoot = viewStub.inflate();
        }

        if (viewStubRoot != null) {
            LinearLayout layoutHomeCover = viewStubRoot.findViewById(R.id.layoutHomeCover);
            FrescoImage imgHomeCover = viewStubRoot.findViewById(R.id.imgHomeCover);
            TextViewIcon tvHomeCoverClose = viewStubRoot.findViewById(R.id.tvHomeCoverClose);
            imgHomeCover.setImageURI(uri);
            // The data URI is shown first, then the original cover URL is passed to setGif.
            imgHomeCover.setGif(Uri.parse(coversBean.getUrl()));
            layoutHomeCover.setVisibility(View.VISIBLE);
            imgHomeCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both tap and close save the cover id for the logged-in member, so the next
                    // 9029 reply finds a match and skips the cover. A logged-out user sees it
                    // again.
                    if (MyApplication.appConfigBean().isLogin()) {
                        CineSpUtils.putData(MainActivity.this, "KEY_OPEN_CURRENT" + MyApplication.appConfigBean().getLoginBean().getMember().getId(), coversBean.getId());
                    }
                    OpenPageUtils.openPage(MainActivity.this, coversBean.getLink(), OpenPageUtils.FromType.DEEP_LINK);
                    layoutHomeCover.setVisibility(View.GONE);
                }
            });
            tvHomeCoverClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyApplication.appConfigBean().isLogin()) {
                        CineSpUtils.putData(MainActivity.this, "KEY_OPEN_CURRENT" + MyApplication.appConfigBean().getLoginBean().getMember().getId(), coversBean.getId());
                    }
                    layoutHomeCover.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        CineLog.e(getClass().getName() + "退出Main");
    }

    @Override
    public void error(Object object, int tag) {

    }
}
