/*
 * A plain holder for the list's end view; it binds no data.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;

import com.belrira.ppb.base.adapter.BaseViewHolder;

public class EndViewHolder extends BaseViewHolder {

    public EndViewHolder(View itemView) {
        super(itemView);
    }
}
