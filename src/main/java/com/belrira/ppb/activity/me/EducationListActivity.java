/*
 * Shows the signed-in member's education entries in a recycler list. init registers for
 * EducationsEvent and loads the list once. Each event, which the edit screen posts after a save or
 * delete, reloads it. succeed replaces the adapter contents with the parsed entries followed by
 * one extra item of view type -1.
 */
package com.belrira.ppb.activity.me;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.adapter.EducationListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.event.morning.EducationsEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EducationListActivity extends BaseActivity {


    EducationListAdapter adapter;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.recyclerView)
    CineRecyclerView cineRecyclerView;


    /**
     * This request id is matched in succeed.
     */
    private final int NET_DATA=1001;




    @Override
    public void init() {

        EventBus.getDefault().register(this);

        setToolbar(toolbar,getString(R.string.apply_add_board_more_college));

        adapter=new EducationListAdapter(this);
        cineRecyclerView.initCineRecyclerView10White(this);
        cineRecyclerView.setAdapter(adapter);

        getData();

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_education_list;
    }

    private void getData(){
        // The URL joins the members base, the current member's id and the educations path; the
        // access token goes as the request parameter.
        getLoad(HttpConfig.URL_MEMBERS_V3+"/"+
                MyApplication.appConfigBean().getLoginBean().getMember().getId()+
                HttpConfig.URL_HOST_EDUCATIONS,new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},NET_DATA,true);

    }

    @Subscribe
    public void onEvent(EducationsEvent event) {
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events posted after this screen closes from triggering reloads.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void succeed(Object response, int requestId) {

        switch (requestId){
            case NET_DATA:
                // After the first load the trailing extra item keeps the count above zero, so
                // every reload clears first and the extra item is never doubled.
                if(adapter.getItemCount()>0){
                    adapter.clearItems();
                }
                List<EducationsBean> list= JSON.parseArray(response.toString(),EducationsBean.class);
                adapter.addItems(list);
                addEmptyItem();
                break;
        }

    }

    // appends an extra item with view type -1 after the loaded list
    private void addEmptyItem(){
        EducationsBean educationsBean=new EducationsBean();
        educationsBean.setViewType(-1);
        adapter.addItem(educationsBean);
    }


}
