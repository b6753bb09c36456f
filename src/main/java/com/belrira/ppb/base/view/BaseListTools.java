/*
 * Static helpers that both base screens call with their SwipeToLoadLayout and adapter. Null
 * layouts and adapters are skipped rather than failing.
 */
package com.belrira.ppb.base.view;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.R;

/**
 * The refresh and load-more rules shared by BaseActivity and BaseFragment.
 */
final class BaseListTools {

    private BaseListTools() {
    }

    /** Stops both the refresh and the load-more spinner. */
    static void closeRecycler(SwipeToLoadLayout swipeToLoadLayout) {
        if (swipeToLoadLayout == null) {
            return;
        }
        // Each spinner is stopped only if it is running, so this can be called after every answer,
        // whatever state the layout is in.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * True when the page info names a next page. Otherwise the load-more spinner stops and the
     * user is told that nothing more is left.
     */
    static boolean setOnLoadMore(PageInfoBean pageInfoBean, SwipeToLoadLayout swipeToLoadLayout) {
        // A null page info or a next_page of zero or less means the last page was reached.
        // Example: next_page 3 returns true, while next_page 0 stops the spinner and shows the
        // toast.
        if (pageInfoBean != null && pageInfoBean.getNext_page() > 0) {
            return true;
        }
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setLoadingMore(false);
        }
        CineToast.showShort(R.string.core_no_more_data);
        return false;
    }

    /**
     * Load-more is on while the list shows real rows, off when it is empty or shows only the
     * empty placeholder.
     */
    static void setRecyclerLoadMore(SwipeToLoadLayout swipeToLoadLayout, RecyclerView.Adapter<?> adapter) {
        if (swipeToLoadLayout == null || adapter == null) {
            return;
        }
        // A placeholder row counts as an item, so the adapter's isEmpty flag is checked as well as
        // the item count.
        boolean placeholder = adapter instanceof BaseStandardAdapter && ((BaseStandardAdapter<?, ?>) adapter).isEmpty;
        swipeToLoadLayout.setLoadMoreEnabled(adapter.getItemCount() > 0 && !placeholder);
    }

    /**
     * Adds the placeholder row (a bean whose view type marks it empty) and turns load-more off.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void addEmptyView(BaseStandardAdapter adapter, Object bean) {
        // A null adapter or bean leaves the list as it is.
        if (adapter == null || bean == null) {
            return;
        }
        adapter.addEmptyItem(bean);
    }
}
