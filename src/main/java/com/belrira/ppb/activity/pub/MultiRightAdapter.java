/*
 * Shows a list of RidoTextBean names in which any number of rows can be ticked. Each holder reads
 * the selection from the adapter's base multi-select state when it is bound. A tap on the row
 * toggles that state, then asks the adapter to redraw just that row, which rebinds it with the new
 * tick.
 */
package com.belrira.ppb.activity.pub;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.RidoTextBean;
import com.belrira.ppb.view.TextViewIcon;

public class MultiRightAdapter extends BaseMultiSelectAdapter<RidoTextBean> {

    public MultiRightAdapter(Context context) {
        super(context);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultiRightHolder(
                mLayoutInflater.inflate(R.layout.item_radio_adapter, parent, false), this);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MultiRightHolder multiRightHolder = (MultiRightHolder) holder;
        multiRightHolder.bindViewData(getItemData(position));
    }

    class MultiRightHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout) View rootView;
        @BindView(R.id.tvLeft) TextViewIcon tvLeft;
        @BindView(R.id.tvRight) TextViewIcon tvRight;
        MultiRightAdapter mAdapter;

        public MultiRightHolder(View itemView, MultiRightAdapter adapter) {
            super(itemView);
            mAdapter = adapter;
        }

        /**
         * The empty-name branch writes an empty string so that a recycled row does not keep the
         * previous item's text.
         */
        public void bindViewData(RidoTextBean ridoTextBean) {
            if (!TextUtils.isEmpty(ridoTextBean.getName())) {
                tvLeft.setText(ridoTextBean.getName());
            } else {
                tvLeft.setText("");
            }
            // The tick follows the adapter position rather than the item, so selection is looked
            // up by row index.
            tvRight.setVisibility(mAdapter.isSelected(getAdapterPosition()) ? View.VISIBLE : View.GONE);
            rootView.setTag(getAdapterPosition());

        }

        @OnClick(R.id.viewRelativeLayout)
        void onSelected() {
            if (mAdapter.isSelected(getAdapterPosition())) {
                mAdapter.removeSelectPosition(getAdapterPosition());
            } else {
                mAdapter.addSelectPosition(getAdapterPosition());
            }
            // Redrawing only this row runs bindViewData again, which shows or hides the tick to
            // match the toggled state.
            mAdapter.notifyItemChanged(getAdapterPosition());
        }

    }

}
