/*
 * Shows a horizontal row of hot tags and opens a community list screen for whichever tag is
 * tapped. Every constructor inflates the layout into this view, binds its child views and wires
 * the adapter, so the list and filter button exist before any setter is called. setData supplies
 * the tags and the community that later clicks forward. openAct builds the launch bundle both for
 * a single-tag click and for the all-items listener.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentTopFilterAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.HotTagsBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class ViewTopFilter extends RelativeLayout {

    public ViewTopFilter(Context context) {
        super(context);
        initView(context);
    }

    public ViewTopFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewTopFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    @BindView(R.id.topRecyclerView)
    CineRecyclerView topRecyclerView;
    public TalentTopFilterAdapter topFilterAdapter;
    @BindView(R.id.btFilter)
    public TextViewIcon btFilter;
    CommunityInfoBean communityInfoBean;
    /**
     * Inflating with attachToRoot true returns this view itself, so the bind call fills this
     * view's own fields from its children. initTopWork must run after binding because it uses the
     * bound list.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_view_top_filter, this, true);
        ButterKnife.bind(view);
        initTopWork();
    }
    private void initTopWork() {
        topFilterAdapter = new TalentTopFilterAdapter(getContext());
        topRecyclerView.initCineRecyclerViewHorizontal10White(getContext());
        topRecyclerView.isInterceptTouchViewPage = true;
        topRecyclerView.setAdapter(topFilterAdapter);
        topFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked row's name becomes the keyword passed to openAct.
                openAct(topFilterAdapter.getItemData(position).getName());
            }
        });
    }
    /**
     * Stores the community for later clicks and hands the tags to the adapter. The view is made
     * visible only here, and the adapter check passes once any constructor has run.
     */
    public void setData(HotTagsBean hotTagsBean, CommunityInfoBean infoBean){
        this.communityInfoBean = infoBean;
        if(topFilterAdapter!=null){
            topFilterAdapter.addItems(hotTagsBean.getTags());
            setVisibility(View.VISIBLE);
        }
    }
    /**
     * Unlike a tag click, this passes a null keyword, so the list opens without a keyword set.
     * Nothing in this class attaches it; the code that uses this view must do so.
     */
    public OnClickListener onAllClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            openAct(null);
        }
    };
    /**
     * Packs the keyword, the community and the tag-list intent type into one serializable bean
     * under REQUEST_DATA_KEY. communityInfoBean is still null if setData has not been called yet.
     */
    private void openAct(String name) {
        Bundle bundle = new Bundle();
        IntentBundleDataBean dataBean = new IntentBundleDataBean();
        dataBean.setKeyword(name);
        dataBean.setCommunityInfoBean(communityInfoBean);
        dataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_TAGS_LIST);
        bundle.putSerializable("REQUEST_DATA_KEY", dataBean);
        OpenActivityUtils.openAct(getContext(), CommunityDataListGroupActivity.class, bundle);
    }
}
