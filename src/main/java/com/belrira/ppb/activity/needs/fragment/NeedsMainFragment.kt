/*
 * Builds the home needs screen: a horizontal row of library entries inflated from two parallel
 * string arrays, a two-item top filter bar, and an embedded NeedsFragment placed in the
 * needsFragment container. init runs the setup in a fixed order: it creates the adapter first
 * because initFilterView fills it, and it assigns needsFragment in initFragment, which the filter
 * click handler later reads. Tapping a filter switches the child's recommend mode and sets its
 * refreshing state. Tapping a library entry writes or clears a key in the shared
 * FilterConfigUtils.filterMap before opening LibrayChildActivity, and the add button opens
 * NeedsActivity.
 */
package com.belrira.ppb.activity.needs.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.belrira.ppb.R
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentTopFilterAdapter
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity
import com.belrira.ppb.activity.needs.NeedsActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseFragment
import com.belrira.ppb.bean.morning.FilmJobBean
import com.belrira.ppb.util.FilterConfigUtils
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.TextViewIcon
import com.belrira.ppb.view.recycler.CineRecyclerView
import com.google.android.material.appbar.AppBarLayout

class NeedsMainFragment: BaseFragment() {
    /**
     * Created in init and dereferenced with !! by initFilterView, so it must be set before that
     * method runs.
     */
    @JvmField
    var topFilterAdapter: TalentTopFilterAdapter? = null

    @JvmField
    @BindView(R.id.layoutLibrary)
    var layoutLibrary: LinearLayout? = null

    @JvmField
    @BindView(R.id.topRecyclerView)
    var topRecyclerView: CineRecyclerView? = null

    @JvmField
    @BindView(R.id.horizontalScrollView)
    var horizontalScrollView: HorizontalScrollView? = null

    /**
     * Assigned only in initFragment. Reading it earlier throws
     * UninitializedPropertyAccessException, which the filter click listener avoids because clicks
     * arrive after init has finished.
     */
    lateinit var needsFragment: NeedsFragment

    override fun init() {
        topRecyclerView!!.initCineRecyclerViewHorizontal10White(context)
        topRecyclerView!!.isInterceptTouchViewPage=true
        topFilterAdapter= TalentTopFilterAdapter(context)
        // Preselects index 0, the first of the two items added in initFilterView.
        topFilterAdapter!!.setCurrentSelect(0)
        // The order matters because initFilterView calls addItems on the adapter created just
        // above.
        initLibsView()
        initFilterView()
        initFragment()
    }

    private fun initFragment() {
        val bundle = Bundle()
        // The class name is the argument key, and HOME_NEED is the mode value stored under it.
        bundle.putSerializable(
            NeedsFragment::class.java.name,
            NeedsFragment.ActType.HOME_NEED
        )
        needsFragment = NeedsFragment()
        needsFragment.arguments=bundle
        // replace removes any fragment already in the container before adding this one.
        fragmentManager!!.beginTransaction().replace(R.id.needsFragment, needsFragment).commit()
        fragmentManager!!.beginTransaction().show(needsFragment)
    }

    @OnClick(R.id.img_add)
    fun onClicks(){
        OpenActivityUtils.openAct(context!!, NeedsActivity::class.java)
    }

    private fun initLibsView() {
        val titles = MyApplication.getInstance().resources.getStringArray(R.array.library_title_home)
        val icons = MyApplication.getInstance().resources.getStringArray(R.array.library_title_icon_home)
        // titles and icons are read at the same index, so icons needs at least as many entries as
        // titles or icons[i] throws.
        for(i in 0..titles.size-1){
            val view: View = View.inflate(context, R.layout.item_library_fragment, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val unReadCount: TextViewIcon = view.findViewById(R.id.tvUnReadCountZp)
            val iconView: TextViewIcon = view.findViewById(R.id.imgIcon)
            val viewIcon = view.findViewById<View>(R.id.viewIcon)
            tvTitle.text = titles[i]
            iconView.text = icons[i]
            view.setOnClickListener {
                val bundle=Bundle()
                // Entry 0 sets the member-type filter to Org and passes 1. Every other entry
                // passes i+1 (entry 1 passes 2, entry 2 passes 3) and removes that filter.
                // filterMap is shared state, so the value persists for any later reader.
                if(i==0){
                    FilterConfigUtils.filterMap.put("q[member_type_eq]",
                        FilterConfigUtils.Org)
                    bundle.putInt(LibrayChildActivity::class.java.name,1)
                }else{
                    bundle.putInt(LibrayChildActivity::class.java.name,i+1)
                    FilterConfigUtils.filterMap.remove("q[member_type_eq]")
                }
                OpenActivityUtils.openAct(context!!, LibrayChildActivity::class.java,bundle)
            }
            layoutLibrary!!.addView(view)
        }
        // Once laid out, size the scroll view to the height of the library row
        layoutLibrary!!.post {
            val viewHeight = layoutLibrary!!.height
            horizontalScrollView!!.layoutParams = AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, viewHeight
            )
        }
    }

    private fun initFilterView() {
        val nvs: MutableList<FilmJobBean> = java.util.ArrayList()
        var bean = FilmJobBean()
        bean.name="推荐"
        nvs.add(bean)

        bean = FilmJobBean()
        bean.name = "最新"
        nvs.add(bean)
        topFilterAdapter!!.addItems(nvs)
        topRecyclerView!!.adapter = topFilterAdapter

        // Position 0 turns recommend mode on and 1 turns it off. Any other position leaves the
        // mode unchanged, and every click then sets isRefreshing on the child's swipeToLoadLayout
        // so whatever it does on refresh sees the new mode.
        topFilterAdapter!!.setOnItemClickListener { v, position ->
            when(position){
                0 ->{
                    needsFragment.isRecommendMode = true
                }
                1 ->{
                    needsFragment.isRecommendMode = false
                }
            }
            needsFragment.swipeToLoadLayout.isRefreshing=true;
        }
    }

    override fun getLayoutContextView(): Int {
        return R.layout.fragment_needs_main
    }

    override fun firstLoadDate() {
    }

    override fun onCreate() {
    }

    /**
     * This screen starts no requests of its own, so the result callbacks do nothing.
     */
    override fun succeed(o: Any, tag: Int) {
    }

    override fun error(o: Any, tag: Int) {
    }
}
