// Stand-in for SwipeToLoadLayout (com.aspsine:swipetoloadlayout): the listener told when a refresh starts.
package com.aspsine.swipetoloadlayout;

/**
 * Called by {@link SwipeToLoadLayout} when refreshing starts, by a pull past the header or by
 * setRefreshing(true).
 */
public interface OnRefreshListener {
    void onRefresh();
}
