/*
 * Drives the messages tab. It shows a status-bar-aware title bar, a tip asking the user to enable
 * notifications, and an embedded conversation list fragment that can carry an extra header row for
 * a system conversation. Whether that header is shown is kept in shared preferences: it is added
 * on first load until a message from the system conversation arrives, which removes it through the
 * handler and stores the flag. Incoming messages trigger list refreshes on the UI thread. The
 * right-hand button opens a popup whose item positions choose the next screen.
 */
package com.belrira.ppb.activity.main.message;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.message.ChatActivity;
import com.belrira.ppb.activity.message.adapter.MessageListAdapter;
import com.belrira.ppb.activity.message.easeim.MessageListActivity;
import com.belrira.ppb.activity.message.easeim.fragment.EaseMessageListFragment;
import com.belrira.ppb.activity.user.ContactsChanceActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.morning.MembersStatisticsBean;
import com.belrira.ppb.easemob.IMConfig;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.PermissionPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.popup.PopupWindowsUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.List;

public class HomeMessageListFragment extends BaseFragment implements PopupWindowsUtils.IPopupWindowsOnClick{
    @BindView(R.id.tabLayout)
    View tabLayout;
    @BindView(R.id.tvImgRight)
    TextViewIcon tvImgRight;
    @BindView(R.id.layoutTopTip)
    View layoutTopTip;
    @BindView(R.id.tvTabName)
    TextViewIcon tvTabName;
    @BindView(R.id.btRightView)
    TextViewIcon btRightView;
    @BindView(R.id.tvNewFilmCount)
    CineTextView tvTopTip;

    PopupWindowsUtils popupWindowsUtils;
    /**
     * True while the system header row is meant to be in the conversation list; the handler resets
     * it when the row is removed.
     */
    public boolean isHaveSys;
    MembersStatisticsBean membersStatisticsBean;
    EaseMessageListFragment messageFragment;
    View headerView;
    TextView nameTip;
    TextView message;
    TextView unread_msg_number;
    TextView time;
    /**
     * This Handler uses the looper of the thread that created the fragment. Every message it
     * receives removes the header row, whatever its what value is.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            messageFragment.conversationListView.removeHeaderView(headerView);
            isHaveSys=false;
        }
    };
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void init() {
        // The cast assumes tabLayout's parent is a LinearLayout. The top margin equals the status
        // bar height, so the title bar sits below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        params.setMargins(0, CineBarUtils.getStatusBarHeight(), 0, 0);
        tabLayout.setLayoutParams(params);
        tvTabName.setText(getResources().getString(R.string.title_msg));
        tvTabName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        btRightView.setText(getResources().getString(R.string.morning_my_userinfo_my_contacts_icon));
        // The list fragment is looked up by id in the child manager. addHead and the handler both
        // dereference it, so it must exist before the first load.
        messageFragment = (EaseMessageListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_list);
        tvTopTip.setText(getString(R.string.msg_top_tig_content));
        tvImgRight.setText(R.string.tv_close_icon);
    }

    @Override
    public void succeed(Object msg, int type) {

    }

    @Override
    public void firstLoadDate() {
        // The header is added before the refresh, so it is already in place when the list first
        // fills.
        initSysView();
        refreshMsgList();
    }

    public void initSysView() {
        // The flag's key is MessageListActivity's class name, and it defaults to false, so a fresh
        // install shows the header until refreshUIWithMessage stores true.
        boolean isShow = (boolean) CineSpUtils.getData(getContext(), MessageListActivity.class.getName(), false);
        if (!isShow) {
            addHead();
            isHaveSys = true;
        } else {
            isHaveSys = false;
        }
    }

    private void addHead() {
        headerView =
                LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, null);
        TextView name = (TextView) headerView.findViewById(R.id.name);
        EaseImageView avatar = (EaseImageView) headerView.findViewById(R.id.avatar);
        message = (TextView) headerView.findViewById(R.id.message);
        unread_msg_number = (TextView) headerView.findViewById(R.id.unread_msg_number);
        time = (TextView) headerView.findViewById(R.id.time);
        nameTip = (TextView) headerView.findViewById(R.id.nameTip);
        nameTip.setVisibility(View.VISIBLE);
        message.setText(getString(R.string.msg_tv_big_hero_msg));
        messageFragment.conversationListView.addHeaderView(headerView);
        Glide.with(this)
                .load(HttpConfig.DEF_HEAD_MSG_SYS)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(avatar);
        name.setText(R.string.msg_tv_big_hero);
        // The badge is made visible only when the statistics bean is present and its count is
        // above zero. For example, a count of 3 shows "3"; a count of 0 leaves the layout's
        // default visibility.
        if (membersStatisticsBean != null) {
            if (membersStatisticsBean.getUnread_information_count() > 0) {
                unread_msg_number.setText(String.valueOf(membersStatisticsBean.getUnread_information_count()));
                unread_msg_number.setVisibility(View.VISIBLE);
            }
        }
        headerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                goSys();
            }
        });
    }

    public void goSys() {
        // The badge exists only after addHead has run, so the null check covers the case where the
        // header was never added.
        if (unread_msg_number != null) {
            unread_msg_number.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        // Builds a stand-alone conversation entry of the system type, with the default system
        // avatar and name, and passes it to ChatActivity serialized under that activity's class
        // name.
        MessagesListBean.MessagesBean messagesBean = new MessagesListBean.MessagesBean();
        messagesBean.setViewType(MessageListAdapter.TYPE_SYS);
        MessagesListBean.MessagesBean.ContactBean contactBean = new MessagesListBean.MessagesBean.ContactBean();
        contactBean.setAvatar_url(HttpConfig.DEF_HEAD_MSG_SYS);
        contactBean.setNonblank_name(getString(R.string.msg_item_info_sys));
        messagesBean.setContact(contactBean);
        bundle.putSerializable(ChatActivity.class.getName(), messagesBean);
        openActivity(ChatActivity.class, bundle);
    }

    /**
     * Each message with a non-empty conversation id causes its own refresh. For example, three
     * ordinary messages give three refreshes. A message from the system conversation removes the
     * header and stores the flag only if the header exists; otherwise it does nothing.
     */
    public void refreshUIWithMessage(List<EMMessage> msgs) {
        if (msgs != null) {
            for (EMMessage msg : msgs) {
                if (!TextUtils.isEmpty(msg.conversationId())) {
                    if (msg.conversationId().equals(IMConfig.CINE_MSG_BIG_XIONG)) {
                        if (headerView != null) {
                            isHaveSys = true;
                            // Removal goes through the handler so that it runs on the handler's
                            // thread. The handler then sets isHaveSys back to false, overriding
                            // the assignment just above.
                            handler.sendEmptyMessage(0);
                            refreshMsgList();
                            CineSpUtils.putData(getContext(), MessageListActivity.class.getName(), true);
                        }
                    } else {
                        refreshMsgList();
                    }
                }
            }
        }

    }

    private void refreshMsgList() {
        // getActivity() must be non-null here, which means this is only valid while the fragment
        // is attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (messageFragment != null) {
                    messageFragment.refresh();
                }
            }
        });
    }

    @OnClick({R.id.tvImgRight,R.id.tvNewFilmCount,R.id.tvTip,R.id.btRightView})
    public void onClicks(View v) {
        switch (v.getId()) {
            //关闭顶部通知提醒
            case R.id.tvImgRight:
                // The key is the tip view's id as a string, and true means dismissed. onResume
                // reads the same key to keep the tip hidden.
                CineSpUtils.putData(getContext(), String.valueOf(layoutTopTip.getId()), true);
                layoutTopTip.setVisibility(View.GONE);
                break;
            case R.id.btRightView:
                // The popup is created on first use and reused afterwards, with this fragment as
                // its item-click callback.
                if(popupWindowsUtils==null){
                    popupWindowsUtils=new PopupWindowsUtils(getContext());
                    popupWindowsUtils.setiPopupWindowsOnClick(this);
                }
                popupWindowsUtils.showPopupWindow(v, getContext().getResources().getStringArray(R.array.home_msg_toobar_right), -1, false);
                break;
            case R.id.tvNewFilmCount:
            // Both the tip text and tvTip open the system permission page.
            case R.id.tvTip:
                new PermissionPageUtils(getContext()).jumpPermissionPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unless the user has dismissed it, the tip is shown only while notifications are
        // disabled, and this is checked again on every resume.
        boolean isShow = (boolean) CineSpUtils.getData(getContext(), String.valueOf(layoutTopTip.getId()), false);
        if(!isShow){
            layoutTopTip.setVisibility(AppUtils.isNotificationEnabled(getContext()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void error(Object msg, int type) {

    }

    @Override
    public void onPopupWindowsItemClick(View view, int position, String name) {
        // Position 0 opens the follow screen with type 0, which requires the host activity to be a
        // BaseActivity. Position 1 opens the contacts screen, and any other position is ignored.
        switch (position){
            case 0:
                ((BaseActivity)getActivity()).openActivityType(MyFollowActivity.class,0);
                break;
            case 1:
                openActivity(ContactsChanceActivity.class);
                break;
        }
    }
}
