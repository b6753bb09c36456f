/*
 * Acts as the launch screen: it requests an app access token, restores any stored login, and then
 * decides where to go once the token request answers. On a valid token it stores the token
 * globally, possibly behind a first-open dialog, and requests the home tabs and the home cover
 * data. The cover response picks the next screen: CoversActivity, MainActivity or the intro. When
 * the launching intent marks a token refresh (isActivityCallbacks), it only stores the token and
 * closes. The static deepLinkData and the push flag read in onCreate are carried into MainActivity
 * by openMain.
 */
package com.belrira.ppb.activity.splash;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.CoversBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.notchtools.NotchTools;
import com.belrira.ppb.util.notchtools.core.NotchProperty;
import com.belrira.ppb.util.notchtools.core.OnNotchCallBack;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements OnNotchCallBack {
    /**
     * Static, so the value outlives this activity instance. It is only assigned when the launch
     * intent carries a data URI, so a launch without one keeps any link stored earlier.
     */
    public static String deepLinkData;

    @BindView(R.id.rl_all)
    RelativeLayout rl_all;


    /**
     * Request code for the token POST in getAccessTonken, matched in succeed.
     */
    private final int NET_ACCESSTOKEN = 1001;
    /**
     * True when opened from a tapped push notification. It makes the cover response skip the ad
     * screen, and openMain forwards it to MainActivity.
     */
    boolean isPushNotion;
    /**
     * Last parsed cover response, handed to CoversActivity as a Serializable bundle entry keyed by
     * this class's name.
     */
    CoversBean coversBean = null;
    int threadCount;
    /**
     * Bundle key under which openMain passes deepLinkData to MainActivity.
     */
    public static final String KEY_DEEPLING = "KEY_DEEPLING";
    public static final String KEY_DEEPLING_TYPE = "KEY_DEEPLING_TYPE";
    /**
     * Set from an intent extra named after ActivityCallbacks. When true, success, error and
     * no-network all just finish this screen instead of routing onward.
     */
    boolean isActivityCallbacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        super.onCreate(savedInstanceState);
        // Passing this as the callback makes onNotchPropertyCallback receive the notch data used
        // to lay out rl_all.
        NotchTools.getFullScreenTools().fullScreenUseStatusForActivityOnCreate(this, this);
        isPushNotion = getIntent().getBooleanExtra("KEY_CLICK_PUSH_NOTIFICATION", false);
        CineLog.e("打开启动页" + isPushNotion);
        Uri uri = getIntent().getData();
        if (uri != null) {
            deepLinkData = uri.toString();
            CineLog.e("uri是：" + uri.toString());

        }

    }


    @Override
    public void init() {
        isActivityCallbacks = getIntent().getBooleanExtra(ActivityCallbacks.class.getName(), false);
        ParallaxHelper.disableParallaxBack(this);
        // Routing does not happen in init; it all follows from the token answer in succeed, error
        // or onNoNetWork.
        getAccessTonken();
        // Login state is loaded here so openMain can read isLogin when the cover response arrives.
        initLogin();
        initLoginInfo();
    }

    /**
     * Restores the stored "KEY_LOGIN" JSON as a full LoginBean and marks the app logged in;
     * nothing changes when the key is absent.
     */
    private void initLogin() {
        if (CineSpUtils.contains(this, "KEY_LOGIN")) {
            LoginBean loginBean = JSON.parseObject(CineSpUtils.getData(this, "KEY_LOGIN", ""), LoginBean.class);
            MyApplication.appConfigBean().setLoginBean(loginBean);
            MyApplication.appConfigBean().setLogin(true);
        }
    }


    @Override
    public void succeed(final Object response, int requestCode) {
        switch (requestCode) {
            case NET_ACCESSTOKEN:
                final AccessTokenBean tokenBean = JSON.parseObject(response.toString(), AccessTokenBean.class);
                // A null or unsuccessful token is handled like a request failure.
                if (tokenBean != null && tokenBean.isSuccess()) {
                    // Refresh mode stores the token and closes without requesting home data or
                    // opening another screen.
                    if (isActivityCallbacks) {
                        MyApplication.appConfigBean().setAccessTokenBean(tokenBean, response.toString());
                        finish();
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                        return;
                    }
                    // When the first-open flag is stored as true, data loads straight away.
                    // Otherwise getData runs only from the dialog's item listener, which ignores
                    // pos, so any item click continues.
                    if ((Boolean) CineSpUtils.getData(this, "KEY_FIRST_OPEN_APP", false)) {
                        getData(tokenBean, response.toString());
                    } else {
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.setOnItemClickListener(new DialogUtils.DialogOnItemclick() {
                            @Override
                            public void onItemclick(int pos, String context) {
                                getData(tokenBean, response.toString());
                            }
                        });
                        dialogUtils.showFirstOpenAppDialog(this, getString(R.string.tv_lgnore_exit), getString(R.string.tv_agree));
                    }
                } else {
                    error(response, requestCode);
                }
                break;
            // 9029 is the request code getData passes with the home cover request, so this
            // response drives navigation.
            case 9029:
                coversBean = JSON.parseObject(response.toString(), CoversBean.class);
                if (null == coversBean) {
                    openMain();
                } else {
                    if (isPushNotion) {
                        openMain();
                    } else {
                        // The cover screen opens only when has_adv is true and the URL is
                        // non-empty. Every other case, including a null parse, goes to openMain.
                        if (coversBean.isHas_adv()) {
                            if (!TextUtils.isEmpty(coversBean.getUrl())) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable(SplashActivity.class.getName(), coversBean);
                                openActivity(CoversActivity.class, bundle);
                                finish();
                                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            } else {
                                openMain();
                            }
                        } else {
                            openMain();
                        }
                    }
                }
                break;
            // The home tab JSON is only cached, under HomeTopTabBean's class name, and no
            // navigation happens here.
            case GetDataUtils.NET_DATA_HOME_TOP_TAB:
                CineSpUtils.putData(SplashActivity.this, HomeTopTabBean.class.getName(), response.toString());
                break;
        }
    }

    @Override
    public void error(Object response, int requestCode) {
        // Shows a toast, then falls through to the same exit path as having no network.
        CineToast.showLong(R.string.net_error_request_failed);
        errOpenMain();
    }

    /**
     * Stores the token in app config before firing both requests. The tab response is only cached,
     * and the 9029 cover response decides the next screen.
     */
    private void getData(AccessTokenBean tokenBean, String jsonTonken) {
        MyApplication.appConfigBean().setAccessTokenBean(tokenBean, jsonTonken);
        GetDataUtils.getHomeTopTab(this);
        GetDataUtils.getHomeCurrent(this, null, 9029);
    }


    private void getAccessTonken() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", HttpConfig.APP_ID);
        params.put("app_key", HttpConfig.APP_KEY);
        postLoad(HttpConfig.URL_ACCESS_TOKEN, params, null, NET_ACCESSTOKEN, false, null);
    }


    /**
     * Runs after initLogin and replaces the LoginBean it set with a new one that holds only the
     * member parsed from the same stored JSON.
     */
    private void initLoginInfo() {
        if (CineSpUtils.contains(this, "KEY_LOGIN")) {
            MemberBean memberBean = JSON.parseObject(CineSpUtils.getData(this, "KEY_LOGIN", ""), MemberBean.class);
            MyApplication.appConfigBean().setLogin(true);
            LoginBean loginBean = new LoginBean();
            loginBean.setMember(memberBean);
            MyApplication.appConfigBean().setLoginBean(loginBean);
        }
    }

    /**
     * Goes to MainActivity, with the deep link and push flag, only for a logged-in user for whom
     * isUserActivation is true; all other cases call isShoeIntro. This screen finishes in both
     * cases.
     */
    private void openMain() {
        if (MyApplication.appConfigBean().isLogin()) {
            if (AppUtils.isUserActivation()) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_DEEPLING, deepLinkData);
                bundle.putBoolean("KEY_CLICK_PUSH_NOTIFICATION", isPushNotion);
                openActivity(MainActivity.class, bundle);
            } else {
                isShoeIntro();
            }
        } else {
            isShoeIntro();
        }
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_splash;
    }


    @Override
    public void onNotchPropertyCallback(NotchProperty notchProperty) {
        // Hands the notch data and the root layout to the base class.
        setOnNotchPropertyCallback(notchProperty,rl_all);
    }


    /**
     * Handled like error, but without the toast.
     */
    @Override
    public void onNoNetWork(BaseBean response) {
        errOpenMain();
    }

    private void errOpenMain() {
        // Token-refresh mode only closes, as on success: the app is already open below.
        if (isActivityCallbacks) {
            finish();
            return;
        }
        // Opens the main flow only when "KEY_FIRST_OPEN_APP" is stored as true.
        if ((Boolean) CineSpUtils.getData(this, "KEY_FIRST_OPEN_APP", false)) {
            openMain();
        }
    }
}
