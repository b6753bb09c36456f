// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x): told when a menu item is tapped.
package com.yanzhenjie.recyclerview.swipe;

/**
 * Told which row and which menu item was tapped, through the bridge.
 */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
