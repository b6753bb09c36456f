/*
 * Settings screen that shows the app version and offers WeChat unbinding, logout and a link to the
 * password-change screen. Button clicks start requests tagged with the NET_* codes, and succeed()
 * branches on the code that comes back. Logout is a chain: the IM logout must succeed first, and
 * its callback then sends the HTTP logout. A successful reply clears the login flag and the stored
 * "KEY_LOGIN", posts the LogoutBean on the default EventBus and closes the screen. The activity
 * registers with the bus in init() and unregisters in onDestroy(), so its own onEvent also
 * receives that posted bean.
 */
package com.belrira.ppb.activity.set;

import android.content.pm.PackageManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.easemob.IMHelper;
import com.belrira.ppb.enums.JPushInterfaceEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.download.MyM3U8Downloader;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetActivity extends BaseActivity {

    private final int NET_LOGOUT = 1001;
    private final int NET_WECHAT_UN = 1002;
    private final int NET_DATA_PUT_JPUSH_ID = 1003;

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvVersion)
    TextViewIcon tvVersion;

    @Override
    public void succeed(Object response_data, int success_code) {
        // Only NET_LOGOUT and NET_WECHAT_UN are handled here, and replies with any other code are
        // ignored.
        switch (success_code) {
            case NET_LOGOUT:
                LogoutBean logoutBean = JSON.parseObject(response_data + "", LogoutBean.class);
                if (logoutBean.isSuccess()) {
                    refreshLogout(logoutBean);
                    // Posted after refreshLogout(), so subscribers see the cleared login flag.
                    // With EventBus's default posting thread mode, this activity's onEvent runs
                    // before finish().
                    EventBus.getDefault().post(logoutBean);
                    finish();
                } else {
                    CineSnackbarUtils.showSnackBarShort(mToolbar, R.string.set_tv_error);
                }
                break;
            case NET_WECHAT_UN:
                PubSuccessBean publicSuccessBean = JSON.parseObject(response_data + "", PubSuccessBean.class);
                // The server message is shown whatever the reply's success flag says.
                CineSnackbarUtils.showSnackBarShort(mToolbar, publicSuccessBean.getMessage());
                break;
        }
    }

    @Override
    public void error(Object error_data, int error_code) {

    }

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.set_tv_set);
        EventBus.getDefault().register(this);
        // If getVersionName throws NameNotFoundException, the version label keeps whatever text
        // the layout gave it.
        try {
            tvVersion.setText(AppUtils.getVersionName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btUnBindWeChat, R.id.btLogout, R.id.btRefresgPsd})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btUnBindWeChat:
                Map<String, String> paramMap = new HashMap<>();
                // The member id goes in the form body here, whereas the password change puts the
                // id in the URL path.
                paramMap.put("id", String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                postLoad(HttpConfig.URL_MEMBERS + HttpConfig.URL_HOST_UNBIND_WECHAT + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), paramMap, null, NET_WECHAT_UN, true, HttpManage.PUT);
                break;
            case R.id.btLogout:
                // When no one is logged in, the logout button does nothing.
                if (MyApplication.appConfigBean().isLogin()) {
                    IMHelper.getInstance().logoutIM(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // The push registration id is blanked before the HTTP logout is sent.
                            JPushInterfaceEnum.INSTANCE.getInstance().setJpush_id("");
                            JSON.toJSONString(JPushInterfaceEnum.INSTANCE.getInstance());
                            // The HTTP logout is sent only from the IM success callback. If the IM
                            // logout fails, only a log line is written and the local login state
                            // stays as it was.
                            getLoad(HttpConfig.URL_LOGOUT + ".json", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_LOGOUT, true);
                            CineLog.e("退出登录成功");
                        }

                        @Override
                        public void onError(int i, String s) {
                            CineLog.e("退出登录失败");
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
                break;
            case R.id.btRefresgPsd:
                openActivity(RefreshPasswordActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_set;
    }

    /**
     * Returns without changes on a null or unsuccessful bean. Otherwise it clears the in-memory
     * login flag and removes the "KEY_LOGIN" entry kept through CineSpUtils.
     */
    private void refreshLogout(LogoutBean logoutBean) {
        if (logoutBean == null) {
            return;
        }
        if (logoutBean.isSuccess()) {
            MyApplication.appConfigBean().setLogin(false);
            CineSpUtils.remove(SetActivity.this, "KEY_LOGIN");
        }
    }

    /**
     * Runs for each LogoutBean posted on the default bus while this activity is registered,
     * including the one that succeed() posts.
     */
    @Subscribe
    public void onEvent(LogoutBean logoutBean) {
        MyM3U8Downloader.logoutDownLoadInfo();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in init(); without it the bus would keep a
        // reference to the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
