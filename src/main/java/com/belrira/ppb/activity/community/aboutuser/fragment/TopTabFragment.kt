/*
 * Shows a community's tabbed page inside a CommunityUserActivity. getCommunityInfo requests the
 * community record, and succeed parses it into communityInfoBean. It then builds one pager page
 * per returned tab plus a trailing members page, sets the host toolbar title, and asks the host to
 * load order info or refresh, depending on the VIP flag. The title, pager and click code all read
 * communityInfoBean, so they assume a successful load has already happened. Page changes hide the
 * top filter on the last page and show it on other pages when it has items.
 */
package com.belrira.ppb.activity.community.aboutuser.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity
import com.belrira.ppb.activity.main.careerfairs.TalentFragment
import com.belrira.ppb.activity.webview.WebViewFragment
import com.belrira.ppb.activity.webview.WebViewPubActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.base.view.BaseTab3Fragment
import com.belrira.ppb.bean.WebBean
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.bean.community.IntentBundleDataBean
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean
import com.belrira.ppb.enums.CommunityEnum
import com.belrira.ppb.enums.CommunityIntentEnum
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CopyObjectUtils
import com.belrira.ppb.util.GetDataUtils
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.layout.ViewTopFilter
import com.belrira.ppb.view.widget.dialog.DialogUtils
import com.google.android.material.appbar.AppBarLayout

import java.util.ArrayList

class TopTabFragment: BaseTab3Fragment(),
    ViewPager.OnPageChangeListener {
    /**
     * Set only in succeed; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityInfoBean: CommunityInfoBean
    @BindView(R.id.appBarLayout)
    lateinit var appBarLayout: AppBarLayout
    @BindView(R.id.viewTopFilter)
    lateinit var viewTopFilter: ViewTopFilter
    @BindView(R.id.btPut)
    lateinit var btPut: TextViewIcon
    @BindView(R.id.viewService)
    lateinit var viewService: View

    /**
     * Tag passed to getLoad and matched in succeed, so only this request's response is parsed
     * here.
     */
    private val NET_DATA_INFO = 2001

    var dialogUtils: DialogUtils? = null

    override fun getLayoutContextView(): Int {
        return R.layout.fragment_top_tab
    }

    override fun init() {
        btPut.setText(R.string.tv_wechat_icon)
        // Registers this fragment so onPageSelected runs on each page change.
        viewPager.addOnPageChangeListener(this)

    }

    override fun onCreate() {

    }

    override fun error(o: Any, tag: Int) {

    }

    override fun succeed(o: Any, tag: Int) {
        if (tag == NET_DATA_INFO) {
            CineLog.e("\u793e\u7fa4\u57fa\u672c\u4fe1\u606f="+o)
            communityInfoBean = JSON.parseObject(o.toString(), CommunityInfoBean::class.java)
            if (communityInfoBean != null) {
                if (communityInfoBean.page_data != null) {
                    // Comparing with == true treats a null flag as false, so hot tags are fetched
                    // only when tag search is explicitly on.
                    if (communityInfoBean.page_data.isTag_search == true) {
                        GetDataUtils.getCommunityHotTagsData(activity as BaseActivity?, communityInfoBean.id)
                    }
                }
                // The cast fails if the host is not a CommunityUserActivity. Tabs and title are
                // built before the host is notified.
                val userActivity: CommunityUserActivity? = activity as CommunityUserActivity?
                creatTabAndViewPaga()
                refreshToolbarTitle()
                if (communityInfoBean.vip_data.isVip_effect == true) {
                    userActivity!!.getOrderInfo()
                } else {
                    userActivity!!.onRefreshView()
                }
            }
        }
    }

    private fun refreshToolbarTitle() {
        // Title stays null when the community name is empty.
        var title: String? = null
        if (communityInfoBean != null) {
            if (!TextUtils.isEmpty(communityInfoBean.name)) {
                title = communityInfoBean.name
            }
        }
        // Appends humanized_age to the name unless sub_kind equals the Lesson kind.
        if (!TextUtils.isEmpty(communityInfoBean.sub_kind)) {
            if (communityInfoBean.sub_kind!= CommunityEnum.CommunityLibSubKind.Lesson.toString()) {
                if (!TextUtils.isEmpty(communityInfoBean.humanized_age)) {
                    title += communityInfoBean.humanized_age
                }
            }
        }
        val userActivity: CommunityUserActivity = activity as CommunityUserActivity
        userActivity.setToolbarTitle(title)
    }

    /**
     * Builds two index-aligned lists, one header per page. The members page is always appended
     * last, which onPageSelected relies on: with 3 server tabs there are 4 pages, and selecting
     * index 3 hides the filter.
     */
    private fun creatTabAndViewPaga() {
        val topTab = ArrayList<HomeTopTabBean>()
        val fragments = ArrayList<Fragment>()
        for (tabsBean in communityInfoBean.tabs) {
            // Copies the tab's fields into the header model used by the tab strip.
            val homeTopTabBean = CopyObjectUtils.modelA2B(
                tabsBean,
                HomeTopTabBean::class.java
            )
            topTab.add(homeTopTabBean)
            // Web tabs load tabsBean.url in a WebViewFragment, keyed by the WebViewPubActivity
            // class name. Any other kind gets a VipUserContentFragment carrying the tab under
            // REQUEST_DATA_KEY.
            if (tabsBean.kind== CommunityEnum.CommunityDataKind.Web.toString()) {
                val webViewFragment = WebViewFragment()
                val b = Bundle()
                b.putSerializable(
                    WebViewPubActivity::class.java.name,
                    WebBean(tabsBean.url)
                )
                webViewFragment.arguments = b
                fragments.add(webViewFragment)
            } else {
                val communityFragment =
                    VipUserContentFragment()
                val b = Bundle()
                val data = IntentBundleDataBean()
                data.communityIntentType= CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_TAB
                data.tabsBean = tabsBean
                b.putSerializable("REQUEST_DATA_KEY", data)
                communityFragment.arguments = b
                fragments.add(communityFragment)
            }
        }

        // 会员tab
        topTab.add(HomeTopTabBean("\u4f1a\u5458"))
        val communityFragment =
            TalentFragment()
        val b = Bundle()
        val data = IntentBundleDataBean()
        // Members endpoint is the container URL plus the community id plus the members suffix.
        val url = HttpConfig.URL_HOST_VM_VIP_CONTAINERS + communityInfoBean.id + HttpConfig.members
        data.apiUrl = url
        data.communityIntentType= CommunityIntentEnum.CommunityIntentType.COMMUNITY_USER_TAB
        // TalentFragment reads its request data under its own class name.
        b.putSerializable(TalentFragment::class.java.name, data)
        communityFragment.arguments = b
        fragments.add(communityFragment)
        setViewPager(fragments, topTab)
    }

    /**
     * Requests the community record by id, sending the app access token; the response arrives in
     * succeed or error tagged NET_DATA_INFO.
     */
    fun getCommunityInfo(id: Int) {
        getLoad(
            HttpConfig.URL_HOST_VM_VIP_CONTAINERS + id,
            arrayOf(HttpConfig.ACCSEETOKEN),
            arrayOf(MyApplication.appConfigBean().getAccessTokenBean().access_token),
            NET_DATA_INFO,
            true
        )
    }

    @OnClick(R.id.viewService)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.viewService -> {
                // Created once on first click and reused afterwards.
                if (dialogUtils == null) {
                    dialogUtils = DialogUtils()
                }
                val userActivity: CommunityUserActivity = activity as CommunityUserActivity
                // Returns silently until the host has an order result and the community has an
                // assistant; the dialog needs both, including the order's trade_no.
                if (userActivity.ordersResultBean == null) {
                    return
                }
                if (communityInfoBean.assistant == null) {
                    return
                }
                dialogUtils!!.showCommunityAddWchatDialog(
                    context,
                    communityInfoBean.assistant,
                    (activity as CommunityUserActivity).ordersResultBean.trade_no,
                    false
                )
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Guards against a missing or empty adapter before comparing against the last index.
        if ((viewPager.adapter?.count ?: 0) > 0) {
            if (position==viewPager.adapter!!.count - 1) {
                viewTopFilter.setVisibility(View.GONE)
            }else{
                // On other pages the filter is shown only when its adapter has items; otherwise
                // its current visibility is left as is.
                if (viewTopFilter.topFilterAdapter.getItemCount()>0) {
                    viewTopFilter.setVisibility(View.VISIBLE)
                }

            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun firstLoadDate() {

    }
}
