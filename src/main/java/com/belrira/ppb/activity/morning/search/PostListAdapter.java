/*
 * Adapter for article search results and a member's posted articles, where each PostsBean's view
 * type picks the row. A view type of -1 gives the layout_empty placeholder, and any other value
 * gives a PostHolder. The actType fixed at construction chooses the row layout and is handed to
 * every PostHolder.
 */
package com.belrira.ppb.activity.morning.search;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.holder.PostHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.morning.SearchPostsBean;

public class PostListAdapter extends BaseStandardAdapter<SearchPostsBean.PostsBean, BaseViewHolder> {
    PostListFragment.ActType actType;

    public PostListAdapter(Context context, PostListFragment.ActType actTypes) {
        super(context);
        actType = actTypes;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchPostsBean.PostsBean item) {
        // Skipping -1 items keeps the EmptyHolder from being cast to PostHolder.
        if (item.getViewType() != -1) {
            ((PostHolder) holder).buildData(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        // POST_ARTICLE rows use item_user_info_post_list, and every other type uses
        // item_post_list.
        if (actType == PostListFragment.ActType.POST_ARTICLE) {
            return new PostHolder(mLayoutInflater.inflate(R.layout.item_user_info_post_list, parent, false), mContext, actType);
        }
        return new PostHolder(mLayoutInflater.inflate(R.layout.item_post_list, parent, false), mContext, actType);
    }
}
