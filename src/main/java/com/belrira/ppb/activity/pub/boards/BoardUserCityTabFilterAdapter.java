/*
 * Shows the city entries (BoardCityBean.ChildrenBeanX.ChildrenBean) of the board user filter as
 * single-select tabs. onCreateViewHolder makes a CityHolder for each row. onBindViewHolder shows
 * the entry's getName_zh and highlights it when its position equals the base adapter's
 * mCurrentSelect. A tap forwards the current position to the listener given to
 * setOnItemClickListener. This class only reports taps and never writes mCurrentSelect itself.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.view.TextViewIcon;

public class BoardUserCityTabFilterAdapter extends BaseSingleSelectAdapter<BoardCityBean.ChildrenBeanX.ChildrenBean> {
    /**
     * One listener serves every row. Holders read it through the outer instance at tap time, so it
     * must be set before the first tap.
     */
    OnItemClickListener onItemClickListener;

    /**
     * An inner (non-static) class, so it can reach the adapter's mContext and onItemClickListener.
     */
    public class CityHolder extends BaseViewHolder {
        BoardUserCityTabFilterAdapter adapter;
        @BindView(R.id.line_horizontal)
        View lineView;
        @BindView(R.id.tvName)
        TextViewIcon tvName;

        class HolderClickListener implements View.OnClickListener {
            HolderClickListener() {
            }

            @Override
            public void onClick(View v) {
                BoardUserCityTabFilterAdapter.this.onItemClickListener.onItemClick(v, CityHolder.this.getAdapterPosition());
            }
        }

        public CityHolder(View itemView, BoardUserCityTabFilterAdapter boardUserTabFilterAdapter) {
            super(itemView);
            this.adapter = boardUserTabFilterAdapter;
            itemView.setOnClickListener(new HolderClickListener());
        }

        /**
         * Example: with mCurrentSelect 2, the row at index 2 gets the active colour for its text
         * and underline. Every other row gets grey text and a transparent underline.
         */
        public void bindViewPrean(BoardCityBean.ChildrenBeanX.ChildrenBean parent, int index) {
            this.tvName.setText(parent.getName_zh());
            this.tvName.setTextColor(index == this.adapter.mCurrentSelect ? ContextCompat.getColor(BoardUserCityTabFilterAdapter.this.mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(BoardUserCityTabFilterAdapter.this.mContext, R.color.clorTextGrey));
            this.lineView.setBackgroundColor(index == this.adapter.mCurrentSelect ? ContextCompat.getColor(BoardUserCityTabFilterAdapter.this.mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(BoardUserCityTabFilterAdapter.this.mContext, android.R.color.transparent));
        }
    }

    public BoardUserCityTabFilterAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder is a CityHolder, which the cast in onBindViewHolder
        // depends on.
        return new CityHolder(this.mLayoutInflater.inflate(R.layout.item_board_user_tab_filter_parent, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CityHolder) holder).bindViewPrean(getItemData(position), position);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Stores into this class's own field, which is the one HolderClickListener reads.
        this.onItemClickListener = listener;
    }
}
