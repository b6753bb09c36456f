// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x): what a menu-item tap reports.
package com.yanzhenjie.recyclerview.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Names the row whose menu item was tapped, and closes that row's menu.
 */
public class SwipeMenuBridge {
    /**
     * Unlike the library's bridge, no menu side or item index is kept.
     */
    private final SwipeMenuLayout mLayout;
    private final RecyclerView.ViewHolder mHolder;

    SwipeMenuBridge(SwipeMenuLayout layout, RecyclerView.ViewHolder holder) {
        this.mLayout = layout;
        this.mHolder = holder;
    }

    /** Slides the row back over its menu. */
    public void closeMenu() {
        mLayout.closeMenu();
    }

    /** The row's position in the adapter. */
    public int getAdapterPosition() {
        return mHolder.getAdapterPosition();
    }
}
