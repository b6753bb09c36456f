/*
 * Binds one bean as a single child row: the bean is copied into an ItemsBean and handed to the
 * inherited buildChildItem, which renders it into layoutContent.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.util.CopyObjectUtils;

public class ChildItemHolder extends CommunityBaseHolder {
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    public ChildItemHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    public void buildData(CommunityDataBean communityDataBean) {
        // Cleared first because holders are recycled; without this, rows from an earlier bind
        // would stay.
        if (layoutContent.getChildCount() > 0) {
            layoutContent.removeAllViews();
        }
        ItemsBean modelB = CopyObjectUtils.modelA2B(communityDataBean, ItemsBean.class);
        buildChildItem(layoutContent, modelB);
    }
}
