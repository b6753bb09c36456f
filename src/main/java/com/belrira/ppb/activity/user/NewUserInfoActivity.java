/*
 * Shows a member's profile from a MemberBean passed in the intent extras: the name, avatar and
 * blurred header, plus a three-page pager. When the viewer is logged in and viewing someone else,
 * it loads the follow relation, and it always reloads the member's full info; both responses
 * refresh the header through succeed. Taps handle follow and unfollow, the send-message check,
 * sharing, avatar zoom and the create button. The fab shows only on page 1 of your own profile.
 * The activity stays registered on EventBus from init until onDestroy.
 */
package com.belrira.ppb.activity.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.activity.main.discover.DiscoverFragment;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTabActivity;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.event.FollowEvent;
import com.belrira.ppb.intface.AppBarStateChangeListener;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.wxapi.WXConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewUserInfoActivity extends BaseTabActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;


    @BindView(R.id.mToolbar)
    public ToolbarNorm toolbar;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.imgHeadBg)
    FrescoImage imgHeadBg;
    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.tvFollow)
    TextViewIcon tvFollow;


    /**
     * Relation data from NET_FOLLOW. It stays null when getData skips that request (logged out, or
     * viewing yourself), so tvFollow taps do nothing then.
     */
    FollowerBean followerBean;
    /**
     * Read from the extras under this class's name, then replaced by the NET_USERINFO response.
     */
    public MemberBean membersBean;
    /**
     * Introduction page (mode 0). It is kept as a field so the NET_USERINFO response can push the
     * new member data into it.
     */
    UserInfoChildFrgment introduceFrgment;
    private final int NET_FOLLOW = 1001;
    private final int NET_USERINFO = 1002;
    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @Override
    public void init() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setToolbar(toolbar);
        setToolbarRightMenu(R.string.userinfo_toolbar_share);
        updateStatusBar(toolbar, Color.TRANSPARENT);
        onAppBarLayout();
        setHeadView(R.array.board_user_info_tab);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            membersBean = (MemberBean) bundle.get(NewUserInfoActivity.class.getName());
        }
        // Without a member in the extras, no header, fragments or requests are set up; only the
        // page listener below is added.
        if (null != membersBean) {
            introduceFrgment = new UserInfoChildFrgment(membersBean, 0);
            refreshView(membersBean);
            initFragment();
        }
        viewPager.addOnPageChangeListener(this);
        if (null != membersBean) {
            getData();
        }
    }

    private void refreshView(MemberBean bean) {
        // The background URL comes from the membersBean field, not from bean; every call here
        // passes that same field. It uses the 200x200 thumbnail, and the avatar uses 60x60.
        String imgHeadBgUrl = AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.imgFormW200H200);
        tvName.setTexts(bean.getNonblank_name());
        if (!TextUtils.isEmpty(bean.getAvatar_url())) {
            imgHead.setImageURL(AppUtils.imgThumbnail(bean.getAvatar_url(), AppUtils.imgFormW60H60));
        }
        imgHeadBg.showUrlBlur(imgHeadBgUrl, 10, 5);
        imgHeadBg.setiDownloadOnClick(this);
        downSharBitmap(imgHeadBg, imgHeadBgUrl);
    }

    /**
     * For example, page index 1 with a logged-in member id equal to this profile's id shows the
     * fab; any other page, another id or being logged out hides it. With no member loaded, the
     * visibility is left unchanged.
     */
    private void setFabShow() {
        if (membersBean != null) {
            if (viewPager.getCurrentItem() == 1) {
                if (MyApplication.appConfigBean().isLogin()) {
                    if (membersBean.getId() == MyApplication.appConfigBean().getLoginBean().getMember().getId()) {
                        fab.setVisibility(View.VISIBLE);
                    } else {
                        fab.setVisibility(View.GONE);
                    }
                } else {
                    fab.setVisibility(View.GONE);
                }

            } else {
                fab.setVisibility(View.GONE);
            }
        }

    }

    private void initFragment() {
        // The list order sets the page indices: 0 is the discover list, 1 is the mode 1 child
        // fragment and 2 is the introduction, which is the index setFabShow checks.
        List<Fragment> fragmentList = new ArrayList<>();
        DiscoverFragment discoverFragment = new DiscoverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DiscoverFragment.class.getName(), 6);
        discoverFragment.setArguments(bundle);
        fragmentList.add(discoverFragment);
        fragmentList.add(new UserInfoChildFrgment(membersBean, 1));
        fragmentList.add(introduceFrgment);
        setViewPager(fragmentList);
    }


    @Override
    public void succeed(Object response, int requestCode) {
        switch (requestCode) {
            case NET_FOLLOW:
                // A null parse leaves tvFollow as it was.
                followerBean = JSON.parseObject(response.toString(), FollowerBean.class);
                if (null != followerBean) {
                    FollowUtils.setInitFollowView(tvFollow, followerBean, false);
                }
                break;
            case NET_USERINFO:
                // The server copy replaces the passed-in member, then the header and the
                // introduction page are redrawn from it.
                membersBean = JSON.parseObject(response.toString(), MemberBean.class);
                refreshView(membersBean);
                introduceFrgment.initViewData(membersBean);
                break;
            // 9017 is the code the tvMessage tap passes to getCanSendTo. The answer goes to
            // DataResultUtils together with this member's id and display name.
            case 9017:
                DataResultUtils.buildIsSendMsg(this, membersBean.getId(), membersBean.getNonblank_name(), response.toString());
                break;
            case FollowUtils.NET_FOLLOW_ADD:
                // On success, the follow flag is flipped locally, tvFollow is redrawn and a
                // FollowEvent is posted so other listeners can refresh. On failure, the server's
                // message is shown.
                PubSuccessBean pubSuccessBean = JSON.parseObject(response.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    followerBean.getRelations().setIs_follower(true);
                    FollowUtils.setFollower(tvFollow, true, followerBean, false);
                    CineSnackbarUtils.showSnackBarShort(tvFollow, "关注成功");
                    EventBus.getDefault().post(new FollowEvent());
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollow, pubSuccessBean.getMessage());
                }
                break;
            case FollowUtils.NET_FOLLOW_DELETE:
                PubSuccessBean pubSuccessBean2 = JSON.parseObject(response.toString(), PubSuccessBean.class);
                if (pubSuccessBean2.isSuccess()) {
                    // Mirrors the add case, with the flag set to false.
                    followerBean.getRelations().setIs_follower(false);
                    FollowUtils.setFollower(tvFollow, false, followerBean, false);
                    CineSnackbarUtils.showSnackBarShort(tvFollow, "取消关注成功");
                    EventBus.getDefault().post(new FollowEvent());
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollow, pubSuccessBean2.getMessage());
                }
                break;
        }
    }

    /**
     * Left empty: failed requests leave the screen as it is.
     */
    @Override
    public void error(Object response, int requestCode) {

    }

    /**
     * The relation request goes out only when logged in and viewing another member; the member
     * info request is always sent with the stored access token.
     */
    private void getData() {
        if (MyApplication.appConfigBean().isLogin() && MyApplication.appConfigBean().getLoginBean().getMember().getId() != membersBean.getId()) {
            getLoad(HttpConfig.URL_FOLLOWS + membersBean.getId() + "/relations", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_FOLLOW, false);
        }
        getLoad(HttpConfig.URL_MEMBERS + "/" + String.valueOf(membersBean.getId()) + "/infos", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_USERINFO, false);
    }

    @OnClick({R.id.fab, R.id.tvFollow, R.id.imgHead, R.id.tvMessage, R.id.tvRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvFollow:
                // Ignored until followerBean has loaded; the add and delete results come back to
                // succeed under the FollowUtils request codes.
                if (null != followerBean) {
                    FollowUtils.setFollowed(this, membersBean, String.valueOf(membersBean.getId()));
                }
                break;
            case R.id.fab:
                openActivity(CreateFilmActivity.class);
                break;
            case R.id.tvRight:

                // Shares the profile using the member id, the formatted share text and the WeChat
                // profile page constant.
                showSharDialog(HttpConfig.URL_SHARE_MEMBERS, membersBean.getId(),
                        getString(R.string.share_to_userinfo, membersBean.getNonblank_name()), null,
                        WXConfig.PAGE_PROFILE, null);
                break;
            case R.id.imgHead:// 头像放大
                // Opens the photo browser at index 0 with a single URL, the thumbnail80 form of
                // the avatar.
                ArrayList<String> urls = new ArrayList<>();
                urls.add(AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.thumbnail80));
                AppUtils.openPhotoBrowseActivity(NewUserInfoActivity.this, urls, 0, null);
                break;
            case R.id.tvMessage:
                // The answer arrives in succeed as 9017.
                GetDataUtils.getCanSendTo(this, String.valueOf(membersBean.getId()), 9017);
                break;
        }
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_new_user_info;
    }

    /**
     * Each page change re-checks whether the fab should show.
     */
    @Override
    public void onPageSelected(int position) {
        setFabShow();
    }

    private void onAppBarLayout() {

        // Every state clears the title; the collapsed state also sets the collapsed title colour
        // to white.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    collapsingToolbarLayout.setTitle("");
                } else if (state == State.COLLAPSED) {
                    collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(NewUserInfoActivity.this, android.R.color.white));
                    collapsingToolbarLayout.setTitle("");
                } else {
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
    }


    @Subscribe
    public void onEvent(FollowEvent event) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so no further events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty: the OnPageChangeListener interface requires this method, but only page selection
     * matters here.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

}
