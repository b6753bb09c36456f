/*
 * Shows the members attached to one film's filmography in a three-column grid, and lets the user
 * withdraw one of those claims. A refresh loads page 1 and replaces the list, while load-more
 * appends the page named by the last page info. Each member is paired with the film taken from the
 * intent extras. Tapping delete stores the row position, asks for confirmation, then sends a PUT
 * un-claim request. On success it posts an event that this activity also receives to remove that
 * row, and it closes once the list is empty.
 */
package com.belrira.ppb.activity.morning.film;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.adapter.FilmClaimedJobListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FollowBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.bean.morning5_4_2.FilmClaimedJobListBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilmClaimedJobListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Request codes passed to getLoad/postLoad and matched in succeed to tell which response
     * arrived.
     */
    public final int NET_DATA=1001;
    public final int NET_DATA_LOADMORE=1002;
    public final int NET_DATA_FILM_CLAIM_UN=1005;

    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;
    FilmClaimedJobListAdapter adapter;
    PageInfoBean pageInfoBean;
    FilmsBean filmsBean;
    /**
     * Index of the last tapped row, shared by the confirm callback and onEvent; both act on
     * whatever index is stored when they run.
     */
    int position;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_film_claimed_job_list;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(mToolbar,R.string.claimed_film_job_title);
        adapter=new FilmClaimedJobListAdapter(this);
        adapter.setOnItemClickListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewGridNoDecoration(this,3);
        recyclerView.setAdapter(adapter);
        // Loading starts only through setRefreshing(true) here. It is skipped unless the extras
        // hold a FilmsBean under this class's name, and getData needs filmsBean non-null to build
        // its URL.
        if (getIntent().getExtras()!=null) {
            filmsBean = (FilmsBean) getIntent().getExtras().getSerializable(getClass().getName());
            if (filmsBean!=null){
                swipeToLoadLayout.setRefreshing(true);
            }
        }

    }

    @Override
    public void succeed(Object success, int request) {
        switch (request){
            case NET_DATA:
                FollowBean followBean = JSON.parseObject(success.toString(),FollowBean.class);
                if (followBean!=null){
                    pageInfoBean=followBean.getPage_info();
                    // Page 1 replaces the list: old rows are cleared before appending, so a
                    // refresh never duplicates entries.
                    if (adapter.getDataList().size()>0){
                        adapter.clearItems();
                    }
                    buildData(followBean);
                }
               break;
            case NET_DATA_LOADMORE:
                FollowBean followBeanLoadMore = JSON.parseObject(success.toString(),FollowBean.class);
                if (followBeanLoadMore!=null){
                    pageInfoBean=followBeanLoadMore.getPage_info();
                    buildData(followBeanLoadMore);
                }
                break;
            case NET_DATA_FILM_CLAIM_UN:
                PubSuccessBean pubSuccessBean = JSON.parseObject(success.toString(),PubSuccessBean.class);
                // A successful un-claim removes the row through the posted event; a failure shows
                // the server's message instead.
                if (pubSuccessBean.isSuccess()){
                    EventBus.getDefault().post(new PostFilmsClaimedBean());
                    CineToast.showShort(R.string.film_info_bt_rl_cancel_success_toast);
                }else{
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
        }
        // Runs after every request code, including the un-claim, so the refresh or load-more
        // spinner always stops.
        closeRecycler(swipeToLoadLayout);
    }

    /**
     * Wraps each member of the page with the same film and appends the rows, so the caller decides
     * beforehand whether to clear.
     */
    private void buildData(FollowBean followBean) {
        List<FilmClaimedJobListBean> list=new ArrayList<>();
        for (MemberBean memberBean:followBean.getMembers()){
            FilmClaimedJobListBean claimJobBean=new FilmClaimedJobListBean();
            claimJobBean.setMember(memberBean);
            claimJobBean.setFilm(filmsBean);
            list.add(claimJobBean);
        }
        adapter.addItems(list);
    }

    private void getData(int flag,int page){
        // The film id goes between the two URL parts; with id 42 the URL is URL_MORNING_FILMS_INFO
        // + "42" + URL_MORNING_FILMS_INFO_OGRAPHIES.
        String url= HttpConfig.URL_MORNING_FILMS_INFO+filmsBean.getId()+HttpConfig.URL_MORNING_FILMS_INFO_OGRAPHIES;
        // Keys and values are parallel arrays matched by index; page 3 is sent as "page"="3".
        String [] keys={"member_id","no_group","per_page","page"};
        String [] values={String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()),"true",HttpConfig.KEY_PAGE_PER_VALUE,String.valueOf(page)};
       getLoad(url,keys,values,flag,false);
    }

    @Override
    public void onRefresh() {
        getData(NET_DATA,1);

    }

    @Override
    public void onLoadMore() {
        // pageInfoBean comes from the last successful page, and setOnLoadMore decides from it
        // whether to fetch next_page.
        if (setOnLoadMore(pageInfoBean,swipeToLoadLayout)){
            getData(NET_DATA_LOADMORE,pageInfoBean.getNext_page());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        this.position=position;
        switch (view.getId()){
            // Only the delete icon is handled; taps on any other view just record the position.
            case R.id.iv_del:
                cancelClaimFilm();
                break;
        }
    }
    private void cancelClaimFilm(){
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.btOk=getString(R.string.film_info_bt_rl_cancel_dialog);
        dialogUtils.btNo=getString(R.string.tv_close);
        dialogUtils.checkBtDialog(this, null, getResources().getString(R.string.film_info_bt_rl_text_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Map<String,String> map=new HashMap<>();
                map.put(HttpConfig.ACCSEETOKEN,MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                // Reads the row at the stored position when confirm is pressed and sends its
                // filmography id as a single array element.
                map.put("filmography_ids[]",String.valueOf(adapter.getItemData(position).getMember().getFilmography_id()));
                // The response returns to succeed under NET_DATA_FILM_CLAIM_UN.
                postLoad(HttpConfig.URL_HOME_UNCLAIM,map,null,NET_DATA_FILM_CLAIM_UN,true,HttpManage.PUT);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void onEvent(PostFilmsClaimedBean postFilmsClaimedBean){
        adapter.removeItem(position);
        if (adapter.getItemCount()==0){
            this.finish();
        }
    }
}
