/*
 * Fills a horizontal strip with image cards, one for each picture in the bean, the first time it
 * is bound. Each card opens the photo browser at its own index over the full list of images.
 * Because the container's tag records that the cards are built, later binds keep the first set of
 * cards.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineCardView;

import java.util.ArrayList;

public class ImgHolder extends AboutBaseHolder {
    @BindView(R.id.layoutCardView)
    LinearLayout layoutCardView;
    /**
     * Created once from the w and h values inherited from the base holder, and shared by every
     * card this holder inflates.
     */
    ViewGroup.LayoutParams layoutParams;

    public ImgHolder(View itemView, Context context) {
        super(itemView, context);
        // w and h must already be set by the base constructor at this point, because the params
        // are built from them here.
        layoutParams = new ViewGroup.LayoutParams(w, h);
        // Starts as false, meaning no cards have been built yet; buildData reads it as a boolean.
        layoutCardView.setTag(false);
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorfff4f4f4));
    }

    public void buildData(final UserAboutBean userAboutBean) {
        if (userAboutBean == null) {
            return;
        }
        setBg(userAboutBean.isBgWhite());
        // the tag marks whether the cards have already been added
        if (!(boolean) layoutCardView.getTag()) {
            // Shared by every card's click listener, so each one opens the browser over all the
            // images, not just its own.
            final ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < userAboutBean.getPicsBeanList().size(); i++) {
                final MemberFileBean.InterviewsBean.PicsBean temp = userAboutBean.getPicsBeanList().get(i);
                // A final copy of the loop index is needed because the anonymous listener cannot
                // capture the changing i.
                final int finalI = i;
                CineCardView view = (CineCardView) View.inflate(mContext, R.layout.layout_cardview_img, null);
                view.setLayoutParams(layoutParams);
                FrescoImage imgClaimwork = view.findViewById(R.id.claimworksCover);
                // Fixes each cover's width at 1.78 times its height.
                imgClaimwork.setAspectRatio(1.78f);
                setImgHead(imgClaimwork, temp.getPackage_url(), AppUtils.thumbnail80);
                if (view.getParent() == null) {
                    layoutCardView.addView(view);
                }
                // Entry i of the list matches card i, so finalI selects the image that was tapped.
                list.add(AppUtils.imgThumbnail(temp.getPackage_url(), AppUtils.imgFormImageslim));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.openPhotoBrowseActivity((BaseActivity) mContext, list, finalI, null);
                    }
                });
            }
            // Once set to true, later calls skip the loop whatever bean they receive, so the cards
            // are never rebuilt.
            layoutCardView.setTag(true);
        }
    }
}
