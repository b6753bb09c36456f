/*
 * Lays out one recommendation block as a set of icon tiles in a FlexboxLayout, each tile showing
 * an item's cover image and title. buildData clears the old tiles and inflates one tile per item,
 * all sharing the LayoutParams made in the constructor. Inside HomeIconsActivity every item
 * becomes a tile. Elsewhere the list is cut at index defCount, and when there are more than
 * defCount + 1 items that last tile turns into a "more" tile. Tapping a normal tile opens the
 * item's URL from the tile's tag. Tapping the "more" tile opens HomeIconsActivity with the whole
 * block.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.HomeIconsActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.google.android.flexbox.FlexboxLayout;

public class IconsHolder extends BaseViewHolder {
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    Context mContext;
    HomeRecommendBean homeRecommendBean;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Index at which the list is cut outside HomeIconsActivity.
     */
    int defCount = 7;

    public IconsHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        // Each tile is a quarter of the screen width. This one LayoutParams instance is applied to
        // every tile that buildData inflates.
        int width = AppUtils.getScreenWidth(context) / 4;
        int mrg = mContext.getResources().getDimensionPixelOffset(R.dimen.item_spacing_10);
        layoutParams = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, mrg, 0, 0);
    }

    public void buildData(HomeRecommendBean homeRecommendBean) {
        // The holder is reused across binds, so the previous tiles must go or the new ones would
        // be appended after them.
        if (flexboxLayout.getChildCount() > 0) {
            flexboxLayout.removeAllViews();
        }
        this.homeRecommendBean = homeRecommendBean;
        // A null block leaves the layout empty.
        if (this.homeRecommendBean != null) {
            for (int i = 0; i < this.homeRecommendBean.getItems().size(); i++) {
                HomeRecommendBean.ItemsBean itemsBean = this.homeRecommendBean.getItems().get(i);
                View view = View.inflate(mContext, R.layout.layout_top_img54_bommtom_text, null);
                view.setLayoutParams(layoutParams);
                FrescoImage imgHead50 = (FrescoImage) view.findViewById(R.id.imgHead50);
                CineTextView tvName = (CineTextView) view.findViewById(R.id.tvName);
                imgHead50.setImageURL(itemsBean.getCover());
                tvName.setText(itemsBean.getV_title());
                // The item rides on the tile so that onClickListener can read its URL.
                view.setTag(itemsBean);
                view.setOnClickListener(onClickListener);
                if (mContext instanceof HomeIconsActivity) {
                    flexboxLayout.addView(view);
                } else {
                    // Outside the full list, show at most defCount + 1 tiles; the last one becomes "more" when items overflow
                    if (i < defCount) {
                        flexboxLayout.addView(view);
                    } else if (this.homeRecommendBean.getItems().size() > defCount + 1) {
                        // With defCount 7 and 10 items, index 7 gets the "more" cover, text and
                        // listener in place of item 7's. With exactly 8 items, index 7 stays a
                        // normal tile through the last else.
                        if (i == defCount) {
                            imgHead50.setImageURL(this.homeRecommendBean.getMore().getCover());
                            tvName.setText(this.homeRecommendBean.getMore().getText());
                            view.setOnClickListener(onClickListenerMore);
                            flexboxLayout.addView(view);
                        } else {
                            flexboxLayout.addView(view);
                        }
                    } else {
                        flexboxLayout.addView(view);
                    }
                    // Stops after index defCount, so at most 8 tiles are added with defCount 7.
                    if (i == defCount) {
                        break;
                    }
                }
            }
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only acts when the tile carries an item and the context can be cast for
            // OpenPageUtils.
            if (v.getTag() != null && mContext instanceof BaseActivity) {
                HomeRecommendBean.ItemsBean itemsBean = (HomeRecommendBean.ItemsBean) v.getTag();
                OpenPageUtils.openPage((BaseActivity) mContext, itemsBean.getUrl(), OpenPageUtils.FromType.DEEP_LINK);
            }
        }
    };
    View.OnClickListener onClickListenerMore = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The whole block, holding every item and not only the shown ones, is passed under the
            // target activity's class name. It is the block from the latest buildData call.
            bundle.putSerializable(HomeIconsActivity.class.getName(), homeRecommendBean);
            openActivity(mContext, HomeIconsActivity.class, bundle);
        }
    };
}
