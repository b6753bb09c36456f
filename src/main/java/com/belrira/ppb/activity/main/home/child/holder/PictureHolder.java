/*
 * Shows a home feed row whose body is one of four picture layouts, picked by the bean's view type.
 * The constructor inflates all four layouts once and sizes them from the screen width. buildData
 * attaches the chosen layout to repositoryView and fills it through setImgUrl. setImgUrl pairs
 * attachments with the layout's children, loads each FrescoImage and wires clicks that go to
 * buildImgClick, which opens the photo browser with the full URL list and the tapped index. When
 * the payloads are not empty, only setHeadData runs and the pictures are left as they were.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.HomeHolderType;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.morning.AttachmentsBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PictureHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.repositoryView)
    LinearLayout repositoryView;

    /**
     * The four layout variants live for the whole life of the holder and are reused on each bind.
     * Each one is added to repositoryView only while getParent() is null, so it is never added
     * twice.
     */
    RelativeLayout imgOne;
    LinearLayout imgTwo;
    LinearLayout imgThree;
    LinearLayout imgFour;
    /**
     * Read once when the holder is created; sW fixes the heights set in setLayoutParams.
     */
    int sW = AppUtils.getScreenWidth(MyApplication.getInstance());
    int sH = AppUtils.getScreenHeight(MyApplication.getInstance());
    BaseFragment baseFragment;

    public PictureHolder(View itemView, Context context, BaseFragment baseFragment) {
        super(itemView, context);
        this.baseFragment = baseFragment;
        // Inflated with a null parent, so the layout stays detached until buildData adds it; the
        // getParent() checks depend on this.
        imgOne = (RelativeLayout) View.inflate(mContext, R.layout.item_home_pictrue_one, null);
        imgOne.setTag(-1);
        imgTwo = (LinearLayout) View.inflate(mContext, R.layout.item_home_pictrue_two, null);
        imgTwo.setTag(-1);
        imgThree = (LinearLayout) View.inflate(mContext, R.layout.item_home_pictrue_three, null);
        imgThree.setTag(-1);
        imgFour = (LinearLayout) View.inflate(mContext, R.layout.item_home_pictrue_four, null);
        imgFour.setTag(-1);
        // This must run after all four inflations, because it reads a view inside imgOne and sets
        // params on the other three layouts.
        setLayoutParams();
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        setHeadData(morningHomeBean);
        // Non-empty payloads mark a partial rebind, so the picture layout and its listeners stay
        // as the last full bind left them.
        if (isPayloadsEmpty(payloads)) {
            switch (morningHomeBean.getViewType()) {
                case HomeHolderType.TYPE_IMG_1:
                    if (imgOne.getParent() == null) {
                        repositoryView.addView(imgOne);
                    }
                    setImgUrl(imgOne, morningHomeBean.getArticleBean().getAttachments());
                    break;
                case HomeHolderType.TYPE_IMG_2:
                    if (imgTwo.getParent() == null) {
                        repositoryView.addView(imgTwo);
                    }
                    setImgUrl(imgTwo, morningHomeBean.getArticleBean().getAttachments());
                    break;
                case HomeHolderType.TYPE_IMG_3:
                    if (imgThree.getParent() == null) {
                        repositoryView.addView(imgThree);
                    }
                    setImgUrl(imgThree, morningHomeBean.getArticleBean().getAttachments());
                    break;
                case HomeHolderType.TYPE_IMG_4:
                    if (imgFour.getParent() == null) {
                        repositoryView.addView(imgFour);
                    }
                    setImgUrl(imgFour, morningHomeBean.getArticleBean().getAttachments());
                    break;
                // Any view type not listed above falls back to the four-picture layout.
                default:
                    if (imgFour.getParent() == null) {
                        repositoryView.addView(imgFour);
                    }
                    setImgUrl(imgFour, morningHomeBean.getArticleBean().getAttachments());
                    break;
            }
        }
    }

    private void setLayoutParams() {
        FrescoImage fImageOne = (FrescoImage) imgOne.findViewById(R.id.frescoImage);
        // The single image gets a 16:9 box, but the division happens first: with sW = 1080, 1080 /
        // 16 = 67, and 67 * 9 = 603 (not 607).
        RelativeLayout.LayoutParams oneLp = new RelativeLayout.LayoutParams(sW, sW / 16 * 9);
        fImageOne.setLayoutParams(oneLp);
        // The two-picture strip is half the width tall, and the three-picture block is two thirds:
        // 1080 / 3 * 2 = 720. The four-picture layout wraps its content.
        imgTwo.setLayoutParams(new LinearLayout.LayoutParams(sW, sW / 2));
        imgThree.setLayoutParams(new LinearLayout.LayoutParams(sW, sW / 3 * 2));
        imgFour.setLayoutParams(new LinearLayout.LayoutParams(sW, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Attachment i is paired with child i of the layout. A direct FrescoImage child takes that one
     * attachment. A LinearLayout child is a row, and the image in cell m of that row takes
     * attachment i + m.
     */
    private void setImgUrl(ViewGroup linearLayout, final List<AttachmentsBean> attachmentsBeans) {
        for (int i = 0; i < attachmentsBeans.size(); i++) {
            View chlidView = linearLayout.getChildAt(i);
            if (chlidView instanceof FrescoImage) {
                FrescoImage fImag = ((FrescoImage) chlidView);
                // Only a lone attachment with a positive width and height is resized to its own
                // aspect ratio. In every other case the fixed size from setLayoutParams is kept.
                if (attachmentsBeans.size() == 1) {
                    if (attachmentsBeans.get(i).getWidth() > 0 && attachmentsBeans.get(i).getHeight() > 0) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fImag.getLayoutParams();
                        BigDecimal wB = new BigDecimal(attachmentsBeans.get(i).getWidth());
                        BigDecimal hB = new BigDecimal(attachmentsBeans.get(i).getHeight());
                        BigDecimal sWB = new BigDecimal(AppUtils.getScreenWidth(mContext));
                        // ROUND_UP keeps the ratio at least 0.01 for positive sizes, so the next
                        // divide never gets zero. Example with a 1080 screen: a 1600x900 image
                        // gives a ratio of 1.78, a height of 606.75 and a scale of about 0.56, so
                        // the image shows at 1080x606.
                        BigDecimal sHBDiv = wB.divide(hB, 2, BigDecimal.ROUND_UP);
                        BigDecimal sHB = sWB.divide(sHBDiv, 2, BigDecimal.ROUND_UP);
                        float sHScale = sHB.floatValue() / (float) (AppUtils.getScreenWidth(mContext));
                        // Example: a 1000x4000 image gives a ratio of 0.25, a height of 4320 and a
                        // scale of 4.0. That is above 3, so btTag is shown and the box becomes 270
                        // wide by 1080 high, centre-cropped and centred horizontally.
                        if (sHScale > 3.0f) {
                            linearLayout.findViewById(R.id.btTag).setVisibility(View.VISIBLE);
                            lp.width = sWB.multiply(sHBDiv).intValue();
                            lp.height = AppUtils.getScreenWidth(mContext);
                            fImag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                        } else {
                            linearLayout.findViewById(R.id.btTag).setVisibility(View.GONE);
                            lp.width = AppUtils.getScreenWidth(mContext);
                            lp.height = (int) sHB.floatValue();
                        }
                        fImag.setLayoutParams(lp);
                    }
                }
                setImgHead(fImag, attachmentsBeans.get(i).getAsset_url(), null, true);
                // The listener goes on the whole container, and it always opens the browser at
                // index 0.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buildImgClick(attachmentsBeans, 0);
                    }
                });
            } else if (chlidView instanceof LinearLayout) {
                final LinearLayout linearLayoutChlid = (LinearLayout) chlidView;
                int childCount = linearLayoutChlid.getChildCount();
                for (int m = 0; m < childCount; m++) {
                    FrescoImage fImageChlid = null;
                    // A FrameLayout cell holds the image at child 0 and a text overlay at child 1.
                    // With more than four attachments every such overlay shows the extra count,
                    // e.g. 7 attachments give "+3".
                    if (linearLayoutChlid.getChildAt(m) instanceof FrameLayout) {
                        FrameLayout frameLayout = (FrameLayout) linearLayoutChlid.getChildAt(m);
                        fImageChlid = (FrescoImage) frameLayout.getChildAt(0);
                        CineTextView tvTag4 = (CineTextView) frameLayout.getChildAt(1);
                        if (attachmentsBeans.size() > 4) {
                            tvTag4.setText("+" + (attachmentsBeans.size() - 4));
                            tvTag4.setVisibility(View.VISIBLE);
                        } else {
                            tvTag4.setVisibility(View.GONE);
                        }
                    } else {
                        fImageChlid = (FrescoImage) linearLayoutChlid.getChildAt(m);
                    }
                    // Declared final so the click listener keeps this cell's attachment index.
                    final int position = i + m;
                    // A row with only one image loads the URL directly. Images in multi-image rows
                    // go through setImgHead with AppUtils.imgFormW200H200.
                    if (childCount == 1) {
                        fImageChlid.setImageURL(attachmentsBeans.get(position).getAsset_url());
                    } else {
                        setImgHead(fImageChlid, attachmentsBeans.get(position).getAsset_url(), AppUtils.imgFormW200H200);
                    }
                    fImageChlid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buildImgClick(attachmentsBeans, position);
                        }
                    });
                }
            }
        }

    }
    /**
     * The URLs are collected in attachment order, so index points at the tapped picture. The grid
     * span equals the attachment count. mContext must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    private void buildImgClick(List<AttachmentsBean> attachmentsBeans, int index) {
        ArrayList<String> urls = new ArrayList<>();
        for (AttachmentsBean attachmentsBean : attachmentsBeans) {
            urls.add(attachmentsBean.getAsset_url());
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,attachmentsBeans.size());
        AppUtils.openPhotoBrowseActivity(((BaseActivity) mContext), urls, index,gridLayoutManager);
    }
}
