/*
 * Adapter base for an expandable list that tracks one selected position, starting at -1 for no
 * selection.
 */
package com.belrira.ppb.base.adapter;

import com.qbw.recyclerview.expandable.ExpandableAdapter;

public  abstract class BaseGroupSingleSelectAdapter<T> extends ExpandableAdapter<T> {

    public int mCurrentSelect = -1;

    public int getCurrentSelect() {
        return mCurrentSelect;
    }

    /**
     * Refreshes the previously selected row first and then the new one, so both redraw with their
     * changed state.
     */
    public void setCurrentSelect( int currentSelect) {
        this.notifyItemChanged(mCurrentSelect);
        this.mCurrentSelect = currentSelect;
        this.notifyItemChanged(mCurrentSelect);

    }
    public boolean isEnableSelect=true;



}
