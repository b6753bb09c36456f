/*
 * Base fragment that combines pull-to-refresh with a load-more recycler list. initView shows the
 * spinner and makes this fragment both the refresh and the load-more listener, leaving onRefresh
 * and onLoadMore to subclasses. initView must run after the views are bound, because it
 * dereferences both fields.
 */
package com.belrira.ppb.base.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class BaseTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener{

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    public void initView() {
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecyclerView.initRecyclerView(getActivity());
        swipeRecyclerView.setLoadMoreListener(this);
    }
}
