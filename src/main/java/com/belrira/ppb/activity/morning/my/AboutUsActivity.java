package com.belrira.ppb.activity.morning.my;

import android.content.pm.PackageManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * "About us" from the settings: the app's name and version, and the user agreement and privacy
 * policy pages.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvAppName)
    CineTextView tvAppName;
    @BindView(R.id.tvVersion)
    CineTextView tvVersion;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_about_us;
    }

    @Override
    public void init() {
        setToolbar(toolbar, "关于我们");
        tvAppName.setText(R.string.app_name);
        try {
            tvVersion.setText("版本 " + AppUtils.getVersionName());
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.layoutRule, R.id.layoutPrivacy})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutRule:
                WebViewUtils.openCineWebView(this, new WebBean(HttpConfig.URL_WEB_RULE));
                break;
            case R.id.layoutPrivacy:
                WebViewUtils.openCineWebView(this, new WebBean(HttpConfig.USER_ABOUT_PRIVACY));
                break;
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }
}
