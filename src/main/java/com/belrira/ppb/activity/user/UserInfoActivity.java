/*
 * Shows another member's profile screen: a header with avatar, name, an ID string from
 * AppUtils.userIdto36 and area, a follow-state label, and a four-page ViewPager of
 * UserInfoChildFrgment tabs. The MemberBean passed in the launching Intent fills the header right
 * away. Two authenticated requests then fetch the follow relation and the full member record.
 * Their results come back through succeed, which tells them apart by the NET_* tag. The follow
 * button, avatar, message button and toolbar share action all read membersBean. The follow button
 * also needs followerBean, which is only set once the relation request has answered.
 */
package com.belrira.ppb.activity.user;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginActivity;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.CollectBean;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.DialogUtils;
import com.belrira.ppb.util.ViewUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 用户基本信息
 * <p>
 * * 获取关注信息
 * * 获取基本信息
 */

public class UserInfoActivity extends BaseActivity implements DialogUtils.DialogOnItemclick {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvFollowed)
    TextViewIcon tvFollowed;
    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.tvNum)
    TextViewIcon tvNum;
    @BindView(R.id.tvNickNameCity)
    TextViewIcon tvNickNameCity;
    @BindView(R.id.layoutAuth)
    LayoutAuth layoutAuth;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.head_layout)
    View head_layout;
    @BindView(R.id.navigationTab)
    NavigationTabStrip navigationTab;
    MemberBean membersBean;
    FollowerBean followerBean;
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;
    UserInfoChildFrgment introduceFrgment;
    /**
     * Request tags passed to getLoad/postLoad and echoed back to succeed and error, so one
     * callback can route each response to its handler.
     */
    private final int NET_FOLLOW = 1001, NET_USERINFO = 1002, NET_FOLLOW_ADD = 1003, NET_FOLLOW_DELETE = 1004;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_info;
    }

    @Override
    public void init() {
        // The member is stored in the extras under this class's fully qualified name, so callers
        // must use that same key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            membersBean = (MemberBean) bundle.get(UserInfoActivity.class.getName());
        }
        if (membersBean != null) {
            // Page 0 is kept in a field so the NET_USERINFO response can push the full record into
            // it later; pages 1 to 3 are only reachable through the adapter list.
            introduceFrgment = new UserInfoChildFrgment(membersBean, 0);
            initFragment();
        }
        setToolbar(toolbar, membersBean.getNonblank_name());
        toolbar.setMainTitleRightText(R.string.userinfo_toolbar_share);
        // Runs after initFragment because initView calls navigationTab and getData, and getData
        // reads membersBean.getId().
        initView();
    }


    private void initView() {
        navigationTab.setTitles(getResources().getStringArray(R.array.userInfoTab));
        // Fills the header from the Intent bean first, so the screen is not blank while the
        // requests are in flight.
        setNameSum();
        getData();
    }

    /**
     * Called twice: once with the Intent bean and again with the server bean after NET_USERINFO,
     * overwriting the header with fresher values.
     */
    private void setNameSum() {
        if (membersBean != null) {
            if (!TextUtils.isEmpty(membersBean.getAvatar_url())) {
                imgHead.setImageURL(AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.imgFormW200H200));
            }
            tvName.setText(membersBean.getNonblank_name());
            tvNum.setText(AppUtils.userIdto36(membersBean.getId()));

            if (!TextUtils.isEmpty(membersBean.getArea())) {
                // The area text may be a JSON object mapped to AreaPubBean, whose Chinese name is
                // shown. If parsing or reading it throws, the raw area string is shown inside the
                // same bracket format instead.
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
        fragmentList = new ArrayList<>();
        fragmentList.add(introduceFrgment);
        // Each page gets the same member plus its index 0 to 3; the index is what makes each
        // fragment render a different tab.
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
        // With a limit equal to the page count (4), the pager keeps every page alive, so swiping
        // never destroys and rebuilds a tab.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        navigationTab.setViewPager(viewPager);
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_FOLLOW:
                // Storing the relation enables the follow button, because onClick ignores
                // tvFollowed while followerBean is null.
                followerBean = JSON.parseObject(o.toString(), FollowerBean.class);
                if (followerBean != null)
                    ViewUtils.setInitFollowView(tvFollowed, followerBean);
                break;
            case NET_USERINFO:
                // Replaces the Intent bean with the server copy, so later shares, chats and follow
                // requests use the refreshed data.
                membersBean = JSON.parseObject(o.toString(), MemberBean.class);
                layoutAuth.setViewData(membersBean);
                introduceFrgment.initViewData(membersBean);
                setNameSum();
                break;
            case NET_FOLLOW_ADD:
                CollectBean collectBean = JSON.parseObject(o.toString(), CollectBean.class);
                if (collectBean.isSuccess()) {
                    // On success the local relation flag is flipped instead of fetching the
                    // relation again. This keeps the next tap on tvFollowed consistent: it will
                    // now send a DELETE.
                    followerBean.getRelations().setIs_follower(true);
                    ViewUtils.setFollower(tvFollowed, true, followerBean);
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, "关注成功");
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, collectBean.getMessage());
                }
                break;
            case NET_FOLLOW_DELETE:
                CollectBean cBean = JSON.parseObject(o.toString(), CollectBean.class);
                if (cBean.isSuccess()) {
                    // Mirror of the add case: clearing is_follower makes the next tap send an add
                    // request, and setFollower picks the "followed by" or "not followed" label
                    // from is_followed.
                    followerBean.getRelations().setIs_follower(false);
                    ViewUtils.setFollower(tvFollowed, false, followerBean);
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, "取消关注成功");
                } else {
                    CineSnackbarUtils.showSnackBarShort(tvFollowed, cBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {
        // Error payloads are treated as okhttp Responses. Only HTTP 401 (the token is no longer
        // accepted) gets handled, by sending the user to login; other failures leave the screen as
        // it is.
        Response response = (Response) o;
        if (response.code() == 401) {
            openActivity(LoginActivity.class);
        }
    }

    private void getData() {
        // Both GETs fire together with the access token as a parameter; their responses can arrive
        // in either order, and each is handled on its own by its tag.
        getLoad(HttpConfig.URL_FOLLOWS + membersBean.getId() + "/relations", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()}, NET_FOLLOW, false);
        getLoad(HttpConfig.URL_MEMBERS + "/" + String.valueOf(membersBean.getId()) + "/infos", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()}, NET_USERINFO, false);
    }

    @OnClick({R.id.tvRight, R.id.tvFollowed, R.id.tvMessage, R.id.imgHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // This activity registers itself as the listener, so the chosen share type comes
                // back through onItemclick.
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.setOnItemClickListener(this);
                dialogUtils.showTypeDialog(this, getResources().getStringArray(R.array.select_shar_type));
                break;
            case R.id.imgHead:
                if (!TextUtils.isEmpty(membersBean.getAvatar_url())) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    // The viewer gets two sizes of the avatar from AppUtils.imgThumbnail:
                    // thumbnail80 as originalUrl and W200H200 as thumbnailUrl.
                    photoInfo.originalUrl = AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.thumbnail80);
                    photoInfo.thumbnailUrl = AppUtils.imgThumbnail(membersBean.getAvatar_url(), AppUtils.imgFormW200H200);
                    AppUtils.openPhotoBrowseActivity(this, null, photoInfo, 0, null);
                }
                break;
            case R.id.tvFollowed:
                if (followerBean != null) {
                    // The current follow state decides the request: true unfollows, false follows.
                    setFollowed(followerBean.getRelations().isIs_follower());
                }
                break;
            case R.id.tvMessage:
                // Chat needs a login; guests are sent to LoginActivity instead.
                if (MyApplication.appConfigBean.isLogin()){
                    AppUtils.openChatActivity(this,membersBean.getId(),membersBean.getNonblank_name());
                }else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    private void setFollowed(boolean isFollowed) {
        if (isFollowed) {
            //取消关注
            Map<String, String> map = new HashMap<>();
            map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean.getAccessTokenBean().getAccess_token());
            // Unfollow puts the member id in the path and sends it with HttpManage.DELETE; the
            // token goes in the parameter map.
            postLoad(HttpConfig.URL_FOLLOWS + membersBean.getId(), map, null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
        } else {
            //加关注
            Map<String, String> map = new HashMap<>();
            map.put("id", String.valueOf(membersBean.getId()));
            map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean.getAccessTokenBean().getAccess_token());
            // Follow posts to the bare follows URL with the member id in the form body; the null
            // method argument is what this branch passes for a plain post.
            postLoad(HttpConfig.URL_FOLLOWS, map, null, NET_FOLLOW_ADD, false, null);
        }
    }

    @Override
    public void onItemclick(int position) {
        // position is the index tapped in the select_shar_type dialog and is handed straight to
        // showShar. The title joins the member's display name and businesses, and the link is host
        // + members path + member id.
        String titile = "向你推荐：" + membersBean.getNonblank_name() + "," + membersBean.getBusinesses();
        String url = HttpConfig.URL_HOST + HttpConfig.members + membersBean.getId();
        showShar(position, titile, url);
    }
}
