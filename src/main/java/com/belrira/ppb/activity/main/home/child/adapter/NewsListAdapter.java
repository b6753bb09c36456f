/*
 * Shows recommended news items as a list of NewsHolder rows, with a type of -1 standing for an
 * empty placeholder. onCreateViewHolder builds an EmptyHolder for -1 and a NewsHolder for every
 * other type. convert binds only the news rows and leaves the empty row as its layout was
 * inflated.
 */
package com.belrira.ppb.activity.main.home.child.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.holder.recommend.NewsHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;

public class NewsListAdapter extends BaseStandardAdapter<HomeRecommendBean.ItemsBean,BaseViewHolder>{


    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeRecommendBean.ItemsBean item) {
        if(item.getViewType()!= -1){
            NewsHolder newsHolder = (NewsHolder) holder;
            newsHolder.buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == -1)
        {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }
        return new NewsHolder(mContext,mLayoutInflater.inflate(R.layout.item_layout_home_news_events,parent,false));
    }

    /**
     * The item's own type is returned, so any value other than -1 selects the news layout.
     */
    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }
}
