/*
 * Base activity that pairs a pull-to-refresh layout with a swipe-menu recycler list. initView
 * shows the refresh spinner, makes this activity the load-more listener and registers it with
 * EventBus; onDestroy unregisters it. Subclasses pass each page response to loadMoreIsData to tell
 * the list whether another page can be loaded.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主要实现：
 *          View+Swipe recyclerview集合体
 *          BaseActivity
 */
public abstract class BaseSwipeActivity extends BaseActivity
        implements SwipeMenuRecyclerView.LoadMoreListener, SwipeMenuItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    public void initView() {
        EventBus.getDefault().register(this);
        // Shows the spinner before the first load; nothing in this class turns it off.
        swipeRefreshLayout.setRefreshing(true);
        swipeRecyclerView.setLoadMoreListener(this);
        swipeRecyclerView.initRecyclerView(this);
    }

    /**
     * Swipe menu add menu item
     *
     */
    public void addSwipeMenu(String text,boolean showView){
        swipeRecyclerView.addSwipMenu(this,text,showView);
        // Menu clicks only reach this activity after a menu item has been added through this
        // method.
        swipeRecyclerView.setSwipeMenuItemClickListener(this);
    }

    /**
     * Load more StatusListener
     *
     */
    public void loadMoreIsData(PageInfoBean pageInfoBean) {
        if (pageInfoBean != null) {
            if (pageInfoBean.getNext_page() > 0 ||
                    !TextUtils.isEmpty(String.valueOf(pageInfoBean.getNext_page()))) {
                // A null page bean leaves the load-more state untouched. Example: current page 2
                // of total 5 calls loadMoreFinish(false, true); current page 5 of 5 calls (true,
                // false).
                if (pageInfoBean.getCurrent_page() != pageInfoBean.getTotal_page()) {
                    swipeRecyclerView.loadMoreFinish(false, true);
                } else {
                    swipeRecyclerView.loadMoreFinish(true, false);
                }
            } else {
                swipeRecyclerView.loadMoreFinish(true, false);
            }
        }
    }

    @Subscribe
    public void onEvent(String str) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
