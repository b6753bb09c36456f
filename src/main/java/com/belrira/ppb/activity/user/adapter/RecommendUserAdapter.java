/*
 * Lists recommended users built from comment beans, using an empty placeholder for items of view
 * type -1 and a user row for every other item. convert fills the avatar, display name and business
 * text from each item's employer and publication. Tapping a row opens that employer's user info
 * screen.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.RecommendUserBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class RecommendUserAdapter extends BaseStandardAdapter<RecommendUserBean.CommentsBean, BaseViewHolder> {


    public RecommendUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendUserBean.CommentsBean entity) {
        // Placeholder items get no binding, and every other item must have a non-null employer and
        // publication, because both are dereferenced without checks.
        if (entity.getViewType() != -1) {
            final UserHolder userHolder = (UserHolder) holder;
            setImgHead(userHolder.imgHead, entity.getEmployer().getAvatar_url(), AppUtils.imgFormW200H200);
            userHolder.tvNickName.setText(entity.getEmployer().getNonblank_name());
            userHolder.tvContext.setText(entity.getPublication().getBusiness());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        } else {
            return new UserHolder(mLayoutInflater.inflate(R.layout.item_recommend_user, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getDataList().get(position).getViewType();
    }

    /**
     * An inner, non-static class, so it can reach the adapter's data list, context and
     * openActivity.
     */
    public class UserHolder extends BaseViewHolder {

        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvDate)
        TextViewIcon tvDate;
        @BindView(R.id.tvContext)
        TextViewIcon tvContext;

        public UserHolder(View itemView) {
            super(itemView);
            // The listener looks up the item when the tap happens, through getAdapterPosition, so
            // it follows rows that moved after binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    RecommendUserBean.CommentsBean commentsBean = getDataList().get(getAdapterPosition());
                    MemberBean member=new MemberBean();
                    member.setId(commentsBean.getEmployer().getId());
                    member.setAvatar_url(commentsBean.getEmployer().getAvatar_url());
                    member.setNonblank_name(commentsBean.getEmployer().getNonblank_name());
                    // The bundle carries only the member id, as a string keyed by
                    // UserInfoActivity's class name.
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(member.getId()));
                    openActivity(outerAdapter().mContext,UserInfoActivity.class,bundle);
                }
            });
        }

        /**
         * Returns the enclosing adapter, which the anonymous listener uses to reach mContext.
         */
        final RecommendUserAdapter outerAdapter() {
            return RecommendUserAdapter.this;
        }
    }
}
