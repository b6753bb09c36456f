/*
 * Renders a job-needs entry from the article's reference data as a card with a cover image and a
 * text block, and opens the detail page on tap. buildData builds the text in a StringBuilder. It
 * uses the title, or else a formatted line made from the business and an optional area, then adds
 * a date range. If nothing was added, it hides the text view. The tap handler is wired by
 * LinkJobHolder_ViewBinding. It reads the morningHomeBean field inherited from the base holder to
 * build the request path and the owner.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class LinkJobHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.imgHead72)
    FrescoImage imgHead72;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;

    public LinkJobHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        setViewRandomBg(layoutContext);
        if (morningHomeBean != null) {
            setHeadData(morningHomeBean);
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                setImgHead(imgHead72, morningHomeBean.getArticleBean().getRef_data().getPackage_url(), AppUtils.thumbnail80);
            }
            // The title takes priority over the business. With neither, only the dates, if any,
            // are added.
            StringBuilder sb = new StringBuilder();
            //需要找工种
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getTitle())) {
                sb.append(morningHomeBean.getArticleBean().getRef_data().getTitle());
            } else if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getBusiness())) {
                // The needs_title_tab_need_find resource is formatted with the business as its
                // argument. When an area is present, it follows after a full-width comma.
                String title = mContext.getString(R.string.needs_title_tab_need_find, morningHomeBean.getArticleBean().getRef_data().getBusiness());
                if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getArea())) {
                    sb.append(title + "，" + morningHomeBean.getArticleBean().getRef_data().getArea());
                } else {
                    tvNameV.setText(title);
                    sb.append(title);
                }
            }
            // Dates appear only when both are present, on a second line in parentheses, each
            // formatted as TYPE_M_D and appended one after the other. With the title "Grip", the
            // text becomes "Grip", a line break, then "(", the two dates and ")". With no title or
            // business, the text starts with the line break.
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getBegan_at()) && !TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getEnded_at())) {
                sb.append("\n");
                sb.append("(");
                sb.append(TimeUtil.strToString(morningHomeBean.getArticleBean().getRef_data().getBegan_at(), TimeUtil.TYPE_M_D));
                sb.append(TimeUtil.strToString(morningHomeBean.getArticleBean().getRef_data().getEnded_at(), TimeUtil.TYPE_M_D));
                sb.append(")");
            }
            // Visibility is set on every bind, because a reused view may have been hidden by an
            // earlier item.
            if (TextUtils.isEmpty(sb)) {
                tvNameV.setVisibility(View.GONE);
            } else {
                tvNameV.setVisibility(View.VISIBLE);
                tvNameV.setText(sb.toString());
            }
        }
    }

    @OnClick({R.id.layoutContext})
    public void onItemClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutContext:
                String title = mContext.getString(R.string.needs_detailed_title);
                // The path has the form URL_API/<user type>/<ref id>, where UserUtils derives the
                // user type from the lower-cased target type. The empty-string pieces only force
                // string concatenation.
                String path = "" + HttpConfig.URL_API + "/" + UserUtils.getUserType(morningHomeBean.getArticleBean().getRef_data().getTarget().getType().toLowerCase()) + "/" + morningHomeBean.getArticleBean().getRef_data().getId() + "";
                // Only the owner's id and display name are copied into a new MemberBean for the
                // detail page.
                MemberBean memberBean = new MemberBean();
                memberBean.setId(morningHomeBean.getArticleBean().getRef_data().getOwner().getId());
                memberBean.setNonblank_name(morningHomeBean.getArticleBean().getRef_data().getOwner().getNonblank_name());
                // The target type is passed in its original case, unlike in the path.
                IntentDataBean intentDataBean = new IntentDataBean(morningHomeBean.getArticleBean().getRef_data().getTarget().getId(), morningHomeBean.getArticleBean().getRef_data().getTarget().getType(), path, title, memberBean);
                Bundle bundle = new Bundle();
                bundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                openActivity(mContext, NeedsDetailedActivity.class, bundle);
                break;
        }
    }
}
