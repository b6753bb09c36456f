/*
 * Shows a list of strings in which one row at a time is marked as selected. Each holder keeps a
 * reference to its adapter, so binding can compare the row's position with the adapter's
 * mCurrentSelect and pick the filled or the empty mark and its colour. A row tap first records the
 * new selection through setCurrentSelect. It then reports the row's stored position to the
 * listener set by setOnItemClickListener.
 */
package com.belrira.ppb.activity.message.adapter;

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
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportAdapter extends BaseSingleSelectAdapter<String>{

    OnItemClickListener onItemClickListener;

    public ReportAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter is passed in so the holder can read and update the selection that all rows
        // share.
        return new ContentHolder(mLayoutInflater.inflate(R.layout.item_report_adapter, parent, false),this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ContentHolder) holder).bindViewData(getDataList().get(position),position);
    }

    /**
     * It is a non-static inner class, so it reaches the outer onItemClickListener field directly.
     */
    class ContentHolder extends BaseViewHolder {
        ReportAdapter mAdapter;

        @BindView(R.id.viewRelativeLayout)
        View rootView;

        @BindView(R.id.tvLeft)
        TextViewIcon tvLeft;

        @BindView(R.id.tvRight)
        TextViewIcon tvRight;

        public ContentHolder(View itemView, ReportAdapter mAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = mAdapter;
        }

        public void bindViewData(String content, int position) {
            // A null or empty string skips the text and mark, so a recycled holder keeps its old
            // text and mark.
            if (!TextUtils.isEmpty(content)) {
                tvLeft.setText(content);
                // Example: with mCurrentSelect at 2, the row at position 2 gets tv_select in the
                // active tab colour, and every other row gets tv_select_circle in color9b9b9b.
                tvRight.setText(mContext.getString(position == mAdapter.mCurrentSelect ? R.string.tv_select : R.string.tv_select_circle));
                tvRight.setTextColor(ContextCompat.getColor(mContext, position == mAdapter.mCurrentSelect ? R.color.color_tab_bottom_navigation_bar_active_n : R.color.color9b9b9b));
            }
            // The tag holds the position as of this bind, and it is what onClick passes to the
            // listener. It is set even when the content is empty.
            rootView.setTag(position);
        }

        @Subscribe
        public void onEvent(String even) {
        }

        @OnClick(R.id.viewRelativeLayout)
        public void onClick() {
            // getAdapterPosition is read at click time, so the selection follows the row's current
            // place in the list.
            mAdapter.setCurrentSelect(getAdapterPosition());
            // Without a listener, only the selection changes.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(rootView, (int) rootView.getTag());
            }
        }
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
