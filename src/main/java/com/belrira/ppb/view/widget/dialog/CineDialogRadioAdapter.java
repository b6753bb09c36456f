/*
 * Draws each coupon row and keeps the mark on the row whose position equals mCurrentSelect from
 * BaseSingleSelectAdapter. A tap calls setCurrentSelect, which redraws the old and the new row so
 * that bindViewData moves the mark, then passes the position to onItemClickListener.
 */
package com.belrira.ppb.view.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.pay.CouponBean;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Single-choice coupon list of the bottom radio dialog: each row shows the coupon name and the
 * amount it takes off (the "no coupon" entry shows its name only); the row at mCurrentSelect
 * carries the mark. A tap selects the row and tells the listener.
 */
public class CineDialogRadioAdapter extends BaseSingleSelectAdapter<CouponBean> {

    public CineDialogRadioAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_report_adapter layout; CouponHolder needs it to hold viewRelativeLayout,
        // tvLeft and tvRight.
        return new CouponHolder(mLayoutInflater.inflate(R.layout.item_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CouponHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class CouponHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public CouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(CouponBean couponBean, int position) {
            String text = couponBean.getName();
            if (!couponBean.isDoNot() && !TextUtils.isEmpty(couponBean.getAmount())) {
                // e.g. name "New user" and amount "5" give "New user  -5"; an isDoNot entry or an
                // empty amount shows the name alone.
                text = text + "  -" + couponBean.getAmount();
            }
            tvLeft.setText(text);
            // The mark and its colour are set on every bind, so a recycled row does not keep the
            // state of its last position.
            tvRight.setText(mContext.getString(position == mCurrentSelect ? R.string.tv_select : R.string.tv_select_circle));
            tvRight.setTextColor(ContextCompat.getColor(mContext, position == mCurrentSelect ? R.color.colorD14222 : R.color.color999999));
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // getAdapterPosition is negative (RecyclerView.NO_POSITION) while the row is being
            // removed or not yet laid out; such taps are ignored.
            if (getAdapterPosition() < 0) return;
            setCurrentSelect(getAdapterPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(rootView, getAdapterPosition());
            }
        }
    }
}
