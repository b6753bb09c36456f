/*
 * Displays a list of need or job publications, with a placeholder row for empty data. Each item
 * carries its own viewType: -1 produces an EmptyHolder, and any other value produces a NeedsHolder
 * that fills its views in buildData. buildData reads the adapter's actType and the static
 * SearchActivity.searchContent at bind time. It rebuilds a row of tag chips and highlights the
 * search text in the title and content. Tapping a row opens the detail screen with a URL built
 * from the item's type and id, and tapping the order-count label opens the order-person manager
 * for that item.
 */
package com.belrira.ppb.activity.needs.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.belrira.ppb.R
import com.belrira.ppb.activity.morning.search.SearchActivity
import com.belrira.ppb.activity.needs.NeedsDetailedActivity
import com.belrira.ppb.activity.needs.fragment.NeedsFragment
import com.belrira.ppb.activity.order.OrderPersonManageActivity
import com.belrira.ppb.base.adapter.BaseStandardAdapter
import com.belrira.ppb.base.adapter.BaseViewHolder
import com.belrira.ppb.base.adapter.EmptyHolder
import com.belrira.ppb.bean.IntentDataBean
import com.belrira.ppb.bean.NeedsBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.AppUtils
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.util.UserUtils
import com.belrira.ppb.util.morning.OpenActivityUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.layout.LayoutUserTag
import com.google.android.flexbox.FlexboxLayout

/**
 * The data list holds PublicationsBean items, and each item's viewType field selects its row
 * layout.
 */
class NeedsAdapter(context: Context) : BaseStandardAdapter<NeedsBean.PublicationsBean, BaseViewHolder>(context) {

    /**
     * When set to MY_PUT_NEED, rows show the order count and hide the publisher block. Any other
     * value shows the publisher's tag, avatar and status. The value is read on every bind, so a
     * change only shows after the rows rebind.
     */
    var actType = NeedsFragment.ActType.DEF_NEED

    // view type -1 marks the empty-data placeholder item
    override fun convert(holder: BaseViewHolder, item: NeedsBean.PublicationsBean) {
        // The cast holds because onCreateViewHolder creates a NeedsHolder for every viewType other
        // than -1.
        if (item.viewType != -1) (holder as NeedsHolder).buildData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == -1) {
            val view = mLayoutInflater.inflate(R.layout.layout_empty, parent, false)
            EmptyHolder(view)
        } else {
            val view = mLayoutInflater.inflate(R.layout.item_home_news, parent, false)
            NeedsHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The !! throws if the list holds null at this position.
        return mDataList[position]!!.viewType
    }

    /**
     * Declared inner so it can read the adapter's context, data list and actType.
     */
    inner class NeedsHolder(itemView: View) : BaseViewHolder(itemView) {

        @BindView(R.id.imgHead24)
        @JvmField
        var imgHead39: FrescoImage? = null

        @BindView(R.id.tvTitle)
        lateinit var tvTitle: CineTextView

        @BindView(R.id.tvSubtitle)
        @JvmField
        var tvSubtitle: CineTextView? = null

        @BindView(R.id.tvContent)
        @JvmField
        var tvContent: CineTextView? = null

        @BindView(R.id.layoutUserTag)
        @JvmField
        var layoutUserTag: LayoutUserTag? = null

        @BindView(R.id.frescoImgVip)
        @JvmField
        var frescoImgVip: FrescoImage? = null

        @BindView(R.id.layoutAddTag)
        @JvmField
        var layoutAddTag: FlexboxLayout? = null

        @BindView(R.id.imgV)
        @JvmField
        var imgV: ImageView? = null

        @BindView(R.id.tvPrice)
        @JvmField
        var tvPrice: CineTextView? = null

        @BindView(R.id.viewUser)
        lateinit var viewUser: View

        @BindView(R.id.tvOrderUserList)
        lateinit var tvOrderUserList: CineTextView


        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, so the row opens the item it
                // currently shows.
                val item = dataList[adapterPosition]
                // For example, id 42 with type UserUtils.Need gives URL_API + "/needs/42". Any
                // other type gives URL_API + "/jobs/42".
                val url = if (item.type == UserUtils.Need)
                    HttpConfig.URL_API + "/needs/" + item.id
                else
                    HttpConfig.URL_API + "/jobs/" + item.id
                val intentDataBean = IntentDataBean(item.id, item.type, url, mContext.getString(R.string.needs_detailed_title), item.member)
                val bundle = Bundle()
                bundle.putSerializable(NeedsDetailedActivity::class.java.name, intentDataBean)
                openActivity(mContext, NeedsDetailedActivity::class.java, bundle)
            }
            // Runs once per holder, so the user-name styling is not repeated on each bind.
            layoutUserTag!!.userName.textSize = 14f
            layoutUserTag!!.userName.setTextColor(ContextCompat.getColor(mContext, R.color.colorFF666666))
        }

        fun buildData(item: NeedsBean.PublicationsBean) {

            // Holders are recycled, so chips from the previously bound item must be removed before
            // new ones are added.
            if (layoutAddTag!!.childCount > 0) layoutAddTag!!.removeAllViews()

            if (NeedsFragment.ActType.MY_PUT_NEED == actType) {
                // A count of 0 or less hides the label. A count of 3 fills the string resource
                // with "3".
                if (item.orders_count > 0) {
                    tvOrderUserList.text = mContext.getString(R.string.my_needs_order_person, item.orders_count.toString())
                    tvOrderUserList.visibility = View.VISIBLE
                } else {
                    tvOrderUserList.visibility = View.GONE
                }

                viewUser.visibility = View.GONE
            } else {
                layoutUserTag!!.setHomeVipUserData(item.member)
                setImgHead(imgHead39, item.member.avatar_url, null)
                UserUtils.setUserStatus(mContext, null, imgV, item.member)
            }

            // For example, a price of 300 shows "300元/天". Zero or a negative price hides the label
            // with INVISIBLE, which keeps its space in the layout.
            if (item.price > 0) {
                tvPrice!!.text = item.price.toString() + "元/天"
                tvPrice!!.visibility = View.VISIBLE
            } else {
                tvPrice!!.visibility = View.INVISIBLE
            }

            if (item.isVip_restriction) {
                frescoImgVip!!.visibility = View.VISIBLE
                setImgHead(frescoImgVip, HttpConfig.DEF_PPB_LIST_VIP_TAG, AppUtils.imgFormImageslim)
            } else {
                frescoImgVip!!.visibility = View.GONE
            }

            // Turns an empty search string into null, which is what setSpannableRed receives when
            // there is nothing to highlight.
            val searchContent = if (!TextUtils.isEmpty(SearchActivity.searchContent)) SearchActivity.searchContent
            else null

            // With a title, the title is highlighted and business becomes a chip. Without one, the
            // title is built from business through a string resource, with area appended after a
            // comma when present. If business is empty, the title is blanked.
            if (!TextUtils.isEmpty(item.title)) {
                tvTitle.setSpannableRed(item.title, searchContent)
                if (item.business != null) {
                    val stringArray = item.business
                    addTagView(stringArray)
                }
            } else {
                if (!TextUtils.isEmpty(item.business)) {
                    val title = mContext.getString(R.string.needs_title_tab_need_find, item.business)
                    if (!TextUtils.isEmpty(item.area)) {
                        tvTitle.setSpannableRed("$title,${item.area}", searchContent)
                    } else {
                        tvTitle.setSpannableRed(title, searchContent)
                    }
                } else {
                    tvTitle.text = ""
                }
            }
            // Visibility follows the text that was actually set, so a blank title collapses.
            tvTitle.visibility = if (TextUtils.isEmpty(tvTitle.text)) View.GONE else View.VISIBLE

            if (!TextUtils.isEmpty(item.content)) {
                // The trim removes leading and trailing characters at or below space, which covers
                // whitespace and control characters.
                tvContent!!.setSpannableRed(item.content.trim { it <= ' ' }, searchContent)
                tvContent!!.visibility = View.VISIBLE
            } else {
                tvContent!!.visibility = View.GONE
            }

            val beginTime = TimeUtil.strToString(item.began_at, TimeUtil.TYPE_M_D)
            val endTime = TimeUtil.strToString(item.ended_at, TimeUtil.TYPE_M_D)
            // The date chip is added only when both dates format to non-empty strings. It is shown
            // as begin-end.
            if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime)) {
                addTagView("$beginTime-$endTime")
            }

            // Chips are added in a fixed order: business, date range, area, film_cate, then
            // language. Because addTagView skips empty strings, a null or empty field adds no
            // chip.
            if (item.area != null) {
                val jsonArrayArea = item.area
                addTagView(jsonArrayArea)
            }

            if (item.film_cate != null) {
                val jsonArrayName = item.film_cate
                addTagView(jsonArrayName)
            }

            if (item.language != null) {
                val jsonArrayName = item.language
                addTagView(jsonArrayName)
            }

            // Collapses the chip row when no tag was added.
            if (layoutAddTag!!.childCount > 0) {
                layoutAddTag!!.visibility = View.VISIBLE
            } else {
                layoutAddTag!!.visibility = View.GONE
            }
        }

        /**
         * Builds one styled chip per string. The padding values are in pixels, and the text size
         * is in sp.
         */
        private fun addTagView(str: String) {
            if (TextUtils.isEmpty(str)) return
            val cineTextView = CineTextView(mContext)
            cineTextView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_gray_fff7f7f7_radius3_bg))
            cineTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color95b3ca))
            cineTextView.setPadding(2, 1, 2, 1)
            cineTextView.textSize = 12f
            cineTextView.text = str
            layoutAddTag!!.addView(cineTextView)
        }

        /**
         * Called by the binding class's debounced listener. It passes the whole item at the
         * current adapterPosition as a Serializable, keyed by the target activity's class name.
         */
        @OnClick(R.id.tvOrderUserList)
        fun onClicks(view: View) {
            when (view.id) {
                R.id.tvOrderUserList -> {
                    val bundle = Bundle()
                    bundle.putSerializable(OrderPersonManageActivity::class.java.name, mDataList[adapterPosition])
                    OpenActivityUtils.openAct(mContext, OrderPersonManageActivity::class.java, bundle)
                }
            }

        }

    }
}
