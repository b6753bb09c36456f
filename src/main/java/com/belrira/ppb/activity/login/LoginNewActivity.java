/*
 * Drives the login screen: init requests business-tree and address-book-slogan data and may show a
 * first-open consent dialog, while the Wx login runs as a chain of event and network callbacks. A
 * WxBaseResp event requests an access token, a successful token reply requests user info, and the
 * user-info reply calls getWechatSignin with both stored beans. That sign-in reply (tag 1004)
 * either logs the member in and routes to the main, phone-binding or login screen, or, on HTTP 422
 * with certain codes, passes the beans to the bind screen. wxAccessTokenBean and wxUserInfoBean
 * carry state between these steps, so each step relies on the earlier one having run.
 */
package com.belrira.ppb.activity.login;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.activity.morning.login.fragment.LoginAndBindFragment;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.CountryCodeBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxBaseResp;
import com.belrira.ppb.bean.WxLoginBean;
import com.belrira.ppb.bean.WxLoginErrorBean;
import com.belrira.ppb.bean.WxUserInfoBean;
import com.belrira.ppb.event.LoginSuccressEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.ScreenUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.notchtools.NotchTools;
import com.belrira.ppb.util.notchtools.core.NotchProperty;
import com.belrira.ppb.util.notchtools.core.OnNotchCallBack;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.wxapi.WXConfig;
import com.belrira.ppb.wxapi.WXHelper;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginNewActivity extends BaseLoginActivity implements OnNotchCallBack {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.tvAboutRadio)
    public TextViewIcon tvAboutRadio;
    @BindView(R.id.btOrgHelp)
    TextViewIcon btOrgHelp;
    @BindView(R.id.layoutAbout)
    View layoutAbout;
    DialogUtils dialogUtils;
    LoginAndBindFragment loginAndBindFragment;
    /**
     * Tag for the server sign-in after Wx authorisation; both succeed and error switch on it, so
     * it must differ from 9007 and from the WXHelper tags.
     */
    public final int NET_LOGIN_WX_LOGIN = 1004;

    /**
     * Both are set in succeed by the token and user-info steps and read by getWechatSignin and by
     * the 422 branch in error; they stay null until those steps finish.
     */
    WxUserInfoBean wxUserInfoBean = null;
    WxAccessTokenBean wxAccessTokenBean = null;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_login_new2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity as the notch callback, so onNotchPropertyCallback later pads
        // rootView.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, this);
        SoftHideKeyBoardUtil.assistActivity(this);
        // Looked up by container id from the support fragment manager; it is null if no fragment
        // sits in that container.
        loginAndBindFragment = (LoginAndBindFragment) getSupportFragmentManager().findFragmentById(R.id.viewFragment);
    }

    @Override
    public void init() {
        AppUtils.hideBottomUIMenuAlways(this);
        ScreenUtils.setFullScreen(this);
        // Two business-tree requests with tags 9019 and 9006; their replies are handled by the
        // DataResultUtils calls at the end of succeed, which see every tag.
        GetDataUtils.getBusinessesTree(this, 9019, "insider");
        GetDataUtils.getBusinessesTree(this, 9006, "outsider");
        GetDataUtils.getAddressBooksSlogan(this);
        tvAboutRadio.setRadioText();
        AppUtils.expandTouchArea(btOrgHelp, 2500);

        int bottomStatusHeight = AppUtils.getBottomStatusHeight(this);
        // Padding is added only when a bottom bar height above zero is reported and the check says
        // the bar is shown; a height of 0 leaves layoutAbout unpadded.
        if (bottomStatusHeight > 0 && AppUtils.isNavigationBarShow_HUIWEI(this)) {
            layoutAbout.setPadding(0, 0, 0, bottomStatusHeight);
        }
        initFistDialg();
        CineLog.e("barHeight=" + AppUtils.isNavigationBarShow_HUIWEI(this));
    }

    @Subscribe
    public void onEvent(LoginSuccressEvent loginSuccressEvent) {

    }

    @Override
    public void succeed(Object object, int tag) {
        switch (tag) {
            case 9007:
                // The country-code list is stored only if parsing returns a non-null list.
                List<CountryCodeBean> countryCodeBeans = JSON.parseArray(object.toString(), CountryCodeBean.class);
                if (countryCodeBeans != null) {
                    DataBeanUtils.setCountryCodeBeans(countryCodeBeans);
                }
                break;
            case NET_LOGIN_WX_LOGIN:
                WxLoginBean wxLoginBean = JSON.parseObject(object.toString(), WxLoginBean.class);
                // Only a successful sign-in continues; a non-success body is ignored here.
                if (wxLoginBean != null && wxLoginBean.isSuccess()) {
                    CineLog.e(WXConfig.LOG_TAG_WX, "微信登录记录存在， 直接登录");
                    LoginBean loginBean = new LoginBean();
                    loginBean.setSuccess(true);
                    loginBean.setMember(wxLoginBean.getMember());
                    loginSuccess(loginBean);

                    // An activated user goes to MainActivity and a LoginSuccressEvent is posted;
                    // otherwise a member without a mobile (empty or null) goes to the bind screen,
                    // and one with a mobile goes to MLoginActivity.
                    if (AppUtils.isUserActivation()) {
                        openActivity(MainActivity.class);
                        EventBus.getDefault().post(new LoginSuccressEvent());
                    } else {//判断手机号
                        if (TextUtils.isEmpty(wxLoginBean.getMember().getMobile())) {
                            openActivity(MLoginAndBindActivity.class);
                        }else {
                            openActivity(MLoginActivity.class);
                        }
                    }
                }
                break;
            case WXHelper.NET_LOGIN_WX:
                wxAccessTokenBean = JSON.parseObject(object.toString(), WxAccessTokenBean.class);
                // User info is requested only for a non-empty token; the success log below runs
                // either way.
                if (!TextUtils.isEmpty(wxAccessTokenBean.getAccess_token())) {
                    WXHelper.getWxUserInfo(this, null, wxAccessTokenBean);
                }
                CineLog.e(WXConfig.LOG_TAG_WX, "微信获取AccessToken成功");
                break;
            case WXHelper.NET_LOGIN_WX_USERINFO:
                WxUserInfoBean wxUserInfoBean = JSON.parseObject(object.toString(), WxUserInfoBean.class);
                this.wxUserInfoBean = wxUserInfoBean;
                CineLog.e(WXConfig.LOG_TAG_WX, "微信获取userinfo成功"+object.toString());
                // Uses the token bean stored by the earlier NET_LOGIN_WX step, so this step
                // depends on that reply having arrived first.
                getWechatSignin(this.wxUserInfoBean, this.wxAccessTokenBean);
                break;
        }

        // Runs for every tag, the login tags included; the helpers get the raw body and the tag.
        DataResultUtils.buildBusinessesTree(object.toString(), tag);
        DataResultUtils.buildAddressBooksSlogan(object.toString(), tag);
    }

    @Override
    public void error(Object object, int tag) {
        // Only Response objects are handled; any other error object is ignored.
        if (object instanceof Response) {
            Response response = (Response) object;
            switch (tag) {
                case NET_LOGIN_WX_LOGIN:
                    // Only HTTP 422 is examined: the body is read once as bytes and parsed into
                    // the error bean.
                    if (response.code() == 422) {
                        try {
                            ResponseBody responseBody = response.body();
                            byte[] bytes = responseBody.bytes();
                            String json = new String(bytes);
                            wxLoginErrorBean = JSON.parseObject(json, WxLoginErrorBean.class);
                            CineLog.e(WXConfig.LOG_TAG_WX, "微信授权后登录返回的error=" + json);
                            Bundle bundle = new Bundle();
                            // Codes 403001 and 404001 open the bind screen with the error, token
                            // and user-info beans as extras keyed by class name; any other code
                            // only shows the server message.
                            if (wxLoginErrorBean.getError_code() == 403001 || wxLoginErrorBean.getError_code() == 404001) {
                                bundle.putSerializable(MLoginAndBindActivity.class.getName(), wxLoginErrorBean);
                                bundle.putSerializable(WxAccessTokenBean.class.getName(), wxAccessTokenBean);
                                bundle.putSerializable(WxUserInfoBean.class.getName(), wxUserInfoBean);
                                openActivity(MLoginAndBindActivity.class, bundle);
                            } else {
                                CineToast.showShort(wxLoginErrorBean.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case WXHelper.NET_LOGIN_WX:
                    CineLog.e(WXConfig.LOG_TAG_WX, "微信获取AccessToken失败" + response.code());
                    break;
                case WXHelper.NET_LOGIN_WX_USERINFO:
                    CineLog.e(WXConfig.LOG_TAG_WX, "微信获取userinfo失败" + response.code());
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(WxBaseResp wxBaseResp) {
        CineLog.e(WXConfig.LOG_TAG_WX, "收到微信广播");
        WXHelper.getAccessToken(this, null, wxBaseResp);
    }

    @Subscribe
    public void onEvent(LoginBean loginBean) {
        // Sets the exit animation when a LoginBean is posted on the event bus.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the close animation replaces the default transition.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

    @OnClick({R.id.btOrgHelp, R.id.layoutAboutLeft, R.id.btWxLogin, R.id.tvAbout4, R.id.tvAbout5, R.id.tvOrgLogin})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btOrgHelp:
                WebBean webBean = new WebBean(HttpConfig.URL_LOGIN_HELP);
                webBean.setHaveShareBt(false);
                WebViewUtils.openCineWebView(this, webBean);
                break;
            case R.id.layoutAboutLeft:
                // Tapping the label area forwards to the radio, so it toggles as if the radio
                // itself were tapped.
                tvAboutRadio.performClick();
                break;
            case R.id.btWxLogin:
                // The radio's tag holds its checked state as a Boolean; Wx login starts only when
                // it is checked, otherwise a snackbar anchored on btOrgHelp asks the user to
                // accept the terms.
                boolean isCheck = (boolean) tvAboutRadio.getTag();
                if (isCheck) {
                    WXHelper.wxLogin(this);
                } else {
                    CineSnackbarUtils.showSnackBarShort(btOrgHelp, "使用本产品需要在页面下方勾选 阅读并同意《用户协议》和《隐私政策》");
                }
                break;
            case R.id.tvAbout4:
                WebBean webBeanTerms = new WebBean(HttpConfig.USER_ABOUT_TERMS);
                webBeanTerms.setHaveShareBt(false);
                WebViewUtils.openCineWebView(this, webBeanTerms);
                break;
            case R.id.tvAbout5:
                WebBean webBeanPrivacy = new WebBean(HttpConfig.USER_ABOUT_PRIVACY);
                webBeanPrivacy.setHaveShareBt(false);
                WebViewUtils.openCineWebView(this, webBeanPrivacy);
                break;
            case R.id.tvOrgLogin:
                boolean isCheckAbout = (boolean) tvAboutRadio.getTag();
                if (isCheckAbout) {
                    // This static flag is set before opening, so the bind screen starts in org
                    // mode.
                    MLoginAndBindActivity.isOrg = true;
                    openActivity(MLoginAndBindActivity.class);
                } else {
                    CineToast.showLong("使用本产品需要在页面下方勾选 阅读并同意《用户协议》和《隐私政策》");
                }
                break;
        }
    }

    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        setOnNotchPropertyCallback(notchProperty, rootView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideKeyboard();
    }

    /**
     * The consent dialog is shown only when the channel entry in the application meta-data equals
     * one specific value and the stored flag is still false; a package-name lookup failure is
     * caught and printed.
     */
    private void initFistDialg() {
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
            //渠道名称
            if(!TextUtils.isEmpty(channelName)&&channelName.equals("huawei")){
                //首次打开app对话框
                boolean isFristDialog = (boolean) CineSpUtils.getData(this, "KEY_FIRST_OPEN_APP_LOGIN", false);
                // The flag defaults to false, so on first run the dialog appears.
                if (!isFristDialog) {
                    dialogUtils = new DialogUtils();
                    dialogUtils.setOnItemClickListener(this::onItemclick);
                    dialogUtils.showFirstOpenAppDialog(this, "不同意", "同意并继续登录");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any button press sets the flag, whatever the position, so the dialog is not shown again; the
     * dialog is then dismissed.
     */
    private void onItemclick(int position, String context) {
        CineSpUtils.putData(this, "KEY_FIRST_OPEN_APP_LOGIN", true);
        if (dialogUtils != null) {
            dialogUtils.getDialog().dismiss();
        }
    }
}
