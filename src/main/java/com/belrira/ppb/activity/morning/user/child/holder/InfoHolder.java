/*
 * Fills a profile "about" card with either organization details (site link, weibo, weixin) or
 * personal details (education entries, company), and in both cases an intro text. buildData
 * chooses the branch with AppUtils.isUserOrg on the bean's member list. The tag on viewStubEmpty
 * carries a Boolean that records whether the empty-state stub has been inflated: the constructor
 * sets it to false and buildData sets it to true on first inflation. The personal branch shows
 * that placeholder only on the user's own profile when intro, school and company are all empty;
 * tapping it opens MyProfileActivity.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.ViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.hyphenate.easeui.utils.CineTextUtils;

public class InfoHolder extends AboutBaseHolder {

    @BindView(R.id.tvItemTitle)
    CineTextView tvItemTitle;
    @BindView(R.id.tvContext)
    CineTextView tvContext;
    @BindView(R.id.viewSchool)
    LinearLayout viewSchool;

    @BindView(R.id.viewCorporation)
    View viewCorporation;
    @BindView(R.id.tvCorporation)
    CineTextView tvCorporation;

    /**
     * Holds the empty-state layout until first needed; its tag must always be a Boolean because
     * buildData unboxes it with a plain cast.
     */
    @BindView(R.id.viewStubEmpty)
    ViewStub viewStubEmpty;

    @BindView(R.id.layoutUserinfoData)
    View layoutUserinfoData;

    @BindView(R.id.tvData1)
    CineTextView tvData1;
    @BindView(R.id.tvData2)
    CineTextView tvData2;
    @BindView(R.id.tvData3)
    CineTextView tvData3;
    @BindView(R.id.viewWx)
    View viewWx;

    @BindView(R.id.tvData3Value)
    CineTextView tvData3Value;

    @BindView(R.id.viewEducation)
    LinearLayout viewEducation;

    public InfoHolder(View view, Context mContext) {
        super(view, mContext);
        // Must run before any buildData call, since casting a null tag to boolean would throw a
        // NullPointerException.
        viewStubEmpty.setTag(false);
    }
    /**
     * A null bean leaves every view untouched; a non-null bean is expected to return a non-null
     * getInfoBean(), which each branch dereferences.
     */
    public void buildData(UserAboutBean bean){
        if(bean!=null){
            if(AppUtils.isUserOrg(bean.getMemberBeans())){
                tvItemTitle.setText(mContext.getString(R.string.morning_tv_title_org));
                // An empty site URL hides the whole viewSchool row; otherwise that row is reused
                // as the web-link row, with its label in tvData1 and the link view appended.
                if(TextUtils.isEmpty(bean.getInfoBean().getSite_url())){
                    viewSchool.setVisibility(View.GONE);
                }else{
                    tvData1.setText(mContext.getString(R.string.user_info_add_org_web_link));
                    CineTextView txtView = (CineTextView) View.inflate(mContext,R.layout.layout_web_link,null);
                    txtView.setText(bean.getInfoBean().getSite_url());
                    // The row is not cleared first, so each pass through this branch appends one
                    // more link view.
                    viewSchool.addView(txtView);
                    // URL taps inside the text open the address in the in-app web view; taps
                    // elsewhere on the text do nothing.
                    CineTextUtils.setTextLinkOpenByWebView(mContext, txtView, true, new CineTextUtils.TextViewSpanOnClicks() {
                        @Override
                        public void spanOnClicks(View view, String url) {
                            WebViewUtils.openCineWebView(mContext,new WebBean(url));
                        }
                        @Override
                        public void defaultClicks(View view) {

                        }
                    }, false);
                }

                // The weibo name reuses the row that the personal branch fills with the company.
                if(TextUtils.isEmpty(bean.getInfoBean().getWeibo_name())){
                    viewCorporation.setVisibility(View.GONE);
                }else{
                    tvData2.setText(mContext.getString(R.string.user_info_add_org_weibo));
                    tvCorporation.setText(bean.getInfoBean().getWeibo_name());
                }

                // Of the three rows only viewWx is set VISIBLE again when data exists; viewSchool
                // and viewCorporation are only ever hidden here.
                if(TextUtils.isEmpty(bean.getInfoBean().getWeixin_name())){
                    viewWx.setVisibility(View.GONE);
                }else{
                    viewWx.setVisibility(View.VISIBLE);
                    tvData3.setText(mContext.getString(R.string.user_info_add_org_weixin));
                    tvData3Value.setText(bean.getInfoBean().getWeixin_name());
                }

            }else{
                tvItemTitle.setText(mContext.getString(R.string.morning_tv_title_info));
                // All three fields must be empty and the profile must be the viewer's own; another
                // user's empty profile goes to the data layout instead, with its rows hidden.
                if(TextUtils.isEmpty(bean.getInfoBean().getIntro())&&
                        TextUtils.isEmpty(bean.getInfoBean().getSchool())&&
                        TextUtils.isEmpty(bean.getInfoBean().getCompany())&&
                        bean.isMy()){
                    // ViewStub.inflate removes the stub from its parent, and a second call throws,
                    // so the Boolean tag restricts inflation and listener setup to once per
                    // holder.
                    if(!(boolean)viewStubEmpty.getTag()){
                        viewStubEmpty.inflate();
                        viewStubEmpty.setTag(true);
                        // The placeholder is found through itemView by its id inside the inflated
                        // layout; the click passes the logged-in member's id under
                        // MyProfileActivity's class name.
                        itemView.findViewById(R.id.layoutUserInfoEmpty).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(MyProfileActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember().getId());
                                openActivity(mContext, MyProfileActivity.class,bundle);
                            }
                        });
                    }


                    // Runs on every empty pass, so a placeholder hidden by an earlier data pass is
                    // shown again.
                    itemView.findViewById(R.id.layoutUserInfoEmpty).setVisibility(View.VISIBLE);
                    layoutUserinfoData.setVisibility(View.GONE);
                }else{
                    layoutUserinfoData.setVisibility(View.VISIBLE);
                    // Before inflation the placeholder is not in the view tree, so it is looked up
                    // only once the tag says it exists.
                    if((boolean)viewStubEmpty.getTag()){
                        itemView.findViewById(R.id.layoutUserInfoEmpty).setVisibility(View.GONE);
                    }
                    // A null or empty education list hides viewSchool; otherwise viewEducation is
                    // cleared first, so with two entries it holds exactly two rows after the call,
                    // however often it runs.
                    if(bean.getInfoBean().getEducations()!=null){
                        if(bean.getInfoBean().getEducations().size()>0){
                            viewEducation.removeAllViews();
                            for (EducationsBean educationsBean:bean.getInfoBean().getEducations()){
                                View layout = View.inflate(mContext,R.layout.layout_education_content,null);
                                CineTextView tvName = layout.findViewById(R.id.tvName);
                                tvName.setTextSize(14);
                                tvName.setTextColor(ContextCompat.getColor(mContext,R.color.color666666));
                                // Local variable that shadows the tvContext field, which holds the
                                // intro text.
                                CineTextView tvContext = layout.findViewById(R.id.tvContext);
                                // Bottom padding from the item_head_and_foot_top_below dimension
                                // separates stacked education rows.
                                layout.setPadding(0,0,0,mContext.getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_top_below));
                                ViewUtils.setEducationViewData(tvName,tvContext, educationsBean);
                                viewEducation.addView(layout);
                            }
                        }else{
                            viewSchool.setVisibility(View.GONE);
                        }
                    }else{
                        viewSchool.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(bean.getInfoBean().getCompany())){
                        tvCorporation.setText(bean.getInfoBean().getCompany());
                    }else{
                        viewCorporation.setVisibility(View.GONE);
                    }
                }
            }

            // Applies to both branches; an empty intro falls back to the morning_tv_title_info_uo
            // string.
            if(!TextUtils.isEmpty(bean.getInfoBean().getIntro())){
                tvContext.setText(bean.getInfoBean().getIntro());
            }else{
                tvContext.setText(mContext.getString(R.string.morning_tv_title_info_uo));
            }

        }
    }
}
