/*
 * Base holder for RecyclerView rows that keeps the Context and leaves view lookup and data binding
 * to subclasses.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class BaseViewGroupHolder<T> extends RecyclerView.ViewHolder {

    private Context context;

    public BaseViewGroupHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        findView();
    }

    /**
     * Inflates without attaching to the parent; findView runs inside the delegated constructor
     * before ButterKnife.bind, so fields bound here are still null during findView.
     */
    public BaseViewGroupHolder(Context context, int itemViewResId, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(itemViewResId, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindData(int position, T data);

    public  abstract void findView();

    public Context getContext() {
        return context;
    }
}
