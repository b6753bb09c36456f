/*
 * Every row uses one layout and one holder type. Binding compares each position with the base
 * adapter's mCurrentSelect. A tap stores the new position through setCurrentSelect and then calls
 * the item listener with the row root. The isShowHight flag is fixed at construction and only
 * changes the text colour of the selected row.
 */
package com.belrira.ppb.activity.pub;

import android.content.Context;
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
import com.belrira.ppb.view.TextViewIcon;

/**
 * Single-choice list of plain strings, used by the drop-down pop-up. The row at mCurrentSelect
 * shows the mark; with isShowHight its text is also drawn in the active colour.
 */
public class RadioStringSingleSectAdapter extends BaseSingleSelectAdapter<String> {

    /**
     * Set once in the constructor; when false, the selection shows only through the right-hand
     * mark.
     */
    boolean isShowHight;

    public RadioStringSingleSectAdapter(Context context, boolean isShowHight) {
        super(context);
        this.isShowHight = isShowHight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringHolder(mLayoutInflater.inflate(R.layout.item_radio_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StringHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class StringHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public StringHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(String content, int position) {
            tvLeft.setText(content);
            boolean selected = position == mCurrentSelect;
            // The mark is hidden on every unselected row, which clears it from recycled holders.
            tvRight.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Without isShowHight every row keeps the plain text colour.
            tvLeft.setTextColor(ContextCompat.getColor(mContext, isShowHight && selected ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.color333333));
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // The item listener receives the same adapter position that was just recorded as
            // selected.
            setCurrentSelect(getAdapterPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(rootView, getAdapterPosition());
            }
        }
    }
}
