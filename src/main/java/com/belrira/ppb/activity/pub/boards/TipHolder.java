/*
 * Binds tvContent from the row view when the holder is constructed and keeps the passed context in
 * mContext.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * A one-line hint row in a list (for example the upload tip above a member's works). The adapter
 * sets the hint text into tvContent.
 */
public class TipHolder extends BaseViewHolder {

    @BindView(R.id.tvContent)
    public TextViewIcon tvContent;

    Context mContext;

    public TipHolder(View view, Context context) {
        super(view);
        // ButterKnife.bind fills tvContent here, so the field is non-null once the constructor
        // returns.
        ButterKnife.bind(this, view);
        this.mContext = context;
    }
}
