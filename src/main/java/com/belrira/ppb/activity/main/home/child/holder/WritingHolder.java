/*
 * Holder for writing rows whose buildData does nothing. Unlike the other holders, it neither sets
 * the header nor stores the click listener, so the row shows only what its layout and the base
 * constructor set up.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.view.View;

import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.MorningHomeBean;

import java.util.List;

public class WritingHolder extends MorningHomeBaseViewHolder {

    public WritingHolder(View itemView, Context mContext) {
        super(itemView,mContext);

    }


    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {

    }
}
