/*
 * Renders an "add" row whose label and tap target depend on the row's view type: films, business,
 * interview video or interview picture. buildData sets the background from the row's flag. For the
 * matching type it then sets the label text and replaces the label's click listener with one that
 * opens the matching add or picture screen.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.AddMyWorksTypeActivity;
import com.belrira.ppb.activity.me.LookGroupPictureActivity;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.film.AddLinkVideoActivity;
import com.belrira.ppb.activity.morning.user.child.AboutAdapter;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.view.TextViewIcon;

public class AddHolder extends AboutBaseHolder {

    @BindView(R.id.tvUserAdd)
    TextViewIcon tvUserAdd;
    View rootView;

    public AddHolder(View itemView, Context mContext) {
        super(itemView, mContext);
        // rootView is the same view as itemView.
        rootView = itemView;
    }

    public void buildData(UserAboutBean userAboutBean) {
        setBg(userAboutBean.isBgWhite());
        // A view type that matches none of the cases leaves the label and its listener as the
        // previous bind set them.
        switch (userAboutBean.getViewType()) {
            case AboutAdapter.TYPE_ADD_FILMS:
                // The films row is always painted light grey, overriding the colour setBg just
                // applied.
                rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorfff4f4f4));
                tvUserAdd.setText(mContext.getString(R.string.morning_tv_title_films_add));
                tvUserAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(mContext, AddLinkFilmActivity.class);
                    }
                });
                break;
            case AboutAdapter.TYPE_ADD_BUSINESS:
                // The business row keeps the colour from setBg and uses a fixed label resource.
                tvUserAdd.setText(mContext.getString(R.string.morning_tv_title_businesses_add));
                tvUserAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(mContext, AddMyWorksTypeActivity.class);
                    }
                });
                break;
            case AboutAdapter.TYPE_ADD_INTERVIEWS_ADD_WORKS:
                // The two interview rows take their label from the row's own title instead of a
                // fixed resource.
                tvUserAdd.setText(userAboutBean.getTitle());
                tvUserAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(mContext, AddLinkVideoActivity.class);
                    }
                });
                break;
            case AboutAdapter.TYPE_ADD_INTERVIEWS_ADD_PIC:
                tvUserAdd.setText(userAboutBean.getTitle());
                tvUserAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity(mContext, LookGroupPictureActivity.class);

                    }
                });
                break;
        }

    }
}
