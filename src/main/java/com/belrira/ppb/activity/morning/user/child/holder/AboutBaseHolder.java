/*
 * Shared base for the about-list holders. It keeps the given context, derives a 16:9 size from the
 * screen width, and gives subclasses two helpers that paint either the item root or a given view
 * white or light grey according to a flag.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.util.AppUtils;

public abstract class AboutBaseHolder extends BaseViewHolder {

    Context mContext;
    OnItemClickListener onItemClickListener;
    public int w, h;

    public AboutBaseHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
        // Width is the screen width less 200 pixels, and height keeps 16:9 using integer division.
        // A 1080-wide screen gives w = 880 and h = 55 * 9 = 495.
        w = AppUtils.getScreenWidth(mContext) - 200;
        h = (w / 16) * 9;
    }

    public void setBg(boolean isWhite) {
        if (isWhite)
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
        else
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfff4f4f4));
    }

    public void setBg(View view, boolean isWhite) {
        if (isWhite)
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
        else
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfff4f4f4));
    }
}
