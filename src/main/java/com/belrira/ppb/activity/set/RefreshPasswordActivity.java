/*
 * Lets a logged-in member change their password. A submit click checks the three fields locally
 * and then sends them to the member's password endpoint as a PUT request. succeed() handles only
 * replies tagged with NET_DATA: on success it shows a confirmation toast and closes the screen,
 * and otherwise it shows the server's message.
 */
package com.belrira.ppb.activity.set;

import android.text.TextUtils;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

public class RefreshPasswordActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvOldPsd)
    AutoCompleteTextView tvOldPsd;
    @BindView(R.id.tvNewPsd)
    AutoCompleteTextView tvNewPsd;
    @BindView(R.id.tvNewPsdCon)
    AutoCompleteTextView tvNewPsdCon;

    /**
     * Request code passed to postLoad and handed back to succeed(), which ignores replies carrying
     * any other code.
     */
    private final int NET_DATA = 1001;

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.refresh_psd_title);
    }

    @Override
    public void succeed(Object response_data, int success_code) {
        if (success_code == NET_DATA) {
            // String concatenation turns whatever response object arrives into its text form
            // before fastjson parses it into PubSuccessBean.
            PubSuccessBean loginBean = JSON.parseObject(response_data + "", PubSuccessBean.class);
            if (loginBean.isSuccess()) {
                CineToast.showShort(R.string.refresh_psd_refresh_ok);
                finish();
            } else {
                CineToast.showShort(loginBean.getMessage());
            }
        }
    }

    @Override
    public void error(Object error_data, int error_code) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_refresh_password;
    }

    @OnClick(R.id.tvSubmit)
    public void onClick() {
        // The checks run in order and stop at the first failure, so each click shows at most one
        // toast; for example, an empty old password is reported even when the new fields also
        // differ.
        if (TextUtils.isEmpty(tvOldPsd.getText().toString())) {
            CineToast.showShort(R.string.refresh_psd_old_empty);
            return;
        }
        if (TextUtils.isEmpty(tvNewPsd.getText().toString())) {
            CineToast.showShort(R.string.refresh_psd_new_empty);
            return;
        }
        if (TextUtils.isEmpty(tvNewPsdCon.getText().toString())) {
            CineToast.showShort(R.string.refresh_psd_new_confirmation_empty);
            return;
        }
        if (!tvNewPsd.getText().toString().equals(tvNewPsdCon.getText().toString())) {
            CineToast.showShort(R.string.refresh_psd_new_old_dif);
            return;
        }
        // This runs after the match check, so the 8-character minimum holds for both new fields:
        // "abc12345" (8 chars) passes and "abc1234" (7) is rejected.
        if (tvNewPsd.getText().toString().length() < 8) {
            CineToast.showShort(R.string.refresh_psd_bt_leng_8);
            return;
        }
        // Keys use the bracketed member[...] form names, and the confirmation is sent alongside
        // the new password even though the two were already compared here.
        Map<String, String> params = new HashMap<>();
        params.put("member[password_old]", tvOldPsd.getText().toString());
        params.put("member[password]", tvNewPsd.getText().toString());
        params.put("member[password_confirmation]", tvNewPsdCon.getText().toString());
        // The URL is the members base, "/", the member id, the password path and then the access
        // token as a query parameter. Both the id and the token come from MyApplication's stored
        // login state, so this expects a logged-in member who holds a token.
        postLoad(HttpConfig.URL_MEMBERS + "/" + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_HOST_CHAND_PSD + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), params, null, NET_DATA, true, HttpManage.PUT);
    }
}
