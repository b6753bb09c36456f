/*
 * Builds a filter panel with two three-column choice grids, one filled from the filter_auth string
 * array and one from filter_money, plus two rows that open the location and work-type screens.
 * Adapters are created in onCreate, where the fragment also registers with EventBus, and are
 * attached and filled in init. onEvent writes a picked name back onto the matching row, and
 * onDestroy unregisters. Nothing is loaded over the network, so the refresh, load and result
 * callbacks are empty.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.LocationActivity;
import com.belrira.ppb.activity.main.library.adapter.FilterNewAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.base.view.BaseFilterFragment;
import com.belrira.ppb.bean.FilterBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterOrgFragment extends BaseFilterFragment {

    @BindView(R.id.layouGzdd)
    LayoutLeftRightImg layouGzdd;
    @BindView(R.id.layouGzlx)
    LayoutLeftRightImg layouGzlx;

    @BindView(R.id.recyclerViewAuth)
    CineRecyclerView recyclerViewAuth;
  @BindView(R.id.recyclerViewAuthMoney)
  CineRecyclerView recyclerViewAuthMoney;

    public FilterNewAdapter adapterAuth;
    public FilterNewAdapter adapterAuthMoney;

  @Override
  public int getLayoutContextView() {
    return R.layout.item_filter_org;
  }

  @Override
  public void onCreate() {
    // This registration is paired with the unregister in onDestroy; without it the bus would keep
    // delivering events to a destroyed fragment.
    EventBus.getDefault().register(this);
        adapterAuth = new FilterNewAdapter(getActivity());
    adapterAuthMoney = new FilterNewAdapter(getActivity());
  }

  @Override
  public void init() {

    // recyclerViewAuth
        this.recyclerViewAuth.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Nested scrolling is off so the grid scrolls with its parent rather than on its own.
        this.recyclerViewAuth.setNestedScrollingEnabled(false);
        // The selection is set before any item exists, so it points at the first entry the builder
        // adds.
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

    @Override
    public void onRefresh() {

  }

  @Override
  public void firstLoadDate() {

  }

  @Override
  public void succeed(Object o, int tag) {

  }

  @Override
  public void error(Object o, int tag) {

  }

  /**
   * This only opens the picker screens; the rows' texts change only in onEvent.
   */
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

  /**
   * Builds one TYPE_AUTH item for each filter_auth entry and uses the array index as its id. For
   * example, an array of three names gives the ids "0", "1" and "2".
   */
  private void builAuth() {
        List<FilterBean> authBeans = new ArrayList<>();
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

  /**
   * Follows the same pattern as builAuth for filter_money and produces TYPE_MONEY items whose ids
   * are also array indexes.
   */
  private void builAuthMoney() {
    List<FilterBean> authBeans = new ArrayList<>();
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
  public void onEvent(FilterNumBean bean){
    // The two flags are tested separately. An event with both set updates both rows, and one with
    // neither set changes nothing.
    if (bean.isCity()){
      layouGzdd.setRightText(bean.getName());
    }

    if (bean.isWorkType()){
      layouGzlx.setRightText(bean.getName());
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

}
