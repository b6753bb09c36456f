/*
 * Runs a sign-up step where the user can follow a grid of suggested accounts before the account is
 * activated for the site named by UserUtils.UnsungHero. firstLoadDate loads the suggestions and
 * selects all of them. The header right button and item clicks keep the selection and that
 * button's colour in step. Submitting either sends a batch follow and then activation, or goes
 * straight to activation. On activation success the stored login is updated and passed to
 * MLoginActivity. A LoginSuccressEvent, which this fragment itself receives, then opens
 * MainActivity.
 */
package com.belrira.ppb.activity.morning.login.fragment

import android.view.View

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.MainActivity
import com.belrira.ppb.activity.morning.login.MLoginActivity
import com.belrira.ppb.activity.morning.login.adapter.EditNameChildUserAdapter
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.Followable
import com.belrira.ppb.bean.LoginBean
import com.belrira.ppb.bean.MemberBean
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.bean.SubmitFollowUser
import com.belrira.ppb.bean.community.PutLoginDataBean
import com.belrira.ppb.event.LoginSuccressEvent
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.net.HttpManage
import com.belrira.ppb.util.CineSpUtils
import com.belrira.ppb.util.DataBeanUtils
import com.belrira.ppb.util.DataResultUtils
import com.belrira.ppb.util.GetDataUtils
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.recycler.CineRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FollowUserFragment : BaseFragment(), OnItemClickListener {
    @BindView(R.id.tvStep)
    lateinit var tvStep: TextViewIcon

    @BindView(R.id.tvFragmentTitle)
    lateinit var tvFragmentTitle: TextViewIcon

    @BindView(R.id.btRight)
    lateinit var btRight: TextViewIcon

    @BindView(R.id.swipe_target)
    lateinit var recyclerView: CineRecyclerView

    @BindView(R.id.btShar)
    lateinit var btShar: TextViewIcon

    @BindView(R.id.btSava)
    lateinit var btSava: TextViewIcon

    /**
     * Created in init and null before it, so most calls go through the safe-call operator.
     */
    var adapter: EditNameChildUserAdapter? = null

    /**
     * Request tags that let succeed tell the activation response from the batch-follow response.
     */
    private val NET_DATA_ACTIVE_SITE = 3001

    private val NET_DATA_FOLLOW_USER = 3002


    override fun getLayoutContextView(): Int = R.layout.fragment_follow_user

    /**
     * Pairs with the unregister in onDestroy; it is needed so onEventLogout receives the event
     * this fragment posts from succeed.
     */
    override fun onCreate() {
        EventBus.getDefault().register(this)
    }

    override fun error(t: Any?, tag: Int) {

    }

    override fun succeed(t: Any?, tag: Int) {
        // Runs for every response, whatever its tag, before the tag branches.
        DataResultUtils.buildMayKnowPeopleBean(t.toString(), tag)
        if (tag == NET_DATA_ACTIVE_SITE) {
            val backBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            // On a non-success body nothing happens and the user stays on this page.
            if (backBean.isSuccess()) {
                val unsungHeroList = arrayListOf<String>()
                // Replaces any stored actived_sites with a list holding only this one site.
                unsungHeroList.add(UserUtils.UnsungHero)
                // Without a saved KEY_LOGIN entry, no login is passed on and no event is posted,
                // so no navigation happens.
                if (CineSpUtils.contains(MyApplication.getInstance(), "KEY_LOGIN")) {
                    val login = CineSpUtils.getData(
                        MyApplication.getInstance(),
                        "KEY_LOGIN",
                        "" as Any
                    ) as String
                    val memberBean = JSON.parseObject(login, MemberBean::class.java)
                    memberBean.actived_sites = unsungHeroList
                    val loginBean = LoginBean()
                    loginBean.success = true
                    loginBean.member = memberBean
                    (activity as MLoginActivity).loginSuccess(loginBean)
                    // This fragment's own onEventLogout receives this event and does the
                    // navigation.
                    EventBus.getDefault().post(LoginSuccressEvent())
                }
            }
        } else if (tag == NET_DATA_FOLLOW_USER) {
            val backBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
            // A successful follow continues into activation, so when both requests run, following
            // always comes first.
            if (backBean.isSuccess()) {
                submitData()
            }
        }
    }

    override fun init() {
        // Requires the fragment to be attached, or context!! throws.
        adapter = EditNameChildUserAdapter(context!!)
        adapter?.onItemClick = this
        // Grid with 4 columns.
        recyclerView.initCineRecyclerViewGrid10White(context, 4)
        recyclerView.adapter = adapter

        tvStep.text = "3/3"
        tvFragmentTitle.text = "推荐关注幕后英雄"
        btRight.visibility = View.VISIBLE
        btShar.text = "开启幕后之旅"
        btSava.text = "跳过"
        GetDataUtils.getBusinessesParagons(this)
    }

    override fun firstLoadDate() {
        adapter?.addItems(DataBeanUtils.getAddMayKnowPeopleBeans())
        // Every suggestion starts out selected.
        adapter?.selectAllPositions()

    }

    @OnClick(R.id.btShar, R.id.btSava, R.id.tvBack, R.id.btRight)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.tvBack -> {
                (activity as MLoginActivity).cineViewPage.currentItem =
                    (activity as MLoginActivity).cineViewPage.currentItem - 1
            }

            R.id.btShar -> {
                submitData(false)
            }

            R.id.btSava -> {
                submitData(true)
            }

            R.id.btRight -> {
                // The button's text colour holds the select-all state. colorD14222 means
                // everything is selected, so a click clears the selection; any other colour means
                // a click selects all.
                if (btRight.currentTextColor == ContextCompat.getColor(
                        MyApplication.getInstance(),
                        R.color.colorD14222
                    )
                ) {
                    btRight.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getInstance(),
                            R.color.color222222
                        )
                    )
                    adapter?.clearAllSelect()
                } else {
                    btRight.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getInstance(),
                            R.color.colorD14222
                        )
                    )
                    adapter?.selectAllPositions()

                }
            }
        }
    }

    /**
     * Skipping goes straight to activation. Not skipping with at least one selected sends the
     * follow batch, and succeed then activates. Not skipping with nothing selected activates
     * directly.
     */
    fun submitData(isSkip: Boolean) {
        if (isSkip) {
            submitData()
        } else {
            if (adapter != null && adapter!!.isSelectedData) {
                submitFollowUserData()
            } else {
                submitData()
            }
        }
    }


    /**
     * Sends a PUT whose body holds the access token, the site name, and a member with the real
     * name and business ids held by MLoginActivity.
     */
    fun submitData() {
        val putLoginDataBean = PutLoginDataBean()
        putLoginDataBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token())
        putLoginDataBean.setSite_name(UserUtils.UnsungHero)
        val memberBean = MemberBean()
        memberBean.real_name = (activity as MLoginActivity).userName
        memberBean.business_ids = (activity as MLoginActivity).bussinessSet
        putLoginDataBean.member = memberBean
        postLoad(
            HttpConfig.URL_ACTICE_SITE, null, JSON.toJSONString(putLoginDataBean),
            NET_DATA_ACTIVE_SITE, true, HttpManage.PUT
        )
    }

    fun submitFollowUserData() {
        // The LinkedHashSet drops duplicate ids and keeps the selection order. For example,
        // selected positions 0 and 2 with ids 7 and 9 give {7, 9}.
        val userSet = LinkedHashSet<Int>()
        // Throws if the adapter is null, so init must have run first.
        val positions = adapter?.getMultiSelectPositions()!!
        for (position in positions) {
            // Positions that return no item data are skipped.
            adapter?.getItemData(position)?.let { itemData ->
                userSet.add(itemData.id)
            }
        }
        val submitFollowUser = SubmitFollowUser(Followable(userSet))
        postLoad(
            HttpConfig.URL_FOLLOWS_BATCH_CREATE, null, JSON.toJSONString(submitFollowUser),
            NET_DATA_FOLLOW_USER, true, null
        )
    }


    @Subscribe
    fun onEventLogout(succressEvent: LoginSuccressEvent) {
        // Opens MainActivity and finishes the host activity, which ends the login flow.
        openActivity(MainActivity::class.java)
        activity!!.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(view: View, position: Int) {
        // The button turns colorD14222 only when every item is selected. For example, 3 of 4
        // selected gives color222222.
        if (adapter?.mMultiSelectPositions?.size == adapter?.itemCount) {
            btRight.setTextColor(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.colorD14222
                )
            )
        } else {
            btRight.setTextColor(
                ContextCompat.getColor(
                    MyApplication.getInstance(),
                    R.color.color222222
                )
            )
        }
    }
}
