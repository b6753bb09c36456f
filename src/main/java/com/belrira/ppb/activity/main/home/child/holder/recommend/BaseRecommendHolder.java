/*
 * Shared base for recommendation rows. buildTitleData fills the section header (title, optional
 * subtitle, optional "more" link) from the bound HomeRecommendBean, and onClicks routes taps on
 * that link by module. Subclasses must assign item and mContext before calling buildTitleData or
 * letting the link be tapped, since both read them without null checks.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.LearnActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.home.NewsListActivity;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.util.morning.OpenPageUtils;
import com.belrira.ppb.view.TextViewIcon;

public class BaseRecommendHolder extends BaseViewHolder {

    @BindView(R.id.tvTopTitle)
    TextViewIcon tvTopTitle;
    @BindView(R.id.tvTopSubTitle)
    TextViewIcon tvTopSubTitle;
    @BindView(R.id.tvRightArrow)
    TextViewIcon tvRightArrow;

    /**
     * Subclasses set the bean in their buildData before calling buildTitleData.
     */
    public HomeRecommendBean item;

    /**
     * Not set here; each subclass constructor assigns it.
     */
    Context mContext;

    public BaseRecommendHolder(View itemView) {
        super(itemView);
    }

    public void buildTitleData() {
        tvTopTitle.setText(item.getTitle());
        // Rows are recycled, so visibility is set in both branches to clear any earlier state.
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            tvTopSubTitle.setVisibility(View.VISIBLE);
            tvTopSubTitle.setText(item.getSubtitle());
        } else {
            tvTopSubTitle.setVisibility(View.GONE);
        }

        // The link shows only when more exists and its text is non-empty; otherwise it is hidden.
        if (item.getMore() != null) {
            if (!TextUtils.isEmpty(item.getMore().getText())) {
                tvRightArrow.setVisibility(View.VISIBLE);
                // For example, more text "All" yields "All " followed by the right-arrow string
                // resource.
                String result = item.getMore().getText() + " " + mContext.getString(R.string.tv_arrow_right);
                tvRightArrow.setText(result);
            } else {
                tvRightArrow.setVisibility(View.GONE);
            }
        } else {
            tvRightArrow.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvRightArrow})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRightArrow:
                // getModule() must be non-null here, or equals throws NullPointerException.
                if(item.getModule().equals("photographer_bible")){
                    openActivity(mContext, AscActivity.class);
                }else if(item.getModule().equals("mystudy")){
                    openActivity(mContext, LearnActivity.class);
                }else if(item.getModule().equals("news")){
                    openActivity(mContext,NewsListActivity.class);
                }else {
                    // Any other module opens the more URL through OpenPageUtils. This cast
                    // requires mContext to be a MainActivity, or it throws ClassCastException.
                    OpenPageUtils.goAct((MainActivity) mContext, item.getMore().getUrl());
                }
                break;
        }
    }
}
