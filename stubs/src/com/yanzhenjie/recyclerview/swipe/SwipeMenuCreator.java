// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x): builds the menus of a row.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Asked once for each row view that is created; the items added to either menu show behind the
 * row on that side.
 */
public interface SwipeMenuCreator {
    /**
     * @param viewType the adapter's view type of the row being created
     */
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
