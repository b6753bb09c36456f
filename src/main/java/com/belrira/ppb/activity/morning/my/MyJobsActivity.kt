/*
 * Shows two NeedsFragment pages in one tabbed pager, one set to MY_NEED and one to MY_PUT_NEED.
 * init builds both fragments, gives each a Bundle holding its mode, adds them to fragmentList in
 * that order, and passes the list to setViewPager with the need_my_events titles.
 */
package com.belrira.ppb.activity.morning.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.belrira.ppb.R
import com.belrira.ppb.activity.needs.fragment.NeedsFragment
import com.belrira.ppb.base.view.BaseTab2Activity
import com.belrira.ppb.view.widget.CineViewPage
import com.belrira.ppb.view.widget.ToolbarNorm
import com.flyco.tablayout.SlidingTabLayout

class MyJobsActivity : BaseTab2Activity() {

    @BindView(R.id.mToolbar) lateinit var mToolbar:ToolbarNorm
    @BindView(R.id.slidingTabLayout)lateinit var slidingTabLayout: SlidingTabLayout
    @BindView(R.id.viewPager) lateinit var viewPager: CineViewPage


    var fragmentList:MutableList<Fragment> = mutableListOf()

    override fun getLayoutContextView(): Int {
        return R.layout.activity_learn
    }

    override fun init() {
        setToolbar(mToolbar,R.string.morning_my_userinfo_my_jobs_title)
        val mNeedsFragment = NeedsFragment()
        val bundle = Bundle()
        // The mode enum goes into the Bundle as a Serializable, keyed by the fully qualified class
        // name of NeedsFragment.
        bundle.putSerializable(NeedsFragment::class.java.name,NeedsFragment.ActType.MY_NEED)
        mNeedsFragment.arguments = bundle

        val mNeedPutFragment = NeedsFragment()
        val bundlePut = Bundle()
        bundlePut.putSerializable(NeedsFragment::class.java.name,NeedsFragment.ActType.MY_PUT_NEED)
        mNeedPutFragment.arguments = bundlePut

        // setViewPager gets the fragments in the order they are added here: MY_NEED first, then
        // MY_PUT_NEED.
        fragmentList.add(mNeedsFragment)
        fragmentList.add(mNeedPutFragment)
        setViewPager(fragmentList,R.array.need_my_events,slidingTabLayout,viewPager)

    }

    override fun succeed(o: Any, tag: Int) {

    }

}
