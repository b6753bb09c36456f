/*
 * Shows the selectable price plans for the order submission screen as a horizontal list, with a
 * title above and a hidden date-range line below. setViewData builds the layout and fills the list
 * from the community info's prices. It must run before any click or refreshDate, because pAdapter
 * is lateinit. Tapping a plan asks the hosting SubmitOrderActivity to submit a new order, then
 * refreshes the date line from the activity's last order result. Each click casts context to
 * SubmitOrderActivity, so any other host throws ClassCastException.
 */
package com.belrira.ppb.view.price

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import com.belrira.ppb.R
import com.belrira.ppb.activity.community.pay.SubmitOrderActivity
import com.belrira.ppb.activity.community.pay.adapter.SelectPricesAdapter
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.TimeUtil
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.recycler.CineRecyclerView

/**
 * The view is its own item-click listener for the price list.
 */
class SelectPricesView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), OnItemClickListener {

    var tvPricesTitle: CineTextView = CineTextView(context)
    var tvPricesData: CineTextView = CineTextView(context)
    var cineRecyclerView: CineRecyclerView = CineRecyclerView(context)
    lateinit var pAdapter: SelectPricesAdapter

    init {
        this@SelectPricesView.orientation = VERTICAL
    }

    fun setViewData(communityInfoBean: CommunityInfoBean) {
        tvPricesTitle.setTextColor(context.getColor(R.color.black))
        tvPricesTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.tv_size_14)
        )
        tvPricesTitle.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10)
        )

        tvPricesData.setTextColor(context.getColor(R.color.color666666))
        tvPricesData.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.tv_size_12)
        )
        tvPricesData.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10)
        )
        // The date line starts hidden and only refreshDate reveals it.
        tvPricesData.visibility = View.GONE
        this@SelectPricesView.addView(tvPricesTitle)
        this@SelectPricesView.addView(cineRecyclerView)
        this@SelectPricesView.addView(tvPricesData)

        cineRecyclerView.initCineRecyclerViewHorizontal10White(context)
        pAdapter = SelectPricesAdapter(context)
        pAdapter.setOnItemClickListener(this)
        cineRecyclerView.adapter = pAdapter
        pAdapter.addItems(communityInfoBean.prices)
        // Preselects the first plan without calling onItemClick, so setup sends no order request
        // and does no date refresh.
        pAdapter.currentSelect = 0
        tvPricesTitle.text = resources.getString(R.string.tv_submit_order_select_prices_title)
    }

    /**
     * Fires on every tap, even on the plan already selected. The request uses the new-order URL
     * and the activity's NET_COUPONCDOE_PAY_NEW tag.
     */
    override fun onItemClick(v: View?, position: Int) {
        (context as SubmitOrderActivity).submitOrderNew(
            HttpConfig.URL_HOST_PURCHASE_ORDERS_NEW,
            (context as SubmitOrderActivity).NET_COUPONCDOE_PAY_NEW
        )
        refreshDate()
    }

    /**
     * Acts only for renewals, and only when the activity's last order result has both
     * privilege_began_at and privilege_expired_at. Otherwise the line keeps its previous text and
     * visibility.
     */
    fun refreshDate(){
        if ((context as SubmitOrderActivity).communityInfoBean.isRenew) {
            if ((context as SubmitOrderActivity).putOrdersResultNewBean?.privilege_began_at != null && (context as SubmitOrderActivity).putOrdersResultNewBean?.privilege_expired_at != null) {
                // The text is the start as year-month, a dash, then the expiry. The expiry is
                // converted from the full timestamp format to year-month, with the selected plan's
                // quantity passed along.
                tvPricesData.text = resources.getString(
                    R.string.tv_submit_order_select_prices_date,
                    TimeUtil.strToString(
                        (context as SubmitOrderActivity).putOrdersResultNewBean?.privilege_began_at,
                        TimeUtil.TYPE_YY_MM
                    ) + "-" +
                            TimeUtil.dateStrToDate(
                                (context as SubmitOrderActivity).putOrdersResultNewBean?.privilege_expired_at,
                                TimeUtil.TYPE_YY_MM_DD_HH_MM_SS_SSS,
                                TimeUtil.TYPE_YY_MM,
                                pAdapter.getItemData(pAdapter.currentSelect).quantity
                            )
                )
                // No code in this view hides the line again once it is shown.
                tvPricesData.visibility = View.VISIBLE
            }
        }
    }

}
