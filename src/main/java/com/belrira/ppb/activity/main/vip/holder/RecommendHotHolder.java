/*
 * Renders a recommendation section: a title area through buildTitleData, then rows that are
 * rebuilt inside layoutContent on each bind. A bean of kind Package first gets a header block
 * holding its own item rows. Then each item whose type is a known CommunityDataType is added as
 * either a package block (buildPack) or a single row (buildItemView), with a divider between
 * entries. The rows themselves are drawn by buildChildItem from the base holder, and package
 * header clicks are routed by sub_kind to onClickListenerPackVideo with a sid tag or to
 * onClickListenerOpenWeb with a url tag.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CopyObjectUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.ArrayList;

public class RecommendHotHolder extends CommunityBaseHolder {
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    /**
     * Kept so that the item view can be passed to buildTitleData on each bind.
     */
    View itemView;

    public RecommendHotHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        this.itemView = itemView;
    }

    public void buildData(CommunityDataBean communityDataBean) {
        // The title is filled before the kind check, so it is set even when a null or empty kind
        // stops the rest of the bind.
        buildTitleData(communityDataBean, itemView);
        if (layoutContent.getChildCount() > 0) {
            layoutContent.removeAllViews();
        }
        if (TextUtils.isEmpty(communityDataBean.getKind())) return;
        // The Package header is inflated detached and has its own local layoutContent, which
        // shadows the field, so rows built in this block go into the header rather than the
        // section.
        if (communityDataBean.getKind().equals("Package")) {
            View viewHead = View.inflate(mContext, R.layout.layout_home_vip_item_head, null);
            FrescoImage imgHeadBg = viewHead.findViewById(R.id.imgHeadBg);
            CineTextView tvHeadPermission = viewHead.findViewById(R.id.tvHeadPermission);
            CineTextView tvHeadTitle = viewHead.findViewById(R.id.tvHeadTitle);
            CineTextView tvHeadSubTitle = viewHead.findViewById(R.id.tvHeadSubTitle);
            LinearLayout layoutContent = viewHead.findViewById(R.id.layoutContent);
            imgHeadBg.setImageURL(communityDataBean.getPackage_url());
            tvHeadTitle.setText(communityDataBean.getTitle());
            tvHeadSubTitle.setText(communityDataBean.getSub_title());
            if (TextUtils.isEmpty(communityDataBean.getPromotions())) {
                tvHeadPermission.setVisibility(View.GONE);
            } else {
                tvHeadPermission.setVisibility(View.VISIBLE);
                tvHeadPermission.setText(communityDataBean.getPromotions());
            }

            if (communityDataBean.getItems() != null) {
                for (CommunityItemsBean communityItemsBean : communityDataBean.getItems()) {
                    View view = buildItemView(communityItemsBean);
                    if (view != null) {
                        layoutContent.addView(view);
                    }
                }
            }
            // Added before the loop below, so the header is the first child; the same items list
            // is walked again after it, so each item can also appear as a row after the header.
            this.layoutContent.addView(viewHead);
        }
        if (communityDataBean.getItems() != null) {
            for (int i = 0; i < communityDataBean.getItems().size(); i++) {
                CommunityItemsBean communityItemsBean = communityDataBean.getItems().get(i);
                // Unknown type strings are skipped without a divider; contains is checked before
                // valueOf, which would throw for a name not in the enum.
                if (CommunityEnum.CommunityDataType.contains(communityItemsBean.getType())) {
                    CommunityEnum.CommunityDataType cdt = CommunityEnum.CommunityDataType.valueOf(communityItemsBean.getType());
                    switch (cdt) {
                        case Pack:
                            View viewOne = buildPack(communityItemsBean);
                            this.layoutContent.addView(viewOne);
                            break;
                        case Item:
                            View viewTwo = buildItemView(communityItemsBean);
                            if (viewTwo != null) {
                                this.layoutContent.addView(viewTwo);
                            }
                            break;
                        default:
                            break;
                    }
                    // A divider follows each recognised item except the one at the last index, so
                    // three known items give two dividers. It is keyed to the index rather than to
                    // what was added, so an Item whose view came back null still gets one.
                    if (i < communityDataBean.getItems().size() - 1) {
                        View line = View.inflate(mContext, R.layout.line_horizontal, null);
                        line.setBackground(ContextCompat.getDrawable(mContext, R.drawable.divider20_transparent_bg));
                        this.layoutContent.addView(line);

                    }
                }
            }
        }

    }

    /**
     * Builds a detached package block from one item: header texts and image, a click target chosen
     * by sub_kind, an optional label, and one child row per nested ItemsBean.
     */
    private View buildPack(final CommunityItemsBean communityItemsBean) {
        View viewHead = View.inflate(mContext, R.layout.layout_home_vip_item_head, null);
        View rootContent = viewHead.findViewById(R.id.viewHead);
        FrescoImage imgHeadBg = viewHead.findViewById(R.id.imgHeadBg);
        CineTextView tvHeadPermission = viewHead.findViewById(R.id.tvHeadPermission);
        CineTextView tvHeadTitle = viewHead.findViewById(R.id.tvHeadTitle);
        CineTextView tvHeadSubTitle = viewHead.findViewById(R.id.tvHeadSubTitle);
        LinearLayout layoutContent = viewHead.findViewById(R.id.layoutContent);
        AppUtils.AutoImage(imgHeadBg, communityItemsBean.getPackage_url());
        tvHeadTitle.setText(communityItemsBean.getTitle());
        tvHeadSubTitle.setText(communityItemsBean.getSub_title());
        // This tag and listener are only a default; the sub_kind branch below always replaces
        // them, with the same values when sub_kind is Video.
        rootContent.setTag(communityItemsBean.getSid());
        rootContent.setOnClickListener(onClickListenerPackVideo);
        if (communityItemsBean.getSub_kind() != null) {
            if (communityItemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString())) {
                rootContent.setTag(communityItemsBean.getSid());
                rootContent.setOnClickListener(onClickListenerPackVideo);
            } else {
                rootContent.setTag(communityItemsBean.getUrl());
                rootContent.setOnClickListener(onClickListenerOpenWeb);
            }

        } else {
            rootContent.setTag(communityItemsBean.getUrl());
            rootContent.setOnClickListener(onClickListenerOpenWeb);
        }

        // The promotion label shows only when isLableShow() returns true and the promotion text is
        // non-empty; otherwise it is hidden.
        if (isLableShow()) {
            if (TextUtils.isEmpty(communityItemsBean.getPromotions())) {
                tvHeadPermission.setVisibility(View.GONE);
            } else {
                tvHeadPermission.setVisibility(View.VISIBLE);
                tvHeadPermission.setText(communityItemsBean.getPromotions());
            }
        } else {
            tvHeadPermission.setVisibility(View.GONE);
        }
        if (communityItemsBean.getItems() != null) {
            for (ItemsBean itemsBean : communityItemsBean.getItems()) {
                buildChildItem(layoutContent, itemsBean);
            }
        }
        return viewHead;
    }

    private View buildItemView(CommunityItemsBean communityItemsBean) {
        LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.layout_home_vip_item, null);
        try {
            // Null tags are replaced with an empty list on the source bean itself, so the copy
            // starts from a non-null tags list.
            if (communityItemsBean.getTags() == null) {
                communityItemsBean.setTags(new ArrayList<>());
            }
            ItemsBean modelB = CopyObjectUtils.modelA2B(communityItemsBean, ItemsBean.class);
            buildChildItem(view, modelB);
        } catch (Exception e) {
            e.printStackTrace();
            view = null;
        }
        return view;
    }
}
