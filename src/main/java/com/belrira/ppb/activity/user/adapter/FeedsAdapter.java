/*
 * Items choose their own row kind through getViewType. onCreateViewHolder turns -1 into the shared
 * empty layout and every other value into a title row. convert writes only into title rows, so the
 * placeholder stays as inflated. Taps are handled inside FeedHolder, which reads the item at the
 * holder's current adapter position.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.UserInfoFeedsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;

/**
 * A member's publications (needs, jobs, leases): one row per publication with its title; a tap
 * opens its detail screen. View type -1 is the empty placeholder.
 */
public class FeedsAdapter extends BaseStandardAdapter<UserInfoFeedsBean.PublicationsBean, BaseViewHolder> {

    public FeedsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The data list must hold a placeholder item with view type -1 to get the empty layout;
        // any other value gives a feed row.
        return getDataList().get(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoFeedsBean.PublicationsBean item) {
        if (holder instanceof FeedHolder) {
            ((FeedHolder) holder).tvFeedTitle.setText(item.getTitle());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new FeedHolder(mLayoutInflater.inflate(R.layout.screens_item_feed, parent, false));
    }

    class FeedHolder extends BaseViewHolder {

        @BindView(R.id.tvFeedTitle)
        CineTextView tvFeedTitle;

        public FeedHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative position means the holder is no longer tied to an item, for
                    // example while its row is being removed, and indexing the list with it would
                    // fail.
                    if (getAdapterPosition() < 0) return;
                    UserInfoFeedsBean.PublicationsBean bean = getDataList().get(getAdapterPosition());
                    // The detail is read from the API path of the publication's own type.
                    String type = UserUtils.getUserType(bean.getType().toLowerCase());
                    // For example, if getUserType returns "jobs" for the item's type and the id is
                    // 42, the detail URL is URL_API followed by "/jobs/42".
                    String url = HttpConfig.URL_API + "/" + type + "/" + bean.getId();
                    IntentDataBean intentDataBean = new IntentDataBean(bean.getId(), type, url,
                            mContext.getString(R.string.needs_detailed_title),
                            MyApplication.appConfigBean().getLoginBean().getMember());
                    Bundle bundle = new Bundle();
                    // The detail screen reads the bean back using its own class name as the key.
                    bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                    OpenActivityUtils.openAct(mContext, NeedsDetailedActivity.class, bundle);
                }
            });
        }
    }
}
