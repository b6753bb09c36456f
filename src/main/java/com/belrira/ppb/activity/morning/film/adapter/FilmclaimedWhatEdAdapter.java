/*
 * Single-choice list of impression strings. Each row shows the text on the left and a marker on
 * the right, whose string and colour depend on whether the row is mCurrentSelect. A tap sets the
 * selection through the base class and then notifies onItemClickListener with the position, so the
 * listener already sees the new selection.
 */
package com.belrira.ppb.activity.morning.film.adapter;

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
 * Preset impressions for a film claim. The picked one is marked and handed to the listener, which
 * copies its text into the impression field.
 */
public class FilmclaimedWhatEdAdapter extends BaseSingleSelectAdapter<String> {

    public FilmclaimedWhatEdAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImpressionHolder(mLayoutInflater.inflate(R.layout.item_report_adapter, parent, false));
    }

    /**
     * Binds straight from getDataList(), so every bind rebuilds the row from the list and the
     * current selection.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImpressionHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class ImpressionHolder extends BaseViewHolder {

        @BindView(R.id.viewRelativeLayout)
        View rootView;
        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;
        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public ImpressionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindViewData(String impression, int position) {
            tvLeft.setText(impression);
            // Only the row whose position equals mCurrentSelect gets the tv_select string and the
            // active colour; all others get tv_select_circle in color9b9b9b. With mCurrentSelect
            // at 2, only the third row is marked.
            tvRight.setText(mContext.getString(position == mCurrentSelect ? R.string.tv_select : R.string.tv_select_circle));
            tvRight.setTextColor(ContextCompat.getColor(mContext, position == mCurrentSelect ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.color9b9b9b));
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // A negative position means the holder is no longer tied to a row, for example while
            // it is being removed, so the tap is dropped.
            if (getAdapterPosition() < 0) return;
            setCurrentSelect(getAdapterPosition());
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(rootView, getAdapterPosition());
            }
        }
    }
}
