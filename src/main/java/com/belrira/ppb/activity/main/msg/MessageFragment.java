/*
 * Lists the user's conversations, with pull-to-refresh for page 1 and load-more for later pages,
 * each request carrying the stored access token. A refresh starts by putting the layout into
 * refreshing state: on init when logged in, after a login, or after a MessageSendBean event. The
 * layout's refresh listener then does the load, while push events of type 0 reload directly.
 * Tapping a row opens ChatActivity with that row's entry as a Serializable extra under
 * ChatActivity's class name. Users who are not logged in are sent to LoginActivity instead of
 * loading.
 */
package com.belrira.ppb.activity.main.msg;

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
import com.belrira.ppb.activity.login.LoginActivity;
import com.belrira.ppb.activity.message.adapter.MessageListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MessageSendBean;
import com.belrira.ppb.bean.MessagesListBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.net.HttpConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Created in onCreate; init binds it to the list and sets its click listener, so onCreate must
     * have run before init.
     */
    public MessageListAdapter adapter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * Tags for the first-page and next-page requests, matched in succeed.
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;


    /**
     * Paging state from the latest response, read by onLoadMore for the next page number.
     */
    PageInfoBean pageInfoBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Entering refreshing state is what leads to onRefresh, so a logged-in user gets page 1
        // without a direct getData call here.
        if(MyApplication.appConfigBean.isLogin()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onCreate() {
        adapter = new MessageListAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {}

    @Override
    public void succeed(Object url, int tag) {
        switch (tag) {
            case NET_DATA:
                MessagesListBean bean = JSON.parseObject(url.toString(), MessagesListBean.class);
                pageInfoBean = bean.getPage_info();
                // A non-empty page replaces the current rows. An empty one replaces them with the -1
                // placeholder.
                if(bean.getMessages().size()>0) {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    adapter.addItems(bean.getMessages());
                }else {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    // -1 marks the "no messages" placeholder row
                    MessagesListBean.MessagesBean messagesBean = new MessagesListBean.MessagesBean();
                    messagesBean.setViewType(-1);
                    adapter.addItem(messagesBean);
                }
                break;
            case NET_DATA_LOAD_MORE:
                MessagesListBean beanMore = JSON.parseObject(url.toString(), MessagesListBean.class);
                if (beanMore != null) {
                    pageInfoBean = beanMore.getPage_info();
                    // Appends the next page after the existing rows.
                    adapter.addItems(beanMore.getMessages());
                }
                break;

            default:
                break;
        }
        // Runs for every tag, so the indicator stops after both refresh and load-more.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object error, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        if(MyApplication.appConfigBean.isLogin()) {
            // Loads only when setOnLoadMore returns true; what happens to the indicator in the
            // other case is left to that method.
            if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
                getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
            }
        }else {
            openActivity(LoginActivity.class);
            closeRecycler(swipeToLoadLayout);
        }
    }

    @Override
    public void onRefresh() {
        if (MyApplication.appConfigBean.isLogin()) {
            // Resets the adapter's isRead field before the first page replaces the list.
            adapter.isRead = 0;
            getData(NET_DATA, 1);
        } else {
            closeRecycler(swipeToLoadLayout);
            openActivity(LoginActivity.class);
        }
    }

    public void getData(int type, int page) {
        String[] key = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] value = {MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_MESSAGE, key, value, type,false);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // This key and value are what ChatActivity.init reads back.
        bundle.putSerializable(ChatActivity.class.getName(), adapter.getItemData(position));
        openActivity(ChatActivity.class, bundle);
    }

    @Subscribe
    public void sendEvent(MessageSendBean sendBean) {
        // ChatActivity posts this event after a successful read, so the list refreshes from page 1
        // through onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void pullEvent(JPushEvent sendBean) {
        if(sendBean.getType() == 0) {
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
        // After a login event, the refreshing state loads the list with the new session.
        swipeToLoadLayout.setRefreshing(true);
    }
}
