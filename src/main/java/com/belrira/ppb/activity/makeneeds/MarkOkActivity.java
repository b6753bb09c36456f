/*
 * Shows the confirmation screen once a publication is marked solved, filling a text line with the
 * business value of MyNeedsActivity.publicationsBean and offering a share button. Tapping the
 * button opens a DialogUtils choice list, and its item callback starts a share of the
 * publication's link through showShar. The activity is registered on the EventBus from init until
 * onDestroy, and a WxShraeSuccessEvent arriving in that window shows a toast and closes the
 * screen.
 */
package com.belrira.ppb.activity.makeneeds;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.WxShraeSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkOkActivity extends BaseActivity implements DialogUtils.DialogOnItemclick{


    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.imgShar)
    ImageView imgShar;
    @BindView(R.id.tvTitle2)
    TextViewIcon tvTitle2;

    @Override
    public void init() {
        // Registering before any share can start matters: a WxShraeSuccessEvent posted while
        // unregistered would never reach onEventShare, and the screen would stay open.
        EventBus.getDefault().register(this);
        setToolbar(toolbar,R.string.make_ok);
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT); //创建LayoutParams对象
        tvTitle2.setText(getString(R.string.make_solve_updata_ok_shar_context, MyNeedsActivity.publicationsBean.getBusiness()));
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mark_ok;
    }

    @Override
    public void succeed(Object res, int statusCode) {

    }

    @Override
    public void error(Object res, int statusCode) {

    }

    @OnClick(R.id.btShar)
    public void onShar(){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.setOnItemClickListener(this);
        dialogUtils.showTypeDialog(MarkOkActivity.this, getResources().getStringArray(R.array.select_shar_type));
    }

    @Override
    public void onItemclick(int position, String id) {
        // The link is HttpConfig.URL_HOST_PUBLICATION followed by the publication id and
        // "/shared". The chosen dialog position is passed on, but the id argument is not used.
        showShar(position,"这个APP超实用，适合拍片的你!", HttpConfig.URL_HOST_PUBLICATION+ MyNeedsActivity.publicationsBean.getId()+"/shared",null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEventShare(WxShraeSuccessEvent wxShraeSuccessEvent) {
        CineToast.showShort(R.string.tv_share_success);
        finish();
    }
}
