/*
 * Shows the filter screen for the library list chosen in LibrayChildActivity and keeps a live
 * count of matching results. init picks a filter fragment from the static
 * LibrayChildActivity.tagActivity, registers on EventBus and requests an unfiltered count. Filter
 * pickers write criteria into the shared FilterConfigUtils.filterMap and post FilterNumBean, and
 * onEvent then re-requests the count using every map entry as a parameter. Reset clears the map
 * and selections. Search posts FilterSearchBean and closes only when the last count was nonzero.
 * Registration in init must be matched by the unregister in onDestroy.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.fragment.FilterFilmFragment;
import com.belrira.ppb.activity.main.library.subpage.fragment.FilterLeaseFragment;
import com.belrira.ppb.activity.main.library.subpage.fragment.FilterOrgFragment;
import com.belrira.ppb.activity.main.library.subpage.fragment.FilterPersonFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AnalysisNumBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.FilterSearchBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterActivity extends BaseActivity {
    /**
     * Request tag passed to getLoad so that succeed can recognise the count response.
     */
    private final int NET_DATA=100;
    /**
     * Last parsed count response; it stays null until the first reply arrives, and while null the
     * search button does nothing.
     */
    AnalysisNumBean numBean;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvNum)
    TextView tvNum;

    FilterPersonFragment filterPersonFragment;
    FilterOrgFragment filterOrgFragment;
    FilterLeaseFragment filterLeaseFragment;
    FilterFilmFragment filterFilmFragment;

    @Override
    public void init() {
        FragmentManager manager=getSupportFragmentManager();
        // All four fragments are created, but only the one matching tagActivity is added. Reset
        // code touches adapters only on the fragment that was shown.
        filterPersonFragment=new FilterPersonFragment();
        filterOrgFragment=new FilterOrgFragment();
        filterLeaseFragment=new FilterLeaseFragment();
        filterFilmFragment=new FilterFilmFragment();
        if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_PERSON){
            manager.beginTransaction().add(R.id.frameLayout,filterPersonFragment).commit();
        }
        if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_ORG){
            manager.beginTransaction().add(R.id.frameLayout,filterOrgFragment).commit();
        }
        // Lease and special-effects share the lease fragment; studio and voice share the film
        // fragment.
        if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_LEASE||LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_SPECIAL){
            manager.beginTransaction().add(R.id.frameLayout,filterLeaseFragment).commit();
        }
        if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_STUDIO||LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_VOICE){
            manager.beginTransaction().add(R.id.frameLayout,filterFilmFragment).commit();
        }

        setToolbar(mToolbar,R.string.library_toolbar_filter);
        EventBus.getDefault().register(this);
        // The first request uses fixed parameters rather than filterMap, so it counts the whole
        // category.
        getData(false);
    }

    @Override
    public void succeed(Object suc, int tag) {
        if(tag==NET_DATA){
            numBean= JSON.parseObject(suc.toString(),AnalysisNumBean.class);
            // The count is formatted into the filter_user_num string and shown in tvNum.
            tvNum.setText(getResources().getString(R.string.filter_user_num,String.valueOf(numBean.getCount())));
        }
    }

    @Override
    public void error(Object obj, int tag) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_filter;
    }

    /**
     * 重置
     */
    @OnClick(R.id.tvReset)
    public void onClickReset(){
        // After clearing, the FilterNumBean post reaches this activity's own onEvent, which
        // refetches with only the token and kind, so the count drops back to the unfiltered total.
        FilterConfigUtils.filterMap.clear();
        EventBus.getDefault().post(new FilterNumBean("",""));
        //个人
        if(LibrayChildActivity.tagActivity== LibrayChildActivity.TAG_PERSON) {
            // Index 0 selects the first option of each picker, matching the cleared map.
            filterPersonFragment.adapterWork.setCurrentSelect(0);
            filterPersonFragment.adapterDate.setCurrentSelect(0);
            filterPersonFragment.adapterAuth.setCurrentSelect(0);
            filterPersonFragment.adapterAuthMoney.setCurrentSelect(0);
        }
        //机构
        if(LibrayChildActivity.tagActivity== LibrayChildActivity.TAG_ORG){
            filterOrgFragment.adapterAuth.setCurrentSelect(0);
            filterOrgFragment.adapterAuthMoney.setCurrentSelect(0);
        }
        //租赁
        if(LibrayChildActivity.tagActivity== LibrayChildActivity.TAG_LEASE){
            filterLeaseFragment.adapterLease.setCurrentSelect(0);
        }
        //摄影工作室和录音室
        if(LibrayChildActivity.tagActivity== LibrayChildActivity.TAG_STUDIO||LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_VOICE) {
            filterFilmFragment.adapterArea.setCurrentSelect(0);
            filterFilmFragment.adapterHeight.setCurrentSelect(0);
            filterFilmFragment.adapterType.setCurrentSelect(0);
        }
        //特效
        if(LibrayChildActivity.tagActivity== LibrayChildActivity.TAG_SPECIAL){
            // Special-effects reuses the lease fragment but resets its adapterShoot picker instead
            // of adapterLease.
            filterLeaseFragment.adapterShoot.setCurrentSelect(0);
        }
    }

    /**
     * 查询
     */
    @OnClick(R.id.tvSearch)
    public void onClickSearch(){
        // A count of 0 shows a snackbar and keeps the screen open instead of running an empty
        // search.
        if(numBean!=null){
            if(numBean.getCount()!=0){
                EventBus.getDefault().post(new FilterSearchBean());
                finish();
            }else{
                CineSnackbarUtils.showSnackBarShort(tvNum,R.string.filter_find_empty);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FilterNumBean event){
        // Any paging entries are removed so they are not sent with the count request.
        FilterConfigUtils.filterMap.remove(HttpConfig.KEY_PAGE);
        FilterConfigUtils.filterMap.remove(HttpConfig.KEY_PAGE_PER);
        getData(true);
    }

    private void getData(boolean isPost){
        if(isPost){
            FilterConfigUtils.filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            // The kind value is taken from the filt_kind array at index tagActivity, so that
            // array's order must match TAG_PERSON through TAG_SPECIAL (0 to 5).
            FilterConfigUtils.filterMap.put(FilterConfigUtils.kind,getResources().getStringArray(R.array.filt_kind)[LibrayChildActivity.tagActivity]);
            // Keys and values are paired by index. This relies on keySet and values iterating the
            // map in the same order, with no change between the two reads.
            String[] dataNumParams = FilterConfigUtils.filterMap.keySet().toArray(new String[FilterConfigUtils.filterMap.keySet().size()]);
            String[] dataNumParamValues = FilterConfigUtils.filterMap.values().toArray(new String[FilterConfigUtils.filterMap.values().size()]);
            getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
        }else{
            // The member type and the kind get the same constant. For example, TAG_ORG sends the
            // token, Org and Org.
            String[] dataNumParams=new String[]{HttpConfig.ACCSEETOKEN,"q[member_type_eq]",FilterConfigUtils.kind};
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_PERSON) {//个人
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.PERSON,FilterConfigUtils.PERSON};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_ORG) {//机构
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.Org,FilterConfigUtils.Org};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_LEASE) {//租赁
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.equipment,FilterConfigUtils.equipment};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_STUDIO) {//摄影工作室
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.film,FilterConfigUtils.film};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_VOICE) {//录音室
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.recording,FilterConfigUtils.recording};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
            if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_SPECIAL) {//特效
                String[] dataNumParamValues = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), FilterConfigUtils.shoot,FilterConfigUtils.shoot};
                getLoad(getUrl(), dataNumParams, dataNumParamValues, NET_DATA, true);
            }
        }

    }

    private String getUrl(){
        // Person and organisation counts use the businesses analysis URL; the other four
        // categories use the leases analysis URL.
        if(LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_PERSON||LibrayChildActivity.tagActivity==LibrayChildActivity.TAG_ORG) {//个人和机构
            return HttpConfig.URL_BUSINESSES_ANALYSIS;
        }else{
            return HttpConfig.URL_LEASES_ANALYSIS_KIND;
        }
    }
}
