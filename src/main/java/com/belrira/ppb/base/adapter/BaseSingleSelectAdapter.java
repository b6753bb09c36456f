package com.belrira.ppb.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter with at most one selected row (mCurrentSelect, -1 for none).
 *
 * @param <T> item type
 */
public abstract class BaseSingleSelectAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {

    public int mCurrentSelect = -1;

    /** False turns selection off: setCurrentSelect then changes nothing. */
    public boolean isEnableSelect = true;

    public BaseSingleSelectAdapter(Context context) {
        super(context);
    }

    public int getCurrentSelect() {
        return mCurrentSelect;
    }

    /**
     * Selects a row; the old and the new row are redrawn.
     */
    public void setCurrentSelect(int currentSelect) {
        if (!isEnableSelect) {
            return;
        }
        int old = mCurrentSelect;
        mCurrentSelect = currentSelect;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (currentSelect >= 0 && currentSelect < getItemCount() && currentSelect != old) {
            notifyItemChanged(currentSelect);
        }
    }


    @Override
    public void clearItems() {
        mCurrentSelect = -1;
        super.clearItems();
    }
}
