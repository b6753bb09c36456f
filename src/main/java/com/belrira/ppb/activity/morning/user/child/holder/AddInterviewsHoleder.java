/*
 * Shows an interview "add" prompt whose text is the row's title. When the title equals one of two
 * marker strings, the row gets a white or grey background and reports taps to the listener given
 * at construction.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.CineTextView;

public class AddInterviewsHoleder extends AboutBaseHolder {

    @BindView(R.id.tvEmptyContext)
    CineTextView tvEmptyContext;
    /**
     * This is set only through the constructor, and the click handlers call it without a null
     * check, so it must be non-null for the marked rows.
     */
    OnItemClickListener onItemClickListener;


    public AddInterviewsHoleder(Context mContext, View itemView, UserListType userListType, OnItemClickListener onItemClickListener) {
        super(itemView, mContext);
        this.onItemClickListener = onItemClickListener;
    }


    public void buildData(UserAboutBean userAboutBean) {
        setBg(userAboutBean.isBgWhite());
        // The strings come from the application instance, not mContext. The title must be non-null
        // because equals is called on it.
        if (userAboutBean.getTitle().equals(MyApplication.getInstance().getString(R.string.userinfo_jzsp_add_hid))) {
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorFFFFFF));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the tap happens, so the reported position
                    // reflects any moves made after binding.
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
        if (userAboutBean.getTitle().equals(MyApplication.getInstance().getString(R.string.userinfo_jztp_add_hid))) {
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfff4f4f4));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemView, getAdapterPosition());
                }
            });
        }
        tvEmptyContext.setText(userAboutBean.getTitle());

    }


}
