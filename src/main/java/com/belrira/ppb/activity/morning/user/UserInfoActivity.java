/*
 * Shows a member's profile page. init reads the member id from the launch extras, or else from the
 * stored login JSON, decides whether the page is the viewer's own, and sends the member-info and
 * mini-card requests. Every response comes back through succeed, keyed by the integer tag sent
 * with its request. The first member-info response fills the header and builds the two-tab pager;
 * later ones only refresh the views. Picking a new background image gets an upload token under tag
 * 9007, then uploads while progressBar tracks it. EventBus handlers, registered in init and
 * removed in onDestroy, reload the member info or make aboutFragment reload.
 */
package com.belrira.ppb.activity.morning.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.main.home.child.HotFragment;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.morning.user.child.AboutFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTabActivity;
import com.belrira.ppb.bean.AddLookGroupBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.MiniCardBean;
import com.belrira.ppb.bean.MyWorksAddSuccessBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.QiNiuTokenBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.bean.status.HotFragmentSaveBena;
import com.belrira.ppb.enums.ActivitesTypeEnum;
import com.belrira.ppb.event.CareteFilmEvent;
import com.belrira.ppb.event.morning.DelActivitiesEvent;
import com.belrira.ppb.event.morning.EducationsEvent;
import com.belrira.ppb.event.morning.LookGroupPictureEvent;
import com.belrira.ppb.intface.IQiNiuUpLoad;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.QiNiuUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityIconsView;
import com.belrira.ppb.view.widget.AppBarStateChangeListener;
import com.belrira.ppb.view.widget.MatchVideoView;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/********************
 * 个人主页
 */

public class UserInfoActivity extends BaseTabActivity implements IQiNiuUpLoad {

    /**
     * Created together with hotFragment in setFragment, so it stays null until the first
     * member-info response has been handled; the event handlers below call into it.
     */
    public AboutFragment aboutFragment;
    /**
     * Also serves as the guard in setFragment: once it is non-null, the pager has been built and
     * is not built again.
     */
    HotFragment hotFragment;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.imgHead36)
    FrescoImage imgHead36;
    @BindView(R.id.frescoImageBg)
    FrescoImage frescoImageBg;
    @BindView(R.id.imgIntro)
    ImageView imgIntro;
    @BindView(R.id.imgV)
    ImageView imgV;
    @BindView(R.id.tvScale)
    CineTextView tvScale;
    @BindView(R.id.tvFilms)
    CineTextView tvFilms;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvWorkDateAndCity)
    CineTextView tvWorkDateAndCity;
    @BindView(R.id.layoutGtgz)
    View layoutGtgz;
    @BindView(R.id.tvGtgz)
    CineTextView tvGtgz;
    @BindView(R.id.tvGtgzCount)
    CineTextView tvGtgzCount;
    @BindView(R.id.tvTdgzCount)
    CineTextView tvTdgzCount;
    @BindView(R.id.tvGztdCount)
    CineTextView tvGztdCount;
    @BindView(R.id.tvFollow)
    TextViewIcon tvFollow;
    @BindView(R.id.tvMessage)
    TextViewIcon tvMessage;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.toolbarHeader)
    FrescoImage toolbarHeader;
    @BindView(R.id.tvNameToolbar)
    CineTextView tvNameToolbar;
    @BindView(R.id.tvFollowToobar)
    TextViewIcon tvFollowToobar;
    @BindView(R.id.tvShareToobar)
    TextViewIcon tvShareToobar;
    @BindView(R.id.tvTdgz)
    CineTextView tvTdgz;
    @BindView(R.id.tvGztd)
    CineTextView tvGztd;
    @BindView(R.id.layotuAboutUser)
    View layotuAboutUser;
    @BindView(R.id.imgVToolbar)
    ImageView imgVToolbar;
    @BindView(R.id.tvImgRight)
    View tvImgRight;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layoutTopUserSet)
    View layoutTopUserSet;
    @BindView(R.id.videoView)
    MatchVideoView videoView;
    @BindView(R.id.tvZlwzd)
    TextViewIcon tvZlwzd;
    @BindView(R.id.userAuction)
    CineTextView userAuction;
    @BindView(R.id.communityIconsView)
    CommunityIconsView communityIconsView;
    @BindView(R.id.tvNewFilmCount)
    View tvNewFilmCount;

    /**
     * The id of the member being shown, taken from the extras under this class's name or from the
     * stored login.
     */
    public String userId;
    /**
     * When the extras carry the string "1" under KEY_BOOL, init starts the page with the app bar
     * collapsed.
     */
    String bool;
    /**
     * Set by the tvPreview click, which reopens this page with KEY_PREVIEW true; it keeps isMy
     * false, so the viewer's own page is shown the way other members see it.
     */
    public boolean isPreview;
    public boolean isMakeAddVideoFilm;

    /**
     * Null until the first NET_DATA_USERINFO response is parsed; click handlers check it before
     * use.
     */
    public MemberBean memberBean;
    public MiniCardBean miniCardBean;
    /**
     * Holds the token parsed from the tag-9007 response, which upLoadFile passes to the upload.
     */
    QiNiuTokenBean qiNiuTokenBean;

    /**
     * Tags passed with the requests, which select the matching branch in succeed.
     */
    public final int NET_DATA_USERINFO = 1001;
    public final int NET_DATA_MINI_USER_CARD = 1003;

    public static final String KEY_MAKE_POS = "KEY_MAKE_POS";

    /**
     * Extra key that marks a preview launch, written by the tvPreview click and read in init.
     */
    final String KEY_PREVIEW = "KEY_PREVIEW";

    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();

    /**
     * True only when userId equals the logged-in member's id and the page is not a preview; it
     * switches refreshView and the count clicks to own-page behaviour.
     */
    public boolean isMy = false;

    /**
     * Built at field initialisation with this activity; it requests the upload token and uploads
     * the chosen background.
     */
    CameraUtils cameraUtils = new CameraUtils(this);

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_info2;
    }

    @Override
    public void init() {
        // Registered before any request goes out, so events posted during loading are received;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        CineBarUtils.setStatusBarVisibility(this, false);
        // With no extras at all, userId stays empty here and the stored login below supplies it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isPreview = bundle.getBoolean(KEY_PREVIEW);
            userId = (String) bundle.get(UserInfoActivity.class.getName());
            bool = bundle.getString("KEY_BOOL");
            isMakeAddVideoFilm = bundle.getBoolean(KEY_MAKE_POS);
            if (!TextUtils.isEmpty(bool) && bool.equals("1")) {
                appBarLayout.setExpanded(false);
            }
        }
        if (TextUtils.isEmpty(userId)) {
            // Fallback: the stored login JSON under KEY_LOGIN is parsed as a MemberBean and its id
            // is used. If nothing is stored, userId stays empty.
            String mString = CineSpUtils.getData(MyApplication.getInstance(), "KEY_LOGIN", "");
            if (!TextUtils.isEmpty(mString)) {
                userId = String.valueOf(JSON.parseObject(mString, MemberBean.class).getId());
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            // Both ids are compared as strings. The message button is hidden on the viewer's own
            // page even in preview, while isMy is set only outside preview.
            if (userId.equals(String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()))) {
                if (!isPreview) {
                    isMy = true;
                }
                tvMessage.setVisibility(View.GONE);
            }
        }
        // The two requests only send; the views are filled later, when succeed receives the
        // responses.
        setFirstIntro();
        getUserInfo(NET_DATA_USERINFO);
        getMiniUserCard();
    }

    private void setFirstIntro() {
        // The flag under this class's name is written true in onStop. A first visit therefore
        // reads the default false and shows the bouncing hint; each later open reads true and
        // hides it.
        Object mObject = CineSpUtils.getData(UserInfoActivity.this, UserInfoActivity.class.getName(), false);
        if ((Boolean) mObject) {
            imgIntro.setVisibility(View.GONE);
        } else {
            // The hint image is turned upside down and bounced at a constant rate from a linear
            // interpolator.
            imgIntro.setRotation(180f);
            imgIntro.setVisibility(View.VISIBLE);
            Animation bounceAnim = AnimationUtils.loadAnimation(UserInfoActivity.this, R.anim.bounce_userinfo_intro);
            //创建一个LinearInterpolator对象，传入bounceAnim动画并启动
            LinearInterpolator interpolator = new LinearInterpolator();
            bounceAnim.setInterpolator(interpolator);
            imgIntro.startAnimation(bounceAnim); //给控件添加动画
        }
    }

    /**
     * Runs after each member-info response, but the body runs only while hotFragment is null, so
     * the fragments, pager and app-bar listener are created once.
     */
    private void setFragment() {
        if (hotFragment == null) {
            List<Fragment> fragmentList = new ArrayList<Fragment>();
            aboutFragment = new AboutFragment();
            hotFragment = new HotFragment();
            Bundle bundle = new Bundle();
            HotFragmentSaveBena hotFragmentSaveBena = new HotFragmentSaveBena();
            // The feed fragment receives a HotFragmentSaveBena with type self, the
            // personal-activity name and this member's id under HOTFRAGMENT_KEY, so it lists this
            // member's own posts.
            hotFragmentSaveBena.setActType(ActivitesTypeEnum.ActivitesType.self.toString());
            hotFragmentSaveBena.setActName(ActivitesTypeEnum.ActivitesTypeName.用户个人动态.toString());
            hotFragmentSaveBena.setId(memberBean.getId());
            bundle.putSerializable("HOTFRAGMENT_KEY", hotFragmentSaveBena);
            hotFragment.setArguments(bundle);
            // Order matters: the about tab is index 0 and the feed is index 1. This matches the
            // tab titles set in refreshView and the tvDynamic click, which selects index 1.
            fragmentList.add(aboutFragment);
            fragmentList.add(hotFragment);
            setViewPager(fragmentList);
            // Added here, after hotFragment exists, so the listener is attached once and its state
            // callbacks can reach the feed's refresh layout.
            setAppBarLayout();
        }
    }

    @Override
    public void succeed(Object o, int tag) {
        // One switch serves every request in the page; the tag passed with each request picks the
        // branch.
        switch (tag) {
            case NET_DATA_USERINFO:
                // Each NET_DATA_USERINFO response, including re-requests from the event handlers,
                // re-runs refreshView, but setFragment builds the tabs only on the first.
                memberBean = JSON.parseObject(o.toString(), MemberBean.class);
                if (memberBean != null) {
                    refreshView();
                    setFragment();
                }
                break;
            case NET_DATA_MINI_USER_CARD:
                miniCardBean = JSON.parseObject(o.toString(), MiniCardBean.class);
                break;
            case 9017:
                // 9017 is the tag the tvMessage click passes to getCanSendTo; the answer is handed
                // on with the member's id and name.
                DataResultUtils.buildIsSendMsg(this, memberBean.getId(), memberBean.getNonblank_name(), o.toString());
                break;
            case FollowUtils.NET_FOLLOW_ADD:
                PubSuccessBean mPubSuccessBean = JSON.parseObject(o.toString(), PubSuccessBean.class);
                // On success the status becomes followed and follows_count goes up by one (10
                // becomes 11) before both follow buttons are redrawn.
                if (mPubSuccessBean.isSuccess()) {
                    memberBean.setFollow_status(UserRelationType.followed);
                    memberBean.setFollows_count(memberBean.getFollows_count() + 1);
                    FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollow, false);
                    FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollowToobar, true);
                    CineSnackbarUtils.showSnackBarShort(tvFollow, getString(R.string.follow_succeed));
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollow, mPubSuccessBean.getMessage());
                }
                break;
            case FollowUtils.NET_FOLLOW_DELETE:
                PubSuccessBean mPubSuccessBean2 = JSON.parseObject(o.toString(), PubSuccessBean.class);
                if (mPubSuccessBean2.isSuccess()) {
                    // On success the status goes back to follower and follows_count goes down by
                    // one (11 becomes 10); both buttons are redrawn.
                    memberBean.setFollow_status(UserRelationType.follower);
                    memberBean.setFollows_count(memberBean.getFollows_count() - 1);
                    FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollowToobar, false);
                    FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollow, false);

                    CineSnackbarUtils.showSnackBarShort(tvFollow, getString(R.string.follow_succeed_un));
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollow, mPubSuccessBean2.getMessage());
                }
                break;
            case 9007:
                // 9007 is the tag onActivityResult passes to getQiNiuToken. The upload starts only
                // when the token request succeeded; otherwise the server message appears in a long
                // snackbar.
                qiNiuTokenBean = JSON.parseObject(o.toString(), QiNiuTokenBean.class);
                if (qiNiuTokenBean.isSuccess()) {
                    upLoadFile();
                } else {
                    CineSnackbarUtils.showSnackBarLong(tvFilms, qiNiuTokenBean.getMessage());
                }
                break;
        }
    }

    private void getUserInfo(int tag) {
        // Sends the access token and userId; the tag argument chooses which succeed branch parses
        // the answer.
        String methods;
        methods = HttpConfig.URL_MORNING_MEMBERS_INFOS;
        String[] keys = {HttpConfig.ACCSEETOKEN, "id"};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), userId};
        getLoad(methods, keys, values, tag, true);
    }

    private void refreshView() {
        // The second tab title gets the activity count appended in brackets only when that count
        // is above zero; for example, 5 appends the bracketed "5", while 0 leaves the title bare.
        String tvTitleChild = getResources().getStringArray(R.array.morning_user_info_tab)[1];
        if (memberBean.getActivities_count() > 0) {
            tvTitleChild = tvTitleChild + getString(R.string.tv_brackets, String.valueOf(memberBean.getActivities_count()));
        }
        String[] stringsUrl = {
                getResources().getStringArray(R.array.morning_user_info_tab)[0],
                tvTitleChild};
        navigationTab.setTitles(stringsUrl);

        tvName.setText(memberBean.getNonblank_name());
        tvNameToolbar.setText(memberBean.getNonblank_name());
        userAuction.setVisibility(memberBean.isHas_freetime() ? View.VISIBLE : View.GONE);
        //设置定位/城市
        tvWorkDateAndCity.setText("");
        if (!TextUtils.isEmpty(memberBean.getBusiness_name())) {
            tvWorkDateAndCity.append(memberBean.getBusiness_name());
        }
        if (!AppUtils.isUserOrg(memberBean)) {
            if (memberBean.getCareer_years() > 0) {
                if (!TextUtils.isEmpty(memberBean.getBusiness_name())) {
                    tvWorkDateAndCity.append(getString(R.string.tv_round_dot));
                }
                tvWorkDateAndCity.append(
                        getString(R.string.morning_tv_job_year, String.valueOf(memberBean.getCareer_years())));
            }
        }
        // The dot before the city depends only on career_years being above zero. When the city is
        // empty, the whole line is hidden, even if a name or years were appended.
        if (!TextUtils.isEmpty(memberBean.getCity())) {
            if (memberBean.getCareer_years() > 0) {
                tvWorkDateAndCity.append(getString(R.string.tv_round_dot));
            }
            tvWorkDateAndCity.append(memberBean.getCity());
        } else {
            tvWorkDateAndCity.setVisibility(View.GONE);
        }
        // Org members show their company size and hide tvFilms; everyone else gets their signature
        // in tvFilms.
        if (AppUtils.isUserOrg(memberBean)) {
            tvScale.setText(
                    getString(R.string.morning_tv_title_scale, String.valueOf(memberBean.getCompany_size())));
            tvScale.setVisibility(View.VISIBLE);
            tvFilms.setVisibility(View.GONE);
        } else {
            tvFilms.setText(memberBean.getSignature());
        }
        //设置关注/取关
        FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollow, false);
        FollowUtils.setFollowContext(UserInfoActivity.this, memberBean, tvFollowToobar, false);
        // On the member's own page, a completeness below 100 adds a space and a help icon: 80
        // gives "80%" plus the icon, while 100 gives just "100%".
        String integrity = String.valueOf(memberBean.getIntegrity()) + "%";
        if (AppUtils.isUserMy(memberBean)) {
            tvZlwzd.setVisibility(View.VISIBLE);
            if (memberBean.getIntegrity() < 100) {
                integrity = integrity + getString(R.string.tv_space) + getString(R.string.tv_help_icon);
            }
            tvZlwzd.setText(getString(R.string.morning_tv_zlwzd, integrity));
        } else {
            tvZlwzd.setVisibility(View.GONE);
        }
        // The avatar is set only when a URL exists; the header and the toolbar both use the 60x60
        // thumbnail.
        if (!TextUtils.isEmpty(memberBean.getAvatar_url())) {
            imgHead36.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW60H60));
            toolbarHeader.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW60H60));
        }
        UserUtils.setUserStatus(UserInfoActivity.this, null, imgV, memberBean);
        UserUtils.setUserStatus(UserInfoActivity.this, null, imgVToolbar, memberBean);

        initUserInfoBg();
        buildDataUser();
        // Own page: shows the settings area and tvImgRight, hides both follow buttons, and
        // relabels the two counts from the viewer's point of view.
        if (isMy) {
            layoutTopUserSet.setVisibility(View.VISIBLE);
            tvImgRight.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.GONE);
            tvFollowToobar.setVisibility(View.GONE);
            tvTdgz.setText(R.string.morning_tv_title_my_follow);
            tvGztd.setText(R.string.morning_tv_title_my_followed);
        }
        // Community icons are added only when the member has a community list.
        if (memberBean.getCommunities() != null) {
            communityIconsView.addCommunityIcon(memberBean.getCommunities(), false);
        }
    }

    private void buildDataUser() {
        // The common-friends row appears only for a positive count; the other two counts are
        // always written, so 0 shows as "0".
        if (memberBean.getCommon_friends_count() > 0) {
            tvGtgzCount.setText(String.valueOf(memberBean.getCommon_friends_count()));
            layoutGtgz.setVisibility(View.VISIBLE);
        } else {
            layoutGtgz.setVisibility(View.GONE);
        }
        tvTdgzCount.setText(String.valueOf(memberBean.getFollowing_count()));
        tvGztdCount.setText(String.valueOf(memberBean.getFollows_count()));

    }


    private void initUserInfoBg() {
        // The type "image" loads a 1334x750 thumbnail. Any other non-empty type treats the URL as
        // a video. An empty type shows a blurred avatar instead.
        if (!TextUtils.isEmpty(memberBean.getBackground_type())) {
            if (memberBean.getBackground_type().equals("image")) {
                frescoImageBg.setImageURL(AppUtils.imgThumbnail(memberBean.getBackground_url(), AppUtils.imgFormW1334H750));
            } else {
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(memberBean.getBackground_url());
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The background video plays muted and loops, starting as soon as the
                        // player is prepared.
                        mediaPlayer.setVolume(0, 0);
                        mediaPlayer.setLooping(true);
                        mediaPlayer.start();//开始播发视频文件
                    }
                });
            }
        } else {
            frescoImageBg.showUrlBlur(memberBean.getAvatar_url(), 3, 2);
        }
    }

    private void setAppBarLayout() {
        // Reacts only to state changes: it slides the toolbar and toggles pull-to-refresh on the
        // feed. It does nothing while hotFragment or its swipeToLoadLayout is null.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (hotFragment != null) {
                    if (hotFragment.swipeToLoadLayout != null) {
                        switch (state) {
                            case EXPANDED:
                                //展开状态
                                apringAnimationUtils.showDownToUp(layoutToolbar, true);
                                hotFragment.swipeToLoadLayout.setRefreshEnabled(true);
                                break;
                            case COLLAPSED:
                                //折叠状态
                                apringAnimationUtils.showDownToUp(layoutToolbar, false);
                                hotFragment.swipeToLoadLayout.setRefreshEnabled(true);
                                // Fully collapsing the header also stops and hides the intro hint.
                                goneImgIntro();
                                break;
                            case IDLE:
                                //中间状态
                                apringAnimationUtils.showDownToUp(layoutToolbar, true);
                                // Halfway between states, pull-to-refresh stays on only while the
                                // feed is empty: 0 items enables it, while 3 items disables it.
                                hotFragment.swipeToLoadLayout.setRefreshEnabled(hotFragment.adapter.getItemCount() > 0 ? false : true);
                                break;
                            default:
                                break;
                        }
                    }
                }

            }

            @Override
            public void onOffsetChanged(int verticalOffset) {
            }

            @Override
            public void onOffsetChanged(State state, float offset) {
            }
        });
    }


    private void goneImgIntro() {
        // The bounce animation is cleared before hiding, so it stops running on the hidden view.
        imgIntro.clearAnimation();
        imgIntro.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvNewFilmCount,
            R.id.tvMessage,
            R.id.tvFollow,
            R.id.tvFollowToobar,
            R.id.layoutTdgzCount,
            R.id.layoutGztdCount,
            R.id.layoutGtgz,
            R.id.btBack,
            R.id.tvShare,
            R.id.tvShareToobar,
            R.id.tvZlwzd,
            R.id.tvImgRight,
            R.id.imgHead36,
            R.id.tvPreview,
            R.id.imgIntro,
            R.id.tvDynamic
    })
    public void onClicks(View view) {
        // A single handler for every clickable view listed in the annotation, dispatched by view
        // id.
        switch (view.getId()) {
            case R.id.btBack:
                finish();
                break;
            case R.id.imgHead36:
                if (memberBean != null) {
                    if (!TextUtils.isEmpty(memberBean.getAvatar_url())) {
                        ArrayList<String> mArrayList = new ArrayList<>();
                        // Opens the photo browser on a one-item list holding the 200x200 avatar
                        // thumbnail, starting at index 0.
                        mArrayList.add(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW200H200));
                        AppUtils.openPhotoBrowseActivity(this, mArrayList, 0, null);
                    }
                }
                break;
            case R.id.layoutGtgz:
                if (memberBean == null) return;
                Bundle gtgzBundle = new Bundle();
                gtgzBundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_ALL_FOLLOW);
                gtgzBundle.putSerializable(UserListActivity.class.getName(), memberBean);
                openActivity(UserListActivity.class, gtgzBundle);
                break;
            case R.id.layoutTdgzCount:
                // The viewer's own page opens MyFollowActivity on tab 0; another member's page
                // opens UserListActivity with the member passed as a serialized extra.
                if (isMy) {
                    openActivityType(MyFollowActivity.class, 0);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_HE_FOLLOW);
                    bundle.putSerializable(UserListActivity.class.getName(), memberBean);
                    openActivity(UserListActivity.class, bundle);
                }
                break;
            case R.id.layoutGztdCount:
                // Same pattern as the other count: tab 1 on the viewer's own page, otherwise the
                // follower list type.
                if (isMy) {
                    openActivityType(MyFollowActivity.class, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_HE_FOLLOWED);
                    bundle.putSerializable(UserListActivity.class.getName(), memberBean);
                    openActivity(UserListActivity.class, bundle);
                }
                break;
            case R.id.tvImgRight:
                checkUserInfo();
                break;
            case R.id.tvFollow:
            case R.id.tvFollowToobar:
                if (memberBean != null) {
                    // Both follow buttons share this call. The result returns to succeed under
                    // FollowUtils' add or delete tag, which updates both buttons.
                    FollowUtils.setFollowed(UserInfoActivity.this, memberBean, String.valueOf(memberBean.getId()));
                }
                break;
            case R.id.tvMessage:
                if (memberBean != null) {
                    GetDataUtils.getCanSendTo(this, String.valueOf(memberBean.getId()), 9017);
                }
                break;
            case R.id.tvShare:
            case R.id.tvShareToobar:
                // Without a usable share bitmap, the avatar is downloaded first, and
                // onDownloadSuccress opens the share dialog; otherwise the dialog opens at once.
                if (boardCover == null || boardCover.isRecycled()) {
                    if (memberBean != null) {
                        downSharBitmap(imgHead36, AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW60H60));
                    }
                } else {
                    showShare();
                }
                break;
            case R.id.tvZlwzd:
                WebBean mWebBean = new WebBean(HttpConfig.URL_WEB_RULE);
                WebViewUtils.openCineWebView(this, mWebBean);
                break;
            case R.id.tvPreview:
                Bundle bundle;
                // Reuses this launch's extras, so the preview shows the same member with
                // KEY_PREVIEW set; a new bundle is made when there were none.
                if (getIntent().getExtras() == null) {
                    bundle = new Bundle();
                } else {
                    bundle = getIntent().getExtras();
                }
                bundle.putBoolean(KEY_PREVIEW, true);
                OpenActivityUtils.openAct(this, UserInfoActivity.class, bundle);
                break;
            case R.id.imgIntro:
                appBarLayout.setExpanded(false);
                goneImgIntro();
                break;
            case R.id.tvDynamic:
                appBarLayout.setExpanded(false);
                // Index 1 is the feed fragment, as ordered in setFragment.
                viewPager.setCurrentItem(1);
                break;
            case R.id.tvNewFilmCount:
                // Request code 188 is matched in onActivityResult to take the picked image.
                CameraMorningUtils.openPhone(UserInfoActivity.this, 8, PictureMimeType.ofImage(), false, 188, false);
                break;
        }

    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        super.onDownloadSuccress(bitmap);
        showShare();
    }

    private void showShare() {
        // The share link is URL_SHARE_MORNING_MEMBERS followed by the member id, sent with
        // boardCover as the image; this needs memberBean to be loaded.
        showSharDialog("TYPE_SHARE_MORNING_INFO", memberBean.getId(), getString(R.string.morning_tv_share_title, memberBean.getNonblank_name()), null, HttpConfig.URL_SHARE_MORNING_MEMBERS + memberBean.getId(), boardCover);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is used. The background shows the local file at once, and the
        // upload then waits for the token response under tag 9007.
        if (requestCode == 188 && data != null) {
            List<LocalMedia> mList = new ArrayList<>();
            mList.addAll(PictureSelector.obtainMultipleResult(data));
            frescoImageBg.setImageFilePath2(mList.get(0).getPath());
            cameraUtils.setiQiNiuUpLoad(this);
            // homepageId and pathUri must be set before the token request, because upLoadFile
            // reads cameraUtils.pathUri once the token arrives.
            cameraUtils.homepageId = memberBean.getHomepage_id();
            cameraUtils.pathUri = Uri.parse(mList.get(0).getPath());
            cameraUtils.getQiNiuToken(9007);
            progressBar.setProgress(0);
        }
        //返回用户删除某条信息
        if (requestCode == 600 && data != null) {
            // A deleted post returns its feed position under DelActivitiesEvent's name; -1 means
            // no position was sent, and nothing is removed.
            int positon = data.getIntExtra(DelActivitiesEvent.class.getName(), -1);
            if (positon != -1) {
                hotFragment.delItem(positon);
            }
        }

    }

    @Override
    public void upLoadError() {

    }

    @Override
    public void upLoadSuccess() {
        progressBar.setProgress(0);
    }

    @Override
    public void progress(String key, double percent) {
        // The reported fraction becomes a whole-number percent; 0.456 becomes 45, because the int
        // cast truncates.
        progressBar.setProgress((int) (percent * 100));
    }

    /**
     * Runs only after a successful token response. The completion handler resets the bar and shows
     * a success or failure toast based on info.isOK().
     */
    private void upLoadFile() {
        cameraUtils.setiQiNiuUpLoad(this);
        cameraUtils.upLoadQiNiuFile(QiNiuUtils.getInstance(), qiNiuTokenBean, cameraUtils.pathUri, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                {
                    progressBar.setProgress(0);
                    if (info.isOK()) {
                        CineToast.showShort(R.string.morning_tv_updata_img_succeed_toast);
                    } else {
                        CineToast.showShort(R.string.morning_tv_updata_img_error_toast);
                    }
                }
            }
        });
    }

    @Subscribe
    public void onEvent(UserInfoMemberBean mUserInfoMemberBean) {
        getUserInfo(NET_DATA_USERINFO);
    }

    @Override
    protected void onStop() {
        videoView.stopPlayback();
        // Marks the intro hint as seen, so setFirstIntro hides it on every later visit.
        CineSpUtils.putData(this, UserInfoActivity.class.getName(), true);
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Playback stops on pause as well as on stop.
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in init, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LookGroupPictureEvent mLookGroupPictureEvent) {
        // These events make the about tab reload the profile through its own request tag; they
        // rely on aboutFragment having been created in setFragment.
        aboutFragment.getUserInfo(aboutFragment.NET_DATA_PROFILE);
    }

    @Subscribe
    public void onEvent(AddLookGroupBean mAddLookGroupBean) {
        aboutFragment.getUserInfo(aboutFragment.NET_DATA_PROFILE);
    }

    @Subscribe
    public void onEvent(MyWorksAddSuccessBean mMyWorksAddSuccessBean) {
        aboutFragment.getUserInfo(aboutFragment.NET_DATA_PROFILE);
    }

    @Subscribe
    public void onEvent(CareteFilmEvent mCareteFilmEvent) {
        // A new film reloads the about tab's videos instead of the whole profile.
        aboutFragment.getUserInfo(aboutFragment.NET_REFRESH_VIDEO);
    }

    @Subscribe
    public void onEvent(EducationsEvent mEducationsEvent) {
        // Education changes reload the full member info, not only the about tab.
        getUserInfo(NET_DATA_USERINFO);
    }

    @Subscribe
    public void onEvent(PostFilmsClaimedBean mPostFilmsClaimedBean) {
        aboutFragment.getUserInfo(aboutFragment.NET_DATA_PROFILE);
    }

    private void checkUserInfo() { //触发个人信息提交判断
        // The check uses the logged-in member, not the displayed one. Org accounts get an
        // informational dialog closed only by its button, since touches outside are ignored;
        // others open MyProfileActivity with the displayed member's id.
        if (AppUtils.isUserOrg(MyApplication.appConfigBean().getLoginBean().getMember())) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.btOk = getString(R.string.tv_i_see);
            dialogUtils.checkBtDialog(UserInfoActivity.this, null, getString(R.string.morning_my_userinfo_org_dialog), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogUtils.getDialog().dismiss();
                }
            }, null);
            dialogUtils.getDialog().setCanceledOnTouchOutside(false);
        } else if (memberBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(MyProfileActivity.class.getName(), memberBean.getId());
            openActivity(MyProfileActivity.class, bundle);
        }
    }

    private void getMiniUserCard() {
        // Sends only the access token, with no member id; the response is stored in miniCardBean
        // under tag 1003.
        String[] keys = {HttpConfig.ACCSEETOKEN};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_MINI_USER_CARD, keys, values, NET_DATA_MINI_USER_CARD, false);
    }
}
