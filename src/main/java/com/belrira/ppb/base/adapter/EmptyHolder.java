/*
 * Holder for a placeholder row that switches between an empty layout and a content layout, and
 * fills the prompt text, button label and picture for a given list type. buildFilmUserList has to
 * run before the button does anything, because it stores the context and list type that onClicks
 * reads. The recommend case also needs a listener from setOnClickItem. The views are attached by
 * EmptyHolder_ViewBinding, which also routes button taps to onClicks.
 */
package com.belrira.ppb.base.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.myActivities.PutActivities;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class EmptyHolder extends BaseViewHolder {

    @BindView(R.id.tvContent)
    public TextViewIcon tvContent;
    @BindView(R.id.btContent)
    public TextViewIcon btContent;
    @BindView(R.id.btContext)
    CineTextView btContext;
    @BindView(R.id.layoutEmpty)
    public View layoutEmpty;
    @BindView(R.id.layoutContent)
    public View layoutContent;
    @BindView(R.id.fImage)
    FrescoImage fImage;
    @BindView(R.id.tvContext)
    TextViewIcon tvContext;
    Context mContext;
    UserListType userListType;
    /**
     * Set through setOnClickItem; it has to be set before the button is tapped for
     * HERO_LIST_RECOMMEND, because onClicks calls it directly.
     */
    OnItemClickListener onItemClickListener;


    public EmptyHolder(View itemView) {
        super(itemView);
    }

    public void setOnClickItem(OnItemClickListener onItemClickListeners) {
        this.onItemClickListener = onItemClickListeners;
    }


    /**
     * Replaces the row's layout params with full width, wrapped height and a 100 pixel top margin
     * (setMargins takes pixels), which pushes the placeholder down from the top of the list.
     */
    public void setLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 100, 0, 0);
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Shows exactly one of the two layouts; GONE makes the hidden one take no space.
     */
    public void isEmpty(boolean isEmpty) {
        if (isEmpty) {
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);

        }
    }

    public void setContext(String content) {
        tvContext.setText(content);
    }

    /**
     * Applies the top margin and stores the context and type, then sets the button label, prompt
     * text and default picture for that type; any other type leaves the views as they are.
     */
    public void buildFilmUserList(Context context, UserListType userListTypes) {
        setLayoutParams();
        mContext = context;
        userListType = userListTypes;
        switch (userListType) {
            case HERO_LIST_FILM:
                btContext.setVisibility(View.VISIBLE);
                btContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_zp));
                tvContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_zp_empty));
                fImage.setImageURL(HttpConfig.DEF_PEOPLE_FILMCREW);
                break;
            case HERO_LIST_COMPANY:
                btContext.setVisibility(View.VISIBLE);
                btContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_jobs));
                tvContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_jobs_empty));
                fImage.setImageURL(HttpConfig.DEF_PEOPLE_COLLEAGUES);
                break;
            case HERO_LIST_EDUCATION:
                btContext.setVisibility(View.VISIBLE);
                btContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_school));
                tvContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_school_empty));
                fImage.setImageURL(HttpConfig.DEF_PEOPLE_ALUMNI);
                break;
            case HERO_LIST_RECOMMEND:
                btContext.setVisibility(View.VISIBLE);
                btContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_edrm));
                tvContext.setText(MyApplication.getInstance().getString(R.string.post_titlt_add_edrm_empty));
                fImage.setImageURL(HttpConfig.DEF_PEOPLE_PEOPLE_COLLEAGUES);
                break;
            // No image URL is set for this type, so fImage keeps whatever it currently shows.
            case ACTIVITIES_LIST:
                btContext.setVisibility(View.VISIBLE);
                btContext.setText(MyApplication.getInstance().getString(R.string.tv_activities_bt_create));
                tvContext.setText(MyApplication.getInstance().getString(R.string.tv_activities_tv_create_empty));
                break;
        }
    }


    /**
     * Does nothing while userListType is null, that is before buildFilmUserList has run. Film
     * opens the link-film screen, company and education open the profile screen, recommend hands
     * the tap and adapter position to the listener, and activities opens PutActivities.
     */
    @OnClick(R.id.btContext)
    public void onClicks(View view) {
        if (view.getId() == R.id.btContext) {
            if (userListType != null) {
                switch (userListType) {
                    case HERO_LIST_FILM:
                        openActivity(mContext, AddLinkFilmActivity.class);
                        break;
                    case HERO_LIST_COMPANY:
                    case HERO_LIST_EDUCATION:
                        Bundle mBPC = new Bundle();
                        // The bundle key is MyProfileActivity's class name and the value is the
                        // logged-in member's id, so the profile opened is the current user's own.
                        mBPC.putInt(MyProfileActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember().getId());
                        openActivity(mContext, MyProfileActivity.class, mBPC);
                        break;
                    case HERO_LIST_RECOMMEND:
                        onItemClickListener.onItemClick(view, getAdapterPosition());
                        break;
                    case ACTIVITIES_LIST:
                        Bundle bundle = new Bundle();
                        // The TYPE_CHAN extra carries PutActivities.TYPE_EVENT to the screen being
                        // opened.
                        bundle.putInt("TYPE_CHAN", PutActivities.TYPE_EVENT);
                        OpenActivityUtils.openAct(mContext, PutActivities.class, bundle);
                        break;
                }

            }
        }
    }
}
