package com.belrira.ppb.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

    /** The pager whose page follows the selected row, if any (see setViewPageSelect). */
    public ViewPager mViewPager;

    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    /** Turns the linked pager to the page of the selected row. */
    public void setViewPageSelect() {
        if (mViewPager != null && mCurrentSelect >= 0 && mViewPager.getAdapter() != null
                && mCurrentSelect < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(mCurrentSelect, false);
        }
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

    /**
     * Selects a row; with isNotify false only the mark is set (screens use it for the default row
     * while the list is being filled, so the rows show it when they are next bound).
     */
    public void setCurrentSelect(int currentSelect, boolean isNotify) {
        if (isNotify) {
            setCurrentSelect(currentSelect);
            return;
        }
        if (!isEnableSelect) {
            return;
        }
        mCurrentSelect = currentSelect;
    }

    @Override
    public void removeItem(int position) {
        // The selection follows its row; removing the selected row leaves none.
        if (position >= 0 && position < getItemCount()) {
            mCurrentSelect = position == mCurrentSelect ? -1
                    : position < mCurrentSelect ? mCurrentSelect - 1 : mCurrentSelect;
        }
        super.removeItem(position);
    }

    @Override
    public void clearItems() {
        mCurrentSelect = -1;
        super.clearItems();
    }
}
