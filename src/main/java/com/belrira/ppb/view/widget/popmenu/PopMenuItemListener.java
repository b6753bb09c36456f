package com.belrira.ppb.view.widget.popmenu;

/**
 * Told which entry of a PopMenu was tapped (its index in the order the entries were added).
 */
public interface PopMenuItemListener {
    void onItemClick(PopMenu popMenu, int position);
}
