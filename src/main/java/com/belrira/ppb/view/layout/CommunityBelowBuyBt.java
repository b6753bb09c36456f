/*
 * Bottom purchase bar for a community page, driven by the CommunityInfoBean passed to setData.
 * setData picks one mode. A price of "0.00" hides the bar. An active VIP leaves it as laid out.
 * Otherwise it shows a fixed pre-order message, a free-claim or price label, or a
 * contact-assistant prompt. Labels go through setBuyButtonViewData, which also animates the bar in
 * and fills the optional banner above it. Clicks need a logged-in user; they open the assistant
 * dialog, submit a free order, open order submission, or follow the banner to a parent community
 * or web page.
 */
package com.belrira.ppb.view.layout;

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
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.PricesBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.BuyUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

public class CommunityBelowBuyBt extends RelativeLayout{
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvPriceLeft)
    TextViewIcon tvPriceLeft;
    @BindView(R.id.tvPriceRight)
    TextViewIcon tvPriceRight;
    @BindView(R.id.btBuy)
    public View btBuy;
    @BindView(R.id.tvPrice1)
    CineTextView tvPrice1;
    @BindView(R.id.tvArrows)
    TextViewIcon tvArrows;
    @BindView(R.id.imgHead39)
    FrescoImage imgHead39;
    @BindView(R.id.tvTop)
    CineTextView tvTop;
    @BindView(R.id.tvSubTop)
    CineTextView tvSubTop;

    /**
     * Set by setData. The label and banner helpers run only after setData has checked that it is
     * non-null.
     */
    CommunityInfoBean communityInfoBean;
    /**
     * Created on the first label update and reused afterwards.
     */
    ApringAnimationUtils apringAnimationUtils;
    /**
     * Created on the first assistant-dialog click and reused afterwards.
     */
    DialogUtils dialogUtils;
    /**
     * Set when the community is not buyable, so btBuy opens the assistant dialog instead of
     * ordering.
     */
    boolean isService;

    public CommunityBelowBuyBt(Context context) {
        super(context);
        initView(context);
    }

    public CommunityBelowBuyBt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommunityBelowBuyBt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_community_below_buy_bt, this, true);
        // With attachToRoot true, inflate returns this layout, so binding the returned view binds
        // this object's fields.
        ButterKnife.bind(view);
    }

    public void setData(CommunityInfoBean communityInfoBean){
        this.communityInfoBean = communityInfoBean;
        if(communityInfoBean!=null){
            // Price is compared as the exact string "0.00", so "0" would not hide the bar.
            // getPrice() must be non-null here.
            if(communityInfoBean.getPrice().equals("0.00")){
                setVisibility(GONE);
                return;
            }
            // An active VIP returns before any label or animation, leaving the bar in its
            // layout-defined state.
            if(this.communityInfoBean.getVip_data().isVip_effect()){
                return;
            }
            // Checks run in priority order: pre_vip first, then buyable (free or priced), and
            // anything else falls back to the assistant prompt.
            if(this.communityInfoBean.getVip_data().isPre_vip()){
                setBuyButtonViewData("预购成功，请等待开启");
            }else if(this.communityInfoBean.isIs_buyable()){
                // Passing null is enough because setBuyButtonViewData ignores content when isFree
                // holds.
                if(BuyUtils.isFree(this.communityInfoBean)){
                    setBuyButtonViewData(null);
                }else {
                    defBuyView();
                }
            }else {
                isService = true;
                setBuyButtonViewData("联系助手，了解详情");
            }
        }
    }
    
    /**
     * Builds the label from the first price only. A value of 9.9 gives the tv_rmb-formatted value,
     * then the description label, three spaces and the button label. With no prices, or either
     * label empty, nothing is set and the bar is not animated in.
     */
    private void defBuyView(){
        if(communityInfoBean.getPrices()!=null&&communityInfoBean.getPrices().size()>0&&!TextUtils.isEmpty(communityInfoBean.getPrices().get(0).getDescription_label())&&!TextUtils.isEmpty(communityInfoBean.getPrices().get(0).getButton_label())){
            String priceDescription = getContext().getString(R.string.tv_rmb,communityInfoBean.getPrices().get(0).getValue())+communityInfoBean.getPrices().get(0).getDescription_label()+"   "+communityInfoBean.getPrices().get(0).getButton_label();
            setBuyButtonViewData(priceDescription);
        }
    }
    
    /**
     * For free items, the left and right price views are filled from the first price and the arrow
     * is shown, so prices must be non-empty. Other items put content in tvPrice1 when it is
     * non-empty. In both cases showDownToUp runs on the bar and the banner is refreshed.
     */
    private void setBuyButtonViewData(String content) {
        boolean isFree = BuyUtils.isFree(communityInfoBean);
        if (isFree) {
            if(!TextUtils.isEmpty(communityInfoBean.getPrices().get(0).getDescription_label())){
                tvPriceLeft.setText(getContext().getString(R.string.tv_rmb,communityInfoBean.getPrices().get(0).getValue()) + communityInfoBean.getPrices().get(0).getDescription_label());
                tvPriceRight.setText("限免中，立即领取");
                tvArrows.setVisibility(View.VISIBLE);
            }
        } else {
            if(!TextUtils.isEmpty(content)) {
                tvPrice1.setText(content);
            }
        }
        if (apringAnimationUtils == null) {
            apringAnimationUtils = new ApringAnimationUtils();
        }
        apringAnimationUtils.showDownToUp(this,false);
        setButtonTipView();
    }

    /**
     * With a parent community, the banner advertises joining it and shows its icon when a URL
     * exists. The banner becomes visible only if page_data exists, using pop_text or a fixed
     * fallback. Without a parent, only pop_text is shown, with the title and icon hidden, and the
     * banner is removed when pop_text is empty.
     */
    private void setButtonTipView(){
        if(communityInfoBean.getParent()!=null){
            tvTop.setText("加入"+communityInfoBean.getParent().getTiny_name()+", 免费畅享");
            if(!TextUtils.isEmpty(communityInfoBean.getParent().getIcon_url())){
                imgHead39.setImageURL(communityInfoBean.getParent().getIcon_url());
                imgHead39.setVisibility(VISIBLE);
            }
            if(communityInfoBean.getPage_data()!=null) {
                if (!TextUtils.isEmpty(communityInfoBean.getPage_data().getPop_text())) {
                    tvSubTop.setText(communityInfoBean.getPage_data().getPop_text());
                }else {
                    tvSubTop.setText("立即加入");
                }
                tvSubTop.setVisibility(VISIBLE);
                viewTop.setVisibility(VISIBLE);
            }
        }else if(communityInfoBean.getPage_data()!=null){
            if(TextUtils.isEmpty(communityInfoBean.getPage_data().getPop_text())){
                viewTop.setVisibility(GONE);
            }else {
                tvSubTop.setText(communityInfoBean.getPage_data().getPop_text());
                tvSubTop.setVisibility(VISIBLE);
                tvTop.setVisibility(GONE);
                imgHead39.setVisibility(GONE);
                viewTop.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Clicks proceed only when OpenActivityUtils.openLoginAct returns true.
     */
    @OnClick({R.id.btBuy, R.id.viewTop})
    public void onClicks(View view) {
        if(!OpenActivityUtils.openLoginAct(getContext())){
            return;
        }
        switch (view.getId()) {
            case R.id.btBuy:
                if(communityInfoBean!=null) {
                    if (isService) {
                        if(communityInfoBean.getAssistant()!=null){
                            if(dialogUtils == null){
                                dialogUtils = new DialogUtils();
                            }
                            dialogUtils.showCommunityAddWchatDialog(getContext(),communityInfoBean.getAssistant(),null,true);
                        }
                    } else {
                        // Free items skip the order screen and submit directly with the first
                        // price's id. 9031 is passed on as given.
                        if (BuyUtils.isFree(communityInfoBean)) {
                            GetDataUtils.submitOrderNew((BaseActivity) getContext(), communityInfoBean, HttpConfig.URL_HOST_PURCHASE_ORDERS
                                    , 9031, String.valueOf(communityInfoBean.getPrices().get(0).getId()), null);
                        } else {
                            OpenActivityUtils.openSubmitOrder(communityInfoBean);
                        }
                    }
                }
                break;
            case R.id.viewTop:
                // With a parent, an empty pop_jump_url opens the parent's user page, keyed by its
                // id converted with Integer.valueOf; otherwise the URL opens in a web view.
                // Without a parent, only a non-empty URL does anything.
                if(communityInfoBean.getParent()!=null){
                    if(TextUtils.isEmpty(this.communityInfoBean.getPage_data().getPop_jump_url())){
                        Bundle bundle = new Bundle();
                        CommunityItemsBean communityItemsBean = new CommunityItemsBean();
                        communityItemsBean.setSid(Integer.valueOf(communityInfoBean.getParent().getId()));
                        bundle.putSerializable(CommunityUserActivity.class.getName(),communityItemsBean);
                        OpenActivityUtils.openAct(getContext(),CommunityUserActivity.class,bundle);
                    }else if(!TextUtils.isEmpty(this.communityInfoBean.getPage_data().getPop_jump_url())){
                        WebViewUtils.openCineWebView(getContext(),new WebBean(this.communityInfoBean.getPage_data().getPop_jump_url()));
                    }
                }else if(!TextUtils.isEmpty(this.communityInfoBean.getPage_data().getPop_jump_url())){
                    WebViewUtils.openCineWebView(getContext(),new WebBean(this.communityInfoBean.getPage_data().getPop_jump_url()));
                }
                break;
        }
    }
}
