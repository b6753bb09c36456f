/*
 * Shows one film entry in a user's about list: its cover, title, follow count and follow icon,
 * release date, kind, and one inflated row per filmography job. buildData must run before any
 * click, because both the item click and the follow click depend on the bean stored by the last
 * call. A click on the item opens FilmDetailsActivity with the film id. A click on the follow area
 * is handed to the adapter's OnItemClickListener along with the adapter position.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.LoopDottedView;
import com.belrira.ppb.view.TextViewIcon;

public class FilmsGroupHolder extends AboutBaseHolder {


    @BindView(R.id.viewCard)
    CardView viewCard;
    @BindView(R.id.imgCover)
    FrescoImage imgCover;
    @BindView(R.id.tvFilmName)
    CineTextView tvFilmName;
    @BindView(R.id.layoutBussition)
    LinearLayout layoutBussition;
    @BindView(R.id.layoutZan)
    LinearLayout layoutZan;
    @BindView(R.id.tvZan)
    TextViewIcon tvZan;
    @BindView(R.id.tvZanCount)
    TextViewIcon tvZanCount;
    @BindView(R.id.tvVideoYear)
    CineTextView tvVideoYear;
    @BindView(R.id.tvVideoStatus)
    CineTextView tvVideoStatus;
    @BindView(R.id.tvFilmYear)
    CineTextView tvFilmYear;
    @BindView(R.id.loopDottedView)
    LoopDottedView loopDottedView;

    /**
     * The bean from the most recent buildData call; the item click listener reads its film id.
     */
    UserAboutBean userAboutBean;


    /**
     * The bound view fields are already set when the body runs, so layoutBussition can be tagged
     * here.
     */
    public FilmsGroupHolder(View itemView, Context context, OnItemClickListener onItemClickListener) {
        super(itemView, context);
        this.onItemClickListener = onItemClickListener;
        layoutBussition.setTag(false);

        // The film id goes into the Bundle as a string, keyed by FilmDetailsActivity's class name.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(userAboutBean.getFilmsBean().getId()));
                openActivity(mContext, FilmDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * A null bean is stored and then returns early, so the views keep their old content and a
     * later item click reaches a null bean.
     */
    public void buildData(UserAboutBean userAboutBean) {
        this.userAboutBean = userAboutBean;
        if (userAboutBean == null) {
            return;
        }
        setBg(userAboutBean.isBgWhite());
        if (userAboutBean.getFilmsBean() != null) {
            if (!TextUtils.isEmpty(userAboutBean.getFilmsBean().getPackage_url())) {
                setImgHead(imgCover, userAboutBean.getFilmsBean().getPackage_url(), AppUtils.thumbnail50);
            }
            tvFilmName.setText(userAboutBean.getFilmsBean().getTitle());
            tvZanCount.setText(String.valueOf(userAboutBean.getFilmsBean().getFollows_count()));
            // The icon string and its color both follow isIs_followed: followed shows the filled
            // icon in the active tab color, and unfollowed shows the outline icon in grey.
            tvZan.setText(userAboutBean.getFilmsBean().isIs_followed() ? mContext.getString(R.string.tv_zan_d_icon) : mContext.getString(R.string.tv_zan_icon));
            tvZan.setTextColor(ContextCompat.getColor(mContext, userAboutBean.getFilmsBean().isIs_followed() ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.color999999));

            // The group year appears only when a release date exists. With no release date the
            // year label is hidden as INVISIBLE, not GONE, so the row keeps its layout space.
            if (!TextUtils.isEmpty(userAboutBean.getFilmsBean().getRelease_at())) {
                tvVideoYear.setText(userAboutBean.getFilmsBean().getRelease_at());
                if (!TextUtils.isEmpty(userAboutBean.getFilmsBean().getGroupYear())) {
                    tvFilmYear.setVisibility(View.VISIBLE);
                    tvFilmYear.setText(userAboutBean.getFilmsBean().getGroupYear());
                } else {
                    tvFilmYear.setVisibility(View.INVISIBLE);
                }
            } else {
                tvVideoYear.setText("");
                tvFilmYear.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(userAboutBean.getFilmsBean().getKind_i18n())) {
                tvVideoStatus.setText(userAboutBean.getFilmsBean().getKind_i18n());
            } else {
                tvVideoStatus.setText("");
            }

            LinearLayout viewClaim;
            // The holder is recycled, so the job rows left from the previous bind are cleared
            // before new ones are inflated. Without this they would pile up.
            layoutBussition.removeAllViews();
            for (MemberFileBean.FilmsGroupBean.FilmsBean.FilmographiesBean temp : userAboutBean.getFilmsBean().getFilmographies()) {
                // Inflated with a null root, so each row has no parent and no layout params from
                // layoutBussition.
                viewClaim = (LinearLayout) View.inflate(mContext, R.layout.item_tv_filem_claim_job, null);
                CineTextView tvFilmClaimJob = viewClaim.findViewById(R.id.tvFilmClaimJob);
                CineTextView tvExtraInfo = viewClaim.findViewById(R.id.tvExtraInfo);
                // The business name is stored as the tag and the label text comes from it.
                // String.valueOf turns a null name into the text "null".
                tvFilmClaimJob.setTag(temp.getBusiness_name());
                tvFilmClaimJob.setText(String.valueOf(tvFilmClaimJob.getTag()));
                UserUtils.setFilmJobClaimIcon(mContext, tvFilmClaimJob);
                if (TextUtils.isEmpty(temp.getExtra_info())) {
                    tvExtraInfo.setVisibility(View.GONE);
                } else {
                    // The extra info is indented by 40 raw pixels, not dp, so the visible offset
                    // changes with screen density.
                    tvExtraInfo.setPadding(40, 0, 0, 0);
                    tvExtraInfo.setVisibility(View.VISIBLE);
                    tvExtraInfo.setText(temp.getExtra_info());
                }
                // A row inflated with a null root has no parent, so this check passes for every
                // new row.
                if (viewClaim.getParent() == null) {
                    layoutBussition.addView(viewClaim);
                }
            }
            // Only the last film entry loses the dotted view's background; other entries leave it
            // as it is.
            if (userAboutBean.getFilmsBean().isLast()) {
                loopDottedView.setBackground(null);
            }
        }
    }

    /**
     * Passes the follow click to the adapter's listener, along with this holder's current adapter
     * position.
     */
    @OnClick(R.id.layoutZan)
    public void onClicks(View view) {
        onItemClickListener.onItemClick(view, getAdapterPosition());
    }
}
