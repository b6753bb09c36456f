/*
 * Shows a paged list of events with pull-to-refresh and load-more. The `type` read from the
 * arguments chooses which query `getListData` builds. A refresh asks for page 1 under `NET_DATA`
 * and replaces the list. Load-more asks for `pageInfo.next_page` under `NET_DATA_MORE` and
 * appends. `succeed` tells the two apart by the tag given to `getLoad`, and each reply updates the
 * shared `pageInfo`. A `MyActivitiesEvent` posted on EventBus starts a new refresh.
 */
package com.belrira.ppb.activity.morning.myActivities

import butterknife.BindView
import com.alibaba.fastjson.JSON
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.PageInfoBean
import com.belrira.ppb.bean.activities.EventBean
import com.belrira.ppb.event.MyActivitiesEvent
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.view.recycler.CineRecyclerView
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 *  @描述: 活动-我的活动
 */

class MyEventFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipeToLoadLayout)
    lateinit var swipeToLoadLayout: SwipeToLoadLayout
    @BindView(R.id.swipe_target)
    lateinit var recyclerView: CineRecyclerView
    /**
     * Set only by a parsed reply, so it stays uninitialized until the first successful page.
     */
    lateinit var pageInfo: PageInfoBean
    private val NET_DATA = 1001
    private val NET_DATA_MORE = 1002
    //type 根据type类型 去处理不同接口
    var type = -1
    /**
     * Changed to the "/my" path once `getListData` runs with `TYPE_ENTER` or `TYPE_PUT`, and never
     * reset afterwards.
     */
    var url = HttpConfig.URL_ACTIVITIES_CREATE

    lateinit var adapter: EventAdapter

    companion object Type {
        val TYPE_TYPE = "TYPE_TYPE"
        val TYPE_ENTER = 101
        val TYPE_PUT = 102
    }

    override fun getLayoutContextView(): Int {
        return R.layout.swipe_to_load_layout
    }

    override fun onCreate() {
        val bundle = this.arguments
        if (bundle != null) {
            // Without this argument `type` stays -1, which takes the plain branch in
            // `getListData`.
            type = bundle.getInt(TYPE_TYPE)
        }
        adapter = EventAdapter(context!!)
    }

    override fun succeed(t: Any?, tag: Int) {
        if (tag == NET_DATA) {
            val bean = JSON.parseObject(t.toString(), EventBean::class.java)
            if (bean != null) {
                pageInfo = bean.page_info
                // A refresh result replaces the list rather than adding to it.
                if (adapter.itemCount > 0) {
                    adapter.clearItems()
                }
                if (bean.events.size > 0) {
                    adapter.addItems(bean.events)
                } else {
                    //空数据显示
                    val emptyBean = EventBean.EventsBean()
                    // viewType -1 marks the placeholder row that stands for an empty list.
                    emptyBean.viewType = -1
                    addEmptyView(adapter, emptyBean)
                }
            }

        } else if (tag == NET_DATA_MORE) {
            val bean = JSON.parseObject(t.toString(), EventBean::class.java)
            if (bean != null) {
                pageInfo = bean.page_info
                // Load-more only appends; an empty page adds nothing and shows no placeholder.
                adapter.addItems(bean.events)
            }
        }
        // Ends the refresh or load-more spinner on every tag, including tags that are not handled
        // here.
        closeRecycler(swipeToLoadLayout)
    }


    override fun error(t: Any?, tag: Int) {
        closeRecycler(swipeToLoadLayout)
    }

    override fun init() {
        // Paired with the unregister in `onDestroy`.
        EventBus.getDefault().register(this)
        swipeToLoadLayout.setOnRefreshListener(this)
        swipeToLoadLayout.setOnLoadMoreListener(this)
        recyclerView.initCineRecyclerView10White(context)
        recyclerView.adapter = adapter
    }

    override fun firstLoadDate() {
        // Puts the layout into its refreshing state, which is meant to bring `onRefresh` and the
        // page-1 request through the listener set in `init`.
        swipeToLoadLayout.isRefreshing = true
    }

    fun getListData(page: Int, tag: Int) {
        // The keys in `para` pair with `value` by index.
        var para = arrayOf("")
        var value = arrayOf("")
        if (type == TYPE_ENTER || type == TYPE_PUT) {
            url = HttpConfig.URL_ACTIVITIES_CREATE + File.separator + "my"
            if (type == TYPE_PUT) {
                para = arrayOf(HttpConfig.ACCSEETOKEN, "kind", "page")
                // For example, `TYPE_PUT` at page 3 sends the access token, kind = "owned" and
                // page = "3".
                value = arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token, "owned", page.toString())
            } else {
                para = arrayOf(HttpConfig.ACCSEETOKEN, "page")
                value = arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token, page.toString())
            }
        } else {
            para = arrayOf(HttpConfig.ACCSEETOKEN, "page")
            value = arrayOf(MyApplication.appConfigBean().accessTokenBean.access_token, page.toString())
        }
        getLoad(url, para, value, tag, false)
    }

    override fun onRefresh() {
        getListData(1, NET_DATA)
    }

    override fun onLoadMore() {
        // Reading a lateinit field before any reply arrives would throw, so load-more is stopped
        // here instead.
        if (!::pageInfo.isInitialized) {
            swipeToLoadLayout.isLoadingMore = false
            return
        }
        if (!setOnLoadMore(pageInfo, swipeToLoadLayout)) {
            return
        }
        // With no rows yet there is no list to extend.
        if (adapter.itemCount > 0) {
            getListData(pageInfo.next_page, NET_DATA_MORE)
        } else {
            swipeToLoadLayout.isLoadingMore = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: MyActivitiesEvent) {
        // Any `MyActivitiesEvent` reloads from page 1 the same way as a first load.
        swipeToLoadLayout.isRefreshing = true
    }

}
