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

    private final TreeSet<Integer> selectPositions = new TreeSet<>();

    /** Most rows that may be selected; 0 for no limit. */
    private int selectMax;

    /** False turns selection off: adding selections then changes nothing. */
    private boolean isSelectedEnable = true;

    public BaseMultiSelectAdapter(Context context) {
        super(context);
    }

    public boolean isSelected(int position) {
        return selectPositions.contains(position);
    }

    /**
     * Selects a row; refused (false) when selection is off or the maximum is reached.
     */
    public boolean addSelectPosition(int position) {
        if (!isSelectedEnable || position < 0) {
            return false;
        }
        if (selectMax > 0 && selectPositions.size() >= selectMax && !selectPositions.contains(position)) {
            return false;
        }
        selectPositions.add(position);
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

    public void removeSelectPosition(int position) {
        if (selectPositions.remove(position)) {
            notifyItemChanged(position);
        }
    }

    /** Clears the selection and redraws the list. */
    public void clearAllSelect() {
        selectPositions.clear();
        notifyDataSetChanged();
    }

    /** The selected positions in ascending order. */
    public List<Integer> getMultiSelectPositions() {
        return new ArrayList<>(selectPositions);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setIsSelectedEnable(boolean isSelectedEnable) {
        this.isSelectedEnable = isSelectedEnable;
    }

    @Override
    public void removeItem(int position) {
        // Selections after the removed row move up by one.
        TreeSet<Integer> moved = new TreeSet<>();
        for (Integer selected : selectPositions) {
            if (selected < position) {
                moved.add(selected);
            } else if (selected > position) {
                moved.add(selected - 1);
            }
        }
        selectPositions.clear();
        selectPositions.addAll(moved);
        super.removeItem(position);
    }

    @Override
    public void clearItems() {
        selectPositions.clear();
        super.clearItems();
    }
}
