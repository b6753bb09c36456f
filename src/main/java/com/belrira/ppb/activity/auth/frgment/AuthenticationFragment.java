/*
 * Shows whether the logged-in member is verified and lets them submit a verification request.
 * `init` caches the member and draws the state from the member's authority status. A click posts a
 * request tagged with `NET_DATA_AUTH`; when `succeed` sees that code, it redraws with status
 * "pending".
 */
package com.belrira.ppb.activity.auth.frgment;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.view.TextViewIcon;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationFragment extends BaseFragment{

    @BindView(R.id.btAuth)
    TextViewIcon btAuth;
    @BindView(R.id.tvAuthIcon)
    TextViewIcon tvAuthIcon;
    @BindView(R.id.tvSm)
    TextViewIcon tvSm;
    /**
     * Request code that links the post in `onClicks` to its result in `succeed`.
     */
    private final int NET_DATA_AUTH = 1001;
    /**
     * Set in `init`, so `refreshView` must not run before it.
     */
    MemberBean memberBean;

    @Override
    public void onCreate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_authentication;
    }

    @Override
    public void init() {
        memberBean =  MyApplication.appConfigBean().getLoginBean().getMember();
        // A null status means "use the stored status unchanged".
        refreshView(null);
    }

    /**
     * The status argument, when non-empty, overwrites the stored member status before the switch
     * reads it. This lets a later call such as `refreshView(null)` still show "pending". With no
     * authority at all there is nothing to store, so "pending" only changes the button text.
     */
    private void refreshView(String status) {
        if(memberBean.getAuthority()==null){
            btAuth.setVisibility(View.VISIBLE);
            if("pending".equals(status)){
                btAuth.setText(getString(R.string.auth_bt_shz));
            }
        }else{
            if(memberBean.getAuthority().getMember()!=null){
                if(!TextUtils.isEmpty(status)){
                    memberBean.getAuthority().getMember().setStatus(status);
                }
                // For example, "confirmed" shows the tick icon and the confirmed text and leaves
                // the button hidden, unless the layout shows it.
                switch (memberBean.getAuthority().getMember().getStatus()){
                    case "confirmed":
                        tvAuthIcon.setVisibility(View.VISIBLE);
                        tvSm.setText(getString(R.string.auth_bt_shz_ok));
                        break;

                    case "pending":
                        btAuth.setVisibility(View.VISIBLE);
                        btAuth.setText(getString(R.string.auth_bt_shz));
                        break;

                    default:
                        btAuth.setVisibility(View.VISIBLE);
                        break;
                }
            }else{
                btAuth.setVisibility(View.VISIBLE);
            }
        }
        // The button is enabled only while its text equals `auth_bt_tjsfzl`. After either
        // "pending" branch sets the text to `auth_bt_shz`, it is disabled, which blocks a second
        // request; other branches keep whatever text the layout gave.
        btAuth.setEnabled(btAuth.getText().equals(getString(R.string.auth_bt_tjsfzl)));
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void error(Object e, int requestCode) {
        CineLog.e(e.toString());
    }

    @Override
    public void succeed(Object object, int requestCode) {
        // Only the request from `onClicks` causes a redraw.
        if(requestCode==NET_DATA_AUTH){
            refreshView("pending");
        }
    }

    @OnClick(R.id.btAuth)
    public void onClicks(){
        Map<String,String> map = new HashMap<>();
        // The form fields name the member as the subject to verify.
        map.put("authority[authable_id]",String.valueOf( MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        map.put("authority[authable_type]","Member");
        // The access token goes in the query string; `NET_DATA_AUTH` routes the reply to `succeed`
        // or `error`.
        postLoad(HttpConfig.URL_HOST_AUTHORITIES+"?token="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),map,null,NET_DATA_AUTH,true,null);
    }
}
