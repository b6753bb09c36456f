/*
 * Shows the IM conversation list from the layout's fragment, with an extra header row for the
 * assistant's system messages and a banner that asks the user to enable notifications. init reads
 * the statistics bean from the intent. initSysView then uses a stored flag and the fragment's
 * conversations to decide whether addHead adds the header. Messages handed to the
 * EMMessageListener methods, or posted on EventBus as a list, all go to refreshUIWithMessage,
 * which refreshes the fragment and, for the assistant conversation, removes the header. Tapping
 * the header opens ChatActivity as a system chat.
 */
package com.belrira.ppb.activity.message.easeim;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.ChatActivity;
import com.belrira.ppb.activity.message.adapter.MessageListAdapter;
import com.belrira.ppb.activity.message.easeim.fragment.EaseMessageListFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.morning.MembersStatisticsBean;
import com.belrira.ppb.easemob.IMConfig;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity implements EMMessageListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;

    private final int NET_INFORMATION = 1001;

    EaseMessageListFragment messageFragment;
    /**
     * headerView and the text views below are filled only by addHead. They stay null when no
     * header is added, which goSys and refreshUIWithMessage check for.
     */
    View headerView;
    TextView nameTip,message,unread_msg_number,time;

    /**
     * This is set true when an assistant conversation is found or a message from it arrives.
     * Nothing in this class sets it back to false.
     */
    public boolean isHaveSys;

    @BindView(R.id.layoutTopTip)
    View layoutTopTip;
    @BindView(R.id.tvNewFilmCount)
    CineTextView tvTopTip;
    @BindView(R.id.tvImgRight)
    TextViewIcon tvImgRight;

    /**
     * The bean is read from the intent extras in init and supplies the header's unread count. It
     * stays null when no extras were passed.
     */
    MembersStatisticsBean membersStatisticsBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_message_list;
    }

    @Override
    public void init() {
        //注册本地消息广播
        EventBus.getDefault().register(this);
        setToolbar(mToolbar, R.string.title_msg);
        //环信UI提供的会话列表
        messageFragment = (EaseMessageListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        // This must run before initSysView, because addHead reads membersStatisticsBean for the
        // unread badge.
        if (getIntent().getExtras() != null) {
            membersStatisticsBean = (MembersStatisticsBean) getIntent().getExtras().getSerializable(MessageListActivity.class.getName());
        }
        //检测是否打开了消息提醒
        layoutTopTip.setVisibility(AppUtils.isNotificationEnabled(this)? View.GONE:View.VISIBLE);
        tvTopTip.setText(getString(R.string.msg_top_tig_content));
        tvImgRight.setText(R.string.tv_close_icon);
        // The fragment's list view is made as the layout inflates, so the assistant row can go on it now.
        initSysView();
    }

    public void initSysView(){
        // The flag is stored under this class's name, with true passed as the default. The same
        // key is also set true when the banner is closed and when an assistant message arrives.
        Boolean isOpenTip = (Boolean) CineSpUtils.getData(this, MessageListActivity.class.getName(), true);
        // The header is skipped only when the flag is true and a conversation whose last message
        // is from the assistant is already listed. Example: flag true with no such conversation
        // gives a header; flag false always gives one.
        if (!isOpenTip) {
            addHead();
        } else if(!isDaxiong()){
            addHead();
        }
    }

    @Override
    public void succeed(Object data, int codeEntity) {
    }

    private void addHead() {
        // It is inflated with no parent because the list view takes it as a header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.ease_row_chat_history, null);
        TextView nameText = (TextView) headerView.findViewById(R.id.name);
        EaseImageView avatar = (EaseImageView) headerView.findViewById(R.id.avatar);
        message =  (TextView) headerView.findViewById(R.id.message);
        unread_msg_number = (TextView) headerView.findViewById(R.id.unread_msg_number);
        time = (TextView) headerView.findViewById(R.id.time);
        nameTip = (TextView) headerView.findViewById(R.id.nameTip);
        nameTip.setVisibility(View.VISIBLE);
        message.setText(getString(R.string.msg_tv_big_hero_msg));
        messageFragment.conversationListView.addHeaderView(headerView);
        Glide.with(this).load(HttpConfig.DEF_HEAD_MSG_SYS).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatar);
        nameText.setText(R.string.msg_tv_big_hero);
        // The badge is shown only for a count above zero. Example: a count of 3 shows "3".
        if(membersStatisticsBean!=null&&membersStatisticsBean.getUnread_information_count()>0){
            unread_msg_number.setText(String.valueOf(membersStatisticsBean.getUnread_information_count()));
            unread_msg_number.setVisibility(View.VISIBLE);
        }
        headerView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                goSys();
            }
        });
    }

    public void goSys(){
        // unread_msg_number is null when addHead never ran. The badge is hidden before the chat
        // opens, so it stays hidden on return.
        if(unread_msg_number!=null){
            unread_msg_number.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        MessagesListBean.MessagesBean messagesBean = new MessagesListBean.MessagesBean();
        // TYPE_SYS marks the entry as the system conversation. The bean travels serialized under a
        // key made from ChatActivity's class name.
        messagesBean.setViewType(MessageListAdapter.TYPE_SYS);
        MessagesListBean.MessagesBean.ContactBean contactBean = new MessagesListBean.MessagesBean.ContactBean();
        contactBean.setAvatar_url(HttpConfig.DEF_HEAD_MSG_SYS);
        contactBean.setNonblank_name(getString(R.string.msg_item_info_sys));
        messagesBean.setContact(contactBean);
        bundle.putSerializable(ChatActivity.class.getName(), messagesBean);
        openActivity(ChatActivity.class,bundle);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        //收到消息
        refreshUIWithMessage(messages);
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        //消息透传广播
        CineLog.e("收到透传消息");
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        //消息撤回
        refreshUIWithMessage(messages);
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    private void refreshUIWithMessage(List<EMMessage> messages) {
        if (null!=messages) {
            for (EMMessage message: messages) {
                if (!TextUtils.isEmpty(message.conversationId())) {

                    // Example: a message whose id equals IMConfig.CINE_MSG_BIG_XIONG while the
                    // header shows removes the header, refreshes the list and stores true, so
                    // later visits skip the header while that conversation is listed. With no
                    // header, such a message changes nothing.
                    if (message.conversationId().equals(IMConfig.CINE_MSG_BIG_XIONG)) {
                        if(headerView!=null){
                            isHaveSys = true;
                            // The removal goes through handler, so it runs on the thread that
                            // built the activity rather than on the caller's thread.
                            handler.sendEmptyMessage(0);
                            refreshMsgList();
                            // 系统消息会话新加消息的处理
                            CineSpUtils.putData(MessageListActivity.this, MessageListActivity.class.getName(), true);
                        }
                    } else {
                        // 非系统消息会话的新加消息处理
                        refreshMsgList();
                    }
                }
                CineLog.e("收到的消息类型="+message.getChatType());
            }
        }
    }

    private void refreshMsgList() {
        // UI线程不能直接刷新，必须通过runOnUIThread()这个方法
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (messageFragment != null) {
                    messageFragment.refresh();
                }
            }
        });
    }

    /**
     * The handler is made with the no-argument constructor, so it is tied to the looper of the
     * thread building the activity. Any message removes the header row, whatever its what value.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            messageFragment.conversationListView.removeHeaderView(headerView);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventLogin(List<EMMessage> messages) {
        CineLog.e("收到消息广播");
        //收到消息
        refreshUIWithMessage(messages);
    }
    //点击视图
    @OnClick({R.id.tvTip,R.id.tvImgRight,R.id.tvNewFilmCount})
    public void onClicks(View view){
        // Closing the banner hides it and stores true under the key that initSysView reads. The
        // tip text and its count view both open the system notification settings.
        switch (view.getId()){
            case R.id.tvImgRight:
                CineSpUtils.putData(this, MessageListActivity.class.getName(), true);
                layoutTopTip.setVisibility(View.GONE);
                break;
            case R.id.tvTip:
            case R.id.tvNewFilmCount:
                openSysSet();
                break;
        }
    }

    private void getInfomationData(int load, int page){
        // urlKey and urlValue are parallel arrays, so each index pairs a key with its value.
        // Example: page 2 yields the access token, "2" and a per-page count of "1".
        String urlKey[] =
                {
                        HttpConfig.ACCSEETOKEN,
                        HttpConfig.KEY_PAGE,
                        HttpConfig.KEY_PAGE_PER
                };
        String urlValue[] =
                {
                        MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                        String.valueOf(page),
                        "1"
                };
        getLoad(HttpConfig.URL_MSG_INFORMATION,urlKey,urlValue,load,false);
    }

    private void openSysSet(){
        // On API 21 and above, the app's notification settings screen is tried first with package
        // and uid extras. If starting it throws, the app details screen opens instead. API 19 goes
        // straight to app details, and API 20 or below 19 opens nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }
        } else if (Build.VERSION.SDK_INT == 19) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * The scan stops at the first conversation whose last message belongs to the assistant and
     * sets isHaveSys as a side effect. It returns false when the fragment is null or nothing
     * matches.
     */
    private boolean isDaxiong() {
        boolean isHace = false;
        if (messageFragment != null) {
            for (EMConversation conversation : messageFragment.conversationList) {
                if(conversation.getLastMessage() != null&&conversation.getLastMessage().conversationId().equals(IMConfig.CINE_MSG_BIG_XIONG)){
                    isHaveSys = true;
                    isHace = true;
                    break;
                }
            }
        }
        return isHace;
    }
}
