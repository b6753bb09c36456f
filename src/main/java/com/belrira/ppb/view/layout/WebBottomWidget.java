/*
 * Bottom bar of the web article screen: shows share, reply and like counts for an activity and
 * turns taps into a reply page, a share request or a like toggle. setViewData must be called
 * first, since the reply and like taps use the stored bean and do nothing while it is null. Both
 * the share and like paths cast the context to WebViewPubActivity and use its share method, web
 * view fragment and web bean, so this widget works only when hosted by that activity.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.holder.HomeDataType;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.TextViewIcon;

public class WebBottomWidget extends LinearLayout {

    public WebBottomWidget(Context context) {
        super(context);
        initView(context);
    }

    public WebBottomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebBottomWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @BindView(R.id.tvBottomShareCount)
    TextViewIcon tvBottomShareCount;
    @BindView(R.id.tvBottomMsgCount)
    TextViewIcon tvBottomMsgCount;
    @BindView(R.id.tvBottomZanCount)
    TextViewIcon tvBottomZanCount;
    @BindView(R.id.tvBottomZan)
    TextViewIcon tvBottomZan;
    PublicArticleBean.ActivitiesBean activitiesBean;
    /**
     * Inflating with attachToRoot true returns this widget, so bind fills the annotated fields and
     * wires onClicks through the generated binding.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_web_bottom_widget, this, true);
        ButterKnife.bind(view);
    }

    /**
     * Each count is shown only when above zero, and INVISIBLE rather than GONE keeps the bar's
     * spacing; for example 12 shares shows "12", while 0 replies hides that badge. A null bean
     * leaves the previous texts and visibility untouched.
     */
    public void setViewData(PublicArticleBean.ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
        if(this.activitiesBean!=null){
            if(this.activitiesBean.getShares_count()>0){
                tvBottomShareCount.setText(String.valueOf(this.activitiesBean.getShares_count()));
                tvBottomShareCount.setVisibility(View.VISIBLE);
            }else{
                tvBottomShareCount.setVisibility(View.INVISIBLE);
            }
            if(this.activitiesBean.getReplies_count()>0){
                tvBottomMsgCount.setText(String.valueOf(this.activitiesBean.getReplies_count()));
                tvBottomMsgCount.setVisibility(View.VISIBLE);
            }else{
                tvBottomMsgCount.setVisibility(View.INVISIBLE);
            }
            if(this.activitiesBean.getMarks_count()>0){
                tvBottomZanCount.setText(String.valueOf(this.activitiesBean.getMarks_count()));
                tvBottomZanCount.setVisibility(View.VISIBLE);
            }else{
                tvBottomZanCount.setVisibility(View.INVISIBLE);
            }
            // The followed flag picks the liked label with the active tab color; otherwise the
            // plain label is shown in color999999.
            if(this.activitiesBean.isIs_followed()){
                tvBottomZan.setText(R.string.tv_zan_d);
                tvBottomZan.setTextColor(ContextCompat.getColor(getContext(),R.color.color_tab_bottom_navigation_bar_active_n));
            }else{
                tvBottomZan.setText(R.string.tv_zan);
                tvBottomZan.setTextColor(ContextCompat.getColor(getContext(),R.color.color999999));
            }
        }
    }

    @OnClick({R.id.viewBottomMsg, R.id.viewBottomShare, R.id.viewBottomZan})
    public void onClicks(View view) {
        switch (view.getId()){
            case R.id.viewBottomMsg:
                if(activitiesBean!=null){
                    // Opens the activity's detail page in the app web view by appending its id to
                    // the details URL.
                    WebViewUtils.openCineWebView(getContext(), new WebBean(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + this.activitiesBean.getId()));
                }
                break;
            case R.id.viewBottomShare:
                // Share is handed to the host activity and, unlike the other two taps, does not
                // check the bean.
                WebViewPubActivity pubActivity = (WebViewPubActivity)getContext();
                pubActivity.getWebJsSharData();
                break;
            case R.id.viewBottomZan:
                if(activitiesBean!=null){
                    postZan();
                }
                break;
        }
    }
    private void postZan() {
        // By default the like goes to the activities endpoint with the activity's own id. When the
        // item is a link-created article or video share that needs delegating, the like goes
        // instead to the board posts endpoint with the referenced item's id.
        String url = HttpConfig.URL_MORNING_ACTIVITIES + "/";
        int id = activitiesBean.getId();
        if(activitiesBean.getKey()!=null&&activitiesBean.getKey().equals(HomeDataType.LinkCreate)&&(activitiesBean.getRef_type().equals(HomeDataType.ArticleShare) || activitiesBean.getRef_type().equals(HomeDataType.VideoShare)) &&  activitiesBean.isNeed_delegate()) {
            url = HttpConfig.URL_BOARDS_POSTS;
            id = activitiesBean.getRef_data().getId();
        }
        WebViewPubActivity activity = (WebViewPubActivity)  getContext();
        // The event carries the target id, the page position from the host's web bean, and the
        // negated followed state, so each tap requests the opposite of what the bean currently
        // shows.
        GetDataUtils.addFavorite(url, activity.webViewFragment, new BoardMarkContentEvent(id, activity.webBean.getPosition(), !activitiesBean.isIs_followed()));
    }
}
