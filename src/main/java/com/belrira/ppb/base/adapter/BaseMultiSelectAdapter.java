package com.belrira.ppb.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Adapter with any number of selected rows, up to an optional maximum.
 *
 * @param <T> item type
 */
public abstract class BaseMultiSelectAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {

    /** Selected positions, ascending; subclasses and screens read its size. */
    public final TreeSet<Integer> mMultiSelectPositions = new TreeSet<>();

    /** Most rows that may be selected; 0 for no limit. */
    private int selectMax;

    /** False turns selection off: adding selections then changes nothing. */
    protected boolean isSelectedEnable = true;

    public BaseMultiSelectAdapter(Context context) {
        super(context);
    }

    public boolean isSelected(int position) {
        return mMultiSelectPositions.contains(position);
    }

    /**
     * Selects a row; refused (false) when selection is off or the maximum is reached.
     */
    public boolean addSelectPosition(int position) {
        if (!isSelectedEnable || position < 0) {
            return false;
        }
        if (selectMax > 0 && mMultiSelectPositions.size() >= selectMax && !mMultiSelectPositions.contains(position)) {
            return false;
        }
        mMultiSelectPositions.add(position);
        notifyItemChanged(position);
        return true;
    }

    /** Selects several rows, within the maximum. */
    public void addSelectPositions(Collection<Integer> positions) {
        if (positions == null) {
            return;
        }
        for (Integer position : positions) {
            if (position != null) {
                addSelectPosition(position);
            }
        }
    }

    /** Selects every row, within the maximum, and redraws the list. */
    public void selectAllPositions() {
        for (int i = 0; i < getItemCount(); i++) {
            addSelectPosition(i);
        }
    }

    /** True when at least one row is selected. */
    public boolean isSelectedData() {
        return !mMultiSelectPositions.isEmpty();
    }

    public void removeSelectPosition(int position) {
        if (mMultiSelectPositions.remove(position)) {
            notifyItemChanged(position);
        }
    }

    /** Clears the selection and redraws the list. */
    public void clearAllSelect() {
        mMultiSelectPositions.clear();
        notifyDataSetChanged();
    }

    /** The selected positions in ascending order. */
    public List<Integer> getMultiSelectPositions() {
        return new ArrayList<>(mMultiSelectPositions);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setIsSelectedEnable(boolean isSelectedEnable) {
        this.isSelectedEnable = isSelectedEnable;
    }

    @Override
    public void addItem(T item, int position) {
        // Selections at or after the inserted row move down by one.
        int at = Math.max(0, Math.min(position, getItemCount()));
        TreeSet<Integer> moved = new TreeSet<>();
        for (Integer selected : mMultiSelectPositions) {
            moved.add(selected < at ? selected : selected + 1);
        }
        mMultiSelectPositions.clear();
        mMultiSelectPositions.addAll(moved);
        super.addItem(item, position);
    }

    @Override
    public void removeItem(int position) {
        // Selections after the removed row move up by one.
        TreeSet<Integer> moved = new TreeSet<>();
        for (Integer selected : mMultiSelectPositions) {
            if (selected < position) {
                moved.add(selected);
            } else if (selected > position) {
                moved.add(selected - 1);
            }
        }
        mMultiSelectPositions.clear();
        mMultiSelectPositions.addAll(moved);
        super.removeItem(position);
    }

    @Override
    public void clearItems() {
        mMultiSelectPositions.clear();
        super.clearItems();
    }
}
