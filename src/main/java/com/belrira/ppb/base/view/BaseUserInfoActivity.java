/*
 * Base share activity that fills a header of avatar, status icon, tag layout and business text
 * from a MemberBean through setHeadView. Both setToolbar overloads set the title on the bound
 * toolbar and add the share label on its right side.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.belrira.ppb.view.widget.ToolbarNorm;

public abstract class BaseUserInfoActivity extends BaseShareActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.imgHead)
    FrescoImage imgHead;

    @BindView(R.id.imgV)
    ImageView imgV;

    @BindView(R.id.tvBs)
    TextViewIcon tvBusinesses;

    @BindView(R.id.layoutUserTag)
    LayoutUserTag layoutUserTag;

    MemberBean memberBean;

    public void setToolbar(int title){
        setToolbar(toolbar,title);
        toolbar.setMainTitleRightText(R.string.userinfo_toolbar_share);
    }

    public void setToolbar(String title){
        setToolbar(toolbar,title);
        toolbar.setMainTitleRightText(R.string.userinfo_toolbar_share);
    }

    public void setHeadView(MemberBean memberBean) {
        // The bean is stored even when it is null, replacing the earlier member, but a null bean
        // leaves all views as they were.
        this.memberBean = memberBean;
        if (memberBean != null) {
            // Without an avatar URL, the previous image stays in place.
            if (!TextUtils.isEmpty(memberBean.getAvatar_url())) {
                imgHead.setImageURL(AppUtils.imgThumbnail(this.memberBean.getAvatar_url(),AppUtils.imgFormW200H200));
            }
            // Passes null as the second argument, so only the bound status image is given.
            UserUtils.setUserStatus(this, null, imgV, memberBean);
            layoutUserTag.setTalentUserData(memberBean);

            // The tag layout builds the business text from the same bean it has just been given.
            String str =  layoutUserTag.businessStr(memberBean);
            tvBusinesses.setText(str);
        }
    }

}
