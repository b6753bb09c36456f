/*
 * Shows a list of MemberBean entries as follow rows, plus an empty placeholder row for items whose
 * view type is -1. convert fills the row's avatar, name, business and city text, auth badge and
 * follow button. The button label depends on the adapter-wide mode given to the constructor and on
 * whether the pair is mutual. A tap on the follow button reaches the registered
 * OnItemClickListener with the row position stored in the button's tag. A tap anywhere else on the
 * row opens UserInfoActivity for that member.
 */
package com.belrira.ppb.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class MyFollowAdapter extends BaseStandardAdapter<MemberBean, BaseViewHolder> implements View.OnClickListener {
    OnItemClickListener onItemClickListener;
    /**
     * These initializers run after the superclass constructor returns, so they rely on mContext
     * having been set there.
     */
    public String followAlready = mContext.getString(R.string.my_follow_follow_already);
    public String followUn = mContext.getString(R.string.my_follow_follow_un);
    /**
     * This adapter-wide mode is separate from each item's view type. Mode 0 labels non-mutual rows
     * with followAlready and mode 1 with followUn. Any other mode leaves the button text
     * unchanged, which may be a recycled row's old label.
     */
    int viewType = -1;
    public MyFollowAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberBean itemData) {
        // a view type of -1 marks the empty placeholder item
        if(itemData.getViewType() != -1){
            FollowHoder hoder = (FollowHoder) holder;
            hoder.imgHead.setImageURL(AppUtils.imgThumbnail(itemData.getAvatar_url(), AppUtils.imgFormW60H60));
            hoder.tvNickName.setText(itemData.getNonblank_name());
            String cityName = null;
            // The area is a JSON string parsed into AreaPubBean. Its Chinese name, wrapped by the
            // tv_brackets format, is appended after the businesses with one space. With no area,
            // only the businesses are shown.
            if(itemData.getArea() != null && !TextUtils.isEmpty(itemData.getArea())){
                AreaPubBean areaPubBean = JSON.parseObject(itemData.getArea(),AreaPubBean.class);
                cityName = mContext.getString(R.string.tv_brackets, areaPubBean.getName_zh());

            }
            if(TextUtils.isEmpty(cityName)){
                hoder.tvWorkTypeAndCity.setText(itemData.getBusinesses());
            }else{
                hoder.tvWorkTypeAndCity.setText(itemData.getBusinesses() + " " +cityName);
            }
            hoder.layoutAuth.setViewData(itemData);
            if(viewType == 0)
                hoder.tvFollowed.setText(itemData.isIs_pair() ? mContext.getString(R.string.my_follow_follow_too): followAlready);
            if(viewType == 1)
                hoder.tvFollowed.setText(itemData.isIs_pair() ? mContext.getString(R.string.my_follow_follow_too): followUn);
            // The position at bind time is stored so the shared onClick can tell which row was
            // tapped.
            hoder.tvFollowed.setTag(hoder.getAdapterPosition());
            hoder.tvFollowed.setOnClickListener(this);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The -1 type comes from getItemViewType, so placeholder items get the empty layout and
        // never reach the FollowHoder cast in convert.
        if(viewType == -1){
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new FollowHoder(mLayoutInflater.inflate(R.layout.item_my_follow, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    @Override
    public void onClick(View v) {
        // The tag is cast back to the int position set in convert; clicks are ignored when no
        // listener is registered.
        if(onItemClickListener != null)
            onItemClickListener.onItemClick(v,(int)v.getTag());
    }

    public class FollowHoder extends BaseViewHolder{
        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvWorkTypeAndCity)
        TextViewIcon tvWorkTypeAndCity;
        @BindView(R.id.layoutAuth)
        LayoutAuth layoutAuth;
        @BindView(R.id.tvFollowed)
        TextViewIcon tvFollowed;
        @BindView(R.id.tvMessage)
        TextViewIcon tvMessage;

        public FollowHoder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A negative position means the holder is no longer tied to an item, and
                    // indexing the data list with it would fail.
                    if (position < 0) return;
                    Bundle bundle = new Bundle();
                    // The member id is passed as a string under UserInfoActivity's class name as
                    // the key.
                    bundle.putString(UserInfoActivity.class.getName(),String.valueOf(getDataList().get(position).getId()));
                    openActivity(outerAdapter().mContext,UserInfoActivity.class,bundle);
                }
            });
            // This needs tvFollowed already bound by the base holder's constructor. The position
            // read here is not yet bound, so convert replaces this tag.
            tvFollowed.setTag(getAdapterPosition());
        }
        /**
         * Gives the click listener the enclosing adapter, so it can reach the adapter's mContext.
         */
        final MyFollowAdapter outerAdapter(){
            return MyFollowAdapter.this;
        }
    }
    public void setOnItemClickListener(OnItemClickListener listener){this.onItemClickListener = listener;}
}
