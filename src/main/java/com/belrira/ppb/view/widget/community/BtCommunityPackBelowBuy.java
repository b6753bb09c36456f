/*
 * Inflates a buy-button strip into itself, draws the left text crossed out, and fills the
 * right-hand label from a CommunityInfoBean handed to setViewData. The label comes from the first
 * price entry when a price list is present; otherwise it comes from the parent's tiny name placed
 * into a string resource. The whole strip is hidden when the bean's VIP data reports an active or
 * pre-VIP state. The ButterKnife fields are bound inside every constructor, so they are ready
 * before any setViewData call.
 */
package com.belrira.ppb.view.widget.community;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;

public class BtCommunityPackBelowBuy extends RelativeLayout {

    @BindView(R.id.btBuy)
    RelativeLayout btBuy;
    @BindView(R.id.tvLeftText1)
    CineTextView tvLeftText1;
    @BindView(R.id.tvLeftText2)
    CineTextView tvLeftText2;
    @BindView(R.id.tvRightText1)
    public CineTextView tvRightText1;
    @BindView(R.id.viewLeft)
    public View viewLeft;

    CommunityInfoBean communityInfoBean;

    public BtCommunityPackBelowBuy(Context context) {
        super(context);
        initView(context);
    }

    public BtCommunityPackBelowBuy(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BtCommunityPackBelowBuy(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as root with attach set to true returns this view itself, so the bind on
        // the next line searches the children that were just inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_community_pack_below_buy_bt, this, true);
        ButterKnife.bind(view);
        // setFlags replaces the paint's flags with strike-through alone, which makes the left text
        // draw with a line through it.
        tvLeftText1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void setViewData(CommunityInfoBean infoBean){
        // judgeSataus reads the bean from this field, so it is stored before the call.
        this.communityInfoBean = infoBean;
        judgeSataus();
    }

    private void judgeSataus(){
        // A non-null price list takes precedence even when it is empty: prices = [] with a parent
        // set leaves the right text unchanged, because the parent branch runs only when
        // getPrices() is null.
        if(communityInfoBean.getPrices()!= null){
            if(communityInfoBean.getPrices().size()>0) {
                tvRightText1.setText(communityInfoBean.getPrices().get(0).getLabel());
                tvRightText1.setVisibility(VISIBLE);
            }
        }else{
            if(communityInfoBean.getParent()!= null){
                tvRightText1.setText(getContext().getString(R.string.tv_community_lib_pack_add,communityInfoBean.getParent().getTiny_name()));
                tvRightText1.setVisibility(VISIBLE);
            }
        }
        // This check runs after the label is set, and once the strip is GONE nothing in this class
        // makes it visible again.
        if(communityInfoBean.getVip_data().isVip_effect() || communityInfoBean.getVip_data().isPre_vip()){
            setVisibility(GONE);
        }
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            CommunityItemsBean communityItemsBean = new CommunityItemsBean();
            communityItemsBean.setSid(Integer.valueOf(communityInfoBean.getParent().getId()));
            bundle.putSerializable(CommunityUserActivity.class.getName(),communityItemsBean);
            OpenActivityUtils.openAct(getContext(), CommunityUserActivity.class,bundle);
        }
    };
}
