/*
 * Row holder for EditNameChildAdapter; EditNameChildHolder_ViewBinding fills its four annotated
 * view fields from the row by id, and the adapter writes avatar, name and signature into them.
 */
package com.belrira.ppb.activity.morning.login.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class EditNameChildHolder extends BaseViewHolder {

    @BindView(R.id.imgHead24)
    FrescoImage imgHead24;
    @BindView(R.id.imgV)
    ImageView imgV;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvJob)
    CineTextView tvJob;

    public EditNameChildHolder(View itemView) {
        super(itemView);

    }
}
