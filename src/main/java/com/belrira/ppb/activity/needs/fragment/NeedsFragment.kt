/*
 * Shows a paged list of publications whose source request is chosen by actType, which is read from
 * the fragment arguments. A refresh asks for page "1" under NET_DATA, and load-more asks for
 * pageInfoBean.next_page under NET_DATA_LOADMORE. The tag comes back to succeed, which either
 * replaces or appends the adapter items. A FilterNumBean event turns on filtered mode and starts a
 * refresh, after which DEF_NEED and VIP_NEED requests send the shared FilterConfigUtils.needsMap.
 * That map is cleared in onDestroy.
 */
package com.belrira.ppb.activity.needs.fragment

import android.text.TextUtils
import butterknife.BindView
import com.alibaba.fastjson.JSON
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.careerfairs.CareerFairsFrgment
import com.belrira.ppb.activity.morning.search.SearchActivity
import com.belrira.ppb.activity.needs.NeedsActivity
import com.belrira.ppb.activity.needs.adapter.NeedsAdapter
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.FilterNumBean
import com.belrira.ppb.bean.NeedsBean
import com.belrira.ppb.bean.PageInfoBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.FilterConfigUtils
import com.belrira.ppb.util.GetDataUtils
import com.belrira.ppb.view.recycler.CineRecyclerView
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NeedsFragment: BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    lateinit var recyclerView: CineRecyclerView
    @BindView(R.id.swipeToLoadLayout)
    lateinit var swipeToLoadLayout: SwipeToLoadLayout

    /**
     * Paging info from the most recent successful response, stored for both tags; onLoadMore reads
     * its next_page with !! once setOnLoadMore allows loading.
     */
    var pageInfoBean: PageInfoBean?=null
    /**
     * Request tags handed back to succeed: NET_DATA replaces the list and NET_DATA_LOADMORE
     * appends to it.
     */
    private val NET_DATA = 1001
    private val NET_DATA_LOADMORE = 1002
    var needsAdapter: NeedsAdapter?=null
    /**
     * Only read for HOME_NEED, where true adds recommend_mode=true and false leaves that parameter
     * out entirely.
     */
    var isRecommendMode: Boolean=true
    /**
     * Replaced in onCreate by the argument value; if that value is null, getData falls into its
     * empty else branch and sends no request.
     */
    var actType:ActType?= ActType.DEF_NEED
    /**
     * Set true only by onEvent and never reset in this class; only the DEF_NEED and VIP_NEED
     * branches read it.
     */
    private var isFilter=false

    enum class ActType{
        SEARCH_NEED,//搜索IOP
        HOME_NEED,//主页面IOP（重点IOP）
        DEF_NEED,//社区IOP 默认全部
        VIP_NEED,//VIP 权限IOP
        MY_NEED,//我的 – 已接收的IOP
        MY_PUT_NEED,//我的 – 已发布IOP
    }

    override fun init() {
        initView()
    }

    override fun getLayoutContextView(): Int {
        return R.layout.swipe_to_load_layout
    }

    override fun onCreate() {
        // Paired with unregister in onDestroy; onEvent receives FilterNumBean posts only while
        // registered.
        EventBus.getDefault().register(this)
        needsAdapter = NeedsAdapter(activity!!)
        val bundle = arguments
        bundle?.run {
            // Callers must store the ActType under this class's fully qualified name, because that
            // name is the argument key.
            val type= bundle.getSerializable(this@NeedsFragment.javaClass.name)  as ActType?
            actType=type
            actType?.apply {
                needsAdapter?.apply {
                    // Copied to the adapter only when non-null, so that the adapter renders rows
                    // for the same mode.
                    this.actType=type!!
                }
            }
        }
    }

    private fun initView() {
        swipeToLoadLayout.setOnRefreshListener(this)
        swipeToLoadLayout.setOnLoadMoreListener(this)
        recyclerView.initCineRecyclerViewX(context, R.drawable.divider10_transparent_bg)
        recyclerView.setViewShow(swipeToLoadLayout,null)
        recyclerView.adapter = needsAdapter
        // For HOME_NEED, calls setViewShow again with the parent CareerFairsFrgment's btPut, or
        // null when there is no parent, in place of the earlier null.
        if (actType==ActType.HOME_NEED) {
            recyclerView.setViewShow(swipeToLoadLayout, if (parentFragment != null) (parentFragment as CareerFairsFrgment).btPut else null)
        }
    }

    override fun firstLoadDate() {
        // Search mode shows the refresh only when a query exists; the request itself is made in
        // onRefresh.
        if(actType== ActType.SEARCH_NEED){
            if (!TextUtils.isEmpty(SearchActivity.searchContent)){
                swipeToLoadLayout.isRefreshing=true
            }
        }else{
            swipeToLoadLayout.isRefreshing=true
        }
    }

    override fun succeed(o: Any, tag: Int) {
        // The body is parsed as NeedsBean whatever the tag.
        val result = JSON.parseObject(o.toString(), NeedsBean::class.java)
        result.run {
            pageInfoBean=page_info
            if (tag == NET_DATA) {
                // A refresh clears the old items first; an empty page adds one placeholder item
                // with viewType -1 in place of real rows.
                if (needsAdapter!!.getDataList().size > 0)needsAdapter!!.clearItems()
                if(result.publications.size>0){
                    needsAdapter!!.addItems(result.publications)
                }else{
                    addEmptyView(needsAdapter, NeedsBean.PublicationsBean().apply { viewType=-1 })
                }
            } else if (tag == NET_DATA_LOADMORE) {
                // On load-more, an empty page leaves the list as it is and only shows a short
                // snackbar.
                if(result.publications.size>0){
                    needsAdapter!!.addItems(result.publications)
                }else{
                    CineSnackbarUtils.showSnackBarShort(recyclerView, R.string.tv_load_more_un)
                }
            }
            // Ends the refresh or load-more indicator in both branches; error does the same
            // without touching the data.
            closeRecycler(swipeToLoadLayout)
        }
    }

    override fun error(o: Any, tag: Int) {
        closeRecycler(swipeToLoadLayout)
    }

    private fun getData(netTag: Int, page: String, filter: Boolean) {
        when(actType){
            ActType.DEF_NEED,ActType.VIP_NEED->{
                // Defaults to URL_MEMBER_NEED and becomes URL_HOST plus api_url when the host is a
                // NeedsActivity whose communityDataBean has a non-empty api_url.
                var url=HttpConfig.URL_MEMBER_NEED
                (activity as? NeedsActivity)?.run {
                    this.communityDataBean?.apply {
                        if(!TextUtils.isEmpty(this.source_link.api_url)){
                            url=HttpConfig.URL_HOST+this.source_link.api_url
                        }
                    }
                }
                // Writes the token and paging entries into the shared needsMap next to any filter
                // entries already there, then sends every key and value in the map.
                if(isFilter){
                    FilterConfigUtils.needsMap.apply {
                        put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().accessTokenBean.access_token)
                        put(HttpConfig.KEY_PAGE, page)
                        put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE)
                    }
                    getLoad(url,FilterConfigUtils.needsMap.keys.toTypedArray(),FilterConfigUtils.needsMap.values.toTypedArray(),netTag,false)
                }else{
                    getLoad(url,arrayOf(HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER),arrayOf(
                        MyApplication.appConfigBean().accessTokenBean.access_token, page, HttpConfig.KEY_PAGE_PER_VALUE),netTag,false)
                }
            }
            ActType.HOME_NEED->{
                var keys= arrayOf(HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER,"recommend_mode")
                var values= arrayOf(
                    MyApplication.appConfigBean().accessTokenBean.access_token, page, HttpConfig.KEY_PAGE_PER_VALUE,isRecommendMode.toString())
                // Example: with isRecommendMode false, only the token, page and per-page keys are
                // sent.
                if(!isRecommendMode){
                    keys= arrayOf(HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER)
                    values= arrayOf(
                        MyApplication.appConfigBean().accessTokenBean.access_token, page, HttpConfig.KEY_PAGE_PER_VALUE)
                }
                getLoad(HttpConfig.URL_MEMBER_NEED,keys,values,netTag,false)
            }
            ActType.SEARCH_NEED->{
                // Search is a POST whose keyword is the static SearchActivity.searchContent.
                val map = HashMap<String, String>().apply {
                    put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().accessTokenBean.access_token)
                    put(HttpConfig.KEY_PAGE, page)
                    put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE)
                    put("keyword", SearchActivity.searchContent)
                }
                postLoad(HttpConfig.URL_SEARCH_PUBLICTION,map,null,netTag,false,null)
            }
            ActType.MY_NEED->{
                // Received publications are matched with q[orders_member_id_eq] set to the
                // logged-in member id, and q[m] set to "or".
                GetDataUtils.getNeedsData(this,arrayOf(HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER,"q[orders_member_id_eq]","q[m]"),arrayOf(
                    MyApplication.appConfigBean().accessTokenBean.access_token, page, HttpConfig.KEY_PAGE_PER_VALUE,MyApplication.appConfigBean().loginBean.member.id.toString(),"or"),netTag,false)
            }
            ActType.MY_PUT_NEED->{
                // Published items use q[publisher_id_eq] with the same member id instead.
                GetDataUtils.getNeedsData(this,arrayOf(HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER,"q[publisher_id_eq]","q[m]"),arrayOf(
                    MyApplication.appConfigBean().accessTokenBean.access_token, page, HttpConfig.KEY_PAGE_PER_VALUE,MyApplication.appConfigBean().loginBean.member.id.toString(),"or"),netTag,false)
            }
            else->{}
        }
    }

    override fun onLoadMore() {
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            // Example: next_page 3 requests "3" under NET_DATA_LOADMORE, and the results are
            // appended.
            getData(NET_DATA_LOADMORE, pageInfoBean!!.next_page.toString(),isFilter)
        }
    }

    override fun onRefresh() {
        if(actType==ActType.SEARCH_NEED){
            // An empty search closes the indicator without making any request.
            if (TextUtils.isEmpty(SearchActivity.searchContent)){
                closeRecycler(swipeToLoadLayout)
            }else{
                getData(NET_DATA,"1",isFilter)
            }
        }else{
            getData(NET_DATA,"1",isFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared filter map so that later requests do not carry this screen's filters.
        FilterConfigUtils.needsMap.clear()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(filterNumBean: FilterNumBean?) {
        // Any FilterNumBean event switches on filtered mode and starts a refresh; the event
        // contents are not read.
        isFilter=true
        swipeToLoadLayout.isRefreshing=true
    }

}
