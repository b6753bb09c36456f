/*
 * Fills a feed row for an article activity with the owner's avatar and name, a fixed post caption,
 * an optional cover, the title, the content and the mark count. All data comes from the bean
 * passed to buildData. The holder keeps no state of its own and sets no click handling.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class JoinBoardHolder extends BaseViewHolder {

    @BindView(R.id.imgHead24)
    public FrescoImage imgHead24;
    @BindView(R.id.tvName)
    public TextViewIcon tvName;
    @BindView(R.id.tvTime)
    public TextViewIcon tvTime;
    @BindView(R.id.imgCover)
    public FrescoImage imgCover;
    @BindView(R.id.tvTitle)
    public TextViewIcon tvTitle;
    @BindView(R.id.tvContent)
    public TextViewIcon tvContent;
    @BindView(R.id.tvMark)
    public CheckBox tvMark;

    public JoinBoardHolder(View view) {
        super(view);
    }

    public void buildData(Context context, PublicArticleBean.ActivitiesBean activitiesBean) {
        setImgHead(imgHead24, activitiesBean.getOwner().getAvatar_url(), AppUtils.imgFormW60H60);
        tvName.setTexts(activitiesBean.getOwner().getNonblank_name());
        tvTime.setTexts(context.getString(R.string.main_discover_post_create_article));
        // The cover is hidden when the package URL is empty and shown otherwise. Setting VISIBLE
        // explicitly matters because a recycled holder may still have it GONE from an earlier row.
        if (TextUtils.isEmpty(activitiesBean.getPackage_url())) {
            imgCover.setVisibility(View.GONE);
        } else {
            imgCover.setVisibility(View.VISIBLE);
            setImgHead(imgCover, activitiesBean.getPackage_url(), AppUtils.thumbnail80);
        }
        tvTitle.setTexts(activitiesBean.getTitle());
        tvContent.setTexts(activitiesBean.getContent());
        // The mark count is turned into a string and placed into a formatted resource string, for
        // example 3 becomes "3" in the label.
        tvMark.setText(context.getString(R.string.main_discover_article_mark_count, String.valueOf(activitiesBean.getMarks_count())));

    }
}
