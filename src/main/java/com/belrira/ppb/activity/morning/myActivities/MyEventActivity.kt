/*
 * Shows two MyEventFragment pages in a tabbed pager: TYPE_ENTER first, then TYPE_PUT, each told
 * its mode through an Int argument. init sets the toolbar title and then calls addFragment, which
 * builds the list and hands it to setViewPager with the community_my_events titles.
 */
package com.belrira.ppb.activity.morning.myActivities

import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.belrira.ppb.R
import com.belrira.ppb.base.view.BaseTab2Activity
import com.belrira.ppb.view.widget.CineViewPage
import com.belrira.ppb.view.widget.ToolbarNorm
import com.flyco.tablayout.SlidingTabLayout

class MyEventActivity : BaseTab2Activity() {

    @BindView(R.id.mToolbar)
    lateinit var mToolbar: ToolbarNorm
    @BindView(R.id.slidingTabLayout)
    lateinit var slidingTabLayout: SlidingTabLayout
    @BindView(R.id.viewPager)
    lateinit var viewPager: CineViewPage

    /**
     * The list is read-only, so each += in addFragment builds a new list and reassigns it; this
     * needs var.
     */
    var fragmentList: List<Fragment> = emptyList()

    /**
     * Reuses the same activity_learn layout as MyJobsActivity.
     */
    override fun getLayoutContextView() = R.layout.activity_learn

    override fun init() {
        setToolbar(mToolbar, R.string.tv_activities_my_title)
        addFragment()
    }

    fun addFragment() {
        // The mode is stored as an Int under MyEventFragment.Type.TYPE_TYPE.
        fragmentList += MyEventFragment().apply {
            val bundle = Bundle()
            bundle.putInt(MyEventFragment.Type.TYPE_TYPE, MyEventFragment.Type.TYPE_ENTER)
            arguments = bundle
        }
        fragmentList += MyEventFragment().apply {
            val bundle = Bundle()
            bundle.putInt(MyEventFragment.Type.TYPE_TYPE, MyEventFragment.Type.TYPE_PUT)
            arguments = bundle
        }
        setViewPager(fragmentList, R.array.community_my_events, slidingTabLayout, viewPager)
    }

    override fun succeed(o: Any?, tag: Int) {

    }
}
