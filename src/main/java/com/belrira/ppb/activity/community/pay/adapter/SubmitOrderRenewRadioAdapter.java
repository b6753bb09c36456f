/*
 * The adapter shows renewal periods as a single-choice radio list. Each bind writes the label and
 * price into tvLeft, then picks the checked or unchecked mark for tvRight by comparing the row's
 * position with mCurrentSelect. A tap on an unselected row moves the selection with
 * setCurrentSelect and then notifies onItemClickListener with the row root and position; tapping
 * the selected row does nothing.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.PricesBean;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Radio list of renewal periods on the submit-order screen: each row shows the period label and
 * its price, and the row at mCurrentSelect carries the selected mark.
 */
public class SubmitOrderRenewRadioAdapter extends BaseSingleSelectAdapter<PricesBean> {

    public SubmitOrderRenewRadioAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row reuses the item_report_adapter layout, which has to provide viewRelativeLayout,
        // tvLeft and tvRight for the bind to pass.
        return new RenewHolder(mLayoutInflater.inflate(R.layout.item_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RenewHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class RenewHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public RenewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(PricesBean pricesBean, int position) {
            // Label and value are joined with two spaces: label "A" and value "B" show as "A  B".
            tvLeft.setText(pricesBean.getLabel() + "  " + pricesBean.getValue());
            // Both branches set the text, so a recycled row never keeps a stale mark.
            tvRight.setText(mContext.getString(position == mCurrentSelect ? R.string.tv_select : R.string.tv_select_circle));
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // As in SelectPricesAdapter, a tap on the row that is already selected is ignored, so
            // the listener only hears actual changes.
            if (mCurrentSelect != getAdapterPosition()) {
                setCurrentSelect(getAdapterPosition());
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(rootView, getAdapterPosition());
            }
        }
    }
}
