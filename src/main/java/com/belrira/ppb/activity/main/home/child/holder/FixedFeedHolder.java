/*
 * Shows a titled group of image cards for a fixed-feed section; tapping a card opens a member
 * profile, a live page, a film page or a web link. The constructor sizes every card once from the
 * screen width and marks the container as empty through its tag. buildData sets the title on every
 * call but inflates cards only while that tag is false. So the first bean with items decides which
 * cards this holder shows.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.bean.morning.FixedFeedBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FixedFeedHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;

    Context mContext;
    /**
     * Card size in pixels, fixed for the holder's lifetime.
     */
    int itemWidth;
    int itemHeight;

    public FixedFeedHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        // Width is two thirds of the screen, and height keeps 16:9 with integer division done
        // first. A 1080 px screen gives 720 × 405. A 1000 px screen gives width 666, then 666 / 16
        // = 41, times 9 = 369.
        itemWidth = (int) (AppUtils.getScreenWidth(context) / 1.5);
        itemHeight = itemWidth / 16 * 9;
        // The tag must hold a Boolean from here on, because buildData unboxes it and a null tag
        // would throw.
        layoutContext.setTag(false);
    }

    public void buildData(final MorningHomeBean morningHomeBean) {
        // One params object, with 24-pixel margins, is shared by every card added below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        params.setMargins(24, 24, 24, 24);
        if (morningHomeBean.getFixedFeedBean() != null) {
            tvTitle.setText(morningHomeBean.getFixedFeedBean().getText());
        }
        // Cards are appended only once. Later calls, even with different items, leave the existing
        // cards in place.
        if (!(boolean) layoutContext.getTag() && morningHomeBean.getFixedFeedBean() != null && morningHomeBean.getFixedFeedBean().getItems() != null) {
            for (FixedFeedBean.ItemsBean itemsBean:morningHomeBean.getFixedFeedBean().getItems()) {
                View view = View.inflate(mContext, R.layout.item_fixed_feed_card, null);
                view.setLayoutParams(params);
                FrescoImage contextCover = view.findViewById(R.id.contextCover);
                contextCover.setImageURL(itemsBean.getCover_url());
                layoutContext.addView(view);
                // This is set inside the loop, so an empty item list keeps the tag false and a
                // later bind can still add cards.
                layoutContext.setTag(true);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Types are matched in the order Member, Live, Film. Any other type falls
                        // back to the target url, and with no url the tap does nothing. Each
                        // branch passes its value under the target activity's class name as the
                        // bundle key.
                        if (itemsBean.getTarget().getType().equals(HomeDataType.Member)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(UserInfoActivity.class.getName(), String.valueOf(itemsBean.getTarget().getId()));
                            openActivity(mContext, UserInfoActivity.class, bundle);
                        } else if (itemsBean.getTarget().getType().equals(HomeDataType.Live)) {
                            // The live page gets the target id as a string plus an empty params
                            // object.
                            ActivitesDetailedOpenPageBean activitesDetailedOpenPageBean = new ActivitesDetailedOpenPageBean();
                            activitesDetailedOpenPageBean.setId(String.valueOf(itemsBean.getTarget().getId()));
                            activitesDetailedOpenPageBean.setParams(new ActivitesDetailedOpenPageBean.ParamsBean());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(LiveActivity.class.getName(), activitesDetailedOpenPageBean);
                            openActivity(mContext, LiveActivity.class, bundle);
                        } else if (itemsBean.getTarget().getType().equals(HomeDataType.Film)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(FilmDetailsActivity.class.getName(), String.valueOf(itemsBean.getTarget().getId()));
                            openActivity(mContext, FilmDetailsActivity.class, bundle);
                        } else if (!TextUtils.isEmpty(itemsBean.getTarget().getUrl())) {
                            openWebView(mContext, new WebBean(itemsBean.getTarget().getUrl()));
                        }
                    }
                });
            }
        }
    }
}
