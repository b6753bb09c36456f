/*
 * Lists article items as cards with an optional cover and a title, or shows a single empty-state
 * row. Each item carries its own view type, which getItemViewType returns. onCreateViewHolder
 * turns -1 into the empty layout and every other value into an article row, and convert fills only
 * article rows. Tapping an article row passes that item's URL to openWebView.
 */
package com.belrira.ppb.activity.pub.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineCardView;

public class ArticleAdapter extends BaseStandardAdapter<HomeRecommendBean.ItemsBean,BaseViewHolder> {

    OnItemClickListener onItemClickListener;

    public ArticleAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean.ItemsBean item) {
        // Items with view type -1 were given an EmptyHolder, so the cast to ArticleViewHolder is
        // skipped for them.
        if(item.getViewType()!=-1) {
            ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
            viewHolder.buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==-1){
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }
        return new ArticleViewHolder(mLayoutInflater.inflate(R.layout.item_layout_home_article,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ArticleViewHolder extends BaseViewHolder{

        @BindView(R.id.cardViewImg)
        CineCardView cardViewImg;
        @BindView(R.id.imgHead)
        FrescoImage cover;
        @BindView(R.id.tvArticleTitle)
        CineTextView tvTitle;

        HomeRecommendBean.ItemsBean itemsBean;

        public ArticleViewHolder(final View itemView) {
            super(itemView);
            // The listener is set once per holder and reads itemsBean at tap time, so it follows
            // whichever item buildData stored last.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebView(ArticleAdapter.this.mContext,new WebBean(itemsBean.getUrl()));
                }
            });
        }

        public void buildData(HomeRecommendBean.ItemsBean itemsBean) {
            this.itemsBean = itemsBean;
            // Both branches set visibility because holders are reused. A row that hid its cover
            // must show it again for the next item that has one.
            if(TextUtils.isEmpty(itemsBean.getCover())) {
                cardViewImg.setVisibility(View.GONE);
            }else{
                cardViewImg.setVisibility(View.VISIBLE);
                setImgHead(cover,itemsBean.getCover(),AppUtils.imgFormImageslim);
            }
            tvTitle.setText(itemsBean.getV_title());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own viewType decides the row kind. For example, the empty item built with -1
        // gets the empty layout.
        return mDataList.get(position).getViewType();
    }
}
