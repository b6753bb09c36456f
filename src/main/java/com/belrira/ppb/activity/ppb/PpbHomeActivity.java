package com.belrira.ppb.activity.ppb;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.pushneeds.PutNeedsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class PpbHomeActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_ppb_home;
    }

    @Override
    public void init() {
        setToolbar(mToolbar,R.string.ppb_home_title);
    }

    @Override
    public void succeed(Object data, int tagInt) {

    }

    @Override
    public void error(Object data, int tagInt) {

    }

    @OnClick(R.id.btPutNeed)
    public void onClicks(View view){
        if (view.getId()==R.id.btPutNeed){
            // Posting a need requires a login; a logged-out user is sent to the login screen
            // instead.
            if (MyApplication.appConfigBean.isLogin()) {
                openActivity(PutNeedsActivity.class);
            }else{
                openActivity(LoginNewActivity.class);
            }
        }
    }
}
