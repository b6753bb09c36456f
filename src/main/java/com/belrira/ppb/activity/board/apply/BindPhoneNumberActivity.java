/*
 * Hosts the login-and-bind fragment and acts on EventBus results instead of its own network
 * callbacks, which are empty. A BindNumBean event shows a success toast, then opens MainActivity
 * and posts LoginSuccressEvent if the user is activated, or MLoginActivity otherwise, and
 * finishes. A UserMergeFinishedEvent of mergeFinished or mergeCancel also finishes the screen.
 */
package com.belrira.ppb.activity.board.apply;

import android.os.Bundle;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.activity.morning.login.fragment.LoginAndBindFragment;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.BindNumBean;
import com.belrira.ppb.event.LoginSuccressEvent;
import com.belrira.ppb.event.UserMergeFinishedEvent;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindPhoneNumberActivity extends BaseLoginActivity {

    private final int NET_BIND_NUM = 2001;
    BindNumBean bindNumBean = new BindNumBean();
    LoginAndBindFragment loginAndBindFragment;

    @Override
    public void init() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CineBarUtils.setStatusBarAlpha(this, 0);
        loginAndBindFragment = (LoginAndBindFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_list);
    }

    @Override
    public void succeed(Object objData, int reques_type) {

    }

    @Override
    public void error(Object errorMsg, int reques_type) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mlogin_and_bind;
    }

    @Subscribe
    public void onEvent(BindNumBean bindNumBeanTmp) {
        CineToast.showLong(R.string.apply_add_board_bind_num_success_toast);
        if (AppUtils.isUserActivation()) {
            openActivity(MainActivity.class);
            EventBus.getDefault().post(new LoginSuccressEvent());
        } else {
            openActivity(MLoginActivity.class);
        }
        finish();
    }

    @Subscribe
    public void onEvent(UserMergeFinishedEvent userMergeFinishedEvent) {
        // Both merge outcomes close the screen; any other type leaves it open.
        switch (userMergeFinishedEvent.getWebViewJavascriptType()) {
            case mergeFinished:
                finish();
                break;
            case mergeCancel:
                finish();
                break;
            default:

                break;
        }
    }
}
