/*
 * Shows a recommendation's items as a carousel of image slides with titles in a home-feed row. The
 * constructor sizes the carousel once, to the screen width minus side margins at a 16:9 ratio.
 * buildBanner then hands it each item's title and the item objects themselves, which
 * GlideImageLoader turns into images. A tap on a slide looks up the item at that index in the last
 * bound bean and opens its URL in a web view.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerHolder extends BaseViewHolder {

    @BindView(R.id.banner)
    Banner banner;

    HomeRecommendBean item;

    Context mContext;

    /**
     * Starts as the full app screen width and becomes the carousel width once the constructor
     * subtracts the margins.
     */
    int screenW = AppUtils.getScreenWidth(MyApplication.getInstance());

    public BannerHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Removes the left and right margins. For example, a 1080 px screen with a 30 px margin
        // leaves 1020 px.
        screenW -= (context.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right) * 2);
        // The height uses integer division before multiplying, so 1020/16 = 63 and 63*9 = 567 px,
        // slightly under a true 16:9.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(screenW, screenW/16*9);
        params.setMargins(
                context.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right),
                context.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right),
                context.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right),
                context.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_top_below)
        );
        // Uses banner in the constructor, so the superclass constructor must already have bound
        // it; otherwise this throws NullPointerException.
        banner.setLayoutParams(params);
        //设置banner样式
        banner.setBannerStyle(5);
    }

    /**
     * Call this on each bind. It replaces item, which the click listener reads, so taps always
     * refer to the latest bean.
     */
    public void buildBanner(final HomeRecommendBean homeRecommendBean){
        this.item = homeRecommendBean;
        List<String> list = new ArrayList<>();
        String title;
        // Titles are collected in item order so that title i lines up with image i.
        for (HomeRecommendBean.ItemsBean bean: item.getItems()) {
            title = bean.getV_title();
            list.add(title);
        }
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(list);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(item.getItems())
                .start();
        // Passes the ItemsBean objects themselves as images, which is why GlideImageLoader casts
        // its path argument back to ItemsBean.
        banner.setOnBannerListener(onBannerListener);
    }

    private OnBannerListener onBannerListener = new OnBannerListener() {
        @Override
        public void OnBannerClick(int position) {
            String url  ="";
            // A tap before any bind does nothing. A missing or empty URL also opens nothing.
            if(item!=null){
                url = item.getItems().get(position).getUrl();
                if(!TextUtils.isEmpty(url)){
                    openWebView(mContext,new WebBean(url));
                }
            }
        }
    };
}
