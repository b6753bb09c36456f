/*
 * Shows the owner from the article's reference data as a card: avatar, display name, signature and
 * a VIP state image. Tapping the card opens that member's profile. Display data arrives through
 * buildData. The tap handler, wired by MemberDiggHolder_ViewBinding, reads the morningHomeBean
 * field from the base holder. It therefore relies on that field holding the current item.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class MemberDiggHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.imgHead50)
    FrescoImage imgHead50;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.tvJobV)
    CineTextView tvJobV;
    @BindView(R.id.imgVip)
    ImageView imgVip;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;

    public MemberDiggHolder(View itemView, Context context) {
        super(itemView, context);

    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        setViewRandomBg(layoutContext);
        if (morningHomeBean != null) {
            setHeadData(morningHomeBean);
            // The avatar is loaded only when its url is non-empty. Name and signature are set
            // every time, and the signature goes into the job text view.
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getOwner().getAvatar_url())) {
                setImgHead(imgHead50, morningHomeBean.getArticleBean().getRef_data().getOwner().getAvatar_url(), AppUtils.thumbnail80);
            }
            tvNameV.setText(morningHomeBean.getArticleBean().getRef_data().getOwner().getNonblank_name());
            tvJobV.setText(morningHomeBean.getArticleBean().getRef_data().getOwner().getSignature());
        }
        // This runs outside the null check, so the VIP image is updated even when the bean is
        // null.
        setUserStateImg(imgVip);
    }

    @OnClick({R.id.layoutContext})
    public void onClicksItem(View view) {
        switch (view.getId()) {
            case R.id.layoutContext:
                Bundle bundle = new Bundle();
                // The owner id is passed as a string under UserInfoActivity's class name, the same
                // key the Member branch of FixedFeedHolder uses.
                bundle.putString(UserInfoActivity.class.getName(), String.valueOf(morningHomeBean.getArticleBean().getRef_data().getOwner().getId()));
                openActivity(mContext, UserInfoActivity.class, bundle);
                break;
        }
    }
}
