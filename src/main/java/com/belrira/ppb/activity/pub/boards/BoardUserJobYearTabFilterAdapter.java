/*
 * Shows the job-year filter options as single-select tabs and turns a tapped option into a filter.
 * The constructor loads the labels from R.array.filter_job_year, and rows are bound like the other
 * tab adapters. On a tap, HolderClickListener first notifies the item listener. It then pairs the
 * tapped label with the entry at the same index of R.array.filter_job_year_value, writes that
 * value into UserListFragment.filterMap and posts the pair on the default EventBus.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardUserJobYearTabFilterBean;
import com.belrira.ppb.view.TextViewIcon;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoardUserJobYearTabFilterAdapter extends BaseSingleSelectAdapter<String> {
    /**
     * Read through the outer instance at tap time, so setOnItemClickListener must have run before
     * the first tap.
     */
    OnItemClickListener onItemClickListener;

    public class JobYearHolder extends BaseViewHolder {
        BoardUserJobYearTabFilterAdapter adapter;
        @BindView(R.id.line_horizontal)
        View lineView;
        @BindView(R.id.tvName)
        TextViewIcon tvName;

        class HolderClickListener implements View.OnClickListener {
            HolderClickListener() {
            }

            @Override
            public void onClick(View v) {
                BoardUserJobYearTabFilterAdapter.this.onItemClickListener.onItemClick(v, JobYearHolder.this.getAdapterPosition());
                // The value array is indexed by the same position as the label list, so both
                // arrays need the same order and length. For example, a tap on position 3 gives
                // key = label 3 and value = value-array entry 3.
                String[] jobYearArray = BoardUserJobYearTabFilterAdapter.this.mContext.getResources().getStringArray(R.array.filter_job_year_value);
                BoardUserJobYearTabFilterBean filterBean = new BoardUserJobYearTabFilterBean();
                filterBean.setKey(BoardUserJobYearTabFilterAdapter.this.getItemData(JobYearHolder.this.getAdapterPosition()));
                filterBean.setValue(jobYearArray[JobYearHolder.this.getAdapterPosition()]);
                // The static map is updated before the event is posted, so anything reacting to
                // the event can already find the new "filter[years]" value there.
                UserListFragment.filterMap.put("filter[years]", filterBean.getValue());
                EventBus.getDefault().post(filterBean);
            }
        }

        public JobYearHolder(View itemView, BoardUserJobYearTabFilterAdapter boardUserTabFilterAdapter) {
            super(itemView);
            this.adapter = boardUserTabFilterAdapter;
            itemView.setOnClickListener(new HolderClickListener());
        }

        /**
         * The row whose index equals mCurrentSelect gets the active text and underline colours.
         * Every other row gets grey text and a transparent underline.
         */
        public void bindViewPrean(String name, int index) {
            this.tvName.setText(name);
            this.tvName.setTextColor(index == this.adapter.mCurrentSelect ? ContextCompat.getColor(BoardUserJobYearTabFilterAdapter.this.mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(BoardUserJobYearTabFilterAdapter.this.mContext, R.color.clorTextGrey));
            this.lineView.setBackgroundColor(index == this.adapter.mCurrentSelect ? ContextCompat.getColor(BoardUserJobYearTabFilterAdapter.this.mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(BoardUserJobYearTabFilterAdapter.this.mContext, android.R.color.transparent));
        }

        @Subscribe
        public void onEvent(BoardUserJobYearTabFilterBean boardUserJobYearTabFilterBean) {
        }
    }

    public BoardUserJobYearTabFilterAdapter(Context mContext) {
        super(mContext);
        // The options come from resources here rather than being passed in by the caller.
        addItems(Arrays.asList(mContext.getResources().getStringArray(R.array.filter_job_year)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType; every row is a JobYearHolder, as the cast in onBindViewHolder assumes.
        return new JobYearHolder(this.mLayoutInflater.inflate(R.layout.item_board_user_tab_filter_parent, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((JobYearHolder) holder).bindViewPrean(getItemData(position), position);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
