/*
 * Shows one linked report row. buildData stores the row's link and writes its title, plus its
 * origin into the subtitle when one is present. A tap on the whole row opens the stored link's URL
 * in the in-app web view.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;

public class AboutReportHolder extends AboutBaseHolder {

    @BindView(R.id.tvTitle)
    CineTextView tvTitle;
    @BindView(R.id.tvSubTitle)
    CineTextView tvSubTitle;
    @BindView(R.id.tvTag)
    CineTextView tvTag;
    @BindView(R.id.tvDel)
    CineTextView tvDel;

    MemberFileBean.LinksBean linksBean;


    public AboutReportHolder(View itemView, final Context context) {
        super(itemView, context);
        // The listener reads linksBean when the tap happens, so it opens the link from the latest
        // buildData call rather than one fixed at construction.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewUtils.openCineWebView(context, new WebBean(linksBean.getUrl()));
            }
        });
    }

    public void buildData(UserAboutBean userAboutBean) {
        setBg(userAboutBean.isBgWhite());
        linksBean = userAboutBean.getLinksBean();
        tvTitle.setText(linksBean.getTitle());
        // With an empty or null origin the subtitle is not written here, so it keeps whatever text
        // it already held.
        if (!TextUtils.isEmpty(linksBean.getOrigin())) {
            tvSubTitle.setText(mContext.getString(R.string.userinfo_xgbd_from, linksBean.getOrigin()));
        }
    }

}
