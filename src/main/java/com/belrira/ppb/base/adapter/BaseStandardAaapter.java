package com.belrira.ppb.base.adapter;

import android.content.Context;

/**
 * 该类用于样式固定的adapter
 * @param <T>
 */
public abstract class BaseStandardAaapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, BaseViewHolder> {
    public int checkPosition = -1;
    public final static int TYPE_EMPTY = -1;
    public boolean isEmpty;
    public Context mContext;

    public BaseStandardAaapter(Context context) {
        super(context);
        mContext = context;
    }

    //convert绑定数据
    protected abstract void convert(VH holder, T t);

    /**
     * general adapter converter
     *
     * @param holder
     * @param position
     */
    protected final void bindHolder(BaseViewHolder holder, int position) {
        // The item is looked up by the bound adapter position argument.
        convert((VH) holder, getDataList().get(position));
    }

    /**
     * Final, so subclasses only implement convert and every bind goes through bindHolder.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        //需要布局中包含一个点击事件集中触发时
        holder.itemView.setClickable(true);
        bindHolder(holder, position);
    }


}
