/*
 * Shows a one-to-one message thread with the contact whose MessagesListBean.MessagesBean arrives
 * in the intent extras under this class's name as key. It loads page 1 on start and older pages
 * when the user pulls down. Every page load also sends a PUT that marks the dialogue read, and a
 * successful read posts a MessageSendBean on EventBus so other subscribers can refresh. Outgoing
 * text arrives as a MessageSendBean event, is POSTed as JSON and echoed at the bottom at once,
 * while a push event of type 0 reloads page 1. Replies come back through succeed or error, told
 * apart by the request tag.
 */
package com.belrira.ppb.activity.main.msg;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.adapter.ChatAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MessageChatBean;
import com.belrira.ppb.bean.MessageSendBean;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.view.layout.ChatInputBottomBar;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChatActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.chatInputBottomBar)
    ChatInputBottomBar chatInputBottomBar;

    /**
     * Conversation entry handed over by the caller; when the extras lack it, init builds no view
     * and loads nothing, and the methods that read its contact must not run.
     */
    MessagesListBean.MessagesBean messagesBean;
    ChatAdapter chatAdapter;

    /**
     * Request tags passed to getLoad and postLoad and handed back to succeed and error to tell the
     * responses apart.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;
    private final int NET_DATA_SEND = 1003;
    private final int NET_DATA_READ = 1004;

    /**
     * Paging state from the latest dialogue response; onRefresh reads its next page, so it is null
     * until a first page has arrived.
     */
    PageInfoBean pageInfoBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_chat;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so the send and push subscribers fire
        // only while this screen exists.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messagesBean = (MessagesListBean.MessagesBean) bundle.get(ChatActivity.class.getName());
        }
        if (messagesBean != null) {
            setToolbar(toolbar, messagesBean.getContact().getNonblank_name());
            initView();
            getData(NET_DATA, 1);
        }
    }

    private void initView() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-down is used, and it fetches older messages, because the list is anchored at
        // the bottom.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacks rows from the bottom so the newest message, which is last in the list, sits next
        // to the input bar.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        chatAdapter = new ChatAdapter(this);
        recyclerView.setAdapter(chatAdapter);
        chatInputBottomBar.setMessagesBean(messagesBean);
    }

    @Override
    public void succeed(Object url, int tag) {
        switch (tag) {
            case NET_DATA:
                MessageChatBean messageChatBean = JSON.parseObject(url.toString(), MessageChatBean.class);
                if (messageChatBean != null) {
                    pageInfoBean = messageChatBean.getPage_info();
                    // A first-page load replaces every row, so the push-driven reload does not
                    // duplicate messages.
                    chatAdapter.getDataList().clear();
                    chatAdapter.notifyDataSetChanged();
                    chatAdapter.addItems(messageChatBean.getMessages());
                    // Jumps to the last index; with 20 messages that is position 19.
                    recyclerView.scrollToPosition(chatAdapter.getDataList().size() - 1);
                }
                break;
            case NET_DATA_LOAD_MORE:
                MessageChatBean bean = JSON.parseObject(url.toString(), MessageChatBean.class);
                if (bean != null) {
                    pageInfoBean = bean.getPage_info();
                    // Older messages go in front of the current ones: with 10 loaded and 20 shown,
                    // the old rows shift to positions 10 to 29 and only the inserted range 0 to 9
                    // is announced, so the view does not reset.
                    chatAdapter.getDataList().addAll(0, bean.getMessages());
                    chatAdapter.notifyItemRangeInserted(0, bean.getMessages().size());
                    closeRecycler(swipeToLoadLayout);
                }
                break;
            // The send response is not read, because sendEvent already echoed the message locally.
            case NET_DATA_SEND:
                break;
            case NET_DATA_READ:
                PubSuccessBean successBean = JSON.parseObject(url.toString(), PubSuccessBean.class);
                if (successBean.isSuccess()) {
                    // Notifies other subscribers, such as the message list, that read state
                    // changed; this activity receives the event too, in sendEvent.
                    EventBus.getDefault().post(new MessageSendBean());
                }
                break;
        }
    }

    @Override
    public void error(Object error, int tag) {
        // Only load-more has a pull indicator to close here; a failed first load leaves the list
        // as it was.
        if (tag == NET_DATA_LOAD_MORE) {
            closeRecycler(swipeToLoadLayout);
        }
    }

    @Override
    public void onRefresh() {
        // Requests the next page only when setOnLoadMore returns false; otherwise it shows the
        // no-more-data snackbar and stops the indicator.
        if (!setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
        } else {
            CineSnackbarUtils.showSnackBarShort(recyclerView, R.string.tv_load_more_un);
            closeRecycler(swipeToLoadLayout);
        }
    }

    /**
     * Loads a page of the dialogue with the contact and marks it as read.
     * @param type
     * @param page
     */
    private void getData(int type, int page) {
        // Keys and values are paired by index, so both arrays must keep the same order.
        String[] key = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] value = {MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_MESSAGE_DIALOGUE + messagesBean.getContact().getId(), key, value, type,false);
        // The read receipt goes out on every page load, load-more included, with the token in the
        // query string and an empty form map.
        postLoad(HttpConfig.URL_HOST_MESSAGE_READ + messagesBean.getContact().getId() + "?" +
                HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), new HashMap(), null, NET_DATA_READ,false, HttpManage.PUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void sendEvent(MessageSendBean sendBean) {
        // Only events with non-empty content send and echo a message; the bare MessageSendBean
        // posted after a read also reaches here and is skipped unless its content is set.
        if(!TextUtils.isEmpty(sendBean.getContent())) {
            sendMessage(sendBean);
            // Builds a local row without waiting for the server, with the sender id set to the
            // logged-in member's id.
            MessageChatBean.MessagesBean messagesBean = new MessageChatBean.MessagesBean();
            messagesBean.setContent(sendBean.getContent());
            MessageChatBean.MessagesBean.SenderBean senderBean = new MessageChatBean.MessagesBean.SenderBean();
            senderBean.setId(MyApplication.appConfigBean.getLoginBean().getMember().getId());
            messagesBean.setSender(senderBean);
            chatAdapter.addItem(messagesBean, chatAdapter.getDataList().size());
            recyclerView.scrollToPosition(chatAdapter.getDataList().size() - 1);
        }
    }

    private void sendMessage(MessageSendBean sendBean) {
        // The whole event bean becomes the JSON body, so every serialized field of MessageSendBean
        // is sent.
        String json = JSON.toJSONString(sendBean);
        postLoad(HttpConfig.URL_HOST_MESSAGE + "?" +
                HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), null, json, NET_DATA_SEND,false, HttpManage.POST);
    }

    @Subscribe
    public void pullEvent(JPushEvent sendBean) {
        // Type 0 pushes reload the first page, which replaces the list and sends the read receipt
        // again.
        if(sendBean.getType() == 0) {
            getData(NET_DATA, 1);
        }
    }
}
