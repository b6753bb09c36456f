/*
 * Routes every bind through bindHolder to the subclass's convert, casting the holder to the
 * subclass's holder type. It also manages one placeholder item. addEmptyItem adds it to the list
 * and remembers it, and every add of real items first removes it with its own notify, so the
 * placeholder never shows beside real rows. clearItems resets the placeholder state together with
 * the list.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * Adapter whose rows bind through convert(holder, item); a row may be the empty placeholder (view
 * type TYPE_EMPTY).
 *
 * @param <T>  item type
 * @param <VH> holder type that convert receives
 */
public abstract class BaseStandardAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, BaseViewHolder> {

    /** The row a screen acted on last (e.g. to remove it after the server agreed). */
    public int checkPosition = -1;

    public final static int TYPE_EMPTY = -1;

    /** True while the list shows only the empty placeholder. */
    public boolean isEmpty;

    public BaseStandardAdapter(Context context) {
        super(context);
    }

    /** Binds one item to its holder. */
    protected abstract void convert(VH holder, T t);

    @SuppressWarnings("unchecked")
    protected final void bindHolder(BaseViewHolder holder, int position) {
        // The item is read by the position argument, the position being bound.
        int at = position;
        if (at < 0 || at >= getDataList().size()) {
            at = position;
        }
        // An unchecked cast: the holders created for this adapter must be of type VH, or a
        // ClassCastException is thrown here.
        convert((VH) holder, getDataList().get(at));
    }

    /**
     * Final, so subclasses only implement convert and every bind goes through bindHolder.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // A row may hold several click targets; the whole row stays clickable.
        holder.itemView.setClickable(true);
        bindHolder(holder, position);
    }

    /** Real rows replace the placeholder. */
    @Override
    public void addItem(T item) {
        // The placeholder goes first, so the real item lands at the right index: [placeholder]
        // plus addItem(x) removes index 0, then inserts x at 0.
        dropPlaceholder();
        super.addItem(item);
    }

    @Override
    public void addItems(List<? extends T> items) {
        // An empty or null page keeps the placeholder.
        if (items != null && !items.isEmpty()) {
            dropPlaceholder();
        }
        super.addItems(items);
    }

    @Override
    public void addItemsUpDate(List<? extends T> items) {
        if (items != null && !items.isEmpty()) {
            dropPlaceholder();
        }
        super.addItemsUpDate(items);
    }

    @Override
    public void clearItems() {
        // Clearing the list removes the placeholder too, so only its flag and reference need
        // resetting.
        isEmpty = false;
        emptyItem = null;
        super.clearItems();
    }

    /** The placeholder row shown while the list is empty, or null. */
    private T emptyItem;

    /**
     * Shows the empty placeholder (an item whose view type marks it empty) in place of an earlier
     * one; real rows added later replace it.
     */
    public void addEmptyItem(T item) {
        // Calling it again swaps the old placeholder for the new one instead of showing two.
        dropPlaceholder();
        // Appended after any real rows already present; the base add notifies the insert.
        super.addItem(item);
        emptyItem = item;
        isEmpty = true;
    }

    private void dropPlaceholder() {
        if (isEmpty) {
            isEmpty = false;
            // Found with indexOf, that is by equals, so the first item equal to the placeholder is
            // the one removed; with no remembered item only the flag is cleared.
            int at = emptyItem == null ? -1 : getDataList().indexOf(emptyItem);
            emptyItem = null;
            if (at >= 0) {
                getDataList().remove(at);
                notifyItemRemoved(at);
            }
        }
    }
}
