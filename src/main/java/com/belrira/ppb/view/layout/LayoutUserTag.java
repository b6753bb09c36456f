/*
 * Header row for a user: it shows a name, a freetime marker, the user's communities and an
 * optional business tag or line. One of several setters fills it, depending on the source bean,
 * and each setter updates only the views it touches, so earlier state on the other views stays
 * until overwritten. setUserCommunityData stores the community list in a field. The userCommunity
 * click handler later reads that field to open either the single community's page or a popup
 * listing all of them. setUserInfoHead also tags the root view with the user id, which the root
 * click listener reads to open that user's profile.
 */
package com.belrira.ppb.view.layout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.BusinessesBean;
import com.belrira.ppb.bean.CommunitiesBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.Reply;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.popup.PopupWindowsUtils;

import java.util.List;

public class LayoutUserTag extends RelativeLayout implements PopupWindowsUtils.IPopupWindowsOnClick {


    @BindView(R.id.rootView)
    public View rootView;

    @BindView(R.id.userName)
    public CineTextView userName;

    @BindView(R.id.userAuction)
    public CineTextView userAuction;

    @BindView(R.id.userCommunity)
    public CineTextView userCommunity;

    @BindView(R.id.userTag)
    public CineTextView userTag;


    @BindView(R.id.btChat)
    public CineTextView btChat;


    @BindView(R.id.tvBusinesses)
    TextViewIcon tvBusinesses;

    /**
     * Created on the first click that has several communities, then reused afterwards.
     */
    PopupWindowsUtils popupWindowsUtils;

    /**
     * Last list passed to setUserCommunityData; onClicks reads it, and it may be null.
     */
    List<CommunitiesBean> communitiesBeanList;
    public LayoutUserTag(Context context) {
        super(context);
        initView(context);
    }

    public LayoutUserTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutUserTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_name_and_auction, this, true);
        ButterKnife.bind(rootView);
        // Enlarges the tappable area of the community label by 10 beyond its bounds.
        AppUtils.expandTouchArea(userCommunity, 10);
    }

    public void setHotData(MorningHomeBean morningHomeBean) {
        // If the owner is null, nothing in the row is changed.
        BoardOwnerBean userInfoBean = morningHomeBean.getArticleBean().getOwner();
        if (userInfoBean != null) {
            // An empty name leaves the previous name in place.
            if (!TextUtils.isEmpty(userInfoBean.getNonblank_name())) {
                // Inside SearchActivity the name goes through setSpannableRed together with the
                // shared search string; otherwise it is set as plain text.
                if ((Activity) getContext() instanceof SearchActivity) {
                    userName.setSpannableRed(userInfoBean.getNonblank_name(), SearchActivity.searchContent);
                } else {
                    userName.setText(userInfoBean.getNonblank_name());
                }
                userName.invalidate();
            }
            setUserCommunityData(userInfoBean.getCommunities());
            userAuction.setVisibility(userInfoBean.isHas_freetime() ? VISIBLE : GONE);
        }
    }

    public void setAnonymData(MorningHomeBean morningHomeBean) {
        // Community and freetime views are hidden for anonym entries.
        userName.setText(morningHomeBean.getArticleBean().getAnonym().getNonblank_name());
        userCommunity.setVisibility(GONE);
        userAuction.setVisibility(GONE);
    }

    /**
     * Unlike setTalentUserData, this leaves userName untouched.
     */
    public void setUserData(MemberBean memberBean) {
        userAuction.setVisibility(memberBean.isHas_freetime() ? VISIBLE : GONE);
        setUserCommunityData(memberBean.getCommunities());
    }

    public void setTalentUserData(MemberBean bean) {
        userName.setText(bean.getNonblank_name());
        userAuction.setVisibility(bean.isHas_freetime() ? VISIBLE : GONE);
        setUserCommunityData(bean.getCommunities());
    }

    public void setHomeVipUserData(MemberBean bean) {
        setTalentUserData(bean);
        // With no business items, the tag's visibility and the name's size are left as they were.
        if(bean.getBusiness_items() == null) return;
        // Because of trim(), a string of only whitespace counts as empty and hides the tag; the
        // untrimmed string is what gets shown.
        if (!TextUtils.isEmpty(businessStr(bean).trim())) {
            userTag.setText(businessStr(bean));
            userTag.setVisibility(VISIBLE);
        }else{
            userTag.setVisibility(GONE);
        }
        userName.setTextSize(12f);
    }

    public void setUserInfoHead(MemberBean bean, boolean hasTopLine, Reply reply, boolean showBusiness) {
        // The id is stored as the tag for rootViewOnclick, which casts it back to Integer.
        rootView.setTag(bean.getId());
        rootView.setOnClickListener(rootViewOnclick);
        // When showBusiness is false, tvBusinesses keeps its previous visibility and text.
        if (showBusiness) {
            if (!TextUtils.isEmpty(bean.getBusinesses())) {
                // A fixed prefix followed by the businesses string.
                tvBusinesses.setText("\u7247\u4e2d\u804c\u52a1\uff1a" + bean.getBusinesses());
                tvBusinesses.setVisibility(VISIBLE);
            } else {
                tvBusinesses.setVisibility(GONE);
            }
        }
        // Anonymous replies show the anonym name and are not clickable
        if (reply != null && reply.is_anonymous()) {
            userName.setText(reply.getAnonym().getNonblank_name());
            userAuction.setVisibility(GONE);
            userCommunity.setVisibility(GONE);
            // Removing the listener makes the row inert. Returning here also skips
            // setUserCommunityData, so communitiesBeanList keeps its previous value.
            rootView.setOnClickListener(null);
            return;
        }
        userName.setText(bean.getNonblank_name());
        userAuction.setVisibility(bean.isHas_freetime() ? VISIBLE : GONE);
        setUserCommunityData(bean.getCommunities());
    }

    public String businessStr(MemberBean bean) {
        // Each item name is followed by the tv_space_en string, including the last one: items A
        // and B give A, sep, B, sep.
        StringBuilder stringBuilder = new StringBuilder();
        for (BusinessesBean businessesBean : bean.getBusiness_items()) {
            stringBuilder.append(businessesBean.getName());
            stringBuilder.append(getContext().getString(R.string.tv_space_en));
        }
        return stringBuilder.toString();
    }

    private void setUserCommunityData(List<CommunitiesBean> communitiesBeans) {
        // The list is stored before the null check, so a null list clears the field used by clicks
        // while leaving the label's visibility unchanged.
        this.communitiesBeanList = communitiesBeans;
        if (communitiesBeans != null) {
            if (communitiesBeans.size() > 0) {
                // One community shows its name; more show a formatted count, e.g. three
                // communities fill talent_user_have_community with "3".
                if (communitiesBeanList.size() == 1) {
                    userCommunity.setText(communitiesBeanList.get(0).getName());
                } else {
                    userCommunity.setText(getContext().getResources().getString(R.string.talent_user_have_community, String.valueOf(communitiesBeanList.size())));
                }
                userCommunity.setVisibility(VISIBLE);
            } else {
                // An empty list hides the label, so its click handler cannot be reached in that
                // state.
                userCommunity.setVisibility(GONE);
            }
        }
    }

    @OnClick({R.id.userCommunity, R.id.btChat})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.userCommunity:
                if (communitiesBeanList != null) {
                    // A single community opens CommunityUserActivity directly, passing a bean that
                    // carries only its id, keyed by the activity class name.
                    if (communitiesBeanList.size() == 1) {
                        Bundle bundle = new Bundle();
                        CommunityItemsBean itemsBean = new CommunityItemsBean();
                        itemsBean.setSid(communitiesBeanList.get(0).getId());
                        bundle.putSerializable(CommunityUserActivity.class.getName(), itemsBean);
                        OpenActivityUtils.openAct(getContext(), CommunityUserActivity.class, bundle);
                    } else {
                        // The popup is built once, and this view is registered as its item
                        // callback before the list is shown anchored on the label.
                        if (popupWindowsUtils == null) {
                            popupWindowsUtils = new PopupWindowsUtils(getContext());
                            popupWindowsUtils.setiPopupWindowsOnClick(this);
                        }
                        popupWindowsUtils.showCommunitys(userCommunity, communitiesBeanList);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPopupWindowsItemClick(View view, int position, String title) {

    }

    OnClickListener rootViewOnclick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                int userId = (Integer) v.getTag();
                Bundle bundle = new Bundle();
                // The user id travels as a string extra keyed by UserInfoActivity's class name.
                bundle.putString(UserInfoActivity.class.getName(), String.valueOf(userId));
                OpenActivityUtils.openAct(getContext(), UserInfoActivity.class, bundle);
            }
        }
    };
}
