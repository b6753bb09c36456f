/*
 * Base for swipe-to-refresh screens without load-more. initView must run after swipeToLoadLayout
 * is bound, and subclasses supply onRefresh.
 */
package com.belrira.ppb.base.view;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;

public abstract class BaseFilterFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;


    public void initView() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

}
