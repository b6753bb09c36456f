/*
 * Fills a recommendation row with a vertical list of article cards under the shared section
 * header. buildData binds the bean, fills the header, then clears layoutContent and inflates one
 * card per item on every bind. Sections whose view type equals RecommendAdapter.news get a news
 * layout with an optional link host and author row; all other sections get a plain article layout.
 * Card taps go to the open-web listener via the ItemsBean tag, and author-row taps open the
 * member's profile.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.adapter.RecommendAdapter;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.CineCardView;

public class HeadlinesHolder extends BaseRecommendHolder {

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    public HeadlinesHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Sets the same Boolean tag as CaseSelectionHolder; the builders here set it to true but
        // decide rebuilds by child count instead.
        layoutContent.setTag(false);
    }

    public void buildData(HomeRecommendBean homeRecommendBean) {
        this.item = homeRecommendBean;
        buildTitleData();
        // A null item list leaves the previous cards in place.
        if (item.getItems() != null) {
            // The section's view type picks the card layout.
            if(item.getViewType() == RecommendAdapter.news){
                newsEvents();
            }else {
                addHeadlinesView();
            }
        }
    }

    /**
     * Used only on the author row of news cards, whose tag holds the ItemsBean with the member id.
     */
    View.OnClickListener onClickListenerUser = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getTag() != null){
                HomeRecommendBean.ItemsBean itemsBean = (HomeRecommendBean.ItemsBean) view.getTag();
                openUserInfoAct(mContext,itemsBean.getMember_id());
            }
        }
    };

    private void addHeadlinesView() {
        // Cards are rebuilt on every bind, unlike CaseSelectionHolder, so recycled rows never show
        // the old bean's items.
        if(layoutContent.getChildCount() > 0)layoutContent.removeAllViews();
        for (final HomeRecommendBean.ItemsBean itemsBean : item.getItems()) {
            View view = View.inflate(mContext, R.layout.item_layout_home_article, null);
            CineTextView tvArticleTitle = view.findViewById(R.id.tvArticleTitle);
            CineCardView cardViewImg = view.findViewById(R.id.cardViewImg);
            CineTextView tvAuthor = view.findViewById(R.id.tvAuthor);
            FrescoImage imgHead = view.findViewById(R.id.imgHead);
            tvArticleTitle.setText(itemsBean.getV_title());
            if (!TextUtils.isEmpty(itemsBean.getName())) {
                tvAuthor.setText(itemsBean.getName());
            }
            // Cards without a cover hide the whole image card, so the title takes the full width.
            if (TextUtils.isEmpty(itemsBean.getCover())) {
                cardViewImg.setVisibility(View.GONE);
            } else {
                cardViewImg.setVisibility(View.VISIBLE);
                setImgHead(imgHead, itemsBean.getCover(), AppUtils.imgFormImageslim);
            }
            layoutContent.setTag(true);
            layoutContent.addView(view);
            view.setTag(itemsBean);
            // Each card is tagged with its bean for the shared open-web listener.
            view.setOnClickListener(onClickListenerOpenWeb);
        }
    }

    private void newsEvents() {
        if(layoutContent.getChildCount() > 0)layoutContent.removeAllViews();
        for (final HomeRecommendBean.ItemsBean itemsBean : item.getItems()) {
            // Stamps each item with the section's view type before its card is built.
            itemsBean.setViewType(item.getViewType());
            View view = View.inflate(mContext, R.layout.item_layout_home_news_events, null);
            CineTextView tvArticleTitle = view.findViewById(R.id.tvArticleTitle);
            TextViewIcon tvAuthor = view.findViewById(R.id.tvAuthor);
            FrescoImage imgHead = view.findViewById(R.id.imgHead);

            CineTextView tvNickName = view.findViewById(R.id.tvNickName);
            FrescoImage imgHead24 = view.findViewById(R.id.imgHead24);
            View layoutAuthorInfo = view.findViewById(R.id.layoutAuthorInfo);

            tvArticleTitle.setText(itemsBean.getV_title());
            if (!TextUtils.isEmpty(itemsBean.getHost())) {
                // The host is shown after the link-icon string and a space, for example icon + " "
                // + host.
                tvAuthor.setText(mContext.getString(R.string.tv_link_icon) + " " + itemsBean.getHost());
                tvAuthor.setVisibility(View.VISIBLE);
            } else {
                tvAuthor.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(itemsBean.getCover())) {
                imgHead.setVisibility(View.GONE);
            } else {
                imgHead.setVisibility(View.VISIBLE);
                setImgHead(imgHead, itemsBean.getCover(), AppUtils.imgFormImageslim);
            }
            // The author row appears only when a member name exists, and only then does it get a
            // tag and click listener.
            if(TextUtils.isEmpty(itemsBean.getMember_name())){
                layoutAuthorInfo.setVisibility(View.GONE);
            }else {
                tvNickName.setText(itemsBean.getMember_name());
                imgHead24.setImageURL(itemsBean.getMember_avatar());
                layoutAuthorInfo.setTag(itemsBean);
                layoutAuthorInfo.setOnClickListener(onClickListenerUser);
            }

            layoutContent.setTag(true);
            layoutContent.addView(view);
            view.setTag(itemsBean);
            view.setOnClickListener(onClickListenerOpenWeb);
        }
    }
}
