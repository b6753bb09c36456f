/*
 * The adapter shows membership price options as selectable cards. onBindViewHolder passes each
 * bean with its position to the holder, which compares that position with mCurrentSelect to choose
 * colours and background. A tap on a different card moves the selection through setCurrentSelect
 * and then tells onItemClickListener; both come from BaseSingleSelectAdapter.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.PricesBean;
import com.belrira.ppb.view.CineTextView;

/**
 * Horizontal single-choice row of membership prices. Each card shows the label, the price and the
 * sub label; the card at mCurrentSelect is drawn highlighted.
 */
public class SelectPricesAdapter extends BaseSingleSelectAdapter<PricesBean> {

    public SelectPricesAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row is a PricesHolder.
        return new PricesHolder(mLayoutInflater.inflate(R.layout.screens_item_select_prices, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PricesHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class PricesHolder extends BaseViewHolder {

        @BindView(R.id.viewRoot)
        RelativeLayout viewRoot;
        @BindView(R.id.tvPricesLabel)
        CineTextView tvPricesLabel;
        @BindView(R.id.tvPricesValue)
        CineTextView tvPricesValue;
        @BindView(R.id.tvPricesSubLabel)
        CineTextView tvPricesSubLabel;

        public PricesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every visual property is set on each bind, in both branches, because a recycled holder
         * still carries the look of the card it showed before.
         */
        public void bindViewData(PricesBean pricesBean, int position) {
            tvPricesLabel.setText(pricesBean.getLabel());
            tvPricesValue.setText(pricesBean.getValue());
            tvPricesSubLabel.setText(pricesBean.getSub_label());
            // The sub label is hidden when it is null or empty, and GONE also removes its space. A
            // bean whose sub_label is "" shows only label and value.
            tvPricesSubLabel.setVisibility(TextUtils.isEmpty(pricesBean.getSub_label()) ? View.GONE : View.VISIBLE);
            // The highlight reflects mCurrentSelect as it was when this card was bound; other
            // cards change only when they are rebound.
            boolean selected = position == mCurrentSelect;
            tvPricesLabel.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorD14222 : R.color.color666666));
            tvPricesValue.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorD14222 : R.color.color666666));
            viewRoot.setBackground(ContextCompat.getDrawable(mContext, selected ? R.drawable.bg_rectangle_d14222_radius_2 : R.drawable.bg_rectangle_fff1f1f1_radius_2));
        }

        /**
         * Selection uses getAdapterPosition, not the position captured at bind time, so it follows
         * the item if rows have shifted since.
         */
        @OnClick(R.id.viewRoot)
        public void onClick() {
            // Tapping the selected card again neither reselects nor notifies.
            if (mCurrentSelect != getAdapterPosition()) {
                setCurrentSelect(getAdapterPosition());
                // The listener receives the card root and the new position, and is skipped when
                // none is set.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(viewRoot, getAdapterPosition());
            }
        }
    }
}
