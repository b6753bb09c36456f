/*
 * Callback for a tap on a view at a given adapter position.
 */
package com.belrira.ppb.base.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
