/*
 * Shows one document resource in a list row with its title, size, an optional description and a
 * creation-time label, and opens the document detail screen when tapped. buildData must run before
 * a tap, because the click handler sends the bean and context that buildData stores. The bean
 * travels in a Bundle as a Serializable keyed by the detail activity's class name.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.DocDetaileActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.BoardResourcesBean;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.TextViewIcon;

public class DocHolder extends BaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvDocSize)
    TextViewIcon tvDocSize;
    @BindView(R.id.tvMark)
    CheckBox tvMark;
    @BindView(R.id.tvMarkIcon)
    TextViewIcon tvMarkIcon;
    Context mContext;

    BoardResourcesBean.ResourcesBean bean;

    public DocHolder(View itemView) {
        super(itemView);
        // The mark icon is hidden once, when the holder is created, and buildData never shows it
        // again.
        tvMarkIcon.setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(DocDetaileActivity.class.getName(), bean);
                openActivity(mContext, DocDetaileActivity.class, bundle);
            }
        });
    }

    public void buildData(Context mContext, BoardResourcesBean.ResourcesBean bean) {
        this.bean = bean;
        this.mContext = mContext;
        tvDocSize.setText(bean.getSize());
        tvTitle.setText(bean.getName());
        // An empty or null description hides the content line. A recycled row that had it hidden
        // is shown again in the else branch.
        if (TextUtils.isEmpty(bean.getDescription())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getDescription());
        }
        // tvMark is a CheckBox used only as a label here: its text is the formatted creation time,
        // and removing the button drawable hides the box itself.
        tvMark.setText(mContext.getString(R.string.create_file_time, TimeUtil.strToString(bean.getCreated_at(), TimeUtil.TYPE_YY_MM_HH_MM)));
        tvMark.setButtonDrawable(null);
    }

}
