/*
 * Lists Huabei instalment options from AliHuaBeiInfoBean items in a RecyclerView with one selected
 * row. Each row's holder builds its text from three formatted string resources. It colours the
 * text and background by whether its position equals mCurrentSelect, which the base adapter holds.
 * Tapping an unselected row makes it current and notifies onItemClickListener if one is set.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.content.Context;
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
import com.belrira.ppb.bean.community.pay.AliHuaBeiInfoBean;
import com.belrira.ppb.view.CineTextView;

public class HuaBeiAdapter extends BaseSingleSelectAdapter<AliHuaBeiInfoBean> {

    public HuaBeiAdapter(Context context) {
        super(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets a StringTextHolder, which is why onBindViewHolder can cast the
        // holder without checking.
        return new StringTextHolder(mLayoutInflater.inflate(R.layout.item_huabei_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StringTextHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class StringTextHolder extends BaseViewHolder {

        @BindView(R.id.cineTextView)
        CineTextView cineTextView;
        @BindView(R.id.viewRoot)
        RelativeLayout viewRoot;


        public StringTextHolder(View root) {
            super(root);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(AliHuaBeiInfoBean aliHuaBeiInfoBean, int position) {
            // The label is three formatted resources joined with no added separator: unit amount,
            // plan count and fee, each read from the bean.
            String mOrderAmount=mContext.getString(R.string.tv_checkout_pay_huabei_all_amount_rmb,aliHuaBeiInfoBean.getUnit_amount())+
                    mContext.getString(R.string.tv_checkout_pay_huabei_plans,aliHuaBeiInfoBean.getPlans())+
                    mContext.getString(R.string.tv_checkout_pay_huabei_all_amount_fee2,aliHuaBeiInfoBean.getFee());
            cineTextView.setText(mOrderAmount);
            // With mCurrentSelect at 2, the row at position 2 gets colorD14222 text and the d14222
            // background, while rows 0, 1 and 3 get color666666 and the f1f1f1 background.
            cineTextView.setTextColor(ContextCompat.getColor(mContext, position == mCurrentSelect ? R.color.colorD14222 : R.color.color666666));
            viewRoot.setBackground(ContextCompat.getDrawable(mContext, position == mCurrentSelect ? R.drawable.bg_rectangle_d14222_radius_2 : R.drawable.bg_rectangle_fff1f1f1_radius_2));
        }


        @OnClick(R.id.viewRoot)
        public void onClick() {
            // Tapping the row that is already current does nothing, so the listener hears only
            // about real changes; it receives cineTextView, not the root that was tapped.
            if (mCurrentSelect != getAdapterPosition()) {
                setCurrentSelect(getAdapterPosition());
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(cineTextView, getAdapterPosition());
            }
        }
    }
}
