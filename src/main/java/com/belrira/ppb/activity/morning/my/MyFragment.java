package com.belrira.ppb.activity.morning.my;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.order.OrderListActivity;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.message.easeim.MessageListActivity;
import com.belrira.ppb.activity.morning.myActivities.MyEventActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.MembersStatisticsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.MyFragmentCommunity;
import com.hyphenate.chat.EMClient;

/**
 * The "My" tab: the member's avatar and name (opening their profile), the following / follower /
 * friend counts (opening the follow lists), their communities, the messages row with the unread
 * count, and the entries to their needs, boards, events, orders and the settings. Logged out, the
 * header asks to log in and every entry opens the login first.
 */
public class MyFragment extends BaseFragment {

    private final int NET_STATISTICS = 1001;

    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvFollowingCount)
    CineTextView tvFollowingCount;
    @BindView(R.id.tvFollowsCount)
    CineTextView tvFollowsCount;
    @BindView(R.id.tvFriendsCount)
    CineTextView tvFriendsCount;
    @BindView(R.id.myFragmentCommunity)
    MyFragmentCommunity myFragmentCommunity;
    @BindView(R.id.tvMsgUnRead)
    CineTextView tvMsgUnRead;

    MemberBean memberBean;
    MembersStatisticsBean membersStatisticsBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_fragment_my;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void init() {
        if (MyApplication.appConfigBean().isLogin() && MyApplication.appConfigBean().getLoginBean() != null) {
            refreshViewHomePage(MyApplication.appConfigBean().getLoginBean().getMember());
        } else {
            refreshViewHomePage(null);
        }
    }

    @Override
    public void firstLoadDate() {
        if (MyApplication.appConfigBean().isLogin()) {
            GetDataUtils.getUserInfo(this, "");
            getStatistics();
        }
        getMsgUnRead();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tvName != null) {
            getMsgUnRead();
        }
    }

    /**
     * Shows the member in the header and their communities; null shows the logged-out state.
     */
    public void refreshViewHomePage(MemberBean memberBean) {
        this.memberBean = memberBean;
        if (tvName == null) return;
        if (memberBean == null) {
            tvName.setText("点击登录");
            imgHead.setImageURL(null);
            tvFollowingCount.setText("0");
            tvFollowsCount.setText("0");
            tvFriendsCount.setText("0");
            myFragmentCommunity.setVisibility(View.GONE);
            tvMsgUnRead.setVisibility(View.GONE);
            return;
        }
        tvName.setText(memberBean.getNonblank_name());
        imgHead.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW200H200));
        if (memberBean.getCommunities() != null) {
            myFragmentCommunity.setVisibility(View.VISIBLE);
            myFragmentCommunity.addData(memberBean.getCommunities());
        } else {
            myFragmentCommunity.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the member's counters (following, followers, friends, unread messages).
     */
    public void getStatistics() {
        if (!MyApplication.appConfigBean().isLogin()) return;
        getLoad(HttpConfig.URL_MEMBER_STATISTICS,
                new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},
                NET_STATISTICS, false);
    }

    /**
     * Shows the unread count: the chats' unread messages plus the unread notices from the last
     * statistics. Zero hides the badge.
     */
    public void getMsgUnRead() {
        if (tvMsgUnRead == null) return;
        int count = 0;
        if (MyApplication.appConfigBean().isLogin()) {
            count = EMClient.getInstance().chatManager().getUnreadMessageCount();
            if (membersStatisticsBean != null) {
                count += membersStatisticsBean.getUnread_messages_count();
            }
        }
        tvMsgUnRead.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvMsgUnRead.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void succeed(Object data, int tag) {
        switch (tag) {
            case GetDataUtils.NET_DATA_USERINFO:
                MemberBean member = JSON.parseObject(data.toString(), MemberBean.class);
                if (member != null) {
                    refreshViewHomePage(member);
                }
                break;
            case NET_STATISTICS:
                membersStatisticsBean = JSON.parseObject(data.toString(), MembersStatisticsBean.class);
                if (membersStatisticsBean != null) {
                    tvFollowingCount.setText(String.valueOf(membersStatisticsBean.getFollowing_count()));
                    tvFollowsCount.setText(String.valueOf(membersStatisticsBean.getFollows_count()));
                    tvFriendsCount.setText(String.valueOf(membersStatisticsBean.getFriends_count()));
                }
                getMsgUnRead();
                break;
        }
    }

    @Override
    public void error(Object data, int tag) {

    }

    @OnClick({R.id.layoutHead, R.id.layoutFollowing, R.id.layoutFollows, R.id.layoutFriends, R.id.layoutMessage,
            R.id.layoutMyJobs, R.id.layoutMyBoard, R.id.layoutMyEvent, R.id.layoutMyOrder, R.id.layoutSet})
    public void onClicks(View view) {
        if (view.getId() == R.id.layoutSet) {
            openActivity(MySetActivity.class);
            return;
        }
        // Everything else belongs to a member.
        if (!OpenActivityUtils.openLoginAct(getContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layoutHead:
                if (memberBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                    openActivity(UserInfoActivity.class, bundle);
                }
                break;
            case R.id.layoutFollowing:
                openActivityType(MyFollowActivity.class, 0);
                break;
            case R.id.layoutFollows:
                openActivityType(MyFollowActivity.class, 1);
                break;
            case R.id.layoutFriends:
                openActivityType(MyFollowActivity.class, 2);
                break;
            case R.id.layoutMessage:
                Bundle msgBundle = new Bundle();
                msgBundle.putSerializable(MessageListActivity.class.getName(), membersStatisticsBean);
                openActivity(MessageListActivity.class, msgBundle);
                break;
            case R.id.layoutMyJobs:
                openActivity(MyJobsActivity.class);
                break;
            case R.id.layoutMyBoard:
                openActivity(MyBoardActivity.class);
                break;
            case R.id.layoutMyEvent:
                openActivity(MyEventActivity.class);
                break;
            case R.id.layoutMyOrder:
                openActivity(OrderListActivity.class);
                break;
        }
    }
}
