/*
 * Adapter base that binds through the payload form of onBindViewHolder: it takes the item at the
 * bound position from getDataList and passes holder, item and payloads to the subclass's
 * three-argument convert.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;

import java.util.List;

/**
 * 带payload
 *
 * @param <T>
 * @param <VH>
 */
public abstract class NewBaseStandardAdapter<T, VH extends BaseViewHolder> extends BaseStandardAdapter<T, BaseViewHolder> {

    public NewBaseStandardAdapter(Context context) {
        super(context);
    }

    /**
     * The item is read by the position argument, the position being bound.
     */
    protected final void bindHolder(BaseViewHolder holder, int position, List<Object> payloads) {

        // The payload list is passed as the single vararg element, so subclasses find it at
        // payloads[0].
        convert((VH) holder, getDataList().get(position), payloads);

    }

    protected abstract void convert(VH holder, T item, List<Object>... payloads);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        bindHolder(holder, position, payloads);
    }


    /**
     * Left empty, so all binding runs through the payload convert.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }
}
