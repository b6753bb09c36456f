package com.belrira.ppb.activity.morning.asc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

/**
 * Magazine issues in a two-column grid: an item of view type 1 (the newest issue) is drawn large
 * across the row, -1 is the empty placeholder, every other issue is a cover with its title. A tap
 * opens the page.
 */
public class AscMagazineAdapter extends BaseStandardAdapter<HomeRecommendBean.ItemsBean, BaseViewHolder> {

    private static final int TYPE_BIG = 1;
    private static final int TYPE_EMPTY_ITEM = -1;

    public AscMagazineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean.ItemsBean item) {
        if (holder instanceof MagazineHolder) {
            ((MagazineHolder) holder).buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_ITEM) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new MagazineHolder(mLayoutInflater.inflate(viewType == TYPE_BIG
                ? R.layout.screens_item_asc_magazine_big : R.layout.screens_item_asc_magazine, parent, false));
    }

    class MagazineHolder extends BaseViewHolder {

        @BindView(R.id.imgCover)
        FrescoImage imgCover;
        @BindView(R.id.tvTitle)
        CineTextView tvTitle;

        HomeRecommendBean.ItemsBean itemsBean;

        public MagazineHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemsBean != null) {
                        WebBean webBean = new WebBean(itemsBean.getUrl());
                        webBean.setId(itemsBean.getId());
                        WebViewUtils.openCineWebView(mContext, webBean);
                    }
                }
            });
        }

        public void buildData(HomeRecommendBean.ItemsBean itemsBean) {
            this.itemsBean = itemsBean;
            imgCover.setImageURL(itemsBean.getCover());
            tvTitle.setText(itemsBean.getTitle());
        }
    }
}
