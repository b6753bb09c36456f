/*
 * Hosts the message tab around a child EaseMessageListFragment, which init looks up and which is
 * refreshed on first load and whenever an EventBus event carries messages with a nonempty
 * conversation id. On every resume it decides whether to show the notification tip bar and fetches
 * member push settings. The parsed settings are kept in memberSettingsBean, and the right header
 * button hands them to the push-settings screen. The tip bar's hidden flag is stored under the
 * bar's view id, so the close icon and onResume must use the same key. EventBus registration in
 * onCreate is undone in onDestroy.
 */
package com.belrira.ppb.activity.message;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.message.easeim.fragment.EaseMessageListFragment;
import com.belrira.ppb.activity.morning.set.MessagPushSetActivity;
import com.belrira.ppb.activity.user.ContactsChanceActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.morning.MemberSettingsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.PermissionPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.popup.PopupWindowsUtils;
import com.hyphenate.chat.EMMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeMessageListFragment extends BaseFragment implements PopupWindowsUtils.IPopupWindowsOnClick
{

    @BindView(R.id.tabLayout)
    View tabLayout;
    @BindView(R.id.tvTabName)
    TextViewIcon tvTabName;
    @BindView(R.id.btRightView)
    TextViewIcon btRightView;

    @BindView(R.id.layoutTopTip)
    View layoutTopTip;
    @BindView(R.id.tvNewFilmCount)
    CineTextView tvTopTip;
    /**
     * Task type passed to getLoad and matched in succeed, so the settings response is told apart
     * from other requests handled by the same callback.
     */
    public final int NET_DATA_PUSH = 1003;

    /**
     * Null until the first settings response parses; while null, tapping the right header button
     * does nothing.
     */
    MemberSettingsBean memberSettingsBean;
    @BindView(R.id.tvImgRight)
    TextViewIcon tvImgRight;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_message_list;
    }

    @Override
    public void init() {
        tvTabName.setText(getResources().getString(R.string.title_msg));
        tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        btRightView.setText(getResources().getString(R.string.morning_my_userinfo_my_msg_set));
        // Found by id in the child fragment manager; if it is not there, refreshMsgList skips the
        // refresh.
        messageFragment = (EaseMessageListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_list);
        tvTopTip.setText(getString(R.string.msg_top_tig_content));
        tvImgRight.setText(R.string.tv_close_icon);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void firstLoadDate() {
        refreshMsgList();
    }

    EaseMessageListFragment messageFragment;

    @Override
    public void succeed(Object successObj, int taskType) {
        if (taskType == NET_DATA_PUSH) {
            // Overwritten by each response, and onResume requests a new one every time.
            memberSettingsBean = JSON.parseObject(successObj.toString(), MemberSettingsBean.class);
        }
    }

    @Override
    public void error(Object errorObj, int taskType) {

    }

    /**
     * Refreshes once for each message with a nonempty conversation id, so a batch of three such
     * messages triggers three refreshes; a null or empty list triggers none.
     */
    public void refreshUIWithMessage(List<EMMessage> list) {
        if (list != null) {
            for (EMMessage emMessage : list) {
                if (!TextUtils.isEmpty(emMessage.conversationId())) {
                    refreshMsgList();
                }
            }
        }
    }

    private void refreshMsgList() {
        // The subscriber uses EventBus's default posting thread mode, so this can run on the
        // poster's thread; the refresh is posted to the UI thread because it touches views.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (messageFragment != null) {
                    messageFragment.refresh();
                }
            }
        });
    }

    @OnClick({R.id.btRightView, R.id.tvTip, R.id.tvNewFilmCount, R.id.tvImgRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvImgRight:
                // Stores true under the tip bar's id as a string, the same key onResume reads, so
                // the bar stays hidden on later resumes.
                CineSpUtils.putData(getContext(), String.valueOf(layoutTopTip.getId()), true);
                layoutTopTip.setVisibility(View.GONE);
                break;
            case R.id.btRightView:
                if (memberSettingsBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(MessagPushSetActivity.class.getName(), memberSettingsBean);
                    openActivity(MessagPushSetActivity.class, bundle);
                }
                break;
            case R.id.tvTip:
            case R.id.tvNewFilmCount:
                // Both the tip text and the tip count open the system permission page.
                new PermissionPageUtils(getContext()).jumpPermissionPage();
                break;
        }
    }

    @Override
    public void onPopupWindowsItemClick(View view, int position, String pItem) {
        // Position 0 opens the follow list with type 0 and position 1 opens contacts; any other
        // position is ignored.
        switch (position) {
            case 0:
                ((BaseActivity)getActivity()).openActivityType(MyFollowActivity.class, 0);
                break;
            case 1:
                openActivity(ContactsChanceActivity.class);
                break;
        }
    }

    PopupWindowsUtils popupWindowsUtils;

    @Override
    public void onResume() {
        super.onResume();
        // The flag defaults to false, so the bar shows only while notifications are disabled and
        // the user has not closed it; once the flag is true, the visibility is left as it is.
        boolean isFirst = (boolean) CineSpUtils.getData(getContext(), String.valueOf(layoutTopTip.getId()), false);
        if (!isFirst)
        {
            layoutTopTip.setVisibility(AppUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        }
        // Refetched on each resume, so settings changed on the push-settings screen are current
        // when the user returns.
        getDataSetPush();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(List<EMMessage> list) {
        refreshUIWithMessage(list);
    }

    private void getDataSetPush()
    {
        // The access token is the only parameter sent with the settings request.
        String[] keys = {HttpConfig.ACCSEETOKEN};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_MEMBER_SETTINGS, keys, values, NET_DATA_PUSH, true);
    }

}
