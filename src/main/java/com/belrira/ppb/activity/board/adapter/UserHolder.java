/*
 * Shows one member row and routes its taps, with behaviour chosen by the UserListType fixed at
 * construction. The constructor binds views and sets a row click that opens a chat for SYS_LIST or
 * the member's profile otherwise. buildData stores the member and listener, then fills name,
 * avatar, subtitle and follow button according to the list type, and onClicks handles avatar,
 * name, follow and shift taps. Both click paths read memberBean, so they depend on buildData
 * having run for the row.
 */
package com.belrira.ppb.activity.board.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;

public class UserHolder extends BaseViewHolder{
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.imgV)
    ImageView imgV;
    @BindView(R.id.tvTag)
    TextViewIcon tvTag;
    @BindView(R.id.tvSex)
    TextViewIcon tvSex;
    @BindView(R.id.tvDataTime)
    TextViewIcon tvDataTime;
    @BindView(R.id.tvCity)
    TextViewIcon tvCity;
    @BindView(R.id.tvFollow)
    TextViewIcon tvFollow;
    @BindView(R.id.tvShift)
    TextViewIcon tvShift;
    @BindView(R.id.tvBrowseByDate)
    CineTextView tvBrowseByDate;
    @BindView(R.id.layoutUserTag)
    LayoutUserTag layoutUserTag;
    /**
     * Member last passed to buildData; the click handlers read it, so it must match the row
     * currently shown.
     */
    MemberBean memberBean;
    Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Set once per holder; the adapter passes the same type to all rows it creates.
     */
    UserListType userListType;

    public UserHolder(final Context context, View itemView, final UserListType type) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        userListType = type;
        this.mContext= context;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // System list rows open a chat with the member instead of a profile.
                if (userListType==UserListType.SYS_LIST){
                    /**
                     * 打开聊天界面
                     */
                    AppUtils.openChatActivity(mContext,memberBean.getId(),memberBean.getNonblank_name(),null);
                }else {
                    // Members whose id is 0 or negative open nothing from a row tap.
                    if (memberBean.getId()>0) {
                        Bundle bundle = new Bundle();
                        // The profile screen receives the member id as a string, keyed by its own
                        // class name.
                        bundle.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                        openActivity(mContext, UserInfoActivity.class, bundle);
                    }
                }
            }
        });
    }

    public void buildData(Context mContext,MemberBean bean, OnItemClickListener listener){
        // Stored before the null check, so a null bean returns early and leaves the views showing
        // what they last held.
        memberBean=bean;
        onItemClickListener=listener;
        if (bean==null){
            return;
        }
        layoutUserTag.setUserData(bean);
        // Only this list type alternates row backgrounds: white when isItemWhiteBg is set, the
        // other colour resource otherwise. Other types keep the layout's background.
        if (userListType==UserListType.ACTIVITIES_USER_INFO_LIST){
            if (memberBean.isItemWhiteBg()){
                itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorFFFFFF));
            }else {
                itemView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorfff4f4f4));
            }
        }
        setImgHead(imgHead,memberBean.getAvatar_url(), AppUtils.imgFormW60H60);

        // System rows reuse the name slot for the member's position and the subtitle for the
        // slogan, and they hide the follow button.
        if (userListType==UserListType.SYS_LIST){
            layoutUserTag.userName.setText(memberBean.getPosition());
            tvCity.setText(memberBean.getSlogan());
            tvFollow.setVisibility(View.GONE);
        }else {
            // A non-empty search term held by SearchActivity makes the name render through
            // setSpannableRed against that term; otherwise it is plain text.
            if (TextUtils.isEmpty(SearchActivity.searchContent)) {
                layoutUserTag.userName.setText(memberBean.getNonblank_name());
            }else{
                layoutUserTag.userName.setSpannableRed(memberBean.getNonblank_name(),SearchActivity.searchContent);
            }
            switch (userListType){
                case HERO_LIST:
                    // A null business name writes empty text so a recycled row does not keep
                    // another member's value.
                    if (memberBean.getBusiness_name()!=null) {
                        tvCity.setText(memberBean.getBusiness_name());
                    }else {
                        tvCity.setText("");
                    }
                    break;
                case LOOK_ME:
                    tvBrowseByDate.setVisibility(View.VISIBLE);
                    // The visit time is formatted by TimeUtil.pubDate.
                    tvBrowseByDate.setText(TimeUtil.pubDate(bean.getVisited_at()));
                    setSignature();
                    break;
                default:
                    setSignature();
                    break;
            }
            // The context is cast to BaseActivity, so holders must be built with a context of that
            // type.
            FollowUtils.setFollowContext((BaseActivity) mContext,memberBean,tvFollow,true);
            UserUtils.setUserStatus(mContext,null,imgV,memberBean);
        }
    }

    private void setSignature(){
        // TextUtils.isEmpty treats null and "" alike, and either one hides the subtitle entirely.
        if (TextUtils.isEmpty(memberBean.getSignature())){
            tvCity.setText("");
            tvCity.setVisibility(View.GONE);
        }else{
            tvCity.setText(memberBean.getSignature());
            tvCity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These views are wired to this method by UserHolder_ViewBinding.
     */
    @OnClick({R.id.imgHead, R.id.userName, R.id.tvFollow ,R.id.tvShift})
    public void onClicks(View view){
        // In system lists, taps on these inner views do nothing here.
        if (userListType==UserListType.SYS_LIST){
        }else {
            switch (view.getId()) {
                case R.id.imgHead:
                case R.id.userName: {
                    // Hero list rows do not open a profile from the avatar or name.
                    if (userListType!=UserListType.HERO_LIST) {
                        Bundle bundle = new Bundle();
                        bundle.putString(UserInfoActivity.class.getName(), String.valueOf(memberBean.getId()));
                        openActivity(mContext, UserInfoActivity.class, bundle);
                    }
                }
                break;
                case R.id.tvFollow:
                case R.id.tvShift:
                    // Follow and shift taps go to the adapter's listener with the adapter
                    // position, so the list owner decides the action.
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                    break;
            }
        }
    }
}
