/*
 * Shows a section title in the user's about list and, only on the user's own page, an add action
 * for two particular sections. Which section this is comes from comparing the title text with
 * string resources. The same comparison in onClicks decides which activity to open, so the title
 * must match one of those strings exactly for the add action to do anything.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.AddLookGroupVideoActivity;
import com.belrira.ppb.activity.me.LookGroupPictureActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class FilmsSubtitleHolder extends AboutBaseHolder {

    @BindView(R.id.tvItemTitle)
    CineTextView tvItemTitle;
    @BindView(R.id.tvItemAdd)
    CineTextView tvItemAdd;
    @BindView(R.id.tvItemAddIcon)
    TextViewIcon tvItemAddIcon;


    /**
     * Stored so that onClicks can check the title again; it stays null until buildData has run.
     */
    UserAboutBean userAboutBean;

    public FilmsSubtitleHolder(View itemView, Context context) {
        super(itemView, context);

    }


    /**
     * A null bean returns early, and so does an empty title, which leaves the previous bind's
     * title and add visibility in place.
     */
    public void buildData(UserAboutBean userAboutBean) {
        this.userAboutBean = userAboutBean;
        if (userAboutBean == null) {
            return;
        }
        setBg(userAboutBean.isBgWhite());
        // An empty title skips every visibility change, so a recycled holder can still show the
        // add button from an earlier bind.
        if (!TextUtils.isEmpty(userAboutBean.getFilmTypeTitle())) {
            tvItemTitle.setText(userAboutBean.getFilmTypeTitle());
            // This cast requires the holder's context to be a UserInfoActivity; any other context
            // throws ClassCastException.
            boolean isMy = ((UserInfoActivity) mContext).isMy;
            // Both add views are hidden first, and then shown again only for the pictures title or
            // the interviews title, each with its own label.
            if (isMy) {
                tvItemAdd.setVisibility(View.GONE);
                tvItemAddIcon.setVisibility(View.GONE);
                if (userAboutBean.getFilmTypeTitle().equals(mContext.getString(R.string.userinfo_jztp))) {
                    tvItemAdd.setVisibility(View.VISIBLE);
                    tvItemAddIcon.setVisibility(View.VISIBLE);
                    tvItemAdd.setText(mContext.getString(R.string.userinfo_jztp_add_hid));
                }
                if (userAboutBean.getFilmTypeTitle().equals(mContext.getString(R.string.morning_tv_title_interviews))) {
                    tvItemAdd.setVisibility(View.VISIBLE);
                    tvItemAddIcon.setVisibility(View.VISIBLE);
                    tvItemAdd.setText(mContext.getString(R.string.userinfo_jzsp_add_hid));
                }
            } else {
                tvItemAdd.setVisibility(View.GONE);
                tvItemAddIcon.setVisibility(View.GONE);
            }


        }
    }

    /**
     * The same title comparison as in buildData picks the target activity. A title that matches
     * neither string opens nothing.
     */
    @OnClick({R.id.tvItemAdd})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvItemAdd:
                if (userAboutBean.getFilmTypeTitle().equals(mContext.getString(R.string.userinfo_jztp))) {
                    openActivity(mContext, LookGroupPictureActivity.class);
                }
                if (userAboutBean.getFilmTypeTitle().equals(mContext.getString(R.string.morning_tv_title_interviews))) {
                    openActivity(mContext, AddLookGroupVideoActivity.class);
                }
                break;
        }
    }

}
