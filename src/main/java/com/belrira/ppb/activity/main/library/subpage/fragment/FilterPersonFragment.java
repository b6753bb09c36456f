/*
 * Builds a filter panel with four three-column choice grids (date, work, auth and money) and two
 * rows that open the location and work-type screens. init fills the date, auth and money grids at
 * once from string arrays. The work grid is filled on refresh, from the categories cached in
 * DataBeanUtils or, when that cache is empty, from an HTTP request whose reply arrives in succeed.
 * After a successful fill, pull-to-refresh is turned off; a failed request only closes the
 * indicator. EventBus registration spans onCreate to onDestroy so that onEvent can update the
 * picker rows.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.LocationActivity;
import com.belrira.ppb.activity.main.library.adapter.FilterNewAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFilterFragment;
import com.belrira.ppb.bean.FilterBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterPersonFragment extends BaseFilterFragment {


  @BindView(R.id.layouGzdd)
  LayoutLeftRightImg layouGzdd;
  @BindView(R.id.layouGzlx)
  LayoutLeftRightImg layouGzlx;

  @BindView(R.id.recyclerViewDate)
  CineRecyclerView recyclerViewDate;
  @BindView(R.id.recyclerViewWork)
  CineRecyclerView recyclerViewWork;
  @BindView(R.id.recyclerViewAuth)
  CineRecyclerView recyclerViewAuth;
  @BindView(R.id.recyclerViewAuthMoney)
  CineRecyclerView recyclerViewAuthMoney;
  public FilterNewAdapter adapterWork;
  public FilterNewAdapter adapterDate;
  public FilterNewAdapter adapterAuth;
  public FilterNewAdapter adapterAuthMoney;

  /**
   * Tag sent with the category request and checked in succeed to recognise its reply.
   */
  private final int NET_DATA = 1001;

  @Override
  public int getLayoutContextView() {
    return R.layout.fragment_filter_new;
  }

  @Override
  public void onCreate() {
    EventBus.getDefault().register(this);
    adapterWork = new FilterNewAdapter(getActivity());
    adapterDate = new FilterNewAdapter(getActivity());
        adapterAuth = new FilterNewAdapter(getActivity());
    adapterAuthMoney = new FilterNewAdapter(getActivity());
  }


  @Override
  public void firstLoadDate() {
    // This only shows the refresh indicator; closeRecycler in succeed, error or onRefresh hides it
    // again.
    swipeToLoadLayout.setRefreshing(true);
  }

  @Override
  public void init() {
    initView();

    // recyclerViewDate
    this.recyclerViewDate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    this.recyclerViewDate.setNestedScrollingEnabled(false);
    adapterDate.setCurrentSelect(0);
    this.recyclerViewDate.setAdapter(adapterDate);
    builDate();

    // recyclerViewWork
    this.recyclerViewWork.setLayoutManager(new GridLayoutManager(getActivity(),3));
    this.recyclerViewWork.setNestedScrollingEnabled(false);
    adapterWork.setCurrentSelect(0);
    // No builder runs for this grid here; its items come from buildWork once categories are
    // available.
    this.recyclerViewWork.setAdapter(adapterWork);

    // recyclerViewAuth
    this.recyclerViewAuth.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    this.recyclerViewAuth.setNestedScrollingEnabled(false);
    adapterAuth.setCurrentSelect(0);
    this.recyclerViewAuth.setAdapter(adapterAuth);
    builAuth();

    // recyclerViewAuthMoney
    this.recyclerViewAuthMoney.setLayoutManager(new GridLayoutManager(getActivity(),3));
    this.recyclerViewAuthMoney.setNestedScrollingEnabled(false);
    adapterAuthMoney.setCurrentSelect(0);
    this.recyclerViewAuthMoney.setAdapter(adapterAuthMoney);
    builAuthMoney();

  }

  @OnClick({R.id.layouGzdd, R.id.layouGzlx})
  public void onClicks(View view) {
    switch (view.getId()) {
      case R.id.layouGzdd:
        openActivity(LocationActivity.class);
        break;
      case R.id.layouGzlx:
        openActivity(WorkTypeActivity.class);
        break;
    }
  }

  @Override
  public void succeed(Object o, int tag) {
    // Only the category reply rebuilds the work grid, but any tag still closes the indicator.
    if (tag == NET_DATA) {
      buildWork(o.toString());
    }
    closeRecycler(swipeToLoadLayout);
    // Disabling refresh after a successful load stops later pulls from fetching the categories
    // again.
    swipeToLoadLayout.setRefreshEnabled(false);
  }

  @Override
  public void error(Object o, int tag) {
    // Refresh stays enabled after a failure, so the user can pull again to retry.
    closeRecycler(swipeToLoadLayout);
  }

  @Override
  public void onRefresh() {
    // A non-empty cache skips the network: buildWork(null) parses nothing and rebuilds the grid
    // from the cached list.
    if (DataBeanUtils.getFilmCatesBeanList().size() > 0) {
      buildWork(null);
      closeRecycler(swipeToLoadLayout);
      swipeToLoadLayout.setRefreshEnabled(false);
    } else {
      // Sends the access token from the app config as the one parameter; the reply reaches succeed
      // or error tagged NET_DATA.
      getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN},
          new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA, false);
    }
  }


  private void buildWork(String data) {
    // Null or empty data keeps the cached list. Otherwise the JSON array is parsed and stored
    // through DataBeanUtils before the grid is built from it.
    if (!TextUtils.isEmpty(data)) {
      DataBeanUtils.setFilmCatesBeanList(JSON.parseArray(data, FilterFilmCatesBean.class), true);
    }
    List<FilterBean> filterBeans = new ArrayList<>();
    // Each cached category becomes one TYPE_WORKS item, in cache order.
    for (int i = 0; i < DataBeanUtils.getFilmCatesBeanList().size(); i++) {

      FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_WORKS);
      filterBean.setFilmCatesBean(DataBeanUtils.getFilmCatesBeanList().get(i));
      filterBeans.add(filterBean);
    }
    adapterWork.addItems(filterBeans);
  }

  private void builDate() {
    List<FilterBean> filterBeans = new ArrayList<>();
    // Adds one TYPE_DATE item per filter_work_date string; each item carries the string itself and
    // has no id.
    for (String str : getActivity().getResources().getStringArray(R.array.filter_work_date)) {
      FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_DATE);
      filterBean.setWorkData(str);
      filterBeans.add(filterBean);
    }
    adapterDate.addItems(filterBeans);
  }

  private void builAuth() {
    List<FilterBean> authBeans = new ArrayList<>();
    // Ids are array indexes as strings, so the third filter_auth name gets the id "2".
    for (int i = 0; i < getActivity().getResources().getStringArray(R.array.filter_auth).length; i++) {

      FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_AUTH);
      FilterBean.AuthBean authBean = new FilterBean.AuthBean();
      authBean.setId(String.valueOf(i));
      authBean.setName(getActivity().getResources().getStringArray(R.array.filter_auth)[i]);
      filterBean.setAuthBean(authBean);
      authBeans.add(filterBean);
    }
    adapterAuth.addItems(authBeans);
  }

  private void builAuthMoney() {
    List<FilterBean> authBeans = new ArrayList<>();
    // Mirrors builAuth for filter_money and gives TYPE_MONEY items index ids.
    for (int i = 0; i < getActivity().getResources().getStringArray(R.array.filter_money).length; i++) {

      FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_MONEY);
      FilterBean.MoneyBean moneyBean = new FilterBean.MoneyBean();
      moneyBean.setId(String.valueOf(i));
      moneyBean.setName(getActivity().getResources().getStringArray(R.array.filter_money)[i]);
      filterBean.setMoneyBean(moneyBean);
      authBeans.add(filterBean);
    }
    adapterAuthMoney.addItems(authBeans);
  }


  @Subscribe
  public void onEvent(FilterNumBean bean) {
    if (bean.isCity()) {
      layouGzdd.setRightText(bean.getName());
    }

    if (bean.isWorkType()) {
      layouGzlx.setRightText(bean.getName());
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

}
