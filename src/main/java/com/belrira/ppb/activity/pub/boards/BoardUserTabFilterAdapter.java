/*
 * Shows top-level job types as a single-select tab row, using the same item layout as the
 * child-type adapter. A tap here does not change the selection: it only passes the clicked view
 * and its adapter position to the OnItemClickListener set through setOnItemClickListener. The
 * caller then decides what selection and filtering follow. Binding colors the label and underline
 * by checking whether the position equals mCurrentSelect.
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
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.view.TextViewIcon;

public class BoardUserTabFilterAdapter extends BaseSingleSelectAdapter<BoardJobTypeBean> {

    OnItemClickListener onItemClickListener;

    public BoardUserTabFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JobTypeHolder(mLayoutInflater.inflate(R.layout.item_board_user_tab_filter_parent, parent, false),this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JobTypeHolder jobTypeHolder = (JobTypeHolder) holder;
        jobTypeHolder.bindViewPrean(getItemData(position),position);
    }

    /**
     * Holder clicks call the listener kept in this adapter's own field, so it is expected to be
     * set before any row can be tapped.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public class JobTypeHolder extends BaseViewHolder {
        @BindView(R.id.line_horizontal)
        View lineView;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        BoardUserTabFilterAdapter adapter;

        public JobTypeHolder(View view, BoardUserTabFilterAdapter boardUserTabFilterAdapter) {
            super(view);
            this.adapter = boardUserTabFilterAdapter;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }

        /**
         * The selected position gets the active color for both text and underline. Every other
         * position gets grey text and a transparent underline, so at most the one matching row
         * shows a colored line.
         */
        public void bindViewPrean(BoardJobTypeBean userBean, int p) {
            tvName.setText(userBean.getName());
            tvName.setTextColor(p == adapter.mCurrentSelect ? ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(mContext, R.color.clorTextGrey));
            lineView.setBackgroundColor(p == adapter.mCurrentSelect ? ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(mContext, android.R.color.transparent));
        }

    }
}
