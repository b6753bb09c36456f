/*
 * Adapter for the favorites list. It shows two row kinds, chosen by each item's view type: -1
 * gives the empty placeholder, and any other value gives a CollectHolder. convert fills a favorite
 * row from the item's member and type. A tap on a row builds the detail URL and opens
 * NeedsDetailedActivity with an IntentDataBean.
 */
package com.belrira.ppb.activity.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MyCollectBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class MyCollectAdapter extends BaseStandardAdapter<MyCollectBean.FavoritesBean, BaseViewHolder> {

    public MyCollectAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCollectBean.FavoritesBean item) {
        // The placeholder item has no member or type data, so it is skipped before the cast to
        // CollectHolder.
        if (item.getViewType() != -1) {
            CollectHolder collectHolder = (CollectHolder) holder;
            if (item.getMember()!=null){
                setImgHead(collectHolder.imgHead, item.getMember().getAvatar_url(), AppUtils.imgFormW200H200);
                collectHolder.tvNickName.setText(item.getMember().getNonblank_name());
                collectHolder.tvDate.setText(TimeUtil.pubDate(item.getUpdated_at()));
                // The content text depends on the type: "Lease" shows name, "Need" shows
                // lease_cate, "Job" shows business. Any other type sets no content, so a recycled
                // row keeps its earlier text.
                if (item.getType().equals("Lease")){
                    collectHolder.tvContext.setText(item.getName());
                }
                if (item.getType().equals("Need")){
                    collectHolder.tvContext.setText(item.getLease_cate());
                }
                if (item.getType().equals("Job")){
                    collectHolder.tvContext.setText(item.getBusiness());
                }
            }
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new CollectHolder(mLayoutInflater.inflate(R.layout.item_my_collect, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item itself, which is how the activity's viewType -1
        // placeholder reaches the empty layout.
        return getItemData(position).getViewType();
    }

    class CollectHolder extends BaseViewHolder {
        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvContext)
        TextViewIcon tvContext;

        public CollectHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the holder is bound, so
                    // the item matches the row's current place in the list.
                    MyCollectBean.FavoritesBean bean= getDataList().get(getAdapterPosition());
                    String title;
                    if (bean.getType().equals("Lease")){
                        title=mContext.getString(R.string.needs_detailed_leases);
                    }else {
                        title=mContext.getString(R.string.needs_detailed_title);
                    }
                    String urlUser, category;
                    // The type is lower-cased before mapping; for example, "Lease" becomes
                    // "lease". The URL is then URL_API + "/" + the mapped path + "/" + id.
                    category = bean.getType().toLowerCase();
                    urlUser = UserUtils.getUserType(category);
                    String url = HttpConfig.URL_API + "/" + urlUser + "/" + bean.getId();
                    IntentDataBean intentBean = new IntentDataBean(bean.getId(),bean.getType(),url,title,bean.getMember());
                    Bundle bundle = new Bundle();
                    // The key is NeedsDetailedActivity's class name, so the detail screen must
                    // read the IntentDataBean under that same key.
                    bundle.putSerializable(NeedsDetailedActivity.class.getName(),intentBean);
                    openActivity(mContext,NeedsDetailedActivity.class,bundle);
                }
            });
        }
    }
}
