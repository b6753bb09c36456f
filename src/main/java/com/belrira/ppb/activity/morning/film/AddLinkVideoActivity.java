/*
 * Offers three ways on: opening CreateFilmActivity directly, opening a help page, or opening
 * AddLinkFilmActivity in its non-default link mode. It registers with EventBus in init,
 * unregisters in onDestroy, and finishes when a CareteFilmEvent is posted.
 */
package com.belrira.ppb.activity.morning.film;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFilmActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.event.CareteFilmEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddLinkVideoActivity extends BaseActivity {


    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(toolbar);
    }

    @Override
    public void succeed(Object obj, int flag) {

    }


    @OnClick({R.id.tvOpenSelectVideo,R.id.layoutUpLoadPc,R.id.layoutLink})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.tvOpenSelectVideo:
                openActivity(CreateFilmActivity.class);
                break;
            case R.id.layoutUpLoadPc:
                WebViewUtils.openWebView(this,HttpConfig.URL_ADD_FILM_LINK_UPLOAD_PC_HELP);
                break;
            case R.id.layoutLink:
                Bundle bundle = new Bundle();
                // false under AddLinkFilmActivity's name turns off its isDoubanLink mode, which
                // gives the general video link texts and no site parameter.
                bundle.putBoolean(AddLinkFilmActivity.class.getName(),false);
                openActivity(AddLinkFilmActivity.class,bundle);
                break;
        }
    }



    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_link_video;
    }

    /**
     * Closes this screen once that event is posted; pairs with the register in init.
     */
    @Subscribe
    public void onEvents(CareteFilmEvent careteFilmEvent  ) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
