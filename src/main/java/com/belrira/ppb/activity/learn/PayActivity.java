/*
 * Shows the checkout screen for one course and drives its payment. init reads a PaymentBean from
 * the extras, asks the server for the course info by room id and prefills the phone field. Typing
 * a six-character coupon code triggers validation. Every network reply comes back through succeed,
 * keyed by request code, and either redraws the prices or starts an order. The cbWx radio button
 * picks which pay endpoint is used. PayLearnEvent arrives through the default EventBus, so the
 * register call in init and the unregister call in onDestroy must stay paired.
 */
package com.belrira.ppb.activity.learn;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.LearnCouponCodeBean;
import com.belrira.ppb.bean.learn.CurriculumInfoBean;
import com.belrira.ppb.bean.learn.LearnPayInfoBean;
import com.belrira.ppb.bean.learn.PaymentBean;
import com.belrira.ppb.event.PayLearnEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付界面
 */

public class PayActivity extends BaseActivity {

    @BindView(R.id.edCouponCode)
    EditText edCouponCode;
    @BindView(R.id.cbCouponCode)
    CheckBox cbCouponCode;//优惠码选择
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.tvCouponMoney)
    TextViewIcon tvCouponMoney;
    @BindView(R.id.cbWx)
    RadioButton cbWx;//微信支付
    @BindView(R.id.tvMoney)
    TextViewIcon tvMoney;
    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.tvMustMoney)
    TextViewIcon tvMustMoney;
    @BindView(R.id.layoutPay)
    View layoutPay;
    @BindView(R.id.btPay)
    TextViewIcon btPay;

    /**
     * Read from the extras under this class's name; its room id keys both the course info request
     * and the pay order.
     */
    PaymentBean paymentBean;
    /**
     * Null until the course info reply arrives; getCouponCdoe, refreshView and postPay do nothing
     * without it, so coupon checks and paying wait on that reply.
     */
    CurriculumInfoBean curriculumInfoBean;
    /**
     * Holds the last coupon validation reply; refreshView subtracts its amount from the price, and
     * postPay sends the typed code only when this is non-null.
     */
    LearnCouponCodeBean learnCouponCodeBean;
    /**
     * Holds the WeChat order reply so the NET_ALI_PAY branch can pass it on; it stays null if that
     * reply never came.
     */
    LearnPayInfoBean learnPayInfoBean;

    /**
     * Request codes handed to getLoad and postLoad and echoed back to succeed to tell the replies
     * apart, so each value must be distinct.
     */
    private final int NET_COUPONCDOE = 1001;
    private final int NET_COUPONCDOE_INFO = 1002;
    private final int NET_COUPONCDOE_PAY = 1003;
    private final int NET_ALI_PAY = 1004;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_pay;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorff000000));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra stops init here, before any request is sent or any listener is
            // attached.
            paymentBean = (PaymentBean) bundle.getSerializable(PayActivity.class.getName());
            if (paymentBean == null) {
                return;
            }
            getLearnInfo();
            // Prefills the phone from the logged-in member; if the course reply carries its own
            // phone, refreshView overwrites this.
            if (MyApplication.appConfigBean().isLogin() && !TextUtils.isEmpty(MyApplication.appConfigBean().getLoginBean().getMember().getMobile())) {
                edPhone.setText(MyApplication.appConfigBean().getLoginBean().getMember().getMobile());
            }
            edCouponCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Only an exact length of 6 triggers validation. Typing "ABC123" fires one
                    // request, and a seventh character fires none.
                    if (editable.toString().length() == 6) {
                        getCouponCdoe();
                    }
                }
            });
        }
    }

    private void initView() {
    }

    @OnClick({R.id.tvEditIcon, R.id.btPay, R.id.cbCouponCode})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvEditIcon:
                edPhone.setClickable(true);
                break;
            case R.id.btPay:
                postPay();
                break;
            case R.id.cbCouponCode:
                // Checking the box shows the code field and opens the keyboard on it; unchecking
                // hides the field and the keyboard.
                edCouponCode.setVisibility(cbCouponCode.isChecked() ? View.VISIBLE : View.GONE);
                if (cbCouponCode.isChecked()) {
                    edCouponCode.setFocusable(true);
                    edCouponCode.requestFocus();
                    showKeyboard();
                } else {
                    hideKeyboard();
                }
                break;
        }
    }

    @Override
    public void succeed(Object obj, int requestCode) {
        switch (requestCode) {
            case NET_COUPONCDOE:
                // Code 200 means a valid coupon, and the prices are redrawn with its amount; any
                // other code shows the server's content text as a toast.
                LearnCouponCodeBean bean = JSON.parseObject(obj.toString(), LearnCouponCodeBean.class);
                learnCouponCodeBean = bean;
                if (bean.getCode() == 200) {
                    refreshView();
                } else {
                    CineToast.showShort(bean.getContent());
                }
                break;
            case NET_COUPONCDOE_INFO:
                // The course info fills the whole screen, and refreshView also reapplies any
                // coupon that is already stored.
                curriculumInfoBean = JSON.parseObject(obj.toString(), CurriculumInfoBean.class);
                refreshView();
                break;
            case NET_COUPONCDOE_PAY:
                LearnPayInfoBean payInfoBean = JSON.parseObject(obj.toString(), LearnPayInfoBean.class);
                learnPayInfoBean = payInfoBean;
                if (payInfoBean != null) {
                    openWxPay(payInfoBean, null);
                }
                break;
            // This reply's body is used directly as an order string, not parsed as JSON; an empty
            // body starts nothing.
            case NET_ALI_PAY:
                CineLog.e("阿里订单");
                if (!TextUtils.isEmpty(obj.toString())) {
                    openWxPay(learnPayInfoBean, obj.toString());
                }
                break;
        }
    }

    private void getCouponCdoe() {
        // Needs the course info for its product id, and input that is empty after trimming is
        // ignored. The URL is the prefix, then the raw code, then "/", then the product id, so
        // code ABC123 with product 42 ends in ABC123/42.
        if (curriculumInfoBean != null && !TextUtils.isEmpty(edCouponCode.getText().toString().trim())) {
            hideKeyboard();
            getLoad(HttpConfig.URL_107CINE_CODEVALID + edCouponCode.getText().toString() + "/" + curriculumInfoBean.getProduct_id(), null, null, NET_COUPONCDOE, true);
        }
    }

    private void getLearnInfo() {
        getLoad(HttpConfig.URL_WEB_LEARN_INFO + paymentBean.getRoom_id(), null, null, NET_COUPONCDOE_INFO, true);
    }

    private void refreshView() {
        if (curriculumInfoBean != null) {
            imgCover.setImageURL(curriculumInfoBean.getPic());
            tvMoney.setText(getString(R.string.tv_rmb, String.valueOf(curriculumInfoBean.getPrice())));
            tvTitle.setText(curriculumInfoBean.getTitle());
            if (!TextUtils.isEmpty(curriculumInfoBean.getPhone())) {
                edPhone.setText(curriculumInfoBean.getPhone());
            }
            if (learnCouponCodeBean != null) {
                // The amount due is the price minus the coupon amount in whole units, so 199 - 50
                // = 149; without a coupon the full price is shown.
                int mustMoney = curriculumInfoBean.getPrice() - learnCouponCodeBean.getAmount();
                tvCouponMoney.setText(getResources().getString(R.string.tv_rmb, String.valueOf(learnCouponCodeBean.getAmount())));
                tvMustMoney.setText(getString(R.string.tv_rmb, String.valueOf(mustMoney)));
            } else {
                tvMustMoney.setText(getString(R.string.tv_rmb, String.valueOf(curriculumInfoBean.getPrice())));
            }
        }

    }

    /**
     * 提交订单
     */
    private void postPay() {
        if (curriculumInfoBean != null) {
            Map<String, String> params = new HashMap<>();
            // room_id is always sent; code is added only when a coupon reply exists and the field
            // is non-empty.
            params.put("room_id", paymentBean.getRoom_id());
            if (learnCouponCodeBean != null && !TextUtils.isEmpty(edCouponCode.getText().toString())) {
                params.put("code", edCouponCode.getText().toString());
            }
            // The checked radio button picks both the endpoint and the request code, so the reply
            // lands in the matching branch of succeed.
            if (cbWx.isChecked()) {
                postLoad(HttpConfig.URL_WEB_PAY_INFO, params, null, NET_COUPONCDOE_PAY, true, null);
            } else {
                postLoad(HttpConfig.URL_WEB_PAY_INFO_ALI, params, null, NET_ALI_PAY, true, null);
            }
        }
    }

    /**
     * 打开微信支付
     */
    private void openWxPay(final LearnPayInfoBean learnPayInfoBean, final String orderInfo) {
        // Posted through a Handler on the calling thread's looper, so the work runs after succeed
        // has returned. Only the cbWx branch calls WXConfig; the other branch only logs.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (cbWx.isChecked()) {
                    WXConfig.payLearn(PayActivity.this, learnPayInfoBean);
                    CineLog.e("微信");
                } else {
                    CineLog.e("支付宝");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PayLearnEvent event) {
        // In the WeChat SDK's BaseResp, errCode 0 is success. Any other code leaves the user on
        // this screen.
        if (event.getBaseResp().errCode == 0) {
            goSuccessAct();
            // Closes this screen 500 ms after the success screen is opened, so the checkout does
            // not stay on the back stack.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        }
    }

    private void goSuccessAct() {
        Bundle bundle = new Bundle();
        // Storing ACT_PATH_LEARN under PaySuccessActivity's class name selects that screen's
        // course variant.
        bundle.putInt(PaySuccessActivity.class.getName(), PaySuccessActivity.ACT_PATH_LEARN);
        openActivity(PaySuccessActivity.class, bundle);
    }
}
