/*
 * Lets the user pick how the publication in MyNeedsActivity.publicationsBean was resolved, from a
 * single-choice list built out of two parallel string arrays. The first option hands over to
 * MarkSolveSelectActivity; the others send a PUT that marks the publication solved with solution
 * "other" or "abort". A successful response shows a toast and posts the parsed MarkSolveBean. This
 * activity also receives that bean through its own EventBus subscription, held from init to
 * onDestroy, and finishes.
 */
package com.belrira.ppb.activity.makeneeds;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.activity.pub.RadioRightAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MarkSolveBean;
import com.belrira.ppb.bean.MarkSolveUpDataOtherBean;
import com.belrira.ppb.bean.RidoTextBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkSolveActivity extends BaseActivity{

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;

    RadioRightAdapter radioRightAdapter;

    private final int NET_UPDATA_ORDER = 1001;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(toolbar,R.string.make_solve_titile);
        radioRightAdapter = new RadioRightAdapter(MarkSolveActivity.this, MarkSolveActivity.class.getName());
        String[] markSolves =getResources().getStringArray(R.array.make_solve);
        // Each entry takes its label from make_solve and its value from the same index of
        // make_solve_value. Both arrays must share one order, and there must be at least as many
        // values as labels, or the index goes out of bounds.
        for (int i = 0; i < markSolves.length; i++) {
            RidoTextBean ridoTextBean = new RidoTextBean();
            ridoTextBean.setName(markSolves[i]);
            ridoTextBean.setPosition(i);
            ridoTextBean.setValue(getResources().getStringArray(R.array.make_solve_value)[i]);
            radioRightAdapter.addItem(ridoTextBean);
        }
        // Preselecting index 0 means a submit without any tap goes to MarkSolveSelectActivity.
        radioRightAdapter.setCurrentSelect(0);
        cineRecyclerView.initCineRecyclerView(this);
        cineRecyclerView.setAdapter(radioRightAdapter);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mark_solve;
    }

    @OnClick(R.id.btSubmit)
    public void onClicksSubmit() {
        // For example, selection 1 sends solution "other" and selection 2 sends "abort". Any index
        // above 2 sends whatever solution jobBean already holds.
        if (radioRightAdapter.getCurrentSelect() == 0) {
            openActivity(MarkSolveSelectActivity.class);
        } else {
            if (radioRightAdapter.getCurrentSelect()==1){
                jobBean.setSolution("other");
            }else if (radioRightAdapter.getCurrentSelect()==2){
                jobBean.setSolution("abort");
            }
            getData();
        }
    }
    /**
     * One JobBean lives as long as the activity, so the solution and status set on an earlier
     * submit carry into later ones.
     */
    MarkSolveUpDataOtherBean.JobBean jobBean = new MarkSolveUpDataOtherBean.JobBean();
    private void getData() {
       String upData="";
        // The match is a case-insensitive substring test. "Need" or "my_needs" both put jobBean
        // under the need key; every other type goes under job.
        if (MyNeedsActivity.publicationsBean.getType().toLowerCase().contains("need")){
            MarkSolveUpDataOtherBean  markSolveUpDataBean = new MarkSolveUpDataOtherBean();
            jobBean.setStatus("solved");
            markSolveUpDataBean.setNeed(jobBean);
            upData = JSON.toJSONString(markSolveUpDataBean);
        }else{
            MarkSolveUpDataOtherBean  markSolveUpDataBean = new MarkSolveUpDataOtherBean();
            jobBean.setStatus("solved");
            markSolveUpDataBean.setJob(jobBean);
            upData = JSON.toJSONString(markSolveUpDataBean);
        }
        // For example, id 42 gives URL_API + "/" + getUserType(type) + "/42/", with the access
        // token appended below as a query parameter and the request sent as PUT.
        String url = HttpConfig.URL_API+"/"+ UserUtils.getUserType(MyNeedsActivity.publicationsBean.getType().toLowerCase()) +"/"+ MyNeedsActivity.publicationsBean.getId()+"/";
        postLoad(url+"?"+HttpConfig.ACCSEETOKEN+"="+ MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),null,upData,NET_UPDATA_ORDER,true, HttpManage.PUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MarkSolveBean markSolveBean) {
        finish();
    }

    @Override
    public void succeed(Object res, int statusCode) {
        // Only the response tagged NET_UPDATA_ORDER is handled; that tag is the request code
        // passed to postLoad.
        if (NET_UPDATA_ORDER==statusCode){
            MarkSolveBean markSolveBean = JSON.parseObject(res.toString(),MarkSolveBean.class);
            if (markSolveBean.isSuccess()){
                CineToast.showLong(R.string.make_solve_updata_ok);
                EventBus.getDefault().post(markSolveBean);
            }else{
                CineSnackbarUtils.showSnackBarShort(toolbar,markSolveBean.getMessage());
            }
        }
    }

    @Override
    public void error(Object res, int statusCode) {

    }
}
