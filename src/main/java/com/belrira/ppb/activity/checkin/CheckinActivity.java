/*
 * Runs the daily check-in screen. On init it requests the check-in leaderboard and the member's
 * own check-in state, and succeed routes each reply by its request tag. The leaderboard reply
 * rebuilds the adapter list as a header item followed by ranked rows. The member reply fills the
 * date, streak, total and rank texts and sets the button state. Pressing the button posts a
 * check-in, and on success both requests are sent again.
 */
package com.belrira.ppb.activity.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.CheckinBean;
import com.belrira.ppb.bean.CheckinTopBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.List;

/**
 *  签到
 */

public class CheckinActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvDate)
    TextViewIcon tvDate;
    @BindView(R.id.btCheckIn)
    TextViewIcon btCheckIn;
    @BindView(R.id.tvLxqdjt)
    TextViewIcon tvLxqdjt;
    @BindView(R.id.tvLjqdjt)
    TextViewIcon tvLjqdjt;
    @BindView(R.id.tvPmdj)
    TextViewIcon tvPmdj;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    /**
     * Latest member check-in state; it stays null until a NET_DATA reply parses, which is why
     * setBtCheckIn checks it.
     */
    CheckinBean checkinBean;
    /**
     * Request tags passed to getLoad and postLoad and matched in succeed to tell the three replies
     * apart.
     */
    private final int NET_DATA_TOP = 1001;
    private final int NET_DATA = 1002;
    private final int NET_DATA_CHINKIN = 1003;
    CheckinAdapter adapter;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_checkin;
    }

    @Override
    public void init() {
        setToolbar(toolbar,R.string.my_checkin_bt);
        adapter = new CheckinAdapter(this);
        cineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(this);
        cineRecyclerView.setAdapter(adapter);
        // The first load shows a loading dialog; the reload after a successful check-in passes
        // false.
        getData(true);
    }

    @Override
    public void succeed(Object datas, int tag) {
        switch (tag) {
            case NET_DATA_TOP:
                List<CheckinTopBean> list = JSON.parseArray(datas.toString(), CheckinTopBean.class);
                if (list != null) {
                    // Old items are cleared only when more than one is present. A fresh header
                    // bean typed with adapter.vType is then added first so the adapter inflates
                    // the top layout at position 0, and the ranked rows follow it.
                    if (adapter.getDataList().size() > 1)
                        adapter.clearItems();
                    CheckinTopBean checkinTopBean = new CheckinTopBean();
                    checkinTopBean.setViewType(adapter.vType);
                    adapter.addItem(checkinTopBean);
                    adapter.addItems(list);
                }
                break;
            case NET_DATA:
                checkinBean = JSON.parseObject(datas.toString(), CheckinBean.class);
                if(checkinBean!=null){
                    refreshView();
                }
                break;
            case NET_DATA_CHINKIN:
                PubSuccessBean pubSuccessBean = JSONObject.parseObject(datas.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    new SweetAlertsDialog(this).showSuccess(getString(R.string.my_checkin_ok),-1,1);
                    // Reloads both requests so the button turns to its already-checked state and
                    // the counts update, without a second loading dialog.
                    getData(false);
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar,pubSuccessBean.getMessage());
                }
                break;
        }
    }

    private void refreshView() {
        tvDate.setText(TimeUtil.getDateNow(TimeUtil.TYPE_M_D) + " " + TimeUtil.getWeek());
        setBtCheckIn();
        // Each stat text is cleared and rebuilt by appending a label, the value passed through
        // AppUtils.getHtmlStr, and a day suffix; the rank line gets no suffix.
        tvLxqdjt.setText("");
        tvLxqdjt.append(getString(R.string.my_checkin_llqd));
        tvLxqdjt.append(AppUtils.getHtmlStr(checkinBean.getMember().getSerial_checkins()));
        tvLxqdjt.append(getString(R.string.my_checkin_day));

        tvLjqdjt.setText("");
        tvLjqdjt.append(getString(R.string.my_checkin_ljqd));
        tvLjqdjt.append(AppUtils.getHtmlStr(checkinBean.getMember().getCheckins_count()));
        tvLjqdjt.append(getString(R.string.my_checkin_day));

        tvPmdj.setText("");
        tvPmdj.append(getString(R.string.my_checkin_pmd));
        tvPmdj.append(AppUtils.getHtmlStr(checkinBean.getMember().getRank()));

    }


    /**
     * The button is disabled and shows the already-checked label when the member is marked
     * checked, and enabled otherwise; nothing changes while checkinBean is null.
     */
    private void setBtCheckIn(){
        if(checkinBean!=null){
            if(checkinBean.getMember().isChecked()){
                btCheckIn.setEnabled(false);
                btCheckIn.setText(getString(R.string.my_checkin_bt_alredy));
            }else{
                btCheckIn.setEnabled(true);
                btCheckIn.setText(getString(R.string.my_checkin_bt));
            }
        }
    }

    /**
     * Sends both GET requests with the access token as a parameter; succeed handles each tag on
     * its own, so the two replies need no set order.
     */
    private void getData(boolean showDialog) {
        getLoad(HttpConfig.URL_HOST_CHECKONS_CHARTS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_TOP, showDialog);
        getLoad(HttpConfig.URL_HOST_CHECKINS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA, showDialog);
    }

    @OnClick(R.id.btCheckIn)
    public void onCheckIn() {
        onClickCheckIn();
    }

    public void onClickCheckIn() {
        HashMap<String,String> map = new HashMap<>();
        // The access token goes in the query string while the posted form map is empty.
        postLoad(HttpConfig.URL_HOST_CHECKINS+"/?"+HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), map, null, NET_DATA_CHINKIN,true, HttpManage.POST);
    }


    /**
     * Failures are ignored, so the screen keeps whatever it last showed.
     */
    @Override
    public void error(Object object, int tag) {

    }

    @Override
    public void onItemClick(View itemView, int position) {
        Bundle bundle = new Bundle();
        // Only ranked rows have a click listener, so the position always points at a leaderboard
        // entry. Its id is passed as a string under the UserInfoActivity class name key.
        bundle.putString(UserInfoActivity.class.getName(),String.valueOf(adapter.getItemData(position).getId()));
        openActivity(UserInfoActivity.class,bundle);
    }
}
