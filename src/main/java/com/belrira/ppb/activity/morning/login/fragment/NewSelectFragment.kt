/*
 * Shows a job picker as one list with two titled groups. The first header comes from the first
 * entry of login_select_job and is followed by the jobs from getFilmJobBeans. The second header
 * comes from the second entry and is followed by the jobs from getFilmJobBeansMore. The network
 * callbacks and firstLoadDate do nothing, so the list is filled once, in init.
 */
package com.belrira.ppb.activity.morning.login.fragment

import butterknife.BindView

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.login.adapter.SelectJobAdapter
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.morning.FilmJobBean
import com.belrira.ppb.util.DataBeanUtils
import com.belrira.ppb.view.recycler.CineRecyclerView

class NewSelectFragment : BaseFragment() {
    /**
     * Created in init.
     */
    var adapter: SelectJobAdapter? = null

    @BindView(R.id.swipeToLoadLayout)
    lateinit var swipeToLoadLayout: SwipeToLoadLayout

    @BindView(R.id.swipe_target)
    lateinit var swipe_target: CineRecyclerView

    override fun getLayoutContextView(): Int = R.layout.swipe_to_load_layout_new
    override fun onCreate() {

    }

    override fun error(t: Any?, tag: Int) {

    }

    override fun succeed(t: Any?, tag: Int) {

    }

    override fun init() {
        // Refresh and load-more are turned off because the list is fixed once built.
        swipeToLoadLayout.setRefreshEnabled(false)
        swipe_target.initCineRecyclerViewFlexboxLayoutManager2(context)
        swipeToLoadLayout.isLoadingMore = false
        adapter = SelectJobAdapter(context!!)
        swipe_target.adapter = adapter

        // 1001: section header, 1002: job item
        val bean = FilmJobBean()
        bean.name = resources.getStringArray(R.array.login_select_job)[0]
        // The viewType tells the adapter whether to draw a group header or a selectable job.
        bean.viewType = SelectJobAdapter.TYPE.GROUP
        adapter?.addItem(bean)

        DataBeanUtils.getFilmJobBeans().forEach { bean ->
            bean.viewType = SelectJobAdapter.TYPE.CHILD
            adapter?.addItem(bean)
        }

        val footBean = FilmJobBean()
        footBean.name = resources.getStringArray(R.array.login_select_job)[1]
        footBean.viewType = SelectJobAdapter.TYPE.GROUP
        adapter?.addItem(footBean)

        DataBeanUtils.getFilmJobBeansMore().forEach { bean ->
            bean.viewType = SelectJobAdapter.TYPE.CHILD
            adapter?.addItem(bean)
        }
    }

    override fun firstLoadDate() {

    }

}
