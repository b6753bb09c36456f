/*
 * Builds a shareable profile card for one member and lets the user save or share it as an image.
 * init reads the member id and requests basic user info; succeed parses that reply into memberBean
 * and only then requests the profile, whose reply fills memberFileBean and triggers refreshView.
 * refreshView depends on both beans being set, so the two requests must finish in that order. The
 * finished card root, layoutRootCard, is rendered to a bitmap when either button is clicked.
 */
package com.belrira.ppb.activity.morning.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.facebook.drawee.generic.RoundingParams;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class UserInfoShareActivity  extends BaseShareActivity {

    @BindView(R.id.layoutRootCard)
    View layoutRootCard;
    @BindView(R.id.imgLogoTop)
    FrescoImage imgLogoTop;
    @BindView(R.id.imgHeadCoverBg)
    FrescoImage imgHeadCoverBg;
    @BindView(R.id.imgHead39)
    FrescoImage imgHead39;
    @BindView(R.id.imgV)
    ImageView imgV;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvInfo1)
    CineTextView tvInfo1;
    @BindView(R.id.tvInfo2)
    CineTextView tvInfo2;
    @BindView(R.id.tvAbout)
    CineTextView tvAbout;
    @BindView(R.id.layoutFilms)
    RelativeLayout layoutFilms;
    @BindView(R.id.tvFilmCount)
    CineTextView tvFilmCount;
    @BindView(R.id.layoutVideos)
    RelativeLayout layoutVideos;
    @BindView(R.id.tvVideoCount)
    CineTextView tvVideoCount;
    @BindView(R.id.viewFlilms)
    View viewFlilms;
    @BindView(R.id.viewVideos)
    View viewVideos;
    @BindView(R.id.layoutTag)
    FlexboxLayout layoutTag;
    @BindView(R.id.imgCode)
    ImageView imgCode;
    String memberId;
    MemberBean memberBean;
    MemberFileBean memberFileBean;

    /**
     * Request code passed to getLoad so that succeed can tell the profile reply apart from the
     * user-info reply.
     */
    public final int NET_DATA_USER_PROFILE = 1001;

    float multiplier=1.4f;//宽高比

    float multiplierInfo=1.6f;//宽高比

    @Override
    public void init() {
        // The second argument is false, so the card screen is shown without the status bar.
        CineBarUtils.setStatusBarVisibility(this, false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The id is stored in the extras under this class's fully qualified name, so the
            // caller must use the same key. If there are no extras, no request is made and the
            // card stays empty.
            this.memberId = bundle.getString(getClass().getName());
            GetDataUtils.getUserInfo(this, memberId, true);
        }
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_user_info_share;
    }


    @Override
    public void succeed(Object result, int requestCode) {
        switch (requestCode){
            case GetDataUtils.NET_DATA_USERINFO:
                MemberBean bean = JSON.parseObject(result.toString(), MemberBean.class);
                if (bean == null) return;
                this.memberBean =bean;
                // The profile URL needs memberBean's id, so the profile is only requested after
                // the user info has been stored.
                getUserProfile();
                break;
            case NET_DATA_USER_PROFILE:

                MemberFileBean bean2 = JSON.parseObject(result.toString(), MemberFileBean.class);
                if (bean2 == null) return;
                this.memberFileBean=bean2;
                refreshView();

                break;
        }
    }
    /**
     * Fills every part of the card from memberBean and memberFileBean. Sections for about, films,
     * videos and tags are made visible only when their data is present, so any layout defaults
     * stay in place for missing data.
     */
    private void refreshView(){
        creatCode();

        // Fixes the top logo at a quarter of the screen width, for example 270 px on a 1080 px
        // screen, with height following the content.
        LinearLayout.LayoutParams params1LL = new LinearLayout.LayoutParams(AppUtils.getScreenWidth(this)/4, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1LL.gravity = Gravity.CENTER_HORIZONTAL;
        imgLogoTop.setLayoutParams(params1LL);

        AppUtils.AutoImage(imgLogoTop,HttpConfig.LOGO_HERO_RECTANGLE);

        UserUtils.setUserStatus(this,null, imgV, memberBean);
        AppUtils.AutoImage(imgHead39,memberBean.getAvatar_url());
        // With no background image, the avatar is loaded blurred into the cover area instead.
        if(TextUtils.isEmpty(memberBean.getBackground_url())){
            imgHeadCoverBg.showUrlBlur(memberBean.getAvatar_url(),5,5);
        }else {
            AppUtils.AutoImage(imgHeadCoverBg,memberBean.getBackground_url());
        }
        tvName.setText(memberBean.getNonblank_name());


        // Builds the line as business name and city, joined by the round-dot string only when both
        // exist. For example, a business and a city give "business·city", and a city alone gives
        // just "city". If neither exists, the view is hidden.
        tvInfo1.setText("");
        if(!TextUtils.isEmpty(memberBean.getBusiness_name())){
            tvInfo1.append(memberBean.getBusiness_name());
        }

        if(!TextUtils.isEmpty(memberBean.getCity())){
            if(!TextUtils.isEmpty(memberBean.getBusiness_name())){
                tvInfo1.append(getString(R.string.tv_round_dot));
            }
            tvInfo1.append(memberBean.getCity());
        }
        if(TextUtils.isEmpty(tvInfo1.getText())){
            tvInfo1.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty( memberBean.getSignature())){
            tvInfo2.setText(memberBean.getSignature());
            tvInfo2.setVisibility(View.VISIBLE);
        }

        if(memberFileBean.getInfo()!=null) {

            if (!TextUtils.isEmpty(memberFileBean.getInfo().getIntro())) {
                tvAbout.setText(memberFileBean.getInfo().getIntro());
                tvAbout.setVisibility(View.VISIBLE);
            }
        }

        if(memberFileBean.getFilms_group()!=null&&memberFileBean.getFilms_group().size()>0){
            addFilimsData();
            viewFlilms.setVisibility(View.VISIBLE);
        }

        if(memberFileBean.getVideos()!=null&&memberFileBean.getVideos().size()>0){
            addVideos();
            viewVideos.setVisibility(View.VISIBLE);
        }

        if(memberFileBean.getBusinesses()!=null&&memberFileBean.getBusinesses().size()>0){
            addTagData();
            layoutTag.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Draws up to three film covers, taken by filmsList, as overlapping rounded images in
     * layoutFilms, then shows the total film count across all groups.
     */
    private void addFilimsData() {

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);

        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((AppUtils.getScreenWidth(this)*multiplier/multiplierInfo)));

        layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        List<MemberFileBean.FilmsGroupBean.FilmsBean> filmsBeans=filmsList();
        for (int i=0;i<filmsBeans.size();i++){
            MemberFileBean.FilmsGroupBean.FilmsBean bean=filmsBeans.get(i);

            FrescoImage imageView = new FrescoImage(this);
            imageView.getHierarchy().setRoundingParams(roundingParams);

            AppUtils.AutoImage(imageView, bean.getPackage_url());

            // Cover size grows with index. On a 1080 px screen, a single film is 390×546; with
            // three films the widths are 240, 290 and 340, and each height is width×1.4.
            int H=0;
            int W=0;
            if(filmsBeans.size()==1){
                W= (int) (AppUtils.getScreenWidth(this)/4.5+150);
                H= (int) (W*multiplier);
            }else {

                W= (int) (AppUtils.getScreenWidth(this)/4.5+i*50);
                H= (int) (W*multiplier);
            }

            CineLog.e(bean.getTitle()+W);

            // Covers are stacked, each one shifted further left than the next
            RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(W, H);
            // With three covers, the left margins are 360, 180 and 0, so the last and largest
            // cover sits at the left edge and is drawn on top.
            layout2.setMargins((filmsBeans.size()-i-1)*180,0,0,0);
            layout2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layout2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imageView.setLayoutParams(layout2);

            layoutFilms.setGravity(Gravity.CENTER);
            layoutFilms.addView(imageView);

        }
        // Counts every film in every group, not only the three drawn, so the number can exceed the
        // covers shown.
        int filmCount=0;
        for (int i=0;i<memberFileBean.getFilms_group().size();i++){
            filmCount+=memberFileBean.getFilms_group().get(i).getFilms().size();
        }
        tvFilmCount.setText(String.valueOf(filmCount));
    }

    /**
     * Flattens the film groups in order and stops as soon as three films are collected. Fewer
     * films simply give a shorter list.
     */
    private List<MemberFileBean.FilmsGroupBean.FilmsBean> filmsList(){
        List<MemberFileBean.FilmsGroupBean.FilmsBean> beans=new ArrayList<>();

        for (int i=0;i<memberFileBean.getFilms_group().size();i++){

            for (int j=0;j<memberFileBean.getFilms_group().get(i).getFilms().size();j++){
                beans.add(memberFileBean.getFilms_group().get(i).getFilms().get(j));
                if(beans.size()==3){
                    return beans;
                }
            }
        }

        return beans;
    }

    /**
     * Draws up to three video covers as a cascading stack in layoutVideos, with a play icon on the
     * last one, then shows the full video count.
     */
    private void addVideos() {

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);

        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((AppUtils.getScreenWidth(this)*multiplier/multiplierInfo)));

        layout.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // length is the number of covers actually drawn, capped at three. The margin and play-icon
        // placement depend on it matching the loop's own stop at index 2.
        int length=memberFileBean.getVideos().size();
        if(memberFileBean.getVideos().size()>3){
            length=3;
        }

        for (int i=0;i<memberFileBean.getVideos().size();i++){
            MemberFileBean.InterviewsBean.VideosBean bean=memberFileBean.getVideos().get(i);

            FrescoImage imageView = new FrescoImage(this);
            imageView.getHierarchy().setRoundingParams(roundingParams);

            AppUtils.AutoImage(imageView, bean.getPackage_url());

            int W=0;

            if(memberFileBean.getVideos().size()==1){
                W= AppUtils.getScreenWidth(this)/2;
            }else {

                // On a 1080 px screen with several videos, the widths are 360, 410 and 460, and
                // the heights (width/1.6) are 225, 256 and 287.
                W= AppUtils.getScreenWidth(this)/3+i*50;
            }
            int H= (int) (W/multiplierInfo);

            RelativeLayout.LayoutParams layout2 = new RelativeLayout.LayoutParams(W, H);

            // Left margins step down by 120 while top margins step up by 30. With three videos,
            // the covers sit at (240,0), (120,30) and (0,60).
            layout2.setMargins((length-i-1)*120,i*30,0,0);
            layout2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layout2.addRule(RelativeLayout.ALIGN_BOTTOM);
            imageView.setLayoutParams(layout2);

            layoutVideos.addView(imageView);


            // Play icon over the last shown cover
            if(i==length-1){
                ImageView imageView2 = new ImageView(this);
                imageView2.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.play_round));

                // The icon uses the last cover's width, height and top offset at left margin 0,
                // which is exactly where that cover sits, so the icon covers it.
                RelativeLayout.LayoutParams layout3= new RelativeLayout.LayoutParams(W, H);
                layout3.setMargins(0,i*30,0,0);
                imageView2.setLayoutParams(layout3);
                layoutVideos.addView(imageView2);
            }


            layoutVideos.setGravity(Gravity.CENTER);

            // Stops after the third cover even when there are more videos.
            if(i==2){
                break;
            }

        }
        // Shows the full number of videos, not the at most three that are drawn.
        tvVideoCount.setText(String.valueOf(memberFileBean.getVideos().size()));
    }

    /**
     * Inflates one tag per business into the flex layout, showing either the name alone or name,
     * dot, years and the year suffix.
     */
    private void addTagData() {
        for (MemberFileBean.BusinessesBean bean:memberFileBean.getBusinesses()) {
            TextViewIcon tv = (TextViewIcon) View.inflate(this, R.layout.item_introduce_board_text, null);
            if (TextUtils.isEmpty(bean.getYears())) {
                tv.append(bean.getName());
            } else {
                tv.append(bean.getName() + getString(R.string.tv_round_dot) + bean.getYears() + getString(R.string.tv_year));
            }
            this.layoutTag.addView(tv);
        }
    }


    public void getUserProfile(){

        // Sends the app's current access token as a request header under the HttpConfig
        // access-token key.
        String[] headKey=new String[]{HttpConfig.ACCSEETOKEN};
        String[] headValue = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // The reply comes back to succeed with NET_DATA_USER_PROFILE.
        getLoad(HttpConfig.URL_MEMBERS+"/"+memberBean.getId()+HttpConfig.URL_MORNING_MEMBERS_PROFILE,headKey,headValue, NET_DATA_USER_PROFILE, true);
    }

    private void creatCode() {
        // Stores the member's share URL in the Qrcode_url field from the base class and draws it
        // as a QR code in imgCode.
        Qrcode_url = HttpConfig.URL_SHARE_MORNING_MEMBERS+memberBean.getId();
        AppUtils.creatCode(Qrcode_url,imgCode);
    }
    @OnClick({R.id.btShar, R.id.btSava})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btSava:
                boardCover = AppUtils.convertViewToBitmap(layoutRootCard);
                downloadFilmCover();
                break;
            case R.id.btShar:
                boardCover = AppUtils.convertViewToBitmap(layoutRootCard);
                showSharDialog("TYPE_SHARE_IMG_WX", -1, null, null, null, null);
                break;
        }
    }

}
