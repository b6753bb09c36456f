/*
 * Drives a RecyclerView list of CommunityDataBean entries in which each bean's own view type
 * chooses both the holder to create and how to bind it. getItemViewType reads the type from the
 * bean, onCreateViewHolder inflates a matching holder for that type, and convert casts the holder
 * back and passes it the bean. The two dispatches must stay in step, because convert casts without
 * checking. The special-recommendation type uses one of two holder classes, depending on whether
 * the hosting context is a CommunityDataListGroupActivity.
 */
package com.belrira.ppb.activity.main.vip.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.main.vip.holder.BannerVipHolder;
import com.belrira.ppb.activity.main.vip.holder.ChildItemHolder;
import com.belrira.ppb.activity.main.vip.holder.EndViewHolder;
import com.belrira.ppb.activity.main.vip.holder.PackageListHolder;
import com.belrira.ppb.activity.main.vip.holder.RecommendHotHolder;
import com.belrira.ppb.activity.main.vip.holder.RecommendSQHolder;
import com.belrira.ppb.activity.main.vip.holder.SpecialHolder;
import com.belrira.ppb.activity.main.vip.holder.SpecialListHolder;
import com.belrira.ppb.activity.main.vip.holder.TodayCheerHolder;
import com.belrira.ppb.activity.main.vip.holder.VipUserdataHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.community.CommunityDataBean;

public class VipHomeAdapter extends BaseStandardAdapter<CommunityDataBean, BaseViewHolder> {
    public OnItemClickListener onItemClickListener;
    /**
     * Type codes 0 to 8 are compared against CommunityDataBean.getViewType(); a bean carrying any
     * other value gets an EmptyHolder and no binding.
     */
    public final int banners = 0;
    public final int recommendSQ = 1;
    public final int recommendHot = 2;
    public final int recommendSpecial = 3;
    public final int endView = 4;
    public final int childItem = 5;
    public final int vipUserData = 6;
    public final int packageList = 7;
    public final int todayCheer = 8;

    public VipHomeAdapter(Context c) {
        super(c);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDataBean item) {
        // Each cast holds only because onCreateViewHolder created this holder for the same type
        // code, so adding a type means adding a branch with matching classes in both methods.
        if (item.getViewType() == banners)
            ((BannerVipHolder) helper).buildBanner(item);
        if (item.getViewType() == recommendSQ)
            ((RecommendSQHolder) helper).buildData(item);
        if (item.getViewType() == recommendHot)
            ((RecommendHotHolder) helper).buildData(item);
        if (item.getViewType() == recommendSpecial) {
            // This is asked again here rather than stored, so it must give the same answer as when
            // the holder was created, which holds while mContext stays the same.
            if (isSpecialPathForGroup()) {
                ((SpecialListHolder) helper).buildData(item);
            } else {
                ((SpecialHolder) helper).buildData(item);
            }
        }
        if (item.getViewType() == endView) {
            // The end view has nothing to bind; only the cast runs.
            EndViewHolder endViewHolder = (EndViewHolder) helper;
        }
        if (item.getViewType() == childItem) {
            ((ChildItemHolder) helper).buildData(item);
        }
        if (item.getViewType() == vipUserData) {
            ((VipUserdataHolder) helper).buildData(item);
        }
        if (item.getViewType() == packageList) {
            ((PackageListHolder) helper).buildData(item);
        }
        if (item.getViewType() == todayCheer) {
            ((TodayCheerHolder) helper).buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
        if (viewType == banners)
            return new BannerVipHolder(mLayoutInflater.inflate(R.layout.item_home_recommend_banner, parent, false), mContext);

        if (viewType == recommendSQ)
            return new RecommendSQHolder(mLayoutInflater.inflate(R.layout.item_home_vip_recommend_sq_holder, parent, false), mContext);

        if (viewType == recommendHot)
            return new RecommendHotHolder(mLayoutInflater.inflate(R.layout.item_home_vip_recommend_hot_holder, parent, false), mContext);

        if (viewType == recommendSpecial) {
            if (isSpecialPathForGroup()) {
                return new SpecialListHolder(mLayoutInflater.inflate(R.layout.layout_home_vip_specia_holder, parent, false), mContext);
            } else {
                return new SpecialHolder(mLayoutInflater.inflate(R.layout.item_home_vip_recommend_specia_holder, parent, false), mContext);
            }
        }
        if (viewType == endView)
            return new EndViewHolder(mLayoutInflater.inflate(R.layout.item_end_view_holder, parent, false));

        if (viewType == childItem)
            return new ChildItemHolder(mLayoutInflater.inflate(R.layout.item_home_child_item_holder, parent, false), mContext);

        if (viewType == vipUserData)
            return new VipUserdataHolder(mLayoutInflater.inflate(R.layout.item_home_vip_data_holder, parent, false), mContext);

        if (viewType == packageList)
            return new PackageListHolder(mLayoutInflater.inflate(R.layout.layout_home_vip_item_head, parent, false), mContext);
        if (viewType == todayCheer)
            return new TodayCheerHolder(mLayoutInflater.inflate(R.layout.item_home_today_cheer_data_holder, parent, false), mContext);

        // This is the fallback for unknown type codes; convert has no branch for them, so the
        // empty layout is shown unbound.
        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // There is no mapping table: the stored type code is returned as is, so a bean with
        // viewType 7 gets a PackageListHolder.
        return mDataList.get(position).getViewType();
    }

    /**
     * Returns true only when mContext is a CommunityDataListGroupActivity. The Activity cast runs
     * before instanceof, so a context that is not an Activity throws ClassCastException, which is
     * caught and yields false; a null context casts without error and also gives false.
     */
    private boolean isSpecialPathForGroup() {
        boolean isSpecialPathForGroup = false;
        try {
            if ((Activity) mContext instanceof CommunityDataListGroupActivity) {
                isSpecialPathForGroup = true;
            }
        } catch (Exception e) {

        }
        return isSpecialPathForGroup;
    }


}
