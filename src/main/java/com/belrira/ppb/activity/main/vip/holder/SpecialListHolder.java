/*
 * Sizes one image to the screen width minus two item_spacing_20 gaps, half as tall, with a right
 * margin of one gap. buildData reads nothing from its argument; it only applies this size.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;

public class SpecialListHolder extends BaseViewHolder {


    @BindView(R.id.frescoImage)
    FrescoImage frescoImage;

    int screenW;
    Context mContext;

    public SpecialListHolder(View view, Context mContext) {
        super(view);
        this.mContext = mContext;
        screenW = AppUtils.getScreenWidth(mContext);
        screenW = screenW - mContext.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20) * 2;
    }

    public void buildData(CommunityDataBean communityDataBean) {
        // For example, a 1080 px screen with 30 px spacing gives a 1020 × 510 px image, with the
        // height truncated by integer division.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenW, screenW / 2);
        params.setMargins(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20) , 0);
        frescoImage.setLayoutParams(params);
    }

}
