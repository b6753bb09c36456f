/*
 * Builds a vertical payment-method picker for the order submission screen: a title, a list of
 * three fixed pay modes, then a hidden intro line and a grid of Huabei installment choices.
 * setView must run first, because it creates both lateinit adapters and wires the two click
 * listeners. Picking Huabei reveals the grid and asks the hosting SubmitOrderActivity for
 * installment data, which comes back through setViewData. Picking an installment rewrites the
 * intro and asks the activity to recompute the price. Every callback casts context to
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
import com.belrira.ppb.activity.community.pay.adapter.HuaBeiAdapter
import com.belrira.ppb.activity.community.pay.adapter.SelectPayAdapter
import com.belrira.ppb.base.adapter.OnItemClickListener
import com.belrira.ppb.bean.community.pay.AliHuaBeiInfoBean
import com.belrira.ppb.bean.community.pay.PaymentBean
import com.belrira.ppb.enums.PayModeEnum
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.recycler.CineRecyclerView

class SelectPayView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    var tvPricesTitle: CineTextView = CineTextView(context)
    var tvHuabeiIntro: CineTextView = CineTextView(context)
    var recyclerViewPayment: CineRecyclerView = CineRecyclerView(context)
    var recyclerViewHuabei: CineRecyclerView = CineRecyclerView(context)
    lateinit var paymentAdapter: SelectPayAdapter
    lateinit var huaBeiAdapter: HuaBeiAdapter
    /**
     * The order is fixed: WeChat at index 0, Alipay at 1 and Huabei at 2, and setView preselects
     * index 0.
     */
    val payments: List<PaymentBean> = arrayListOf(
        PaymentBean(
            context.getString(R.string.tv_checkout_pay_order_mode_wchat),
            HttpConfig.DEF_WCHAT_PAY_ICON,
            PayModeEnum.PAY_WECHAT
        ),
        PaymentBean(
            context.getString(R.string.tv_checkout_pay_order_mode_ali),
            HttpConfig.DEF_ALI_PAY_ICON,
            PayModeEnum.PAY_ALI
        ),
        PaymentBean(
            context.getString(R.string.tv_checkout_pay_order_mode_ali_huabei),
            HttpConfig.DEF_ALI_HUABEI_PAY_ICON,
            PayModeEnum.PAY_ALI_HUABEI
        )
    )

    init {
        this@SelectPayView.orientation = VERTICAL
        // Only the grid is hidden here; tvHuabeiIntro is hidden in setView after it is added.
        recyclerViewHuabei.visibility = View.GONE
    }

    // Selecting Huabei shows the installment options; any other mode hides them
    var payClickListener: OnItemClickListener = OnItemClickListener { _, i ->
        if (paymentAdapter.getItemData(i).payMode == PayModeEnum.PAY_ALI_HUABEI) {
            recyclerViewHuabei.visibility = View.VISIBLE
            tvHuabeiIntro.visibility = View.VISIBLE
            (context as SubmitOrderActivity).getHuabeiInfo()
        } else {
            recyclerViewHuabei.visibility = View.GONE
            tvHuabeiIntro.visibility = View.GONE
            (context as SubmitOrderActivity).buildPayPrice()
        }
    }

    /**
     * Reads the tapped installment's bean and writes its total and fee into the intro line, then
     * has the activity rebuild the payable price.
     */
    var huabeiClickListener: OnItemClickListener = OnItemClickListener { _, i ->
        val bean = huaBeiAdapter.getItemData(i)
        setHuabeiIntro(bean)
        (context as SubmitOrderActivity).buildPayPrice()
    }

    /**
     * Adds the children in display order (title, pay list, Huabei intro, Huabei grid), then
     * creates and binds both adapters.
     */
    fun setView() {
        tvPricesTitle.setTextColor(context.getColor(R.color.black))
        tvPricesTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.tv_size_14)
        )
        tvPricesTitle.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10),
            0,
            0
        )
        tvHuabeiIntro.setTextColor(context.getColor(R.color.color666666))
        tvHuabeiIntro.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.tv_size_12)
        )
        tvHuabeiIntro.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.item_spacing_10)
        )
        this@SelectPayView.addView(tvPricesTitle)
        this@SelectPayView.addView(recyclerViewPayment)
        this@SelectPayView.addView(tvHuabeiIntro)
        this@SelectPayView.addView(recyclerViewHuabei)

        recyclerViewPayment.initCineRecyclerView10White(context)
        paymentAdapter = SelectPayAdapter(context)
        paymentAdapter.setOnItemClickListener(payClickListener)
        recyclerViewPayment.adapter = paymentAdapter
        paymentAdapter.addItems(payments)
        // Marks WeChat as selected without invoking payClickListener, so setup neither builds a
        // price nor requests Huabei data.
        paymentAdapter.currentSelect = 0

        // Lays out three installment cells per row; the grid stays empty until setViewData
        // supplies beans.
        recyclerViewHuabei.initCineRecyclerViewGrid10White(context, 3)
        huaBeiAdapter = HuaBeiAdapter(context)
        huaBeiAdapter.setOnItemClickListener(huabeiClickListener)
        recyclerViewHuabei.adapter = huaBeiAdapter
        tvHuabeiIntro.visibility = View.GONE

        tvPricesTitle.text = resources.getString(R.string.pay_way)
    }

    /**
     * Replaces the installment list, selects the first entry and shows its total and fee.
     * huaBeiAdapter is lateinit, so this needs setView to have run.
     */
    fun setViewData(list: List<AliHuaBeiInfoBean?>) {
        if (huaBeiAdapter.itemCount > 0) {
            huaBeiAdapter.clearItems()
        }
        huaBeiAdapter.addItems(list)
        huaBeiAdapter.currentSelect = 0
        // Sets the intro directly instead of going through huabeiClickListener, so this call does
        // not rebuild the price.
        setHuabeiIntro(huaBeiAdapter.getItemData(huaBeiAdapter.currentSelect))
    }

    /**
     * Joins the total template and then the fee template into one line of text.
     */
    private fun setHuabeiIntro(aliHuaBeiInfoBean: AliHuaBeiInfoBean) {
        var intro = context.getString(
            R.string.tv_checkout_pay_huabei_all_amount,
            aliHuaBeiInfoBean.total
        )
        intro += context.getString(
            R.string.tv_checkout_pay_huabei_all_amount_fee,
            aliHuaBeiInfoBean.fee
        )
        tvHuabeiIntro.text = intro
    }
}
