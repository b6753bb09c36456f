/*
 * Each bean sets its own item view type: a bean whose getViewType() equals TYPE_ADD becomes an
 * AddHolder row, and every other bean becomes an EducationHolder. Only education rows are filled
 * in convert, through ViewUtils, while the add row keeps its inflated layout. Each holder's
 * constructor sets its click listener once, and the listener reads the current data list at tap
 * time, so it follows the item even after the row is recycled.
 */
package com.belrira.ppb.activity.me.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.EditEducationActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.util.morning.ViewUtils;
import com.belrira.ppb.view.CineTextView;

/**
 * The member's education entries, each opening the edit screen with its bean, and a trailing item
 * of view type -1 that opens the edit screen empty to add a new entry.
 */
public class EducationListAdapter extends BaseStandardAdapter<EducationsBean, BaseViewHolder> {

    /**
     * Compared with each bean's own getViewType(); any other value, 0 included, maps to
     * TYPE_EDUCATION.
     */
    private static final int TYPE_ADD = -1;
    private static final int TYPE_EDUCATION = 1;

    public EducationListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: beans with view types 0, 0 and -1 give types 1, 1 and -1, so only the last
        // becomes the add row.
        return getDataList().get(position).getViewType() == TYPE_ADD ? TYPE_ADD : TYPE_EDUCATION;
    }

    @Override
    protected void convert(BaseViewHolder holder, EducationsBean educationsBean) {
        // AddHolder rows reach here too and are left as inflated.
        if (holder instanceof EducationHolder) {
            EducationHolder educationHolder = (EducationHolder) holder;
            // setEducationViewData appends, so both texts are emptied first for a recycled row.
            educationHolder.tvName.setText("");
            educationHolder.tvContext.setText("");
            ViewUtils.setEducationViewData(educationHolder.tvName, educationHolder.tvContext, educationsBean);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddHolder(mLayoutInflater.inflate(R.layout.screens_item_education_add, parent, false));
        }
        return new EducationHolder(mLayoutInflater.inflate(R.layout.layout_education_content, parent, false));
    }

    class EducationHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvContext)
        CineTextView tvContext;

        public EducationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or is not yet laid out has no position, and
                    // get(-1) would throw.
                    if (getAdapterPosition() < 0) return;
                    Bundle bundle = new Bundle();
                    // The bean is passed as a Serializable, keyed by EditEducationActivity's class
                    // name.
                    bundle.putSerializable(EditEducationActivity.class.getName(), getDataList().get(getAdapterPosition()));
                    OpenActivityUtils.openAct(mContext, EditEducationActivity.class, bundle);
                }
            });
        }
    }

    class AddHolder extends BaseViewHolder {

        @BindView(R.id.tvAddEducation)
        CineTextView tvAddEducation;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No bundle is passed, so the edit screen opens without an existing entry.
                    OpenActivityUtils.openAct(mContext, EditEducationActivity.class);
                }
            });
        }
    }
}
