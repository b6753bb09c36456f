/*
 * init() fills viewPager, tvCount and images from the layout and the intent, and every later
 * method reads them, so none may run before it. Page changes reach setCount through
 * onPageSelected, which keeps the counter in step with the pager. onClickDownload hands the
 * current page's URL to a FrescoImage whose callback is this activity. The download then ends in
 * onDownloadSuccress or onDownloadError.
 */
package com.belrira.ppb.activity.photo;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen browser of a list of pictures (the URLs under this class's name, the first page under
 * "INDEX"), with a page counter and a button that saves the picture shown to the gallery. A tap on
 * a picture closes it.
 */
public class PhotoBrowseActivity extends BaseActivity implements FrescoImage.IDownloadOnClick, ViewPager.OnPageChangeListener {

    public static final String INDEX = "INDEX";

    @BindView(R.id.tv_photo_download)
    TextViewIcon tv_photo_download;

    ViewPager viewPager;
    CineTextView tvCount;
    ArrayList<String> images;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_photo_browse;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        viewPager = findViewById(R.id.photoViewPager);
        tvCount = findViewById(R.id.tvPhotoCount);
        // A missing or empty list closes the screen at once and returns before the listener or
        // adapter is attached.
        images = getIntent().getStringArrayListExtra(PhotoBrowseActivity.class.getName());
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        viewPager.addOnPageChangeListener(this);
        // The pager adapter is subclassed only to attach a close-on-tap listener to each page it
        // creates.
        viewPager.setAdapter(new ImagePagerAdapter(this, images) {
            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                View page = (View) super.instantiateItem(container, position);
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return page;
            }
        });
        int index = getIntent().getIntExtra(INDEX, 0);
        // Clamps the requested page into range: with 3 pictures, INDEX 7 opens page 2 and INDEX -1
        // opens page 0.
        viewPager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)));
        // Sets the counter for the opening page directly rather than relying on a page-change
        // callback.
        setCount(viewPager.getCurrentItem());
    }

    private void setCount(int position) {
        // The counter is hidden when there is a single picture; at position 0 of 5 it reads 1/5.
        tvCount.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        tvCount.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, images.size()));
    }

    public void onClickDownload() {
        // Returns quietly if there are no pictures to download.
        if (images == null || images.isEmpty()) return;
        FrescoImage frescoImage = new FrescoImage(this);
        frescoImage.setiDownloadOnClick(this);
        frescoImage.downLoadImg(images.get(viewPager.getCurrentItem()));
    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        // The toast reflects the gallery save result, not just the download, so a fetched bitmap
        // that fails to save still reports failure.
        CineToast.showShort(SDCardUtils.saveImageToGallery(this, bitmap) ? "已保存到相册" : "保存失败");
    }

    @Override
    public void onDownloadError() {
        CineToast.showShort("保存失败");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCount(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void succeed(Object data, int tag) {

    }
}
