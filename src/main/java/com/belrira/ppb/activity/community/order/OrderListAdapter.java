/*
 * The list shows a member's purchase orders. getItemViewType reads each bean's own view type;
 * onCreateViewHolder maps -1 to an empty placeholder and any other value to an order row; convert
 * fills only order rows. Each OrderHolder remembers the bean it last showed, so its click
 * listener, set once at creation, acts on the current order after the row is recycled.
 */
package com.belrira.ppb.activity.community.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.pay.CheckoutActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;

/**
 * The member's purchase orders: order number, goods, amount and status. An order that is not
 * completed opens the checkout to pay it; view type -1 is the empty placeholder.
 */
public class OrderListAdapter extends BaseStandardAdapter<PutOrdersResultBean, BaseViewHolder> {

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data itself, so whoever fills the list decides where the
        // placeholder appears. For example, a single bean with view type -1 shows only the empty
        // layout.
        return getDataList().get(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, PutOrdersResultBean item) {
        // EmptyHolder rows skip this branch and keep their inflated layout as is.
        if (holder instanceof OrderHolder) {
            ((OrderHolder) holder).buildData(item);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any value other than -1, not just 0, becomes an order row.
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new OrderHolder(mLayoutInflater.inflate(R.layout.screens_item_order_list, parent, false));
    }

    class OrderHolder extends BaseViewHolder {

        @BindView(R.id.tvOrderNum)
        CineTextView tvOrderNum;
        @BindView(R.id.tvOrderStatus)
        CineTextView tvOrderStatus;
        @BindView(R.id.tvOrderGoods)
        CineTextView tvOrderGoods;
        @BindView(R.id.tvAmount)
        CineTextView tvAmount;

        PutOrdersResultBean putOrdersResultBean;

        public OrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // There is one listener per holder, and it reads putOrdersResultBean at tap time.
            // Before the first bind that field is null and taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an unpaid order has anything left to do: it goes back to the checkout.
                    if (putOrdersResultBean != null && !"completed".equals(putOrdersResultBean.getStatus())) {
                        Bundle bundle = new Bundle();
                        // The order is passed with CheckoutActivity's class name as the key.
                        bundle.putSerializable(CheckoutActivity.class.getName(), putOrdersResultBean);
                        OpenActivityUtils.openAct(mContext, CheckoutActivity.class, bundle);
                    }
                }
            });
        }

        public void buildData(PutOrdersResultBean bean) {
            this.putOrdersResultBean = bean;
            tvOrderNum.setText(mContext.getString(R.string.tv_community_order_no, bean.getTrade_no()));
            // Status is compared literally to "completed", with the literal first so a null status
            // is safe. Any other value, null included, shows as unpaid, matching the click rule
            // above.
            tvOrderStatus.setText("completed".equals(bean.getStatus()) ? "已完成" : "待支付");
            StringBuilder goods = new StringBuilder();
            // A null items list leaves the goods text empty instead of failing.
            if (bean.getItems() != null) {
                for (PutOrdersResultBean.ItemsBean itemsBean : bean.getItems()) {
                    // Names are joined one per line: items A and B give "A\nB", with no trailing
                    // newline.
                    if (goods.length() > 0) goods.append("\n");
                    goods.append(itemsBean.getName());
                }
            }
            tvOrderGoods.setText(goods);
            // The receipt amount is formatted through the tv_rmb string resource.
            tvAmount.setText(mContext.getString(R.string.tv_rmb, bean.getReceipt_amount()));
        }
    }
}
