/*
 * Renders a section header in the about list and handles taps on its two action views. buildData
 * stores the row, sets the title, and matches the title against three string resources to decide
 * whether the edit icon and the right-hand label appear. onClicks runs for either action view and
 * matches the same titles to show an organisation notice dialog or open the works-type or
 * article-list screen, using the row saved by the last buildData.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.MyWorksTypeActivity;
import com.belrira.ppb.activity.morning.user.ArticleListActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

public class AboutTitleHolder extends AboutBaseHolder {

    @BindView(R.id.tvItemTitle)
    CineTextView tvItemTitle;
    @BindView(R.id.tvItemTitleEdit)
    TextViewIcon tvItemTitleEdit;
    @BindView(R.id.tvItemRight)
    CineTextView tvItemRight;
    UserAboutBean userAboutBean;
    /**
     * Holds the edit icon's original text, captured on the first bind, so later binds can restore
     * it after the article case has swapped in the arrow glyph.
     */
    private CharSequence editIconText;

    public AboutTitleHolder(View itemView, Context mContext) {
        super(itemView, mContext);

    }

    public void buildData(UserAboutBean userAboutBean) {
        this.userAboutBean = userAboutBean;
        setBg(userAboutBean.isBgWhite());
        if (userAboutBean != null)
            if (!TextUtils.isEmpty(userAboutBean.getTitle())) {
                tvItemTitle.setText(this.userAboutBean.getTitle());
                // Restoring the cached text first means a reused holder that last showed an
                // article row shows the edit icon again instead of the arrow.
                if (editIconText == null) editIconText = tvItemTitleEdit.getText();
                tvItemTitleEdit.setText(editIconText);
                // Both action views start hidden, and each title branch below turns on only what
                // it needs.
                tvItemTitleEdit.setVisibility(View.GONE);
                tvItemRight.setVisibility(View.GONE);
                if (this.userAboutBean.getTitle().equals(mContext.getString(R.string.morning_tv_title_org))) {
                    // The organisation edit icon needs both conditions: the shown member is an
                    // organisation and the profile is the viewer's own.
                    if (AppUtils.isUserOrg(this.userAboutBean.getMemberBeans())) {
                        if (this.userAboutBean.isMy()) {
                            tvItemTitleEdit.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (this.userAboutBean.getTitle().equals(mContext.getString(R.string.morning_tv_title_businesses))) {
                    if (this.userAboutBean.isMy()) {
                        tvItemTitleEdit.setVisibility(View.VISIBLE);
                    }
                } else if (this.userAboutBean.getTitle().equals(mContext.getString(R.string.userinfo_post_article))) {
                    // For the article section the icon shows an arrow and the right label appears
                    // too, whatever the ownership.
                    tvItemTitleEdit.setText(R.string.tv_arrow_right);
                    tvItemTitleEdit.setVisibility(View.VISIBLE);
                    tvItemRight.setVisibility(View.VISIBLE);
                } else {
                    tvItemTitleEdit.setVisibility(View.GONE);
                    tvItemRight.setVisibility(View.GONE);
                }

            }

    }

    @OnClick({R.id.tvItemTitleEdit, R.id.tvItemRight})
    public void onClicks() {
        if (userAboutBean.getTitle().equals(mContext.getString(R.string.morning_tv_title_org))) {
            // Unlike buildData, this tests the logged-in member from the app config rather than
            // the member of the shown row. The notice dialog appears only when that member is an
            // organisation.
            if (AppUtils.isUserOrg(MyApplication.appConfigBean().getLoginBean().getMember())) {
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.btOk = mContext.getString(R.string.tv_i_see);
                dialogUtils.checkBtDialog(mContext, null, mContext.getString(R.string.morning_my_userinfo_org_dialog), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogUtils.getDialog().dismiss();
                    }
                }, null);
                // Touching outside does not close the dialog; its button's listener dismisses it.
                dialogUtils.getDialog().setCanceledOnTouchOutside(false);
            }

        }

        if (userAboutBean.getTitle().equals(mContext.getString(R.string.morning_tv_title_businesses))) {
            openActivity(mContext, MyWorksTypeActivity.class);
        }
        if (userAboutBean.getTitle().equals(mContext.getString(R.string.userinfo_post_article))) {
            Bundle bundle = new Bundle();
            // The member data is stored under the article list activity's class name as key.
            bundle.putSerializable(ArticleListActivity.class.getName(), userAboutBean.getMemberBeans());
            openActivity(mContext, ArticleListActivity.class, bundle);
        }

    }
}
