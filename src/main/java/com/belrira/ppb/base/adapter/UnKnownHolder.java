/*
 * Holder that only wraps the given item view and adds nothing to BaseViewHolder.
 */
package com.belrira.ppb.base.adapter;

import android.view.View;

public class UnKnownHolder extends BaseViewHolder {


    public UnKnownHolder(View itemView) {
        super(itemView);
    }
}
