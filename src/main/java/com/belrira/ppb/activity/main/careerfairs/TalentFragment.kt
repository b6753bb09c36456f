/*
 * Shows a paged list of member profiles that can be refreshed, extended page by page and narrowed
 * by filters. With no community intent type in its arguments it also sets up a horizontal strip of
 * business names, a right-side drawer holding the filter fragment, and a first-open help tip; with
 * one, it shows only the list and hides the app bar. Refresh and load-more both go through
 * getUserListData, and the responses come back through succeed, matched by tag, which replaces or
 * appends adapter items and writes the total count into the filter fragment. Filters live in the
 * companion-level filterMap, shared by all instances and cleared in onDestroy. While the drawer
 * moves or is open, the parent's view pager is kept from scrolling.
 */
package com.belrira.ppb.activity.main.careerfairs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentTopFilterAdapter
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentUserListAdapter
import com.belrira.ppb.activity.main.careerfairs.presenter.FistOpenHelpPresenter
import com.belrira.ppb.activity.main.careerfairs.view.FistOpenViewImpl
import com.belrira.ppb.activity.morning.user.UserInfoActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.FirstDataBean
import com.belrira.ppb.bean.MemberBean
import com.belrira.ppb.bean.community.IntentBundleDataBean
import com.belrira.ppb.bean.morning.UserTalentListBean
import com.belrira.ppb.enums.CommunityIntentEnum
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.DataBeanUtils
import com.belrira.ppb.util.DataResultUtils
import com.belrira.ppb.util.GetDataUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.HelpTipView
import com.belrira.ppb.view.recycler.CineRecyclerView

//人才档案
class TalentFragment: BaseFragment(), DrawerLayout.DrawerListener,
    OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener,FistOpenViewImpl {


    /**
     * Each FILTER_ key is sent as a request parameter name. filterMap sits in the companion
     * object, so every instance and any other class that writes to it share one map until
     * onDestroy clears it.
     */
    companion object{
        const val FILTER_AREA_NAME = "filter[area_name]"
        const val FILTER_BUSINESS_NAME = "filter[business_name]"
        const val FILTER_FILM_CATE_NAMES = "filter[film_cate_names]"
        const val FILTER_GENRES = "filter[genres]"
        @JvmField
        var filterMap: MutableMap<String,String> = HashMap()
    }

    /**
     * These are the request tags passed to getLoad and matched in succeed: 1001 replaces the list
     * and 1002 appends to it.
     */
    val NET_DATA_USER_LIST = 1001
    val NET_DATA_USER_LIST_LOAD_MORE = 1002

    @BindView(R.id.swipeToLoadLayout)
    lateinit var swipeToLoadLayout: SwipeToLoadLayout
    @BindView(R.id.swipe_target)
    lateinit var recyclerView: CineRecyclerView

    @BindView(R.id.btFilterRed)
    lateinit var btFilterRed: TextViewIcon

    @BindView(R.id.drawerLayout)
    lateinit var drawerLayout: DrawerLayout

    @BindView(R.id.topRecyclerView)
    lateinit var topRecyclerView: CineRecyclerView


    lateinit var topFilterAdapter: TalentTopFilterAdapter

    /**
     * This adapter is created in onCreate, and the !! uses below rely on it being set by then.
     */
    var userListAdapter: TalentUserListAdapter?=null

    /**
     * This holds the last parsed response: onLoadMore reads its page_info and
     * refreshFilterViewCount reads its total_count.
     */
    var userTalentListBean: UserTalentListBean?=null

    /**
     * This is looked up among the child fragments only in the default mode, so it stays null in
     * intent mode, which refreshFilterViewCount checks for.
     */
    var talentFilterFragment: TalentFilterFragment?=null

    @BindView(R.id.viewTopFilter)
    lateinit var viewTopFilter: View

    @BindView(R.id.appBarLayout)
    lateinit var appBarLayout: View

    @BindView(R.id.firstHelpView)
    lateinit var firstHelpView: HelpTipView

    lateinit var fistOpenHelpPresenter:FistOpenHelpPresenter

    var intentBundleDataBean: IntentBundleDataBean?=null
    var communityIntentType:CommunityIntentEnum.CommunityIntentType?=null;

    override fun getLayoutContextView(): Int {
        return R.layout.fragment_talent
    }

    override fun init() {
        // The bundle is read under this class's own name as the key, so a caller has to store it
        // under that key; a non-null type switches the fragment to intent mode.
        intentBundleDataBean=arguments?.getSerializable(this.javaClass.name) as IntentBundleDataBean?
        communityIntentType=intentBundleDataBean?.getCommunityIntentType();
        if(communityIntentType==null){
            initTopWork()
            initUserList()
            initFilter()
            talentFilterFragment=childFragmentManager.findFragmentById(R.id.talentFilterFragment) as TalentFilterFragment?
            if(appBarLayout.visibility== View.VISIBLE){
                addRecommendWork()
            }
            checkFist()
        }else{
            // Intent mode sets up only the list and hides the app bar, so the top strip, the
            // drawer and the help tip are never initialised.
            initUserList()
            appBarLayout.visibility= View.GONE;
        }


    }

    /**
     * This parses the same way succeed does, but it clears old items only when the new members
     * list is non-empty. A null members list adds an empty-state item marked with viewType -1
     * without clearing.
     */
    fun buildData(s: String) {
        userTalentListBean= JSON.parseObject(s,UserTalentListBean::class.java)
        if(userTalentListBean!=null){
            if(userTalentListBean!!.members!=null){
                if(userTalentListBean!!.members.size>0){
                    if(userListAdapter!!.itemCount>0){
                        userListAdapter!!.clearItems()
                    }
                    userListAdapter!!.addItems(userTalentListBean!!.members)
                    recyclerView.scrollToPosition(0)
                }
            }else{
                var bean=MemberBean()
                bean.viewType=-1
                addEmptyView(userListAdapter,bean)
            }
            refreshFilterViewCount()
        }
    }

    override fun onCreate() {

        topFilterAdapter= TalentTopFilterAdapter(context)
        userListAdapter= TalentUserListAdapter(context)
        userListAdapter!!.setOnItemClickListener(this)
    }

    /**
     * Setting the refreshing state makes SwipeToLoadLayout call onRefresh, which requests page 1.
     */
    override fun firstLoadDate() {
        swipeToLoadLayout.isRefreshing=true
    }

    /**
     * init top recycler
     */
    private fun initTopWork() {
        drawerLayout.addDrawerListener(this)
        topRecyclerView.initCineRecyclerViewHorizontal10White(context)
        topRecyclerView.isInterceptTouchViewPage=true
        topRecyclerView.setAdapter(topFilterAdapter)
        topFilterAdapter.setOnItemClickListener(onItemClickListenerTopFilter)
    }
    /**
     * init list recycler
     */
    private fun initUserList() {
        swipeToLoadLayout.setOnRefreshListener(this)
        swipeToLoadLayout.setOnLoadMoreListener(this)
        recyclerView.initCineRecyclerView10White(activity)
        recyclerView.adapter=userListAdapter
        // Only a CareerFairsFrgment parent gets its btPut button linked to the list's scrolling.
        if(parentFragment is CareerFairsFrgment){
            recyclerView.setViewShow(swipeToLoadLayout,(parentFragment as CareerFairsFrgment).btPut)
        }

    }

    private fun initFilter(){
        // The drawer is 90% of the screen width, so 1080 px gives 972.
        drawerLayout.setLayoutParams(DrawerLayout.LayoutParams((AppUtils.getScreenWidth(context)*0.9).toInt(),ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Tag 9022 is the business tree requested in addRecommendWork; the two list tags carry search
     * results.
     */
    override fun succeed(o: Any, tag: Int) {
        if(tag==9022){
            DataResultUtils.buildBusinessesTree(o.toString(),9022)
            buildRecommendWork()
        }else if(tag==NET_DATA_USER_LIST){
            userTalentListBean= JSON.parseObject(o.toString(),UserTalentListBean::class.java)
            if(userTalentListBean!=null){
                // Unlike buildData, existing items are cleared before the check, so a response
                // with an empty members list leaves the list empty.
                if(userListAdapter!!.itemCount>0){
                    userListAdapter!!.clearItems()
                }
                if(userTalentListBean!!.members!=null){
                    if(userTalentListBean!!.members.size>0){
                        userListAdapter!!.addItems(userTalentListBean!!.members)
                        recyclerView.scrollToPosition(0)
                    }
                }else{
                    // A null members list gets a single placeholder item with viewType -1.
                    var bean=MemberBean()
                    bean.viewType=-1
                    addEmptyView(userListAdapter,bean)
                }
                refreshFilterViewCount()
            }

        }else if(tag==NET_DATA_USER_LIST_LOAD_MORE){
            // Load-more appends without clearing, and an empty page adds nothing.
            userTalentListBean= JSON.parseObject(o.toString(),UserTalentListBean::class.java)
            if(userTalentListBean!=null){
                if(userTalentListBean!!.members!=null){
                    userListAdapter!!.addItems(userTalentListBean!!.members)
                }
                refreshFilterViewCount()
            }
        }
        // The refresh and load-more indicators are stopped for every tag, 9022 included.
        closeRecycler(swipeToLoadLayout)
    }

    override fun error(o: Any, tag: Int) {
        closeRecycler(swipeToLoadLayout)
    }

    @OnClick(R.id.btFilter)
    fun onClicks(view: View){
        when(view.id){
            R.id.btFilter->{
                // The filter button toggles the end-side drawer.
                if(drawerLayout.isDrawerOpen(Gravity.END)){
                    drawerLayout.closeDrawer(Gravity.END)
                }else{
                    drawerLayout.openDrawer(Gravity.END)
                }
            }
        }
    }

    /**
     * Tapping a top-strip item sets the business-name filter, triggers a refresh and mirrors the
     * choice in the drawer's second tab. For example, tapping strip position 0 selects item 1 in
     * that tab's adapter.
     */
    var onItemClickListenerTopFilter: OnItemClickListener =object : OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            var name=topFilterAdapter.getItemData(position).name
            filterMap.put(FILTER_BUSINESS_NAME,name)
            swipeToLoadLayout.isRefreshing=true
            if(talentFilterFragment!!.fragmentList.size>0){
                var fragment=talentFilterFragment!!.fragmentList[1] as ChildTalentFilterFragment
                if(fragment.adapter!=null){
                    fragment.adapter.setCurrentSelect(position+1)
                    // This marks tab 1 with a dot and redraws only that one item.
                    talentFilterFragment!!.adapter.getItemData(1).showDot=true
                    talentFilterFragment!!.adapter.notifyItemRangeChanged(1,1)
                }

            }
        }
    }

    /**
     * While the drawer is sliding or open, the parent's view pager is locked so that horizontal
     * swipes don't change pages; onDrawerClosed unlocks it.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        (parentFragment as CareerFairsFrgment).viewPager.setCanScroll(false);
    }

    override fun onDrawerOpened(drawerView: View) {
        (parentFragment as CareerFairsFrgment).viewPager.setCanScroll(false);
        if(recyclerView!=null){
            if(recyclerView.apringAnimationUtils!=null){
                // When the drawer opens, the parent's btPut button is shown with the recycler's
                // bottom-to-top animation.
                recyclerView.apringAnimationUtils.showDownToUp((parentFragment as CareerFairsFrgment).btPut,true)
            }
        }
    }

    override fun onDrawerClosed(drawerView: View) {
        (parentFragment as CareerFairsFrgment).viewPager.setCanScroll(true);
    }

    override fun onDrawerStateChanged(newState: Int) {

    }
    private fun addRecommendWork(){
        DataBeanUtils.getFilmJobBeansF().clear()
        if(DataBeanUtils.getFilmJobBeansF().size==0){

            // The result arrives in succeed with tag 9022, which builds the tree and then calls
            // buildRecommendWork.
            GetDataUtils.getBusinessesTree(this, 9022,null,HttpConfig.URL_BUSINESSES_FILTER_OPTIONS)

        }else{
            buildRecommendWork()
        }
    }
    private fun buildRecommendWork(){
        // Items are copied from DataBeanUtils' list into the top strip only when that list is
        // non-empty.
        if(DataBeanUtils.getFilmJobBeansF().size>0){
            topFilterAdapter.addItems(DataBeanUtils.getFilmJobBeansF())
        }
    }

    /**
     * Builds parallel key and value arrays: the token, the page and the per-page count first, then
     * each filter entry. For example, page 2 with one business filter X gives the keys [token,
     * page, per-page, filter[business_name]] and the values [token, "2", per-page value, X].
     * Filter entries follow HashMap iteration order.
     */
    private fun getUserListData(page:Int,type:Int){

        if(communityIntentType==null){

            if(filterMap.size>0){
                var keys: MutableList<String> = ArrayList()
                var values: MutableList<String?> = ArrayList()
                keys.add(HttpConfig.ACCSEETOKEN)
                keys.add(HttpConfig.KEY_PAGE)
                keys.add(HttpConfig.KEY_PAGE_PER)

                values.add(MyApplication.appConfigBean().getAccessTokenBean().access_token)
                values.add(page.toString())
                values.add(HttpConfig.KEY_PAGE_PER_VALUE)


                for(key in filterMap.keys){
                    keys.add(key)
                    values.add(filterMap.get(key))
                }
                getLoad(HttpConfig.URL_HOST_HOMEPAGES_SEARCH, keys.toTypedArray(),values.toTypedArray(),type,false)
            }else{
                getLoad(HttpConfig.URL_HOST_HOMEPAGES_SEARCH, arrayOf(HttpConfig.ACCSEETOKEN,HttpConfig.KEY_PAGE,HttpConfig.KEY_PAGE_PER), arrayOf(
                    MyApplication.appConfigBean().accessTokenBean.access_token,page.toString(),HttpConfig.KEY_PAGE_PER_VALUE),type,false)
            }

        }else{

            // Intent mode ignores filterMap and sends only the paging parameters to the URL from
            // the bundle.
            getLoad(intentBundleDataBean?.getApiUrl(),arrayOf(HttpConfig.ACCSEETOKEN,HttpConfig.KEY_PAGE,HttpConfig.KEY_PAGE_PER), arrayOf(
                MyApplication.appConfigBean().accessTokenBean.access_token,page.toString(),HttpConfig.KEY_PAGE_PER_VALUE),type,false)

        }

    }


    /**
     * Before the first response arrives there is no page_info, so the spinner is simply stopped.
     */
    override fun onLoadMore() {
        if(userTalentListBean==null){
            swipeToLoadLayout.isLoadingMore=false
            return
        }
        // Only when setOnLoadMore accepts page_info and the list already has items is next_page
        // requested; an empty list stops the spinner instead.
        if (setOnLoadMore(userTalentListBean!!.page_info,swipeToLoadLayout)){
            if(userListAdapter!!.itemCount>0){
                getUserListData(userTalentListBean!!.page_info.next_page,NET_DATA_USER_LIST_LOAD_MORE)
            }else{
                swipeToLoadLayout.isLoadingMore=false
            }
        }

    }

    override fun onRefresh() {
        getUserListData(1,NET_DATA_USER_LIST)
    }

    override fun onItemClick(view: View, position: Int) {

        // Items whose id is 0 don't open anything. Otherwise the id is passed as a string under
        // UserInfoActivity's class name as the key.
        if(userListAdapter!!.getItemData(position)!=null){
            if(userListAdapter!!.getItemData(position).id!=0){
                val bundle= Bundle()
                bundle.putString(UserInfoActivity::class.java.getName(),userListAdapter!!.getItemData(position).getId().toString())
                openActivity(UserInfoActivity::class.java,bundle)
            }
        }
    }
    fun refreshView(){
        // The red marker is shown when at least one filter is set.
        btFilterRed.visibility= if(filterMap.size>0) View.VISIBLE else View.GONE
    }

    private fun refreshFilterViewCount(){
        if(talentFilterFragment!=null){
            if(userTalentListBean!=null){
                // The isAdded check matters because getString needs the fragment to be attached to
                // a context.
                if(this.isAdded){
                    talentFilterFragment!!.tvNum.text=getString(R.string.talent_user_filter_num,userTalentListBean!!.total_count.toString())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared map means the next instance starts with no filters.
        filterMap.clear()
    }

    /**
     * This is called by the presenter. Dismissing the tip stores true in preferences under this
     * class's name, the same key given to FirstDataBean in checkFist.
     */
    override fun checkFistOpen(isFist: Boolean) {
        if (isFist){
            firstHelpView.buildViewTalent()
            firstHelpView.visibility=View.VISIBLE
            firstHelpView.findViewById<CineTextView>(R.id.btKnow).setOnClickListener(View.OnClickListener {
                firstHelpView.visibility=View.GONE
                CineSpUtils.putData(context,javaClass.name,true)
            })
        }
    }

    fun checkFist(){
        fistOpenHelpPresenter= FistOpenHelpPresenter(this, FirstDataBean(javaClass.getName()))
        fistOpenHelpPresenter.fistOpen()
    }
}
