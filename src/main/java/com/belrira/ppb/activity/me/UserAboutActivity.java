/*
 * Edits a free-text profile description supplied by the caller. init registers with EventBus,
 * turns off parallax swipe-back and prefills the field from the extras. Only when a MemberBean is
 * present under MEMBER_KEY does it set a title chosen by the member's kind and add a right-hand
 * confirm action. Confirming posts a UserAboutBean holding the text on the default bus. Because
 * this activity also subscribes to UserAboutBean, that same post reaches onEvent here and finishes
 * the screen.
 */
package com.belrira.ppb.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.UserAboutBean;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserAboutActivity extends BaseActivity {
    /**
     * Extras key for the MemberBean that decides the title; the prefilled text uses the class name
     * as its key instead.
     */
    public static final String MEMBER_KEY = "MEMBER_KEY";
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.edContext)
    EditText edContext;

    @Override
    public void succeed(Object response, int requestCode) {

    }

    @Override
    public void error(Object errorMsg, int requestCode) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_about;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(UserAboutActivity.this);
        ParallaxHelper.disableParallaxBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An empty or missing description leaves the field as the layout defines it.
            if (!TextUtils.isEmpty(bundle.getString(UserAboutActivity.class.getName()))) {
                edContext.setText(bundle.getString(UserAboutActivity.class.getName()));
            }
            MemberBean member = (MemberBean) bundle.getSerializable(MEMBER_KEY);
            if (member != null) {
                // Only a kind equal to UserUtils.Person gets the personal-profile title; every
                // other kind gets the organisation title.
                setToolbar(toolbar, member.getKind().equals(UserUtils.Person) ? getString(R.string.my_profile_profile) : getString(R.string.my_profile_profile_org));
                setToolbarRightMenu(R.string.tv_ok);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(UserAboutActivity.this);
    }

    @OnClick({R.id.tvRight})
    public void onClickFilter() {
        // Empty text shows a toast and posts nothing, so the screen stays open.
        if (TextUtils.isEmpty(edContext.getText().toString())) {
            CineToast.showShort(R.string.my_profile_profile_empty_toast);
        } else {
            UserAboutBean data = new UserAboutBean();
            data.setContent(edContext.getText().toString());
            EventBus.getDefault().post(data);
        }
    }

    /**
     * Receives the bean that onClickFilter itself posts, so each confirm with non-empty text
     * closes the screen.
     */
    @Subscribe
    public void onEvent(UserAboutBean data) {
        finish();
    }
}
