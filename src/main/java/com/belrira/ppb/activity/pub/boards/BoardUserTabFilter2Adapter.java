/*
 * Lists child job types as a single-select row of tabs, drawing the chosen entry in the active
 * color with a colored underline. A tap records the selection in the adapter and writes the chosen
 * item's id into UserListFragment's shared static filterMap under filter[business_id]. It then
 * posts the item on the default EventBus so listeners can react to the new filter. Binding
 * compares each position with the adapter's mCurrentSelect to pick the colors.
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
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoardUserTabFilter2Adapter extends BaseSingleSelectAdapter<BoardJobTypeBean.ChildrenBean> {

    public BoardUserTabFilter2Adapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps this adapter so it can read mCurrentSelect while binding and change the
        // selection on a tap.
        return new ChildTypeHolder(mLayoutInflater.inflate(R.layout.item_board_user_tab_filter_parent, parent, false),this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildTypeHolder childTypeHolder = (ChildTypeHolder) holder;
        childTypeHolder.bindViewPrean(getItemData(position),position);
    }

    public class ChildTypeHolder extends BaseViewHolder {
        @BindView(R.id.line_horizontal)
        View lineView;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        BoardUserTabFilter2Adapter adapter;

        public ChildTypeHolder(View view, BoardUserTabFilter2Adapter boardUserTabFilterAdapter) {
            super(view);
            this.adapter = boardUserTabFilterAdapter;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The filter map is written before the post, so a subscriber that reads
                    // filterMap when the event arrives already sees the new id. For example,
                    // tapping an item whose id is 12 stores "12" under filter[business_id] and
                    // then posts that same item.
                    adapter.setCurrentSelect(getAdapterPosition());
                    UserListFragment.filterMap.put("filter[business_id]",String.valueOf(getItemData(getAdapterPosition()).getId()));
                    EventBus.getDefault().post(getItemData(getAdapterPosition()));
                }
            });
        }

        public void bindViewPrean(BoardJobTypeBean.ChildrenBean userBean, int p) {
            tvName.setText(userBean.getName());
            tvName.setTextColor(p == adapter.mCurrentSelect ? ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(mContext, R.color.clorTextGrey));
            lineView.setBackgroundColor(p == adapter.mCurrentSelect ? ContextCompat.getColor(mContext, R.color.color_tab_bottom_navigation_bar_active_n) : ContextCompat.getColor(mContext, android.R.color.transparent));
        }

        @Subscribe
        public void onEvent(BoardJobTypeBean.ChildrenBean u) {

        }
    }
}
