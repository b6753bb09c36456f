/*
 * Feeds a ViewPager with one full-size image view per URL. It creates a fresh view for each page
 * and removes it when the pager drops that page.
 */
package com.belrira.ppb.activity.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.belrira.ppb.view.FrescoImage;

import java.util.List;

/**
 * Pages of a picture viewer: one full-size image per URL, in list order.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> images;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself, so identity is the whole
        // test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No view is reused: each call builds a new image view, and destroyItem removes exactly
        // that object.
        FrescoImage frescoImage = new FrescoImage(mContext);
        frescoImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frescoImage.setImageURL(images.get(position));
        container.addView(frescoImage);
        return frescoImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
