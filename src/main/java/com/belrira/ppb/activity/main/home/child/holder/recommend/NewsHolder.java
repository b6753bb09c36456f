/*
 * Binds one news article row and opens the article when the row is tapped. buildData sets the
 * title and shows three optional parts only when their source string is non-empty: the host line,
 * the cover image and the author block. An empty part is set to GONE, so a reused holder never
 * keeps the previous article's content. The click listener is attached once in the constructor and
 * reads the itemsBean field at tap time. It therefore opens whichever item was bound last.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class NewsHolder extends BaseViewHolder {
    @BindView(R.id.tvArticleTitle)
    CineTextView tvArticleTitle;
    @BindView(R.id.tvAuthor)
    TextViewIcon tvAuthor;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvNickName)
    CineTextView tvNickName;
    @BindView(R.id.imgHead24)
    FrescoImage imgHead24;
    @BindView(R.id.layoutAuthorInfo)
    View layoutAuthorInfo;

    Context mContext;
    HomeRecommendBean.ItemsBean itemsBean;

    public NewsHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        // Registered once per holder rather than on every bind; it needs buildData to have run
        // before any tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebBean carries the URL, the item id and the news flag into the web view
                // screen.
                WebBean webBean = new WebBean(itemsBean.getUrl());
                webBean.setId(itemsBean.getId());
                webBean.setNews(true);
                openWebView(v.getContext(), webBean);
            }
        });
    }

    public void buildData(HomeRecommendBean.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
        tvArticleTitle.setText(itemsBean.getV_title());
        if (!TextUtils.isEmpty(this.itemsBean.getHost())) {
            // The text is the link-icon string, a space, then the host name, shown in
            // TextViewIcon.
            tvAuthor.setText(mContext.getString(R.string.tv_link_icon) + " " + this.itemsBean.getHost());
            tvAuthor.setVisibility(View.VISIBLE);
        } else {
            tvAuthor.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(this.itemsBean.getCover())) {
            imgHead.setVisibility(View.GONE);
        } else {
            imgHead.setVisibility(View.VISIBLE);
            setImgHead(imgHead, this.itemsBean.getCover(), AppUtils.imgFormImageslim);
        }
        if (TextUtils.isEmpty(this.itemsBean.getMember_name())) {
            layoutAuthorInfo.setVisibility(View.GONE);
        } else {
            layoutAuthorInfo.setVisibility(View.VISIBLE);
            tvNickName.setText(this.itemsBean.getMember_name());
            // The avatar is loaded without a visibility check, because it shows only inside the
            // author block.
            imgHead24.setImageURL(this.itemsBean.getMember_avatar());
        }
    }
}
