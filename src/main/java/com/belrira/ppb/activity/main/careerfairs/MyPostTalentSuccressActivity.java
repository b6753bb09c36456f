/*
 * Shows a screen listing up to three publications found by searching with the logged-in member's
 * business name, or an empty-state view when there is no name to search with. On init the list and
 * adapter are set up, getData picks the name and sends the search, and refreshView chooses which
 * views to show. The search result comes back through succeed under the NET_USER_DATA code and is
 * appended to the adapter. Every click target finishes this screen, and two of them open another
 * screen first.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.activity.needs.adapter.NeedsAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.NeedsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.HashMap;
import java.util.Map;

//我的求才成功弹框
public class MyPostTalentSuccressActivity extends BaseActivity {

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.viewWorkEmpty)
    View viewWorkEmpty;
    @BindView(R.id.btMore)
    View btMore;
    @BindView(R.id.layoutLine)
    View layoutLine;

    @BindView(R.id.tvCenter)
    TextViewIcon tvCenter;

    NeedsAdapter needsAdapter;
    String businessName;
    /**
     * Request code passed to postLoad and checked in succeed to recognise the search response.
     */
    private final int NET_USER_DATA = 1001;
    ApringAnimationUtils apringAnimationUtils=new ApringAnimationUtils();

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_post_talent_succress;
    }

    @Override
    public void init() {
        needsAdapter=new NeedsAdapter(this);
        cineRecyclerView.initCineRecyclerViewNoDecoration(this);
        cineRecyclerView.setNestedScrollingEnabled(false);
        cineRecyclerView.setAdapter(needsAdapter);
        // getData must run before refreshView, because refreshView reads the businessName that
        // getData fills in.
        getData();
        refreshView();
    }

    @Override
    public void succeed(Object msg, int type) {
        if(type==NET_USER_DATA){
            // A bean that parses to null adds nothing, and the list stays as it was.
            NeedsBean needsBean = JSON.parseObject(msg.toString(), NeedsBean.class);
            if(null!=needsBean){
                needsAdapter.addItems(needsBean.getPublications());
            }

        }
    }

    private void getData(){
        // The business attached to the member wins when present; otherwise the member's own
        // business_name field is used.
        if(MyApplication.appConfigBean.getLoginBean().getMember().getMember_business()!=null){
            businessName=MyApplication.appConfigBean.getLoginBean().getMember().getMember_business().getBusiness_name();
        }else {
            businessName=MyApplication.appConfigBean.getLoginBean().getMember().getBusiness_name();
        }
        // With an empty or null name no request is sent, so succeed never fills the list and
        // refreshView shows the empty state instead.
        if(!TextUtils.isEmpty(businessName)){
            Map<String,String> map=new HashMap<>();
            map.put("partial_name","relevant_job");
            // The page size is sent as the string "3", which caps the list at three entries.
            map.put("per_page","3");
            map.put("keyword",businessName);
            postLoad(HttpConfig.URL_HOST_SEARCH_PUBLICATION,map,null,NET_USER_DATA,false,null);
        }
    }


    @OnClick({R.id.tvClose,R.id.btMore,R.id.tvGoEdit})
    public void onClicks(View v){
        // tvGoEdit and btMore open another screen before finishing; tvClose only finishes.
        switch (v.getId()){
            case R.id.tvGoEdit:
                openActivity(MyProfileActivity.class);
                finish();
                break;
            case R.id.tvClose:
                finish();
                break;
            case R.id.btMore:
                openActivity(NeedsActivity.class);
                finish();
                break;
        }
    }

    private void refreshView(){
        tvCenter.setText(getString(R.string.talent_user_have_auction_succress_line_tv));
        // This uses the same emptiness test as getData, so the empty-state view appears exactly
        // when no search was sent, and the "more" button only when one was.
        if(TextUtils.isEmpty(businessName)){
            apringAnimationUtils.showDownToUp(viewWorkEmpty,false);
            layoutLine.setVisibility(View.GONE);
        }else {
            btMore.setVisibility(View.VISIBLE);
        }
    }


}
