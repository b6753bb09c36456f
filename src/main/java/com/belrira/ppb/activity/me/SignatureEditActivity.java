/*
 * Edits the member's signature in a single text field and returns it through EventBus. init fills
 * the field from the intent extras, focuses it and shows the keyboard after a short delay. The
 * finish button posts SignatureEditEvent with the text. This activity also subscribes to that
 * event and finishes on it, so one post both delivers the text and closes the screen.
 */
package com.belrira.ppb.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.morning.SignatureEditEvent;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:  修改签名
 */

public class SignatureEditActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.edSignature)
    EditText edSignature;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_signature_edit;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so the onEvent below can close the
        // screen.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, getString(R.string.my_profile_signature));
        setToolbarRightMenu(R.string.tv_finish);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller's current signature is stored under this class's name as the key; a
            // missing or empty value leaves the field blank.
            String signature = bundle.getString(SignatureEditActivity.class.getName());
            if (!TextUtils.isEmpty(signature)) {
                edSignature.setText(signature);
            }
        }
        edSignature.setFocusable(true);
        edSignature.requestFocus();
        // The keyboard request is delayed 500 ms so that it comes after the field has taken focus
        // and the screen is showing.
        Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
               showKeyboard();
            }
        }, 500);
    }

    @Override
    public void succeed(Object result, int tag) {

    }


    @OnClick(R.id.tvRight)
    public void onClickBn(View v){
        switch (v.getId()){
            case R.id.tvRight:
                // The text is sent exactly as typed, even when it is empty.
                EventBus.getDefault().post(new SignatureEditEvent(edSignature.getText().toString()));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SignatureEditEvent event) {
        finish();
    }

    /**
     * Back skips super and goes straight to finish, so the keyboard is hidden too; no event is
     * posted, so nothing is returned to the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }
}
