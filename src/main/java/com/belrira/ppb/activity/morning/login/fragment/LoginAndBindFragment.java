/*
 * Provides a phone-and-code login or phone-binding form shared by several host activities, with an
 * email-and-password mode when the static MLoginAndBindActivity.isOrg is set. A code request runs
 * btGetCode, then postCodeData(), then getCaptcha(), which stores phone, type and countryCode and
 * opens a check dialog; the dialog's callback onItemclick sends the request and posts
 * CheckUserSuccessEvent, whose subscriber here starts a countdown on btGetCode. Submitting runs
 * goLogin, which sends a login or bind request, and replies return through succeed or error keyed
 * by the NET_ tags. EventBus registration spans onCreate to onDestroy.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.BindPhoneNumberActivity;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.BindNumBean;
import com.belrira.ppb.bean.CountryCodeBean;
import com.belrira.ppb.bean.ErrorBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.CheckUserBean;
import com.belrira.ppb.event.LoginSuccressEvent;
import com.belrira.ppb.event.UserMergeFinishedEvent;
import com.belrira.ppb.event.morning.CheckUserSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CountDownTimerUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginAndBindFragment extends BaseFragment implements DialogUtils.DialogOnItemclick {

    @BindView(R.id.herologo)
    View herologo;
    @BindView(R.id.niceSpinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.edPhone)
    public CineEditText edPhone;
    @BindView(R.id.edCouponCode)
    public CineEditText edCouponCode;
    @BindView(R.id.btNext)
    CineTextView btNext;
    @BindView(R.id.btNextTag)
    CineTextView btNextTag;

    @BindView(R.id.btGetCode)
    public TextViewIcon btGetCode;

    @BindView(R.id.viewLine)
    View viewLine;


    /**
     * Request tags are passed to postLoad or getLoad and handed back to succeed and error; they
     * share one switch with GetDataUtils.NET_DATA_COUNTRY_CODE, so a clashing value would not
     * compile.
     */
    private final int NET_LOGIN = 1001;
    public final int NET_CAPTCHA = 1002;
    private final int NET_BIND_NUM = 1003;

    /**
     * Holds the latest countdown so resetDownTimerView can end it when a code request fails; it
     * stays null until the first countdown starts.
     */
    public CountDownTimer countDownTimerUtils;
    String addCodeIcon = "+";
    /**
     * Stays null until a code click finds country codes loaded; getCaptcha then substitutes "86".
     */
    String strCode = null;
    /**
     * phone, type and countryCode carry getCaptcha's arguments across the check dialog to
     * postCodeData(CheckUserBean).
     */
    String phone;
    String type;
    String countryCode;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_m_login;
    }

    @Override
    public void init() {
        // Fills the spinner from the cached list; while that list is empty the spinner stays
        // unfilled until firstLoadDate's fetch returns.
        initCountryCode();
        niceSpinner.getBackground().setAlpha(0);
        refreshView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The logo's top margin is one fifteenth of the screen height, for example 1920 px gives
        // 128 px.
        params.setMargins(0, AppUtils.getScreenHeight(getContext()) / 15, 0, 0);
        herologo.setLayoutParams(params);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }


    @Override
    public void firstLoadDate() {
        // Fetches only when the cache is empty; the reply reaches succeed under
        // NET_DATA_COUNTRY_CODE, which stores the list and fills the spinner.
        if (DataBeanUtils.getCountryCodeBeans().size() == 0) {
            GetDataUtils.getCountryCode(this);
        } else {
            initCountryCode();
        }
    }

    private void refreshView() {
        // In email-and-password mode the country spinner, divider and code button are hidden, and
        // the second field is masked by both its input type and a password transformation.
        if (MLoginAndBindActivity.isOrg) {
            viewLine.setVisibility(View.GONE);
            niceSpinner.setVisibility(View.GONE);
            btGetCode.setVisibility(View.GONE);
            edPhone.setHint(getString(R.string.login_input_email));
            edPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            edCouponCode.setHint(getString(R.string.login_input_psd));
            edCouponCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            edCouponCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btNextTag.setVisibility(View.GONE);
        } else {
            // Outside that mode only the button label changes by host type, and the binding hosts
            // also hide btNextTag; the two checks are independent ifs.
            if (getActivity() instanceof LoginNewActivity)
                btNext.setText("登录");
            if (getActivity() instanceof BindPhoneNumberActivity || getActivity() instanceof MLoginAndBindActivity) {
                btNext.setText("绑定手机号");
                btNextTag.setVisibility(View.GONE);
            }
        }
        CineLog.e("edPhone=" + edPhone.getId());
        CineLog.e("edCouponCode=" + edCouponCode.getId());
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_LOGIN:
                buildLogin(JSON.parseObject(o.toString(), LoginBean.class));
                break;
            case GetDataUtils.NET_DATA_COUNTRY_CODE:
                DataBeanUtils.setCountryCodeBeans(JSON.parseArray(o.toString(), CountryCodeBean.class));
                initCountryCode();
                break;
            case NET_CAPTCHA:
                CineToast.showLong(JSON.parseObject(o.toString(), PubSuccessBean.class).getMessage());
                break;
            case NET_BIND_NUM:
                // On success this posts the same bindNumBean instance that goLogin filled, so
                // subscribers receive the code and mobile just sent.
                if (JSON.parseObject(o.toString(), PubSuccessBean.class).isSuccess()) {
                    EventBus.getDefault().post(bindNumBean);
                }
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {
        buildError(o, tag);
    }

    /**
     * The host, which must extend BaseLoginActivity, receives every reply first, successful or
     * not. On success, a non-org member without a mobile is sent to BindPhoneNumberActivity. A
     * member with a mobile either posts LoginSuccressEvent if activated, which this fragment
     * answers by finishing the activity, or opens MLoginActivity. Org members finish the activity
     * and post the event. On failure only the reply's message is shown.
     */
    public void buildLogin(LoginBean loginBean) {
        ((BaseLoginActivity) getActivity()).loginSuccess(loginBean);
        if (loginBean.isSuccess()) {
            if (!AppUtils.isUserOrg(loginBean.getMember())) {
                if (TextUtils.isEmpty(loginBean.getMember().getMobile())) {
                    CineToast.showLong(R.string.bind_phone_num_title_please);
                    openActivity(BindPhoneNumberActivity.class);
                } else {
                    if (AppUtils.isUserActivation()) {
                        EventBus.getDefault().post(new LoginSuccressEvent());
                    } else {
                        openActivity(MLoginActivity.class);
                    }
                }
            } else {
                getActivity().finish();
                EventBus.getDefault().post(new LoginSuccressEvent());
            }
        } else {
            CineToast.showShort(loginBean.getMessage());
        }
    }

    @OnClick({R.id.btNext, R.id.btGetCode, R.id.tvClose})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                getActivity().onBackPressed();
                break;
            case R.id.btNext:
                // In LoginNewActivity the agreement view's tag must hold a Boolean; unless it is
                // true, a snackbar is shown and no login is sent.
                if (getActivity() instanceof LoginNewActivity) {
                    if (!(boolean) ((LoginNewActivity) getActivity()).tvAboutRadio.getTag()) {
                        CineSnackbarUtils.showSnackBarShort(btNext, "使用本产品需要在页面下方勾选 阅读并同意《用户协议》和《隐私政策》");
                        return;
                    }
                }
                goLogin();
                break;
            case R.id.btGetCode:
                // strCode takes the number at the spinner's selected index with every '+' removed,
                // for example "+44" becomes "44"; with no cached codes it keeps its previous
                // value.
                if (DataBeanUtils.getCountryCodeBeans().size() > 0)
                    strCode = DataBeanUtils.getCountryCodeBeans().get(niceSpinner.getSelectedIndex()).getNumber().replace(addCodeIcon, "");
                postCodeData();
                break;
        }
    }

    /**
     * Picks the code type from the host with three independent checks. MLoginAndBindActivity sends
     * "bind_mobile" only when wxUserInfoBean is set, LoginNewActivity sends "captcha_login", and
     * BindPhoneNumberActivity sends "bind_mobile" with no country code, which becomes "86". Other
     * hosts send nothing.
     */
    private void postCodeData() {
        if (getActivity() instanceof MLoginAndBindActivity) {
            if (((MLoginAndBindActivity) getActivity()).wxUserInfoBean != null) {
                getCaptcha(edPhone.getText().toString(), "bind_mobile", strCode);
            }
        }
        if (getActivity() instanceof LoginNewActivity) {
            getCaptcha(edPhone.getText().toString(), "captcha_login", strCode);
        }
        if (getActivity() instanceof BindPhoneNumberActivity) {
            getCaptcha(edPhone.getText().toString(), "bind_mobile", null);
        }
    }

    /**
     * Each spinner entry is "+" plus the stored number; an empty list leaves the spinner's current
     * data in place.
     */
    public void initCountryCode() {
        ArrayList<String> data = new ArrayList<>();
        for (CountryCodeBean countryCodeBean : DataBeanUtils.getCountryCodeBeans()) {
            data.add(addCodeIcon + countryCodeBean.getNumber());
        }
        if (data.size() > 0)
            niceSpinner.attachDataSource(data);
    }

    /**
     * Both fields must be non-empty, with messages chosen by mode. Nothing is sent and nothing is
     * shown while the app config holds no access token.
     */
    private void goLogin() {
        if (TextUtils.isEmpty(edPhone.getText().toString())) {
            if (MLoginAndBindActivity.isOrg) {
                CineToast.showShort(R.string.login_input_email_toast);
            } else {
                CineToast.showShort(R.string.bind_phone_num_phone_num_empty);
            }
            return;
        }
        if (TextUtils.isEmpty(edCouponCode.getText().toString())) {
            if (MLoginAndBindActivity.isOrg) {
                CineToast.showShort(R.string.login_input_psd);
            } else {
                CineToast.showShort(R.string.bind_phone_num_code_empty);
            }
            return;
        }
        if (MyApplication.appConfigBean().getAccessTokenBean() != null) {
            // MLoginAndBindActivity hands off to its own wxLoginBind when wxUserInfoBean is set,
            // and otherwise logs in here.
            if (getActivity() instanceof MLoginAndBindActivity) {
                if (((MLoginAndBindActivity) getActivity()).wxUserInfoBean != null) {
                    ((MLoginAndBindActivity) getActivity()).wxLoginBind();
                } else {
                    loginNum();
                }
            }
            // Binding fills the shared bindNumBean with the code and mobile and sends it as a JSON
            // body with PUT; the reply arrives as NET_BIND_NUM.
            if (getActivity() instanceof BindPhoneNumberActivity) {
                bindNumBean.setCode(edCouponCode.getText().toString());
                BindNumBean.Member member = new BindNumBean.Member();
                member.setMobile(edPhone.getText().toString());
                bindNumBean.setMember(member);
                String str = JSON.toJSONString(bindNumBean);
                postLoad(HttpConfig.URL_MEMBER_MEMBER_BIND_MOBILE, null, str, NET_BIND_NUM, true, HttpManage.PUT);
            }
            if (getActivity() instanceof LoginNewActivity) {
                loginNum();
            }
        }
    }

    /**
     * Builds the login form parameters: the access token and the first field as member[login],
     * then either member[password] in org mode or login_type=captcha with the code.
     */
    private void loginNum() {
        Map<String, String> param = new HashMap<>();
        param.put("token", MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        param.put("member[login]", edPhone.getText().toString());
        if (MLoginAndBindActivity.isOrg) {
            param.put("member[password]", edCouponCode.getText().toString());
        } else {
            param.put("login_type", "captcha");
            param.put("code", edCouponCode.getText().toString());
        }
        postLoad(HttpConfig.URL_LOGIN + ".json", param, null, NET_LOGIN, true, null);
    }

    /**
     * One instance per fragment, overwritten on each bind attempt and posted as the event payload
     * on success.
     */
    BindNumBean bindNumBean = new BindNumBean();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty countryCode becomes "86". No request goes out here: with a phone number it only
     * opens the check dialog, which cannot be dismissed by touching outside, and an empty phone
     * shows a toast instead.
     */
    public void getCaptcha(String phone, String type, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = "86";
        }
        this.phone = phone;
        this.type = type;
        this.countryCode = countryCode;
        if (!TextUtils.isEmpty(phone)) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.checkUserDialog(getContext());
            dialogUtils.setOnItemClickListener(this);
            dialogUtils.getDialog().setCanceledOnTouchOutside(false);
        } else {
            CineToast.showShort(R.string.phone_num_null);
        }
    }


    /**
     * context is parsed as JSON into CheckUserBean. The CheckUserSuccessEvent starts the countdown
     * before the code reply arrives, and a failed reply ends it through buildErrorData.
     */
    @Override
    public void onItemclick(int position, String context) {
        CheckUserBean checkUserBean = JSON.parseObject(context, CheckUserBean.class);
        postCodeData(checkUserBean);
        EventBus.getDefault().post(new CheckUserSuccessEvent());
    }


    /**
     * Keys and values pair by index, seven entries with type or six without; a null bean sends
     * nothing.
     */
    public void postCodeData(CheckUserBean checkinBean) {
        if (checkinBean != null) {
            if (TextUtils.isEmpty(type)) {
                getLoad(HttpConfig.URL_VERIFICATION_CODE, new String[]{"mobile", "zone_code", "nocaptcha[token]", "nocaptcha[session_id]", "nocaptcha[sig]", "nocaptcha[scene]"}, new String[]{phone, countryCode, checkinBean.getToken(), checkinBean.getSession_id(), checkinBean.getSig(), checkinBean.getScene()}, NET_CAPTCHA, true);
            } else {
                getLoad(HttpConfig.URL_VERIFICATION_CODE, new String[]{"mobile", "type", "zone_code", "nocaptcha[token]", "nocaptcha[session_id]", "nocaptcha[sig]", "nocaptcha[scene]"}, new String[]{phone, type, countryCode, checkinBean.getToken(), checkinBean.getSession_id(), checkinBean.getSig(), checkinBean.getScene()}, NET_CAPTCHA, true);
            }
        }
    }

    /**
     * Captcha failures end the countdown first. An okhttp Response body is read once into a
     * string, logged and parsed as ErrorBean. For member.wechat_exist or member.mobile_exist with
     * a source id, the host opens the merge page at URL_WEB_USER_MERGE plus that id. The toast
     * prefers the details message over the top-level one. Read and parse failures are only
     * printed, and other error objects get nothing beyond the countdown reset.
     */
    public void buildError(Object o, int tag) {
        buildErrorData(tag);
        if (o instanceof Response) {
            Response response = (Response) o;
            if (response != null) {
                try {
                    byte[] bytes = response.body().bytes();
                    String error = new String(bytes);
                    CineLog.e(error);
                    if (!TextUtils.isEmpty(error)) {
                        ErrorBean errorBean = JSON.parseObject(error, ErrorBean.class);
                        if (!TextUtils.isEmpty(errorBean.getCode())) {
                            switch (errorBean.getCode()) {
                                case "member.wechat_exist":
                                case "member.mobile_exist":
                                    if (!TextUtils.isEmpty(errorBean.getSource_id())) {
                                        ((BaseLoginActivity) getActivity()).openWebActivity(getContext(), HttpConfig.URL_WEB_USER_MERGE + errorBean.getSource_id());
                                    }
                                    break;
                            }
                        }
                        if (errorBean.getDetails() != null) {
                            CineToast.showLong(errorBean.getDetails().getMessage());
                        } else {
                            CineToast.showLong(errorBean.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles the end of the merge page: mergeFinished shows a toast and restarts the host with
     * its own intent, while mergeCancel just finishes it.
     */
    @Subscribe
    public void onEvent(UserMergeFinishedEvent userMergeFinishedEvent) {
        switch (userMergeFinishedEvent.getWebViewJavascriptType()) {
            case mergeFinished:
                CineToast.showShort(getString(R.string.m_login_account_merge_succeed));
                Intent intent = getActivity().getIntent();
                getActivity().finish();
                startActivity(intent);
                break;
            case mergeCancel:
                getActivity().finish();
                break;
        }
    }

    /**
     * Any message starts a fresh countdown on btGetCode; the handler is bound to the looper of the
     * thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showDownTimerView(btGetCode);
        }
    };

    /**
     * Posted by onItemclick; EventBus delivers it to every registered subscriber, not only the
     * instance that posted it.
     */
    @Subscribe
    public void onEvent(CheckUserSuccessEvent checkUserSuccessEvent) {
        handler.sendEmptyMessage(0);
    }

    @Subscribe
    public void onEvent(LoginSuccressEvent loginSuccressEvent) {
        getActivity().finish();
    }

    /**
     * Only NET_CAPTCHA failures matter here; a failure bean is built so that resetDownTimerView's
     * success check ends the countdown.
     */
    public void buildErrorData(int tag) {
        if (tag == NET_CAPTCHA) {
            PubSuccessBean pubSuccessBean = new PubSuccessBean();
            pubSuccessBean.setSuccess(false);
            resetDownTimerView(pubSuccessBean);
        }
    }

    /**
     * Runs for 60000 ms in total with a 10 ms tick interval; each call replaces the field with a
     * new timer.
     */
    public void showDownTimerView(TextViewIcon textViewIcon) {
        countDownTimerUtils = new CountDownTimerUtils(textViewIcon, 60000, 10);
        countDownTimerUtils.start();
    }

    /**
     * Calls the timer's onFinish directly, only for a failed result and only if a timer was ever
     * started.
     */
    public void resetDownTimerView(PubSuccessBean pubSuccessBean) {
        if (countDownTimerUtils != null) {
            if (!pubSuccessBean.isSuccess()) {
                countDownTimerUtils.onFinish();
            }
        }
    }

}
