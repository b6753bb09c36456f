// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout): the listener told when loading more starts.
package com.aspsine.swipetoloadlayout;

/**
 * Called by {@link SwipeToLoadLayout} when loading more starts, by a pull past the footer or by
 * setLoadingMore(true).
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
