/*
 * Owns the backing list and pairs every change to it with the matching RecyclerView notify call,
 * so the rows shown stay in step with the data. Subclasses bind the rows and may override these
 * operations to keep extra state, such as selections or a placeholder, in step before calling
 * them. Notify calls must run on the main thread.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.belrira.ppb.view.FrescoImage;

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

    /** The items, in row order. */
    protected List<T> mDataList = new ArrayList<>();

    /** Told about clicks on a row; set by the screen. */
    public OnItemClickListener onItemClickListener;

    public BaseAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /** The items, live: changes to it are seen by the adapter after a notify. */
    public List<T> getDataList() {
        return mDataList;
    }

    public T getItemData(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void addItem(T item) {
        mDataList.add(item);
        // The new item sits at the last index, which is the one notified.
        notifyItemInserted(mDataList.size() - 1);
    }

    /** Inserts at position; a position past the end appends. */
    public void addItem(T item, int position) {
        // Clamped at both ends: with 3 items, position 7 inserts at 3 (an append) and position -2
        // inserts at 0.
        int at = Math.max(0, Math.min(position, mDataList.size()));
        mDataList.add(at, item);
        notifyItemInserted(at);
    }

    /** Appends a page of items; a null list adds nothing. */
    public void addItems(List<? extends T> items) {
        // An empty or null page returns before any notify.
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mDataList.size();
        mDataList.addAll(items);
        // The range starts at the old size: with 10 items and a page of 5, rows 10 to 14 are
        // inserted.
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
        int start = mDataList.size();
        mDataList.addAll(items);
        if (start > 0) {
            // The old last row is rebound as well (row 9 when there were 10 items), so it can drop
            // a last-row mark now that rows follow it.
            notifyItemChanged(start - 1);
        }
        notifyItemRangeInserted(start, items.size());
    }

    public void removeItem(int position) {
        // Positions out of range are ignored instead of throwing.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so anything that shows their index matches; with
        // 5 items, removing row 1 rebinds rows 1 to 3.
        notifyItemRangeChanged(position, mDataList.size() - position);
    }

    public void clearItems() {
        mDataList.clear();
        // A whole-list notify, since every row goes.
        notifyDataSetChanged();
    }

    /**
     * Loads a picture, in the image server's thumbnail form when one is given; an empty address
     * clears the view.
     */
    public void setImgHead(FrescoImage imageView, String url, String format) {
        // Delegates to the holder's static loader, so adapters and holders apply the same
        // thumbnail rule.
        BaseViewHolder.loadImage(imageView, url, format);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
