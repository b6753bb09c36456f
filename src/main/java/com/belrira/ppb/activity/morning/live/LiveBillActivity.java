/*
 * Shows a poster page for a live, with its first poster as the background, a share button in the
 * toolbar and a service button whose action depends on the community's VIP state. init reads a
 * CommunityLiveBean and a CommunityInfoBean from the extras, asks GetDataUtils for the poster
 * image's info and fills the toolbar and buttons. The image info comes back through succeed, which
 * passes it to setImgInfo and then loads the background. The activity stays on EventBus from init
 * to onDestroy and closes itself when a CommunityPayResultEvent arrives.
 */
package com.belrira.ppb.activity.morning.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.CommunityLiveBean;
import com.belrira.ppb.bean.morning.ImgInfoBean;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveBillActivity extends BaseShareActivity {

    @BindView(R.id.rootToobarView)
    RelativeLayout rootToobarView;
    @BindView(R.id.tvToobarRight)
    TextViewIcon tvToobarRight;
    @BindView(R.id.imgBg)
    FrescoImage imgBg;
    @BindView(R.id.viewTjyl)
    View viewTjyl;
    @BindView(R.id.tvService)
    CineTextView tvService;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    /**
     * Read under this class's name, while the community bean is read under LiveActivity's class
     * name.
     */
    public CommunityLiveBean communityLiveBean;
    CommunityInfoBean communityInfoBean;

    @Override
    public void init() {
        CineBarUtils.setStatusBarVisibility(this, false);
        EventBus.getDefault().register(this);
        rootToobarView.setBackgroundColor(Color.BLACK);
        tvToobarTitle.setTextColor(Color.WHITE);
        // Views are filled only when extras exist; without them only the styled toolbar shows.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            communityLiveBean=(CommunityLiveBean)bundle.getSerializable(LiveBillActivity.class.getName());
            communityInfoBean=(CommunityInfoBean) bundle.getSerializable(LiveActivity.class.getName());
            getFilmInfo();
            refreshView();
        }
    }

    @Override
    public void succeed(Object obj, int tag) {
        switch (tag){
            // The response is parsed as ImgInfoBean and passed to setImgInfo with a padding of 0
            // before the image URL is set.
            case GetDataUtils.NET_DATA_IMG_INFO:{
                ImgInfoBean imgInfoBean= JSON.parseObject(obj.toString(),ImgInfoBean.class);
                if(imgInfoBean!=null) {
                    GetDataUtils.setImgInfo(this, imgBg, imgInfoBean, 0);
                    // This is the same first-poster URL that getFilmInfo asked about, set only
                    // after its info has arrived.
                    if(communityLiveBean.getCast_posters()!=null&&communityLiveBean.getCast_posters().size()>0){
                        imgBg.setImageURL(communityLiveBean.getCast_posters().get(0).getBackground_url());
                    }
                }
                break;
            }
        }
    }

    /**
     * For a community without active VIP, the share entry is hidden and the service text is
     * formatted with the community name. For VIP both keep the layout's defaults.
     */
    private void refreshView() {
        if(!communityInfoBean.getVip_data().isVip_effect()) {
           viewTjyl.setVisibility(View.GONE);
           tvService.setText(getString(R.string.tv_live_bt_add,communityInfoBean.getName()));
       }
       tvToobarTitle.setText(communityLiveBean.getTitle());
       tvToobarRight.setText(getString(R.string.tv_share_icon));
       tvToobarRight.setVisibility(View.VISIBLE);
    }

    /**
     * Appends AppUtils.imageInfo to the background URL to ask for its info. With no posters no
     * request is sent, and succeed never loads a background.
     */
    private void getFilmInfo() {
        if(communityLiveBean.getCast_posters()!=null&&communityLiveBean.getCast_posters().size()>0){
            GetDataUtils.getImgInfo(this,communityLiveBean.getCast_posters().get(0).getBackground_url()+ AppUtils.imageInfo);
        }
    }

    @OnClick({
            R.id.tvService,
            R.id.tvToobarBack,
            R.id.tvToobarRight,
            R.id.viewTjyl
    })
    public void onClicks(View view){
        // Every click, back included, is ignored when no live bean was passed in.
        if(communityLiveBean!=null) {
            switch (view.getId()) {
                case R.id.viewTjyl: {
                    if (communityLiveBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(LiveShareActivity.class.getName(), communityLiveBean);
                        openActivity(LiveShareActivity.class, bundle);
                    }
                    break;
                }
                case R.id.tvToobarBack: {
                    onBackPressed();
                    break;
                }
                case R.id.tvToobarRight: {
                    // boardCover is inherited from BaseShareActivity. The link is the same
                    // host-plus-id URL that LiveBelowTabFragment loads as its web page.
                    showSharDialog("TYPE_SHARE_MORNING_4_1",
                            communityLiveBean.getId(),
                            communityLiveBean.getTitle(),
                            communityLiveBean.getDescription(),
                            HttpConfig.URL_HOST_CONTAINERS_MORNING_LIVES + communityLiveBean.getId(),
                            boardCover);
                    break;
                }
                case R.id.tvService: {
                    if (communityInfoBean != null) {
                        // VIP members get the assistant dialog when the community has an
                        // assistant. Other members are sent to CommunityUserActivity with a bean
                        // that carries only the community sid.
                        if (communityInfoBean.getVip_data().isVip_effect()) {
                            if(communityInfoBean.getAssistant()!=null){
                                DialogUtils dialogUtils=new DialogUtils();
                                dialogUtils.showCommunityAddWchatDialog(this,communityInfoBean.getAssistant(),null,true);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            CommunityItemsBean bean = new CommunityItemsBean();
                            bean.setSid(communityInfoBean.getSid());
                            bundle.putSerializable(CommunityUserActivity.class.getName(), bean);
                            openActivity(CommunityUserActivity.class, bundle);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any payment result closes this page, whatever the event holds.
     */
    @Subscribe
    public void onEvent(CommunityPayResultEvent communityPayResultEvent){
        finish();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_live_bill;
    }


}
