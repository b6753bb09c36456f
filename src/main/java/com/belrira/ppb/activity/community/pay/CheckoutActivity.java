/*
 * Checkout screen for a purchase order passed in the launch intent. It shows the amount, trade
 * number and goods, lets the user pick a pay mode, submits a payment, and hands the returned
 * parameters to the chosen pay SDK. payModeEnum is the shared state: the pay buttons set it, and
 * it decides both the body built in submitOrder and how succeed parses the NET_PAY reply. Results
 * arrive by callback on the Ali path and as a PayLearnEvent on EventBus on the WeChat path. A
 * success re-fetches the order, and only the status completed posts CommunityPayResultEvent, which
 * opens the success screen and closes this one.
 */
package com.belrira.ppb.activity.community.pay;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.pay.adapter.HuaBeiAdapter;
import com.belrira.ppb.activity.learn.PaySuccessActivity;
import com.belrira.ppb.alibaba.AlibabaUtils;
import com.belrira.ppb.alibaba.PayResult;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.community.pay.AliAuthResultBean;
import com.belrira.ppb.bean.community.pay.AliHuaBeiInfoBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.bean.community.pay.SubmitPayBean;
import com.belrira.ppb.bean.learn.LearnPayInfoBean;
import com.belrira.ppb.enums.PayModeEnum;
import com.belrira.ppb.event.PayLearnEvent;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckoutActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvAmount)
    CineTextView tvAmount;
    @BindView(R.id.tvOrderNum)
    CineTextView tvOrderNum;
    @BindView(R.id.tvOrderGoods)
    CineTextView tvOrderGoods;
    @BindView(R.id.imgWchatIcon)
    FrescoImage imgWchatIcon;
    @BindView(R.id.imgAliIcon)
    FrescoImage imgAliIcon;
    @BindView(R.id.tvWchatRadio)
    TextViewIcon tvWchatRadio;
    @BindView(R.id.tvAliRadio)
    TextViewIcon tvAliRadio;

    @BindView(R.id.tvAliRadioHuabei)
    TextViewIcon tvAliRadioHuabei;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerViewHuabei;
    @BindView(R.id.imgAliIconHuabei)
    FrescoImage imgAliIconHuabei;
    @BindView(R.id.tvHuabeiIntro)
    CineTextView tvHuabeiIntro;

    @BindView(R.id.tvAddWechat)
    CineTextView tvAddWechat;

    /**
     * Defaults to PAY_WECHAT, so submitting without pressing a pay button uses that mode. onClicks
     * keeps this value in step with the three radio views.
     */
    PayModeEnum payModeEnum = PayModeEnum.PAY_WECHAT;
    /**
     * Action codes that come back to succeed, so it can pick the parser for each response.
     */
    private final int NET_PAY = 1001;
    private final int NET_ORDER_INFO = 1002;
    private final int NET_HUABEI_INFO = 1003;

    PutOrdersResultBean putOrdersResultBean;

    HuaBeiAdapter huaBeiAdapter;

    @Override
    public void init() {
        // Registered first so that PayLearnEvent and CommunityPayResultEvent reach this activity.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.tv_checkout_pay_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The order is read under this class's name as the key. Without it no order details
            // are shown, no plans are requested, and the submit button does nothing.
            putOrdersResultBean = (PutOrdersResultBean) bundle.getSerializable(CheckoutActivity.class.getName());
            if (putOrdersResultBean != null) {
                refreshView();
                // Requests installment plans for the receipt amount. The reply fills huaBeiAdapter
                // through succeed under NET_HUABEI_INFO.
                getHuabeiInfo();

                // The add-WeChat hint is made visible only when the order carries an assistant,
                // whose name fills the text.
                if (putOrdersResultBean.getAssistant() != null) {
                    tvAddWechat.setVisibility(View.VISIBLE);
                    tvAddWechat.setText(getString(R.string.tv_checkout_pay_add_wchat, putOrdersResultBean.getAssistant().getName()));
                }
            }
        }
        imgWchatIcon.setImageURL(HttpConfig.DEF_WCHAT_PAY_ICON);
        imgAliIcon.setImageURL(HttpConfig.DEF_ALI_PAY_ICON);
        imgAliIconHuabei.setImageURL(HttpConfig.DEF_ALI_HUABEI_PAY_ICON);

        huaBeiAdapter = new HuaBeiAdapter(CheckoutActivity.this);
        // A three-column grid. Item taps come back to onItemClick, which updates the plan intro
        // text.
        recyclerViewHuabei.initCineRecyclerViewGrid10White(CheckoutActivity.this, 3);
        recyclerViewHuabei.setAdapter(huaBeiAdapter);
        huaBeiAdapter.setOnItemClickListener(this);
    }

    /**
     * Appends the plans and, when there are any, selects the first and shows its total and fee.
     * This gives submitOrder a selection to read in installment mode.
     */
    private void buildHuabeiAdapter(List<AliHuaBeiInfoBean> listData) {
        huaBeiAdapter.addItems(listData);
        // With an empty list nothing is selected. While the adapter holds no items, the
        // installment button shows an error toast instead of switching mode.
        if (listData.isEmpty()) return;
        huaBeiAdapter.setCurrentSelect(0);
        setHuabeiIntro(huaBeiAdapter.getItemData(huaBeiAdapter.getCurrentSelect()));
    }

    @Override
    public void succeed(Object object, int action) {
        switch (action) {
            case NET_PAY:
                // The reply is parsed according to the mode selected now. The Ali modes use only
                // its request_params string, while WeChat passes the whole body to openPay, both
                // as a bean and as raw text.
                switch (payModeEnum) {
                    case PAY_ALI:
                    case PAY_ALI_HUABEI:
                        AliAuthResultBean aliAuthResultBean = JSON.parseObject(object.toString(), AliAuthResultBean.class);
                        if (aliAuthResultBean != null) {
                            // An empty request_params means no payment screen opens and nothing is
                            // shown to the user.
                            if (!TextUtils.isEmpty(aliAuthResultBean.getRequest_params()))
                                openPay(null, aliAuthResultBean.getRequest_params());
                        }
                        break;
                    case PAY_WECHAT:
                        LearnPayInfoBean learnPayInfoBean = JSON.parseObject(object.toString(), LearnPayInfoBean.class);
                        if (learnPayInfoBean != null) {
                            openPay(learnPayInfoBean, object.toString());
                        }
                        break;

                }
                break;
            case NET_ORDER_INFO:
                PutOrdersResultBean orderBean = JSON.parseObject(object.toString(), PutOrdersResultBean.class);
                if (orderBean != null) {

                    // Only the exact status "completed" counts as paid. The fresh bean replaces
                    // the stored one so the success screen gets current data. Any other status
                    // opens the error dialog.
                    switch (orderBean.getStatus()) {
                        case "completed":
                            putOrdersResultBean = orderBean;
                            // This event also reaches this activity's own subscriber, which opens
                            // the success screen and finishes.
                            EventBus.getDefault().post(new CommunityPayResultEvent());
                            break;
                        default:
                            showPayErrorDialog();
                            break;
                    }
                }
                break;
            case NET_HUABEI_INFO:
                // The plans reply is a JSON array. A null parse leaves the adapter untouched.
                List<AliHuaBeiInfoBean> aliHuaBeiInfoBeans = JSON.parseArray(object.toString(), AliHuaBeiInfoBean.class);
                if (aliHuaBeiInfoBeans != null) {
                    buildHuabeiAdapter(aliHuaBeiInfoBeans);
                }
                break;
        }
    }

    @OnClick(value = {R.id.btAliPay, R.id.btAliPayHuabei, R.id.btSubmit, R.id.btWchatPay})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                // Submit is ignored when no order arrived in the intent.
                if (putOrdersResultBean != null) {
                    submitOrder();
                }
                break;
            case R.id.btAliPay:
                setRadioView(tvAliRadio, true);
                setRadioView(tvWchatRadio, false);
                setRadioView(tvAliRadioHuabei, false);
                recyclerViewHuabei.setVisibility(View.GONE);
                tvHuabeiIntro.setVisibility(View.GONE);
                payModeEnum = PayModeEnum.PAY_ALI;
                break;
            case R.id.btAliPayHuabei:
                // Installment mode can be chosen only after plans have loaded. Otherwise the
                // current mode and radios stay as they were.
                if (huaBeiAdapter.getItemCount() > 0) {
                    setRadioView(tvAliRadio, false);
                    setRadioView(tvWchatRadio, false);
                    setRadioView(tvAliRadioHuabei, true);
                    recyclerViewHuabei.setVisibility(View.VISIBLE);
                    tvHuabeiIntro.setVisibility(View.VISIBLE);
                    payModeEnum = PayModeEnum.PAY_ALI_HUABEI;
                } else {
                    CineToast.showShort(R.string.tv_checkout_pay_huabei_plans_error);
                }
                break;
            case R.id.btWchatPay:
                setRadioView(tvWchatRadio, true);
                setRadioView(tvAliRadio, false);
                setRadioView(tvAliRadioHuabei, false);
                recyclerViewHuabei.setVisibility(View.GONE);
                tvHuabeiIntro.setVisibility(View.GONE);
                payModeEnum = PayModeEnum.PAY_WECHAT;
                break;
        }
    }

    private void refreshView() {
        tvAmount.setText(getString(R.string.tv_rmb, putOrdersResultBean.getReceipt_amount()));
        tvOrderNum.setText(putOrdersResultBean.getTrade_no());
        // Each item name is appended with a newline after it, added to whatever text the view
        // already holds, so the text ends with a newline.
        for (PutOrdersResultBean.ItemsBean itemsBean : putOrdersResultBean.getItems()) {
            tvOrderGoods.append(itemsBean.getName());
            tvOrderGoods.append("\n");
        }
    }

    /**
     * Posting to a Handler bound to the calling thread's looper runs the SDK launch after the
     * current callback returns. orderInfo carries the Ali request string. learnPayInfoBean is used
     * only by the WeChat branch and is null on the Ali path.
     */
    private void openPay(LearnPayInfoBean learnPayInfoBean, String orderInfo) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The mode is read when the runnable runs, not when openPay was called.
                switch (payModeEnum) {
                    case PAY_ALI:
                    case PAY_ALI_HUABEI:
                        // The Ali result comes back through this callback into onAliResult, not
                        // through EventBus.
                        new AlibabaUtils(new AlibabaUtils.AliPayResult() {
                            @Override
                            public void onAliPayResult(PayResult payResult) {
                                onAliResult(payResult);
                            }
                        }).showLearnAliPay(CheckoutActivity.this, orderInfo);
                        CineLog.e("支付宝");
                        break;
                    case PAY_WECHAT:
                        //调起微信支付
                        WXConfig.payLearn(CheckoutActivity.this, learnPayInfoBean);
                        CineLog.e("微信");
                        break;
                }
            }
        });
    }

    private void setRadioView(TextViewIcon textViewIcon, boolean isChecked) {
        // A checked radio shows the tv_select text in colorD14222. An unchecked one shows
        // tv_select_circle in color999999.
        textViewIcon.setTextColor(ContextCompat.getColor(this, isChecked ? R.color.colorD14222 : R.color.color999999));
        textViewIcon.setText(getString(isChecked ? R.string.tv_select : R.string.tv_select_circle));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PayLearnEvent payLearnEvent) {
        // On code 0 the order status from the server decides success, through getOrderInfo. -1
        // shows an auth error snackbar. Any code not listed opens the retry dialog.
        switch (payLearnEvent.getBaseResp().errCode) {
            case 0:
                CineLog.e("社群-微信-支付成功");
                getOrderInfo();
                break;
            case -1:
                CineSnackbarUtils.showSnackBarLong(toolbar, R.string.tv_pay_order_pay_error_auth);
                break;
            case -2:
                // cancelled by the user: nothing to show
                break;
            default:
                showPayErrorDialog();
                break;
        }
    }

    private void onAliResult(PayResult payResult) {
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        switch (resultStatus) {
            case "9000":
                getOrderInfo();
                break;
            // 6001 shows only a short snackbar with no dialog. Every code other than 9000 and 6001
            // opens the error dialog.
            case "6001":
                CineSnackbarUtils.showSnackBarShort(toolbar, R.string.tv_pay_order_submit_off);
                break;
            default:
                showPayErrorDialog();
                break;
        }
    }


    /**
     * Builds the payment body. The payable is always this order, typed PurchaseOrder, with trade
     * type app. The mode then adds the platform, an app name and, for installments, the plans of
     * the selected item; PAY_ALI sets no app name. The JSON is posted to the payments endpoint,
     * and the reply arrives as NET_PAY.
     */
    private void submitOrder() {

        SubmitPayBean submitPayBean = new SubmitPayBean();
        SubmitPayBean.PaymentBean paymentBean = new SubmitPayBean.PaymentBean();
        SubmitPayBean.PayCenterBean payCenterBean = new SubmitPayBean.PayCenterBean();


        paymentBean.setPayable_id(putOrdersResultBean.getId());
        paymentBean.setPayable_type("PurchaseOrder");

        payCenterBean.setTrade_type("app");


        switch (payModeEnum) {
            case PAY_ALI:
                paymentBean.setPlatform("Alipay");
                break;
            case PAY_ALI_HUABEI:
                // Reads the adapter's current selection, which buildHuabeiAdapter set to index 0
                // when the plans loaded.
                paymentBean.setPlans(huaBeiAdapter.getItemData(huaBeiAdapter.getCurrentSelect()).getPlans());
                paymentBean.setPlatform("Alipay");
                payCenterBean.setApp_name("alipay_huabei");
                break;
            case PAY_WECHAT:
                paymentBean.setPlatform("Wechatpay");
                payCenterBean.setApp_name("wechat_app");
                break;
        }

        submitPayBean.setPayment(paymentBean);
        submitPayBean.setPay_center(payCenterBean);
        submitPayBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        String json = JSON.toJSONString(submitPayBean);
        postLoad(HttpConfig.URL_HOST_PAYMENTS, null, json, NET_PAY, true, null);

    }

    @Subscribe
    public void onEvent(CommunityPayResultEvent communityPayResultEvent) {
        goSuccessAct();
        finish();
    }

    private void goSuccessAct() {
        Bundle bundle = new Bundle();
        bundle.putInt(PaySuccessActivity.class.getName(), 1);
        // putOrdersResultBean here is the copy replaced in succeed when the server reported
        // completed.
        bundle.putSerializable("ACT_PATH_DATA_KEY", putOrdersResultBean);
        openActivity(PaySuccessActivity.class, bundle);
    }

    private void getOrderInfo() {
        String[] key = {HttpConfig.ACCSEETOKEN};
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // Fetches this one order by adding its id to the orders URL. The reply is handled as
        // NET_ORDER_INFO, so it may finish the flow or reopen the error dialog.
        getLoad(HttpConfig.URL_HOST_PURCHASE_ORDERS + "/" + putOrdersResultBean.getId(), key, value, NET_ORDER_INFO, true);
    }

    DialogUtils dialogUtils;

    private void showPayErrorDialog() {
        // One DialogUtils instance is reused, with its button labels reset on each call. One
        // listener resubmits the whole payment for the order; the other re-checks the order
        // status.
        if (dialogUtils == null) dialogUtils = new DialogUtils();
        dialogUtils.btNo = getString(R.string.tv_pay_order_submit_error_left);
        dialogUtils.btOk = getString(R.string.tv_pay_order_submit_error_right);
        dialogUtils.checkBtDialog(this, null, getString(R.string.tv_pay_order_submit_error_content), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
                if (putOrdersResultBean != null) {
                    submitOrder();
                }
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
                getOrderInfo();
            }
        });
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Shows the total and fee for the tapped plan. The plan used in submitOrder comes from the
        // adapter's current selection.
        setHuabeiIntro(huaBeiAdapter.getItemData(position));
    }

    private void setHuabeiIntro(AliHuaBeiInfoBean aliHuaBeiInfoBean) {
        String mPrice = getString(R.string.tv_checkout_pay_huabei_all_amount, aliHuaBeiInfoBean.getTotal());
        String mPriceFree = getString(R.string.tv_checkout_pay_huabei_all_amount_fee, aliHuaBeiInfoBean.getFee());
        // The fee text is joined straight after the total text, with no separator added here.
        String string = mPrice + mPriceFree;
        tvHuabeiIntro.setText(string);
    }

    private void getHuabeiInfo() {
        String[] key = {HttpConfig.ACCSEETOKEN};
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // The receipt amount is appended directly to the plans URL, so the plans offered depend on
        // the order's amount.
        getLoad(HttpConfig.URL_HOST_PLANS_AMOUNT + putOrdersResultBean.getReceipt_amount(), key, value, NET_HUABEI_INFO, false);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_checkout;
    }
}
