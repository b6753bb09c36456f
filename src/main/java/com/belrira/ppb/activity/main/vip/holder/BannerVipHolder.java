/*
 * Shows a bean's items as an image carousel with titles, sized to the screen width minus side
 * spacing at a 16:9 ratio. The constructor sizes the banner once. buildBanner fills titles and
 * images from the bean's items and keeps the bean, so that a click can look up the tapped item by
 * position.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.holder.recommend.GlideImageLoader;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CopyObjectUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerVipHolder extends BaseViewHolder {
    CommunityDataBean item;
    Context mContext;
    @BindView(R.id.banner)
    Banner banner;

    int screenW;

    public BannerVipHolder(View itemView, Context context) {
        super(itemView);
        screenW = AppUtils.getScreenWidth(MyApplication.getInstance());
        mContext = context;
        // The width loses item_spacing_20 on both sides, and the height divides before it
        // multiplies: a 1080 px screen with 40 px spacing gives 1000 wide and 1000/16*9 = 62*9 =
        // 558 tall.
        screenW = screenW - context.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20) * 2;
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(screenW, screenW / 16 * 9);
        // Only a left margin is set, so the banner is shifted right by one spacing width.
        bannerParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20), 0, 0, 0);
        banner.setLayoutParams(bannerParams);
        // indicator with titles shown inside the banner
        banner.setBannerStyle(5);

    }

    public void buildBanner(final CommunityDataBean communityDataBean) {
        item = communityDataBean;
        List<String> titles = new ArrayList<>();
        List<HomeRecommendBean.ItemsBean> imageBeans = new ArrayList<>();
        if (item.getItems() != null) {
            // Titles and images are added in the same order, so banner position i maps to item i
            // in getItems().
            for (CommunityItemsBean bean : item.getItems()) {
                titles.add(bean.getTitle());
                HomeRecommendBean.ItemsBean imageBean = new HomeRecommendBean.ItemsBean();
                imageBean.setCover(bean.getPackage_url() + AppUtils.thumbnail50);
                imageBeans.add(imageBean);
            }
        }

        banner.setBannerTitles(titles);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(imageBeans);
        banner.start();
        banner.setOnBannerListener(onBannerListener);
    }

    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            // Reads the bean from the most recent buildBanner call and copies the tapped item into
            // an ItemsBean before passing it on.
            ItemsBean modelB = CopyObjectUtils.modelA2B(item.getItems().get(position), ItemsBean.class);
            onClickListenerGo(mContext, modelB, true);
        }
    };

}
