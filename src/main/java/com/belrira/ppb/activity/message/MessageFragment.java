/*
 * Lists the user's messages with pull-to-refresh and paging. A refresh requests page 1 and
 * replaces the list, or shows a placeholder when it is empty. Load more requests the page named by
 * the last page info and appends it, and succeed routes both responses by request code. Login and
 * message-sent events start a refresh, and push events of type 0 reload page 1 directly. On resume
 * the fragment logs back into IM when the shared connection flag is false.
 */
package com.belrira.ppb.activity.message;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.message.adapter.MessageListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MessageSendBean;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.MsgInformationBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.easemob.IMHelper;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.hyphenate.EMConnectionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件描述：消息
 *
 */
public class MessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    /**
     * Public because MyFragment clears it through MainActivity on logout. It is created in
     * onCreate and must exist before init attaches it.
     */
    public MessageListAdapter adapter;
    /**
     * Paging state from the last list response; it stays null until the first response and is what
     * onLoadMore reads to choose the next page.
     */
    PageInfoBean pageInfoBean;
    /**
     * NET_DATA replaces the list, NET_DATA_LOAD_MORE appends to it, and NET_INFORMATION pins a
     * system notice at the top.
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;
    private final int NET_INFORMATION = 1003;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void init() {
        // Registered in init and unregistered in onDestroy, so events are received only once the
        // views exist.
        EventBus.getDefault().register(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Triggers the first load through the refresh listener, but only for a logged-in user.
        if (MyApplication.appConfigBean.isLogin()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onCreate() {
        adapter = new MessageListAdapter(getActivity());
    }


    @Override
    public void succeed(Object result, int requestCode) {
        switch (requestCode) {
            case NET_DATA:
                MessagesListBean messagesListBean = JSON.parseObject(result.toString(), MessagesListBean.class);
                pageInfoBean = messagesListBean.getPage_info();
                // Example: if page 1 returns three messages, the old items are cleared and the
                // three added; if it returns none, addEmpty inserts the placeholder instead.
                if (messagesListBean.getMessages().size() > 0) {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    adapter.addItems(messagesListBean.getMessages());
                } else {
                    addEmpty();
                }
                break;
            case NET_DATA_LOAD_MORE:
                MessagesListBean messagesListBeanLoad = JSON.parseObject(result.toString(), MessagesListBean.class);
                if (messagesListBeanLoad != null) {
                    // The saved page info moves forward with each appended page, so the next load
                    // more asks for the following page.
                    pageInfoBean = messagesListBeanLoad.getPage_info();
                    adapter.addItems(messagesListBeanLoad.getMessages());
                }
                break;
            case NET_INFORMATION:
                MsgInformationBean msgInformationBean = JSON.parseObject(result.toString(), MsgInformationBean.class);
                if (msgInformationBean != null) {
                    buildInfomationData(msgInformationBean);
                }
                break;
        }
        // Runs for every request code so the refresh or load-more animation always ends.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object result, int requestCode) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        if (MyApplication.appConfigBean.isLogin()) {
            // A request goes out only when setOnLoadMore accepts the current page info and layout.
            if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
                getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
            }
        } else {
            openActivity(LoginNewActivity.class);
            closeRecycler(swipeToLoadLayout);
        }

    }

    @Override
    public void onRefresh() {
        if (MyApplication.appConfigBean.isLogin()) {
            adapter.isRead = 0;
            // Refresh always restarts from page 1.
            getData(NET_DATA, 1);
        } else {
            closeRecycler(swipeToLoadLayout);
            openActivity(LoginNewActivity.class);
        }
    }

    /**
     * Builds parallel key and value arrays for the token, page number and page size, and tags the
     * request with requestCode so succeed can tell replace from append.
     */
    public void getData(int requestCode, int page) {
        String[] keyNewName = new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] valueNewName = new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_MESSAGE, keyNewName, valueNewName, requestCode, false);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Only system items are marked read and redrawn locally. Every item, system or not, then
        // opens ChatActivity with the item serialized under ChatActivity's class name.
        if (adapter.getItemData(position).getViewType() == MessageListAdapter.TYPE_SYS) {
            adapter.getItemData(position).setIs_read(true);
            adapter.notifyItemChanged(position);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable(ChatActivity.class.getName(), adapter.getItemData(position));
        openActivity(ChatActivity.class, bundle);
    }


    @Subscribe
    public void sendEvent(MessageSendBean messageSendBean) {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void pullEvent(JPushEvent jPushEvent) {
        // Type 0 reloads page 1 without showing the spinner; other push types are ignored.
        if (jPushEvent.getType() == 0) {
            getData(NET_DATA, 1);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onEvent(LoginBean event) {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Public because MyFragment calls it on logout. View type -1 marks the item as the empty
     * placeholder.
     */
    public void addEmpty() {
        MessagesListBean.MessagesBean messagesBean = new MessagesListBean.MessagesBean();
        messagesBean.setViewType(-1);
        addEmptyView(adapter, messagesBean);
    }

    private void getInfomation() {
        String[] keyNewName = new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // A page size of "1" asks for just the latest system notice.
        String[] valueNewName = new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), String.valueOf(1), "1"};
        getLoad(HttpConfig.URL_MSG_INFORMATION, keyNewName, valueNewName, NET_INFORMATION, false);
    }

    // Puts the latest system notice at the top of the list as a system message item
    private void buildInfomationData(MsgInformationBean msgInformationBean) {
        // An empty notice list leaves the message list unchanged.
        if (msgInformationBean.getInformation().size() > 0) {
            MsgInformationBean.InformationBean informationBean = msgInformationBean.getInformation().get(0);

            MessagesListBean.MessagesBean informationMessage = new MessagesListBean.MessagesBean();
            informationMessage.setViewType(MessageListAdapter.TYPE_SYS);
            informationMessage.setContent(informationBean.getContent());
            // Example: an unread count of 3 shows the notice as unread, and 0 shows it as read.
            informationMessage.setIs_read(msgInformationBean.getUnread_count() == 0);
            informationMessage.setCreated_at(informationBean.getCreated_at());

            MessagesListBean.MessagesBean.ContactBean contactBean = new MessagesListBean.MessagesBean.ContactBean();
            contactBean.setAvatar_url(HttpConfig.DEF_HEAD_MSG_SYS);
            contactBean.setNonblank_name(getString(R.string.msg_item_info_sys));
            informationMessage.setContact(contactBean);

            // Replaces an earlier pinned system item, so at most one system notice sits at
            // position 0; the size check keeps an empty list from being read.
            if (adapter.getDataList().size() > 0 && adapter.getItemViewType(0) == MessageListAdapter.TYPE_SYS) {
                adapter.removeItem(0);
            }
            adapter.addItem(informationMessage, 0);
            recyclerView.scrollToPosition(0);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        restartImLine();
    }

    private void restartImLine() {
        // The IM login runs only while the shared flag is false, and onDisconnected resets the
        // flag so the next resume tries again.
        if (!IMHelper.isCatenation) {
            IMHelper.getInstance().loginIM(MyApplication.appConfigBean.getLoginBean().getMember(), (BaseActivity) getActivity(), new EMConnectionListener() {
                @Override
                public void onConnected() {
                    CineLog.e("重新连接Im");
                }

                @Override
                public void onDisconnected(int i) {
                    IMHelper.isCatenation = false;
                }
            });
        }
    }


}
