/*
 * Signs in with a username and password. The login button requires both fields to be non-empty. It
 * then posts the app access token, login and password only when the application's access-token
 * bean exists and reports success. The reply is parsed into a LoginBean and handed to
 * loginSuccess. A LoginBean arriving on the event bus closes the screen, and the find-password
 * button opens FindPasswordActivity.
 */
package com.belrira.ppb.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseLoginActivity {

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.user_name)
    AutoCompleteTextView edUserName;
    @BindView(R.id.password)
    EditText edPassword;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    public static final String KEY_LOGIN = "KEY_LOGIN";

    private final int NET_LOGIN = 1001;
    private final int NET_CHEAT_FROM_WECHAT = 1005;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_login;
    }


    @Override
    @Subscribe()
    public void init() {
        setToolbar(mToolbar, R.string.bt_login);
    }

    @OnClick({R.id.bt_login, R.id.btFindPsd})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                if (TextUtils.isEmpty(edUserName.getText().toString()) ||
                        TextUtils.isEmpty(edPassword.getText().toString())) {
                    CineToast.showShort(R.string.username_password_null);
                    return;
                }
                // If the token bean is missing or not successful, the click sends no request and
                // shows no message.
                if (MyApplication.appConfigBean().getAccessTokenBean() != null) {
                    if (MyApplication.appConfigBean().getAccessTokenBean().isSuccess()) {
                        Map<String, String> map = new HashMap();
                        map.put("token", MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                        map.put("member[login]", edUserName.getText().toString());
                        map.put("member[password]", edPassword.getText().toString());
                        // Here the token travels as the form field "token" rather than in the
                        // query string, and null is passed where the other screens pass an
                        // HttpManage method.
                        postLoad(HttpConfig.URL_LOGIN + ".json", map, null, NET_LOGIN, true, null);
                    }
                }
                break;
            case R.id.btFindPsd:
                openActivity(FindPasswordActivity.class);
                break;
        }
    }

    @Override
    public void succeed(Object model, int netTag) {
        switch (netTag) {
            case NET_LOGIN:
                // The whole parsed bean is passed on, so loginSuccess receives the server's
                // success flag and member as sent.
                LoginBean loginBean = JSON.parseObject(model.toString(), LoginBean.class);
                loginSuccess(loginBean);
                break;
        }
    }

    /**
     * Any LoginBean posted on the bus closes this screen, including one from another login path.
     */
    @Subscribe()
    public void onEvent(LoginBean loginBean) {
        finish();
    }

    @Override
    public void error(Object model, int netTag) {

    }
}
