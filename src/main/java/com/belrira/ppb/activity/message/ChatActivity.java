/*
 * Shows one conversation screen in one of two modes, chosen by the view type of the MessagesBean
 * taken from the launching intent: a paged list of system notices that can be accepted or ignored,
 * or a one-to-one chat with a contact. Requests go out through getLoad and postLoad with a request
 * code, and the inherited succeed and error callbacks route each response by that code.
 * pageInfoBean is shared by both modes and holds the paging info that decides whether another page
 * is fetched. Outgoing chat messages and push notices arrive as EventBus events, so the activity
 * registers in init and unregisters in onDestroy. Unsent draft text is saved per contact in
 * onStop, restored in initView and removed when a message is sent.
 */
package com.belrira.ppb.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.message.adapter.ChatAdapter;
import com.belrira.ppb.activity.message.adapter.MessageListAdapter;
import com.belrira.ppb.activity.message.adapter.MsgInfomationAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MessageChatBean;
import com.belrira.ppb.bean.MessageSendBean;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.MsgInformationBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.event.morning.RefrashImUnReadrEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.ChatInputBottomBar;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The request codes 1001 to 1013 must stay distinct, because succeed() tells the responses apart
 * by this code alone.
 */
public class ChatActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * ChatActivity_ViewBinding assigns these six fields by view id and sets them back to null in
     * its unbind.
     */
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.chatInputBottomBar)
    ChatInputBottomBar chatInputBottomBar;
    @BindView(R.id.imgHeadBg)
    FrescoImage imgHeadBg;
    @BindView(R.id.viewSysBottom)
    View viewSysBottom;

    /**
     * Only one of the two adapters is created, depending on the mode; the other stays null.
     */
    ChatAdapter chatAdapter;
    MsgInfomationAdapter infomationAdapter;
    /**
     * Null when the intent carries no bean under this class's name; initView is then skipped and
     * the views stay unconfigured.
     */
    MessagesListBean.MessagesBean messagesBean;
    /**
     * Paging info from the latest list response. In chat mode NET_DATA and NET_DATA_LOAD_MORE set
     * it, but NET_DATA_PUSH does not. In system mode NET_INFORMATION and NET_INFORMATION_MORE set
     * it.
     */
    PageInfoBean pageInfoBean;
    /**
     * Row of the last clicked notice; the accept and ignore responses update the row at this
     * index, whatever it holds when the response arrives.
     */
    int itemPos;
    private final int NET_DATA = 1000 + 1;
    private final int NET_DATA_LOAD_MORE = 1000 + 2;
    private final int NET_DATA_SEND = 1000 + 3;
    private final int NET_DATA_READ = 1000 + 4;
    private final int NET_USERINFO = 1000 + 5;

    private final int NET_INFORMATION = 1000 + 6;
    private final int NET_INFORMATION_READ = 1000 + 7;
    private final int NET_INFORMATION_MORE = 1000 + 8;
    private final int NET_INFORMATION_ADD_ACCEPT = 1000 + 9;
    private final int NET_INFORMATION_DEL_ACCEPT = 1000 + 10;
    private final int NET_FILM_AUTH_YES = 1000 + 11;
    private final int NET_FILM_AUTH_NO = 1000 + 12;
    private final int NET_DATA_PUSH = 1000 + 13;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_chat;
    }

    @Override
    public void init() {
        // Registered before initView, which posts RefrashImUnReadrEvent in system mode.
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The bean is stored in the extras under the key ChatActivity.class.getName().
            messagesBean = (MessagesListBean.MessagesBean) bundle.get(ChatActivity.class.getName());
        }
        if (messagesBean != null) {
            // With an empty contact name the toolbar is set without a title; getUserInfo may set
            // one later.
            if (TextUtils.isEmpty(messagesBean.getContact().getNonblank_name())) {
                setToolbar(toolbar);
            } else {
                setToolbar(toolbar, messagesBean.getContact().getNonblank_name());
            }
            initView();
        }
    }

    private void initView() {
        chatInputBottomBar.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Stacking from the end anchors the content to the bottom, so a short chat sits just above
        // the input bar.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        if (messagesBean.getViewType() == MessageListAdapter.TYPE_SYS) {
            swipeToLoadLayout.setOnLoadMoreListener(this);
            infomationAdapter = new MsgInfomationAdapter(this);
            infomationAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(infomationAdapter);
            // Only the refresh indicator is turned on here; the notice list is fetched by
            // onRefresh as page 1 with NET_INFORMATION.
            swipeToLoadLayout.setRefreshing(true);
            // Marks every system notice read on the server, and the posted RefrashImUnReadrEvent
            // lets other subscribers update their unread counts.
            putInfomationRead();
            refreshViewBg(HttpConfig.DEF_HEAD_MSG_SYS);
            viewSysBottom.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RefrashImUnReadrEvent());
        } else {
            // Chat mode has no load-more; older messages come from pulling down, which onRefresh
            // handles.
            swipeToLoadLayout.setLoadMoreEnabled(false);
            chatAdapter = new ChatAdapter(this);
            recyclerView.setAdapter(chatAdapter);
            chatInputBottomBar.setMessagesBean(messagesBean);
            // Besides fetching page 1, getData also sends the PUT that marks this conversation
            // read.
            getData(NET_DATA, 1, HttpConfig.KEY_PAGE_PER_VALUE);
            getUserInfo();
            // The draft key is the class name plus the contact id, so contact 42 uses
            // "com.belrira.ppb.activity.message.ChatActivity42"; "" means no draft.
            String tex = CineSpUtils.getData(this, ChatActivity.class.getName() + messagesBean.getContact().getId(), "");
            if (!TextUtils.isEmpty(tex)) {
                chatInputBottomBar.edInput.setText(tex);
            }
        }
    }

    @Override
    public void succeed(Object object, int what) {
        // what is the request code passed when the request was made, so one case handles each kind
        // of response.
        switch (what) {
            case NET_DATA:
            // A push fetch asks for page 1 with one item per page, which is just the newest
            // message. Its page info would not describe the chat history, so only NET_DATA stores
            // it. Both cases append at the end and scroll to the last row.
            case NET_DATA_PUSH:
                MessageChatBean messageChatBean = JSON.parseObject(object.toString(), MessageChatBean.class);
                if (messageChatBean != null) {
                    if (what == NET_DATA) {
                        pageInfoBean = messageChatBean.getPage_info();
                    }
                    if (messageChatBean.getMessages() != null) {
                        chatAdapter.addItems(messageChatBean.getMessages());
                        recyclerView.scrollToPosition(chatAdapter.getDataList().size() - 1);
                    }
                }
                break;
            case NET_DATA_LOAD_MORE:
                MessageChatBean chatBean = JSON.parseObject(object.toString(), MessageChatBean.class);
                if (chatBean != null) {
                    pageInfoBean = chatBean.getPage_info();
                    // Older messages go in front: with 20 rows shown and 10 older ones loaded, the
                    // new rows take 0 to 9 and the old ones move to 10 to 29.
                    // notifyItemRangeInserted keeps the existing rows bound.
                    chatAdapter.getDataList().addAll(0, chatBean.getMessages());
                    chatAdapter.notifyItemRangeInserted(0, chatBean.getMessages().size());
                }
                break;
            case NET_DATA_READ:
                PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    // On success a MessageSendBean goes to the event bus, so it also reaches this
                    // activity's sendEvent, which acts only when its content is non-empty.
                    EventBus.getDefault().post(new MessageSendBean());
                }
                break;
            case NET_USERINFO:
                UserInfoMemberBean userInfoMemberBean = JSON.parseObject(object.toString(), UserInfoMemberBean.class);
                if (userInfoMemberBean != null) {
                    onRefreshView(userInfoMemberBean);
                }
                break;
            case NET_INFORMATION:
                MsgInformationBean informationBean = JSON.parseObject(object.toString(), MsgInformationBean.class);
                if (informationBean != null) {
                    pageInfoBean = informationBean.getPage_info();
                    // A page-1 response replaces the whole list and scrolls to the top;
                    // NET_INFORMATION_MORE below appends instead.
                    if (infomationAdapter.getItemCount() > 0) {
                        infomationAdapter.clearItems();
                    }
                    infomationAdapter.addItems(informationBean.getInformation());
                    recyclerView.scrollToPosition(0);
                }
                break;
            case NET_INFORMATION_MORE:
                MsgInformationBean informationMoreBean = JSON.parseObject(object.toString(), MsgInformationBean.class);
                if (informationMoreBean != null) {
                    pageInfoBean = informationMoreBean.getPage_info();
                    infomationAdapter.addItems(informationMoreBean.getInformation());
                }
                break;
            case NET_INFORMATION_ADD_ACCEPT:
                PubSuccessBean accept = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (accept.isSuccess()) {
                    // On success the row is marked processed with the agreed text, then redrawn
                    // with notifyItemChanged and payload 1, and a toast names the notice's actor.
                    // On failure the server's message is shown and the row is left as is.
                    infomationAdapter.getDataList().get(itemPos).setProcessed(true);
                    infomationAdapter.getDataList().get(itemPos).setProcess_result_i18n(getString(R.string.msg_already_agreed));
                    infomationAdapter.notifyItemChanged(itemPos, 1);
                    CineToast.showShort(getString(R.string.msg_already_agreed_toast, infomationAdapter.getDataList().get(itemPos).getActor().getNonblank_name()));
                } else {
                    CineToast.showShort(accept.getMessage());
                }
                break;
            case NET_INFORMATION_DEL_ACCEPT:
                PubSuccessBean del = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (del.isSuccess()) {
                    // Same pattern as the accept case, but with the ignored text and no success
                    // toast.
                    infomationAdapter.getDataList().get(itemPos).setProcessed(true);
                    infomationAdapter.getDataList().get(itemPos).setProcess_result_i18n(getString(R.string.msg_already_ignore));
                    infomationAdapter.notifyItemChanged(itemPos, 1);
                } else {
                    CineToast.showShort(del.getMessage());
                }
                break;
            case NET_FILM_AUTH_YES:
                PubSuccessBean yesFilms = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (yesFilms.isSuccess()) {
                    // The film-authorization answers update the row just like the
                    // follow-application ones; they differ only in which request code was used.
                    infomationAdapter.getDataList().get(itemPos).setProcessed(true);
                    infomationAdapter.getDataList().get(itemPos).setProcess_result_i18n(getString(R.string.msg_already_agreed));
                    infomationAdapter.notifyItemChanged(itemPos, 1);
                } else {
                    CineToast.showShort(yesFilms.getMessage());
                }
                break;
            case NET_FILM_AUTH_NO:
                PubSuccessBean noFilms = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (noFilms.isSuccess()) {
                    infomationAdapter.getDataList().get(itemPos).setProcessed(true);
                    infomationAdapter.getDataList().get(itemPos).setProcess_result_i18n(getString(R.string.msg_already_ignore));
                    infomationAdapter.notifyItemChanged(itemPos, 1);
                } else {
                    CineToast.showShort(noFilms.getMessage());
                }
                break;
        }
        // Runs for every code, including NET_DATA_SEND and NET_INFORMATION_READ, which have no
        // case, so the swipe indicator is closed whichever request finished.
        closeRecycler(swipeToLoadLayout);
    }


    @Override
    public void error(Object object, int what) {
        // Failures are not told apart by code; a failed send leaves the bubble that sendEvent
        // already added.
        closeRecycler(swipeToLoadLayout);
    }

    private void onRefreshView(UserInfoMemberBean userInfoMemberBean) {
        // The profile's name and avatar replace the title from init and set the blurred header
        // background.
        setToolbar(toolbar, userInfoMemberBean.getMember().getNonblank_name());
        refreshViewBg(userInfoMemberBean.getMember().getAvatar_url());
    }

    private void refreshViewBg(String url) {
        // An empty URL leaves the background unchanged; otherwise the blurred image is shown and
        // the list background is set to alpha 220 of 255, letting the image show through a little.
        if (!TextUtils.isEmpty(url)) {
            imgHeadBg.showUrlBlur(url, 1, 10);
            swipeToLoadLayout.getBackground().setAlpha(220);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads notice page 1 in system mode. In a chat it fetches the next page of
        // older messages, only when setOnLoadMore allows it for the current pageInfoBean.
        if (messagesBean.getViewType() == MessageListAdapter.TYPE_SYS) {
            getInfomationData(NET_INFORMATION, 1);
        } else {
            // In a chat, pulling down loads older messages
            if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
                getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page(), HttpConfig.KEY_PAGE_PER_VALUE);
            }
        }

    }

    @Override
    public void onLoadMore() {
        // Reached only in system mode, the only mode that sets a load-more listener; it appends
        // the next notice page.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            getInfomationData(NET_INFORMATION_MORE, pageInfoBean.getNext_page());
        }
    }

    private void getData(int taskConfig, int page, String per) {
        // The access token goes in the query along with the page number and page size. Every
        // dialogue fetch is paired with a PUT marking the conversation read, so pushes and older
        // pages also send it.
        String[] params = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), per};
        getLoad(HttpConfig.URL_HOST_MESSAGE_DIALOGUE + messagesBean.getContact().getId(), params, values, taskConfig, false);
        postLoad(HttpConfig.URL_HOST_MESSAGE_READ + messagesBean.getContact().getId() + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), new HashMap(), null, NET_DATA_READ, false, HttpManage.PUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        // Unregistering stops send and push events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void sendEvent(MessageSendBean messageSendBean) {
        // Empty content is ignored. Otherwise the message is posted to the server and at once
        // appended as a local bubble whose sender id is the logged-in member. It is shown before
        // any response, and NET_DATA_SEND's response has no case in succeed.
        if (!TextUtils.isEmpty(messageSendBean.getContent())) {
            sendMessage(messageSendBean);
            MessageChatBean.MessagesBean messages = new MessageChatBean.MessagesBean();
            messages.setContent(messageSendBean.getContent());
            MessageChatBean.MessagesBean.SenderBean senderBean = new MessageChatBean.MessagesBean.SenderBean();
            senderBean.setId(MyApplication.appConfigBean().getLoginBean().getMember().getId());
            messages.setSender(senderBean);
            chatAdapter.addItem(messages, chatAdapter.getDataList().size());
            recyclerView.scrollToPosition(chatAdapter.getDataList().size() - 1);
        }
    }


    private void sendMessage(MessageSendBean messageSendBean) {
        // The whole event bean is sent as the JSON body, the token goes in the query, and the
        // saved draft for this contact is removed at once.
        String msg = JSON.toJSONString(messageSendBean);
        postLoad(HttpConfig.URL_HOST_MESSAGE + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, msg, NET_DATA_SEND, false, HttpManage.POST);
        CineSpUtils.remove(this, ChatActivity.class.getName() + messagesBean.getContact().getId());
    }

    @Subscribe
    public void pullEvent(JPushEvent sendBean) {
        // Only push type 0 triggers a fetch, of page 1 with one item per page, so just the newest
        // message is appended.
        if (sendBean.getType() == 0) {
            getData(NET_DATA_PUSH, 1, "1");
        }

    }

    private void getUserInfo() {
        // The contact's intro homepage supplies the name and avatar used by onRefreshView.
        getLoad(HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + messagesBean.getContact().getId(), new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_USERINFO, false);
    }

    private void getInfomationData(int taskConfig, int page) {
        String[] params = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // Same parameters as getData, but the page size is always HttpConfig.KEY_PAGE_PER_VALUE.
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_MSG_INFORMATION, params, values, taskConfig, false);
    }

    private void putInfomationRead() {
        // An empty form with the token in the query marks all notices read; its response has no
        // case in succeed.
        postLoad(HttpConfig.URL_MSG_INFORMATION_READ + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), new HashMap(), null, NET_INFORMATION_READ, false, HttpManage.PUT);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A "new_work_verification" tag selects the film-authorization codes. Any other tag, or
        // none, selects the follow-application codes. The endpoint is the same; only the response
        // handling differs.
        itemPos = position;
        String tag = (String) view.getTag();
        switch (view.getId()) {
            case R.id.tvLeftClickAgree:
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals("new_work_verification")) {
                        submitFollowApplication(true, position, NET_FILM_AUTH_YES);
                    } else {
                        submitFollowApplication(true, position, NET_INFORMATION_ADD_ACCEPT);
                    }
                } else {
                    submitFollowApplication(true, position, NET_INFORMATION_ADD_ACCEPT);
                }
                break;
            case R.id.tvLeftClickCancel:
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals("new_work_verification")) {
                        submitFollowApplication(false, position, NET_FILM_AUTH_NO);
                    } else {
                        submitFollowApplication(false, position, NET_INFORMATION_DEL_ACCEPT);
                    }
                } else {
                    submitFollowApplication(false, position, NET_INFORMATION_DEL_ACCEPT);
                }
                break;
        }

    }

    private void submitFollowApplication(boolean isAdd, int pos, int what) {
        Map<String, String> maps = new HashMap<>();
        // Agreeing adds accept=true, while ignoring sends only the token. The path is built from
        // the notice id, so id 7 gives URL_MSG_INFORMATION + "/7" +
        // URL_PROCESS_FOLLOW_APPLICAtioN.
        maps.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        if (isAdd) {
            maps.put("accept", "true");
        }
        postLoad(HttpConfig.URL_MSG_INFORMATION + "/" + infomationAdapter.getDataList().get(pos).getId() + HttpConfig.URL_PROCESS_FOLLOW_APPLICAtioN, maps, null, what, false, HttpManage.PUT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Keep the unsent draft text for this contact
        if (messagesBean != null && !TextUtils.isEmpty(chatInputBottomBar.edInput.getText().toString())) {
            CineSpUtils.putData(this, ChatActivity.class.getName() + messagesBean.getContact().getId(), chatInputBottomBar.edInput.getText().toString());
        }
    }

    @OnClick({R.id.tvWdfk, R.id.tvZjzwm})
    public void onClicks(View view) {
        switch (view.getId()) {
            // tvWdfk opens HttpConfig.URL_PRODUCT in the web view, and tvZjzwm opens
            // UserListActivity with the system user list type.
            case R.id.tvWdfk:
                WebViewUtils.openCineWebView(this, new WebBean(HttpConfig.URL_PRODUCT));
                break;
            case R.id.tvZjzwm:
                Bundle bundle = new Bundle();
                bundle.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_USERLIST_SYS);
                openActivity(UserListActivity.class, bundle);
                break;
        }
    }
}
