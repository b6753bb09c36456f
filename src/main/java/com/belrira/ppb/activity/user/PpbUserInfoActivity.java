/*
 * Shows a member's profile screen from a member passed in the launching Intent, then refreshes it
 * from the network. init reads the member, builds four tab pages and calls initView, which sets
 * the tab titles, fills the header from the passed data and starts getData. Responses come back
 * through succeed, keyed by tag: the profile response replaces membersBean and redraws the header,
 * auth layout and first tab. The relations response stores followerBean, which later follow and
 * unfollow clicks read and flip. The toolbar's right text opens a share-type dialog whose choice
 * arrives in onItemclick.
 */
package com.belrira.ppb.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PpbUserInfoActivity extends BaseActivity implements DialogUtils.DialogOnItemclick {

    @BindView(R.id.navigationTab)
    NavigationTabStrip navigationTab;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.head_layout)
    View head_layout;

    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.tvNickNameCity)
    TextViewIcon tvNickNameCity;
    @BindView(R.id.tvNum)
    TextViewIcon tvNum;
    @BindView(R.id.tvFollowed)
    TextViewIcon tvFollowed;
    @BindView(R.id.layoutAuth)
    LayoutAuth layoutAuth;
    @BindView(R.id.tvRecommendCount)
    TextViewIcon tvRecommendCount;
    /**
     * Member being shown; at first the copy from the Intent, later replaced by the parsed profile.
     * It stays null if the Intent carries none, and then no pages are built and getData sends
     * nothing.
     */
    MemberBean membersBean;
    /**
     * Tab frgment
     */
    UserInfoChildFrgment introduceFrgment;

    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Relation between the logged-in user and this member; null until the NET_FOLLOW response
     * arrives, so follow clicks do nothing before then.
     */
    FollowerBean followerBean;

    /**
     * Tags passed to getLoad and postLoad and matched in succeed; each request kind needs its own
     * value so its response reaches the right case.
     */
    private final int NET_FOLLOW = 1001,
            NET_USERINFO = 1002,
            NET_FOLLOW_ADD = 1003,
            NET_FOLLOW_DELETE = 1004;

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The member is read under this class's name as the key, so callers must store it
            // under exactly that key.
            membersBean = (MemberBean) bundle.get(PpbUserInfoActivity.class.getName());
        }
        if (membersBean != null) {
            // Kept in a field as well as in the page list so the profile response can push fresh
            // data into the first page.
            introduceFrgment = new UserInfoChildFrgment(membersBean, 0);
            initFragment();
            setToolbar(toolbar, membersBean.getNonblank_name());
        }
        toolbar.setMainTitleRightText(R.string.userinfo_toolbar_share);
        initView();
    }

    private void initView() {
        // Titles come from a resource array and line up with the four pages built in initFragment.
        navigationTab.setTitles(getResources().getStringArray(R.array.userInfoTab));
        // Runs first with the passed-in data so the header is filled before any response;
        // NET_USERINFO calls it again with server data.
        setNameSum();
        getData();
    }

    private void setNameSum() {
        if (membersBean != null) {
            if (!TextUtils.isEmpty(membersBean.getAvatar_url())) {
                imgHead.setImageURL(AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.imgFormW200H200));
            }
            tvName.setText(membersBean.getNonblank_name());
            tvNum.setText(AppUtils.userIdto36(membersBean.getId()));
            if (!TextUtils.isEmpty(membersBean.getArea())) {
                // Area is parsed as JSON into AreaPubBean; if parsing throws, or returns null so
                // getName_zh throws, the raw area string is shown in the brackets instead.
                try {
                    AreaPubBean areaPubBean = JSON.parseObject(membersBean.getArea(), AreaPubBean.class);
                    tvNickNameCity.setText(getString(R.string.tv_brackets, areaPubBean.getName_zh()));
                } catch (Exception e) {
                    tvNickNameCity.setText(getString(R.string.tv_brackets, membersBean.getArea()));
                }
            }
        }
    }

    private void initFragment() {
        // add tab fragment
        fragmentList = new ArrayList<>();
        // Four pages share the same member and differ only by the index 0 to 3; index 0 is
        // introduceFrgment.
        fragmentList.add(introduceFrgment);
        fragmentList.add(new UserInfoChildFrgment(membersBean, 1));
        fragmentList.add(new UserInfoChildFrgment(membersBean, 2));
        fragmentList.add(new UserInfoChildFrgment(membersBean, 3));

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
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (4), so every page stays created and keeps its state
        // while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        navigationTab.setViewPager(viewPager);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_info;
    }

    @Override
    public void succeed(Object object, int tag) {
        // Routes each response by the tag given when its request was sent; the object's string
        // form is parsed as JSON.
        switch (tag) {
            case NET_FOLLOW:
                followerBean = JSON.parseObject(object.toString(), FollowerBean.class);
                if (followerBean != null) {
                    FollowUtils.setInitFollowView(tvFollowed, followerBean, true);
                }
                break;
            // result of the "can send message" check
            case 9017:
                // 9017 must match the tag passed to GetDataUtils.getCanSendTo in onClick; the
                // reply goes to DataResultUtils with this member's id and name.
                DataResultUtils.buildIsSendMsg(this, membersBean.getId(), membersBean.getNonblank_name(), object.toString());
                break;
            case NET_USERINFO:
                // Replaces the passed-in member with the full profile, then redraws every view
                // that reads it, including the recommend count.
                membersBean = JSON.parseObject(object.toString(), MemberBean.class);
                layoutAuth.setViewData(membersBean);
                introduceFrgment.initViewData(membersBean);
                setNameSum();
                setRecommendCount();
                break;
            case NET_FOLLOW_ADD:
                PubSuccessBean successBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                // On success the local flag is flipped instead of refetching, so the next tap on
                // tvFollowed sends the opposite request.
                if (successBean.isSuccess()) {
                    followerBean.getRelations().setIs_follower(true);
                    FollowUtils.setFollower(tvFollowed, true, followerBean, true);
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, "关注成功");
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, successBean.getMessage());
                }
                break;
            case NET_FOLLOW_DELETE:
                PubSuccessBean successBean1 = JSON.parseObject(object.toString(), PubSuccessBean.class);
                // Mirrors the follow case: the flag goes back to false and the button switches to
                // the not-following state.
                if (successBean1.isSuccess()) {
                    followerBean.getRelations().setIs_follower(false);
                    FollowUtils.setFollower(tvFollowed, false, followerBean, true);
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, "取消关注成功");
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, successBean1.getMessage());
                }
                break;
        }
    }

    @Override
    public void error(Object object, int tag) {
    }

    private void getData() {
        if (membersBean == null) {
            return;
        }
        // Relations are fetched only when logged in and viewing someone else, so on one's own
        // profile or when logged out followerBean stays null and the follow button does nothing.
        if (MyApplication.appConfigBean().isLogin() && MyApplication.appConfigBean().getLoginBean().getMember().getId() != membersBean.getId()) {
            getLoad(HttpConfig.URL_FOLLOWS + membersBean.getId() + "/relations", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},
                    NET_FOLLOW, false);
        }
        // Profile info is requested on every open with a member, logged in or not.
        getLoad(HttpConfig.URL_MEMBERS + "/" + String.valueOf(membersBean.getId()) + "/infos", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},
                NET_USERINFO, false);
    }

    private void setRecommendCount() {
        if (membersBean != null) {
            // The label is always updated, but a count of 0 hides the view so it can't be tapped;
            // a count of 3 shows the formatted label.
            tvRecommendCount.setText(getString(R.string.userinfo_recommend_cound, String.valueOf(membersBean.getComments_count())));
            tvRecommendCount.setVisibility(membersBean.getComments_count() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.tvFollowed, R.id.tvMessage, R.id.imgHead, R.id.tvRight,R.id.tvRecommendCount})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRecommendCount:
                Bundle bundle = new Bundle();
                bundle.putSerializable(RecommendUserActivity.class.getName(), membersBean);
                openActivity(RecommendUserActivity.class, bundle);
                break;
            case R.id.tvFollowed:
                // The current relation flag decides the action: true sends an unfollow, false a
                // follow.
                if (followerBean != null) {
                    setFollowed(followerBean.getRelations().isIs_follower());
                }
                break;
            case R.id.tvMessage:
                // Logged-out users go to login; logged-in users first ask the server whether
                // messaging is allowed, and the reply arrives in succeed as tag 9017.
                if (MyApplication.appConfigBean().isLogin()) {
                    GetDataUtils.getCanSendTo(this, String.valueOf(membersBean.getId()), 9017);
                } else {
                    OpenActivityUtils.openLoginAct(this);
                }
                break;
            case R.id.imgHead:
                if (!TextUtils.isEmpty(membersBean.getAvatar_url())) {
                    ArrayList<String> imgArray = new ArrayList<>();
                    imgArray.add(AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.thumbnail80));
                    // Opens the photo browser on a one-item list, starting at index 0.
                    AppUtils.openPhotoBrowseActivity(this, imgArray, 0, null);
                }
                break;
            case R.id.tvRight:
                DialogUtils mDialogUtils = new DialogUtils();
                mDialogUtils.setOnItemClickListener(this);
                // The chosen item comes back through onItemclick, since this activity registers
                // itself as the listener.
                mDialogUtils.showTypeDialog(this, getResources().getStringArray(R.array.select_shar_type));
                break;
        }
    }

    private void setFollowed(boolean isFollower) {
        // Unfollow sends a DELETE to the follows URL with the member id appended; follow posts the
        // id to the base follows URL. Both send the access token and report under their own tags.
        if (isFollower) {
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_FOLLOWS + membersBean.getId(), paramsMap, null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
        } else {
            Map<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("id", String.valueOf(membersBean.getId()));
            paramsMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_FOLLOWS, paramsMap, null, NET_FOLLOW_ADD, false, null);
        }
    }

    @Override
    public void onItemclick(int index, String item) {
        // Share text joins a fixed prefix, the name and businesses; the link is host plus members
        // path plus id, and index is the dialog's chosen share type.
        showShar(index, "向你推荐：" + membersBean.getNonblank_name() + "," + membersBean.getBusinesses(), null, HttpConfig.URL_HOST + HttpConfig.members + membersBean.getId());
    }
}
