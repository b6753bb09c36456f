/*
 * Rows come from one layout and are bound to OrdersBean items held by the base adapter. The
 * selection set lives in BaseMultiSelectAdapter and is read and changed only through isSelected,
 * addSelectPosition and removeSelectPosition. PersonHolder both draws a row and handles its tap,
 * and notifyItemChanged keeps the mark in step with the selection. The listener is optional and is
 * told only after the change is applied.
 */
package com.belrira.ppb.activity.makeneeds.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseMultiSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.SelectPersonBean;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Multi-select list of the people who applied to a publication (its orders). A tap toggles the row
 * in the selection, redraws its mark and then tells the listener, which recounts the picks.
 */
public class SelectPersonAdapter extends BaseMultiSelectAdapter<SelectPersonBean.PublicationBean.OrdersBean> {

    /**
     * Called after each toggle with the root view and the position; when null, no one is notified.
     */
    OnItemClickListener onSelectListener;

    public SelectPersonAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonHolder(mLayoutInflater.inflate(R.layout.item_radio_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PersonHolder) holder).bindViewData(getItemData(position), position);
    }

    class PersonHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public PersonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(SelectPersonBean.PublicationBean.OrdersBean ordersBean, int position) {
            // A missing member shows an empty label instead of throwing.
            tvLeft.setText(ordersBean.getMember() == null ? "" : ordersBean.getMember().getNonblank_name());
            // tvRight is the selection mark. It is shown only for selected positions and set to
            // GONE otherwise, so a recycled row does not keep a stale mark.
            tvRight.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onSelected() {
            int position = getAdapterPosition();
            // getAdapterPosition is negative when the row was removed or a layout is pending, and
            // toggling then would hit the wrong item.
            if (position < 0) return;
            if (isSelected(position)) {
                removeSelectPosition(position);
            } else {
                addSelectPosition(position);
            }
            // Rebinding only this row runs bindViewData again, which flips tvRight to match the
            // new selection.
            notifyItemChanged(position);
            if (onSelectListener != null) {
                onSelectListener.onItemClick(rootView, position);
            }
        }
    }
}
