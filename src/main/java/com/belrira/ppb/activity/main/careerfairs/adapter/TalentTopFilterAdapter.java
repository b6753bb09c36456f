/*
 * Shows FilmJobBean entries as tappable chips and keeps one chip marked as selected.
 * onCreateViewHolder inflates the chip layout, and onBindViewHolder hands the entry at that
 * position to TopFilterHolder. The holder paints the chip red or gray by comparing its position
 * with mCurrentSelect from BaseSingleSelectAdapter. A tap calls setCurrentSelect before it reports
 * the position to onItemClickListener, so the listener runs after the selection call.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.view.CineTextView;

/**
 * Horizontal strip of work-type chips above a list. The chip at mCurrentSelect is highlighted
 * (-1 highlights none); every tap, even on the selected chip, reaches the listener.
 */
public class TalentTopFilterAdapter extends BaseSingleSelectAdapter<FilmJobBean> {

    public TalentTopFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each chip is inflated without being attached to the parent, as RecyclerView needs,
        // because the RecyclerView adds the view itself.
        return new TopFilterHolder(mLayoutInflater.inflate(R.layout.screens_item_talent_top_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TopFilterHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class TopFilterHolder extends BaseViewHolder {

        @BindView(R.id.tvTopFilter)
        CineTextView tvTopFilter;

        public TopFilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative (NO_POSITION) while the holder is detached or
                    // its item is being removed. Such a tap is dropped, so neither
                    // setCurrentSelect nor the listener receives an invalid index.
                    if (getAdapterPosition() < 0) return;
                    setCurrentSelect(getAdapterPosition());
                    // The listener is optional. With none set, a tap only calls setCurrentSelect.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }

        public void bindViewData(FilmJobBean filmJobBean, int position) {
            tvTopFilter.setText(filmJobBean.getName());
            // The look depends only on position, so only a rebind changes it. Example: with
            // mCurrentSelect 2, the chip at 2 gets round_red_bg and colorPrimary, and every other
            // chip gets round_gray and colorAccent.
            boolean selected = position == mCurrentSelect;
            tvTopFilter.setBackgroundResource(selected ? R.drawable.round_red_bg : R.drawable.round_gray);
            tvTopFilter.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorPrimary : R.color.colorAccent));
        }
    }
}
