/*
 * Runs the checkout flow for joining or renewing a community membership. On start it fetches fresh
 * community details, then requests a preview order whose response fills in the item name, coupons,
 * price and Huabei installment options. Tapping submit creates the real order, then requests
 * payment parameters and hands them to the WeChat or Alipay SDK. The payment result comes back
 * through an EventBus event for WeChat or a callback for Alipay, and the order is then re-queried.
 * Only a "completed" status leads to the success screen. Every network reply arrives in succeed,
 * and its integer tag selects which step runs next.
 */
package com.belrira.ppb.activity.community.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity
import com.belrira.ppb.activity.learn.PaySuccessActivity
import com.belrira.ppb.alibaba.AlibabaUtils
import com.belrira.ppb.alibaba.PayResult
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.bean.community.PricesBean
import com.belrira.ppb.bean.community.pay.AliAuthResultBean
import com.belrira.ppb.bean.community.pay.AliHuaBeiInfoBean
import com.belrira.ppb.bean.community.pay.CouponBean
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean
import com.belrira.ppb.bean.community.pay.SubmitPayBean
import com.belrira.ppb.bean.learn.LearnPayInfoBean
import com.belrira.ppb.enums.PayModeEnum
import com.belrira.ppb.event.PayLearnEvent
import com.belrira.ppb.event.community.CommunityPayResultEvent
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.GetDataUtils
import com.belrira.ppb.view.CineTextView
import com.belrira.ppb.view.FrescoImage
import com.belrira.ppb.view.layout.LayoutLeftRightImg
import com.belrira.ppb.view.price.SelectPayView
import com.belrira.ppb.view.price.SelectPricesView
import com.belrira.ppb.view.widget.ToolbarNorm
import com.belrira.ppb.view.widget.dialog.CineDialogRadioFragment
import com.belrira.ppb.view.widget.dialog.DialogUtils
import com.belrira.ppb.wxapi.WXConfig
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 提交订单（参加社群）
 */
class SubmitOrderActivity : BaseActivity() {

    /**
     * Starts as the bean passed in the intent and is replaced by the server copy once the tag-1001
     * reply arrives.
     */
    lateinit var communityInfoBean: CommunityInfoBean
    /**
     * Bottom dialog listing the coupons plus a trailing "no coupon" entry; it is built once in
     * init and refilled on each preview reply.
     */
    lateinit var cineDialogFragment: CineDialogRadioFragment

    @BindView(R.id.mToolbar)
    lateinit var mToolbar: ToolbarNorm

    @BindView(R.id.imgItemCover)
    lateinit var imgItemCover: FrescoImage

    @BindView(R.id.tvName)
    lateinit var tvName: CineTextView

    @BindView(R.id.tvSubName)
    lateinit var tvSubName: CineTextView

    @BindView(R.id.selectPricesView)
    lateinit var selectPricesView: SelectPricesView

    @BindView(R.id.selectPayView)
    lateinit var selectPayView: SelectPayView

    @BindView(R.id.btSubmit)
    lateinit var btSubmit: CineTextView

    @BindView(R.id.tvPayCoupon)
    lateinit var tvPayCoupon: LayoutLeftRightImg

    @BindView(R.id.viewCoupon)
    lateinit var viewCoupon: RelativeLayout

    /**
     * Request tags matched in succeed; the real order submission uses the literal 9026 instead of
     * a constant.
     */
    private val NET_DATA_COMMUNITY_INFO: Int = 1001
    val NET_COUPONCDOE_PAY_NEW: Int = 1002
    private val NET_HUABEI_INFO: Int = 1003
    private val NET_PAY: Int = 1004
    private val NET_ORDER_INFO: Int = 1005

    /**
     * The real order created by the submit button. Its id is the payable id for payment and the
     * path for the status check, and the bean is passed on to the success screen.
     */
    var putOrdersResultBean: PutOrdersResultBean? = null
    /**
     * Preview order from the tag-1002 request; it supplies the item names and the coupon list.
     */
    lateinit var putOrdersResultNewBean: PutOrdersResultBean
    lateinit var amount: BigDecimal
    /**
     * Coupon currently chosen. It stays null when the preview offered no coupons, and then the
     * price is left undiscounted.
     */
    var couponBean: CouponBean? = null


    override fun getLayoutContextView(): Int = R.layout.activity_submit_order

    /**
     * Registers for EventBus here; onDestroy unregisters. The toolbar is set even when there are
     * no extras, but then no request is sent and the lateinit fields stay unset.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        val bundle: Bundle? = intent.extras
        bundle?.let {
            communityInfoBean = bundle.getSerializable(CommunityUserActivity::class.java.name) as CommunityInfoBean
            communityInfoBean?.let {
                cineDialogFragment = CineDialogRadioFragment(this)
                GetDataUtils.getCommunityInfo(this, communityInfoBean.id, NET_DATA_COMMUNITY_INFO)
            }
        }
        setToolbar(mToolbar, R.string.tv_pay_submit_order_title)
    }

    /**
     * Single callback for every request, told apart by tag. Order of calls: 1001 → 1002 (and 1003
     * when Huabei is selected), then on submit 9026 → 1004 → SDK → 1005.
     */
    override fun succeed(o: Any, tag: Int) {
        // If the freshly created order is already completed (for example nothing is left to pay),
        // it skips payment and goes straight to success.
        if (tag == 9026) {
            putOrdersResultBean = JSON.parseObject(o.toString(), PutOrdersResultBean::class.java)
            putOrdersResultBean?.let {
                if (putOrdersResultBean?.status == COMPLETED) {
                    EventBus.getDefault().post(CommunityPayResultEvent())
                } else {
                    submitOrder()
                }
            }
        } else if (tag == NET_COUPONCDOE_PAY_NEW) {
            putOrdersResultNewBean = JSON.parseObject(o.toString(), PutOrdersResultBean::class.java)
            putOrdersResultNewBean?.let {
                refreshViewNew()
            }
        } else if (tag == NET_DATA_COMMUNITY_INFO) {
            val communityInfoBean: CommunityInfoBean? = JSON.parseObject(o.toString(), CommunityInfoBean::class.java)
            communityInfoBean?.let {
                // Here this.communityInfoBean is still the bean from the intent, so the renew flag
                // is copied onto the server copy before the field is replaced.
                if (this.communityInfoBean.isRenew()) {
                    it.setRenew(true)
                }
                this@SubmitOrderActivity.communityInfoBean = it
                refreshView()
                var url: String = HttpConfig.URL_HOST_PURCHASE_ORDERS_NEW
                // The preview request is sent only after the community details arrive, because
                // submitOrderNew needs the price list from them.
                submitOrderNew(url, NET_COUPONCDOE_PAY_NEW)
            }
        } else if (tag == NET_HUABEI_INFO) {
            val aliHuaBeiInfoBeans: MutableList<AliHuaBeiInfoBean?>? = JSON.parseArray(o.toString(), AliHuaBeiInfoBean::class.java)
            aliHuaBeiInfoBeans?.let {
                selectPayView.setViewData(it)
                buildPayPrice()
            }
        } else if (tag == NET_PAY) {
            // Reads the pay mode that is selected now, so parsing depends on the selection being
            // unchanged since submitOrder sent the request.
            val currentPayMode = selectPayView.paymentAdapter.getItemData(selectPayView.paymentAdapter.mCurrentSelect).payMode
            when (currentPayMode) {
                PayModeEnum.PAY_WECHAT -> {
                    val wechatPayBean: LearnPayInfoBean? = JSON.parseObject(o.toString(), LearnPayInfoBean::class.java)
                    wechatPayBean?.let {
                        openPay(it, o.toString())
                    }
                }
                PayModeEnum.PAY_ALI, PayModeEnum.PAY_ALI_HUABEI -> {
                    val aliPayBean: AliAuthResultBean? = JSON.parseObject(o.toString(), AliAuthResultBean::class.java)
                    aliPayBean?.let {
                        // An empty request_params leaves the user on the page with no SDK
                        // launched.
                        if (!TextUtils.isEmpty(aliPayBean.request_params)) {
                            openPay(null, aliPayBean.request_params)
                        }
                    }
                }
            }
        } else if (tag == NET_ORDER_INFO) {
            // Status check after the SDK reported success. Anything other than "completed" opens
            // the retry dialog rather than the success screen.
            var resultBean: PutOrdersResultBean? = JSON.parseObject(o.toString(), PutOrdersResultBean::class.java)
            resultBean?.let {
                if (resultBean.status == COMPLETED) {
                    putOrdersResultBean = resultBean
                    EventBus.getDefault().post(CommunityPayResultEvent())
                } else {
                    showPayErrorDialog()
                }
            }
        }
    }

    @OnClick(R.id.btSubmit, R.id.tvPayCoupon)
    fun onClicks(view: View) {
        when (view.id) {
            // Creates the real order; the 9026 reply continues into submitOrder.
            R.id.btSubmit -> submitOrderNew(HttpConfig.URL_HOST_PURCHASE_ORDERS, 9026)
            R.id.tvPayCoupon -> showCouponDialog()
        }
    }

    /**
     * Removing the fragment first keeps show from failing when the dialog was added before. Any
     * exception is caught and ignored, so a tap may do nothing.
     */
    private fun showCouponDialog() {
        try {
            var fm = supportFragmentManager
            var fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.remove(cineDialogFragment).commit()
            cineDialogFragment.show(fm, "BottomDialog")
        } catch (e: Exception) {
        }
    }

    private fun refreshView() {
        imgItemCover.setImageURL(communityInfoBean.getPackage_url())
        tvName.setText(communityInfoBean.name)
        selectPayView.setView()
        selectPricesView.setViewData(communityInfoBean)
    }

    /**
     * Only sets the cover when none is loaded yet. The name is set for every item, so with several
     * items the last one's name stays.
     */
    private fun refreshViewNew() {
        putOrdersResultNewBean.items.forEach {
            if (!TextUtils.isEmpty(it.package_url) && TextUtils.isEmpty(imgItemCover.mUrl)) {
                imgItemCover.setImageURL(it.package_url)
            }
            tvName.setText(it.name)
        }

        if (communityInfoBean.isRenew()) {
            tvSubName.text = getString(R.string.tv_community_vip_xf)
        }

        selectPricesView.refreshDate()
        buildCouponDialogData()
        buildPayPrice()
        getHuabeiInfo()
    }

    /**
     * Preselects the first coupon and appends a "no coupon" entry (id 0, flagged DoNot) at the
     * end. Items are cleared first so repeated preview replies do not duplicate them. When the
     * list is empty or null, the coupon row's visibility is not changed.
     */
    @SuppressLint("SetTextI18n")
    fun buildCouponDialogData() {
        if (putOrdersResultNewBean.coupons != null && putOrdersResultNewBean.coupons.size > 0) {
            couponBean = putOrdersResultNewBean.coupons.get(0)
            tvPayCoupon.setRightText(StringBuilder().append("-").append(couponBean?.amount).toString())
            viewCoupon.visibility = View.VISIBLE
            if (cineDialogFragment.dialogRoundIconAdapter.itemCount > 0) {
                cineDialogFragment.dialogRoundIconAdapter.clearItems()
            }
            var notCouponBean: CouponBean = CouponBean(0, getString(R.string.tv_pay_not_coupon), null)
            notCouponBean.setDoNot(true)
            cineDialogFragment.dialogRoundIconAdapter.addItems(putOrdersResultNewBean.coupons)
            cineDialogFragment.dialogRoundIconAdapter.addItem(notCouponBean)
            cineDialogFragment.dialogRoundIconAdapter.setCurrentSelect(0)
            // Choosing any entry, including "no coupon", updates couponBean and recomputes the
            // displayed price.
            cineDialogFragment.setDialogViewListener {
                couponBean = cineDialogFragment.dialogRoundIconAdapter.getItemData(it)
                buildPayPrice()
            }
        }
    }

    /**
     * The preview request (tag 1002) never carries a coupon id. The real order carries the
     * selected coupon's id, unless the DoNot entry is chosen. Nothing is sent when the community
     * has no prices.
     */
    fun submitOrderNew(url: String, tag: Int) {
        if (communityInfoBean.prices != null && communityInfoBean.prices.size > 0) {
            var cCouponBeanI: String? = null
            if (tag != NET_COUPONCDOE_PAY_NEW) {
                if (couponBean != null && !couponBean!!.isDoNot) {
                    cCouponBeanI = "${couponBean?.id}"
                }
            }
            // The price id comes from the row selected in the price view, so both must be in the
            // same order.
            GetDataUtils.submitOrderNew(this, communityInfoBean, url, tag, communityInfoBean.prices.get(selectPricesView.pAdapter.currentSelect).id.toString(), cCouponBeanI)
        }
    }

    /**
     * Posted by this activity when an order is found completed, either at creation or after the
     * status check; it opens the success screen and closes checkout.
     */
    @Subscribe
    fun onEvent(communityPayResultEvent: CommunityPayResultEvent) {
        goSuccessAct()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Installment options are fetched only when Huabei is the selected pay mode and at least one
     * price exists. The selected price value is appended to the URL, and the access token is sent
     * as a header.
     */
    fun getHuabeiInfo() {
        if (selectPayView.paymentAdapter.getItemData(selectPayView.paymentAdapter.currentSelect).payMode == PayModeEnum.PAY_ALI_HUABEI && selectPricesView.pAdapter.itemCount > 0) {
            var tokenHeaderKey = arrayOf(HttpConfig.ACCSEETOKEN)
            var tokenHeaderValue = arrayOf(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token())
            getLoad(StringBuilder().append(HttpConfig.URL_HOST_PLANS_AMOUNT).append(selectPricesView.pAdapter.getItemData(selectPricesView.pAdapter.mCurrentSelect).value).toString(), tokenHeaderKey, tokenHeaderValue, NET_HUABEI_INFO, false)
        }
    }

    /**
     * The coupon row shows the coupon count when "no coupon" is chosen and the discount otherwise.
     * The button shows the result of finalPrice.
     */
    fun buildPayPrice() {
        if (couponBean != null) {
            if (couponBean!!.isDoNot) {
                tvPayCoupon.setRightText(getString(R.string.tv_community_order_coupon, putOrdersResultNewBean.coupons.size.toString()))
            } else {
                tvPayCoupon.setRightText(StringBuilder().append("-").append(couponBean!!.amount).toString())
            }
        }

        btSubmit.text = getString(R.string.tv_submit_order_bt, finalPrice())
    }

    /**
     * Returns the selected price minus the coupon, floored at zero. For example, a price of
     * "99.00" with a coupon amount of 10 gives "89.00", while a coupon of 120 gives -21.00, which
     * is clamped to "0". The result is null when no price rows exist.
     */
    fun finalPrice(): String? {
        if (selectPricesView.pAdapter == null) {
            return null
        }
        if (selectPricesView.pAdapter.itemCount < 1) {
            return null
        }
        var pricesBean: PricesBean = selectPricesView.pAdapter.getItemData(selectPricesView.pAdapter.currentSelect)
        var price: String = pricesBean.value
        if (couponBean == null) {
            return price
        } else if (couponBean!!.isDoNot) {
            return price
        }
        var priceBigDecimal: BigDecimal = BigDecimal(price)
        var amountCouponBigDecimal: BigDecimal = BigDecimal(couponBean!!.amount)
        priceBigDecimal = priceBigDecimal.subtract(amountCouponBigDecimal)
        when {
            priceBigDecimal.compareTo(BigDecimal.ZERO) == -1 -> priceBigDecimal = BigDecimal.ZERO
        }
        return priceBigDecimal.toString()
    }

    /**
     * Builds the payment body for the existing order. WeChat sets an app name, plain Alipay sets
     * only the platform, and Huabei also sends the plans of the selected installment option.
     */
    private fun submitOrder() {
        if (putOrdersResultBean != null) {
            var submitPayBean: SubmitPayBean = SubmitPayBean()
            var paymentBean: SubmitPayBean.PaymentBean = SubmitPayBean.PaymentBean()
            var payCenterBean: SubmitPayBean.PayCenterBean = SubmitPayBean.PayCenterBean()
            // Throws if the order has no id.
            paymentBean.payable_id = putOrdersResultBean?.id!!
            paymentBean.payable_type = "PurchaseOrder"
            payCenterBean.trade_type = "app"
            val currentPayMode = selectPayView.paymentAdapter.getItemData(selectPayView.paymentAdapter.mCurrentSelect).payMode
            when (currentPayMode) {
                PayModeEnum.PAY_WECHAT -> {
                    paymentBean.platform = "Wechatpay"
                    payCenterBean.app_name = "wechat_app"
                }
                PayModeEnum.PAY_ALI -> {
                    paymentBean.platform = "Alipay"
                }
                PayModeEnum.PAY_ALI_HUABEI -> {
                    paymentBean.plans = (selectPayView.huaBeiAdapter.getItemData(selectPayView.huaBeiAdapter.currentSelect) as AliHuaBeiInfoBean).plans
                    paymentBean.platform = "Alipay"
                    payCenterBean.app_name = "alipay_huabei"
                }
            }
            submitPayBean.payment = paymentBean
            submitPayBean.pay_center = payCenterBean
            // The access token travels inside the JSON body here, while the GET requests send it
            // as a header.
            submitPayBean.token = MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
            var paramsData: String = JSON.toJSONString(submitPayBean)
            postLoad(HttpConfig.URL_HOST_PAYMENTS, null, paramsData, NET_PAY, true, null)
        }
    }

    /**
     * Posting to a Handler runs the SDK launch on a later pass of the current thread's looper
     * instead of inside the network callback. For WeChat, aliString is ignored and the result
     * returns via PayLearnEvent; for Alipay, it returns through onAliResult.
     */
    private fun openPay(wechatPayBean: LearnPayInfoBean?, aliString: String) {
        Handler().post(Runnable {
            val currentPayMode = selectPayView.paymentAdapter.getItemData(selectPayView.paymentAdapter.mCurrentSelect).payMode
            when (currentPayMode) {
                PayModeEnum.PAY_WECHAT -> {
                    WXConfig.payLearn(this, wechatPayBean)
                    CineLog.e("微信")
                }
                PayModeEnum.PAY_ALI, PayModeEnum.PAY_ALI_HUABEI -> {
                    var aliUtils: AlibabaUtils = AlibabaUtils { payResult -> onAliResult(payResult) }
                    aliUtils.showLearnAliPay(this, aliString)
                    CineLog.e("支付宝")
                }
            }
        })
    }

    /**
     * Cancelling (-2) does nothing, so the user stays on the page and can submit again.
     */
    @Subscribe
    fun onEvent(payLearnEvent: PayLearnEvent) {
        // WeChat pay result codes: 0 success, -2 cancelled, -1 error
        when (payLearnEvent.baseResp.errCode) {
            0 -> {
                CineLog.e("社群-微信-支付成功")
                getOrderInfo()
            }
            -2 -> {
            }
            -1 -> {
                CineSnackbarUtils.showSnackBarLong(tvName, R.string.tv_pay_order_pay_error_auth)
            }
            else -> showPayErrorDialog()
        }
    }

    /**
     * Only "9000" leads to the order status check. "6001" shows a short notice, and any other
     * status opens the retry dialog.
     */
    private fun onAliResult(payResult: PayResult) {
        val strRet = payResult.result
        val strRetCode = payResult.resultStatus
        if (strRetCode == "9000") {
            getOrderInfo()
        } else if (strRetCode == "6001") {
            CineSnackbarUtils.showSnackBarShort(tvName, R.string.tv_pay_order_submit_off)
        } else {
            showPayErrorDialog()
        }
    }

    /**
     * The order status is read from the purchase-orders path plus the id of the real order; the
     * reply is handled under tag 1005.
     */
    private fun getOrderInfo() {
        var tokenHeaderKey: Array<String> = arrayOf(HttpConfig.ACCSEETOKEN)
        var tokenHeaderValue: Array<String> = arrayOf(MyApplication.appConfigBean().getAccessTokenBean().access_token)
        getLoad(StringBuilder().append(HttpConfig.URL_HOST_PURCHASE_ORDERS).append('/').append(putOrdersResultBean?.id).toString(), tokenHeaderKey, tokenHeaderValue, NET_ORDER_INFO, true)
    }

    /**
     * One button repays the same order without creating a new one; the other re-checks its status
     * in case the payment succeeded anyway.
     */
    private fun showPayErrorDialog() {
        val dialog: DialogUtils = DialogUtils()
        dialog.btNo = getString(R.string.tv_pay_order_submit_error_left)
        dialog.btOk = getString(R.string.tv_pay_order_submit_error_right)
        dialog.checkBtDialog(this@SubmitOrderActivity, null, getString(R.string.tv_pay_order_submit_error_content),
                { dialogInterface, i ->
                    dialog.dialog.dismiss()
                    if (putOrdersResultBean != null) {
                        submitOrder()
                    }
                }, { dialogInterface, i ->
            dialog.dialog.dismiss()
            getOrderInfo()
        })
    }

    /**
     * Passes the completed order to the success screen; the flag value 1 is stored under the
     * success activity's class name as key.
     */
    private fun goSuccessAct() {
        val bundle = Bundle()
        bundle.putInt(PaySuccessActivity::class.java.name, 1)
        bundle.putSerializable("ACT_PATH_DATA_KEY", putOrdersResultBean)
        openActivity(PaySuccessActivity::class.java, bundle)
    }

    companion object {
        /**
         * Order status string compared against both the creation reply and the status-check reply.
         */
        const val COMPLETED = "completed"
    }


}
