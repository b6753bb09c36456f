/*
 * Adapter that shows a list of ContainersBean entries and picks each row's layout from the item's
 * own view type. Type -1 gets the empty placeholder layout and is skipped when binding. Every
 * other type is inflated as a CommunityListHolder, whose buildData fills the cover, the count
 * badge, the name and the expiry text from the bean.
 */
package com.belrira.ppb.activity.community.aboutuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.community.ContainersBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class MyCommunityAdapter extends BaseStandardAdapter<ContainersBean, BaseViewHolder> {
    public MyCommunityAdapter(Context context) {
        super(context);
    }
    public OnItemClickListener onItemClickListener;

    @Override
    protected void convert(BaseViewHolder holder, ContainersBean item) {
        // The cast holds because onCreateViewHolder makes a CommunityListHolder for every view
        // type except -1.
        if (item.getViewType() != -1){
            ((CommunityListHolder) holder).buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1){
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }
        return new CommunityListHolder(mLayoutInflater.inflate(R.layout.layout_vip_item_communtiy,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class CommunityListHolder extends BaseViewHolder {
        @BindView(R.id.imgItemCover)
        FrescoImage imgItemCover;
        @BindView(R.id.tvHeadPermission)
        CineTextView tvHeadPermission;
        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvSubName)
        CineTextView tvSubName;
        @BindView(R.id.tvPrice)
        CineTextView tvPrice;

        public CommunityListHolder(View itemView) {
            super(itemView);
        }

        public void buildData(ContainersBean baseDataBean) {
            imgItemCover.setImageURL(baseDataBean.getPackage_url());
            // The count badge is hidden when the container reports zero or fewer items, but its
            // text is set either way. For example, 3 items fills the resource-count string with
            // "3" and shows the badge.
            tvHeadPermission.setVisibility(baseDataBean.getContainer_items()>0?View.VISIBLE:View.GONE);
            tvHeadPermission.setText(mContext.getString(R.string.tv_community_resource_count,String.valueOf(baseDataBean.getContainer_items())));
            tvName.setText(baseDataBean.getName());
            tvSubName.setText(baseDataBean.getExpired_at());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's stored type unchanged, so the data list itself decides which rows
        // become placeholders.
        return mDataList.get(position).getViewType();
    }
}
