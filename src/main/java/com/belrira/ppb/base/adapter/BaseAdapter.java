package com.belrira.ppb.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, with the list operations every list screen uses.
 *
 * @param <T>  item type
 * @param <VH> holder type
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context mContext;

    public LayoutInflater mLayoutInflater;

    private final List<T> dataList = new ArrayList<>();

    /** Told about clicks on a row; set by the screen. */
    public OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** The items, live: changes to it are seen by the adapter after a notify. */
    public List<T> getDataList() {
        return dataList;
    }

    public T getItemData(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addItem(T item) {
        dataList.add(item);
        notifyItemInserted(dataList.size() - 1);
    }

    /** Inserts at position; a position past the end appends. */
    public void addItem(T item, int position) {
        int at = Math.max(0, Math.min(position, dataList.size()));
        dataList.add(at, item);
        notifyItemInserted(at);
    }

    /** Appends a page of items; a null list adds nothing. */
    public void addItems(List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Appends a loaded page and rebinds the rows after the old end, so rows that depend on their
     * neighbours (dividers, last-row marks) follow.
     */
    public void addItemsUpDate(List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(items);
        if (start > 0) {
            notifyItemChanged(start - 1);
        }
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataList.size() - position);
    }

    public void clearItems() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
