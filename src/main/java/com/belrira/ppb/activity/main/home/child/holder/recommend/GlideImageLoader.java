/*
 * Loads carousel slide images for the banner library. The banner calls createImageView to make
 * each slide's view, then displayImage with that slide's data object from setImages.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    /**
     * 加载图片
     *
     * @param context App Context
     * @param path    轮播项数据
     * @param imageView
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path argument must be an ItemsBean, because BannerHolder passes its item list to
        // setImages; any other type throws ClassCastException.
        HomeRecommendBean.ItemsBean itemsBean  = (HomeRecommendBean.ItemsBean) path;
        // The cover URL is converted to a thumbnail URL with the imgFormImageslim setting before
        // parsing.
        imageView.setImageURI(Uri.parse(AppUtils.imgThumbnail(itemsBean.getCover(), AppUtils.imgFormImageslim)));
    }

    /**
     * 创建图片控件
     * @param context
     * @return
     */
    @Override
    public ImageView createImageView(Context context) {
        // Returns a Fresco SimpleDraweeView, so setImageURI in displayImage loads the URI through
        // Fresco.
        return new SimpleDraweeView(context);
    }
}
