/*
 * Shows a payment success screen whose content depends on an int path read from the extras. The
 * course path hides the order number and sends the user to LearnActivity. The community path shows
 * the order number and then either the assistant's name or a go-back button, depending on whether
 * an assistant was returned. The back key does nothing here, and every finish plays a slide-down
 * exit animation.
 */
package com.belrira.ppb.activity.learn;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.community.AssistantBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityAddWchatView;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

public class PaySuccessActivity extends BaseActivity {

    /**
     * Key for the PutOrdersResultBean extra on the community path; the path itself is keyed by
     * this class's name.
     */
    public static final String ACT_PATH_DATA_KEY = "ACT_PATH_DATA_KEY";

    /**
     * Values for actPath; any other value matches no case and leaves the layout as inflated.
     */
    public static final int ACT_PATH_LEARN = 0;
    public static final int ACT_PATH_COMMUNITY = 1;

    int actPath;

    @BindView(R.id.tvStatusIcon)
    TextViewIcon tvStatusIcon;
    @BindView(R.id.tvOrderNo)
    public CineTextView tvOrderNo;
    @BindView(R.id.line_horizontal)
    View line_horizontal;
    @BindView(R.id.viewCommuntiy)
    CommunityAddWchatView viewCommuntiy;
    @BindView(R.id.tvFinish)
    View tvFinish;

    PutOrdersResultBean putOrdersResultBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        ParallaxHelper.disableParallaxBack(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            setCommunityView(bundle);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @OnClick({R.id.tvFinish})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvFinish:
                finish();
                break;
        }
    }

    @Override
    public void succeed(Object obj, int requestCode) {

    }

    private void setCommunityView(Bundle bundle) {
        // getInt returns 0 when the key is missing, and 0 equals ACT_PATH_LEARN, so a bundle
        // without a path shows the course variant.
        actPath = bundle.getInt(PaySuccessActivity.class.getName());
        switch (actPath) {
            case ACT_PATH_LEARN:
                tvOrderNo.setVisibility(View.INVISIBLE);
                viewCommuntiy.setBuyData(getString(R.string.learn_title_go), null);
                viewCommuntiy.btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(LearnActivity.class);
                        finish();
                    }
                });
                break;
            case ACT_PATH_COMMUNITY:
                tvFinish.setVisibility(View.VISIBLE);
                // A missing result object leaves the order number and the assistant view unset.
                putOrdersResultBean = (PutOrdersResultBean) bundle.getSerializable(ACT_PATH_DATA_KEY);
                if (putOrdersResultBean != null) {
                    tvOrderNo.setText(getString(R.string.tv_community_order_no, putOrdersResultBean.getTrade_no()));
                    AssistantBean assistantBean = putOrdersResultBean.getAssistant();
                    // With an assistant, its name is shown and the divider appears; without one,
                    // the button only closes this screen.
                    if (assistantBean != null) {
                        line_horizontal.setVisibility(View.VISIBLE);
                        viewCommuntiy.setBuyData(null, assistantBean.getName());
                    } else {
                        viewCommuntiy.setBuyData(getString(R.string.tv_community_duome_go_back), null);
                        viewCommuntiy.btSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Because it runs in finish itself, every close path, the buttons included, uses the same
        // exit animation; 0 means the screen below gets no enter animation.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }
}
