/*
 * Panel that shows a contact name to copy, a strip of labelled icons, and a button leading to the
 * user's community list. On construction it fills the FlexboxLayout with one icon-and-caption item
 * per entry of two parallel string arrays. Callers then choose a mode. setViewData only shows the
 * name. setBuyData adapts the panel to a purchase result and hides most views when no name is
 * given. setLinkService shows a QR code and the assistant's name and removes the icon strip. The
 * shown name is kept in tvWchatName's tag, which the submit click copies.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.community.AssistantBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

public class CommunityAddWchatView extends LinearLayout{
    @BindView(R.id.btGoMyCommuntiy)
    public TextViewIcon btGoMyCommuntiy;
    @BindView(R.id.tvWchatName)
    CineTextView tvWchatName;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.btSubmit)
    public CineTextView btSubmit;
    @BindView(R.id.tvViewTitle)
    CineTextView tvViewTitle;
    @BindView(R.id.tvOrderNo)
    public CineTextView tvOrderNo;
    @BindView(R.id.imgQrCode)
    FrescoImage imgQrCode;

    public CommunityAddWchatView(Context context) {
        super(context);
        initView(context);
    }
    
    public CommunityAddWchatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public CommunityAddWchatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    public CommunityAddWchatView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
    
    private void initView(Context context) {
        inflate(context, R.layout.layout_community_add_wchat_view, this);
        ButterKnife.bind(this);
        // Horizontal margin, in pixels, applied on both sides of each icon item.
        int sp =  getResources().getDimensionPixelOffset(R.dimen.item_spacing_10);
        String[] texts = getResources().getStringArray(R.array.community_add_wchat_labe_texts);
        String[] imgs = getResources().getStringArray(R.array.community_add_wchat_labe_img_url);
        // One LayoutParams object is reused for every item, so all items end up with identical
        // margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Iterates over texts, so imgs needs at least texts.length entries or imgs[i] throws
        // ArrayIndexOutOfBoundsException; three texts and three URLs give three items.
        for (int i = 0; i < texts.length; i++) {
            // Inflated with no parent, so the item's sizing comes only from the LayoutParams set
            // below.
            View itemView = View.inflate(getContext(), R.layout.layout_top_img54_bommtom_text, null);
            FrescoImage imgHead50 = itemView.findViewById(R.id.imgHead50);
            CineTextView tvName = itemView.findViewById(R.id.tvName);
            params.setMargins( sp,0,  sp,0);
            itemView.setLayoutParams(params);
            AppUtils.AutoImage(imgHead50,imgs[i]);
            tvName.setText(texts[i]);
            flexboxLayout.addView(itemView);
        }
    }

    /**
     * A null or empty name is ignored, leaving the previous text and tag. Otherwise the formatted
     * string is shown and the raw name is stored in the tag for copying.
     */
    public void setViewData(String weChat){
        if(!TextUtils.isEmpty(weChat)) {
            tvWchatName.setText(getContext().getString(R.string.tv_community_wchat_name, weChat));
            tvWchatName.setTag(weChat);
        }
    }

    /**
     * Both buttons are routed here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.btSubmit, R.id.btGoMyCommuntiy})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.btGoMyCommuntiy:
                // Opens the community list in the my-community mode, passing the request bean
                // under REQUEST_DATA_KEY. It then finishes the hosting screen, so the context must
                // be a BaseActivity.
                Intent intent = new Intent(getContext(), CommunityDataListGroupActivity.class);
                Bundle bundle = new Bundle();
                IntentBundleDataBean bundleDataBean = new IntentBundleDataBean();
                bundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_COMMUNITY);
                bundle.putSerializable("REQUEST_DATA_KEY", bundleDataBean);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                ((BaseActivity)getContext()).finish();
                break;
            case R.id.btSubmit:
                // Only setViewData sets the tag, so copying does nothing until a name has been
                // shown.
                if(tvWchatName.getTag()!=null) {
                    AppUtils.copy(tvWchatName.getTag().toString(), getContext());
                }
                break;
        }
    }

    /**
     * content replaces the button label only when non-empty. btGoMyCommuntiy is shown first and
     * hidden again in the no-name branch. INVISIBLE keeps the hidden views' space in the layout.
     */
    public void setBuyData(String content, String weChat){
        if(!TextUtils.isEmpty(content)){
            btSubmit.setText(content);
        }
        btGoMyCommuntiy.setVisibility(VISIBLE);
        if(!TextUtils.isEmpty(weChat)) {
            setViewData(weChat);
        }else{
            flexboxLayout.setVisibility(INVISIBLE);
            tvWchatName.setVisibility(INVISIBLE);
            btGoMyCommuntiy.setVisibility(INVISIBLE);
            tvViewTitle.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike setBuyData, this removes the icon strip with GONE and switches the title to the
     * service text. The QR image appears only when a URL is present, and the assistant's name is
     * shown only when non-empty.
     */
    public void setLinkService(AssistantBean assistantBean){
        if(!TextUtils.isEmpty(assistantBean.getQrcode_url())){
            imgQrCode.setImageURL(assistantBean.getQrcode_url());
            imgQrCode.setVisibility(VISIBLE);
        }
        if(!TextUtils.isEmpty(assistantBean.getName())) {
            setViewData(assistantBean.getName());
        }
        flexboxLayout.setVisibility(GONE);
        tvViewTitle.setText(getResources().getString(R.string.tv_live_bill_link_service));
    }
}
