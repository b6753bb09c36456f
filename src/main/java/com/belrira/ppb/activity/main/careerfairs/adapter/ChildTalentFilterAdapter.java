/*
 * Renders the chips from the base adapter's data list and marks the one at mCurrentSelect with the
 * red background and the primary text colour. A tap moves the selection, posts the event on the
 * default EventBus and then calls the optional item listener, in that order. The column kind
 * passed to the constructor decides whether a tap on the already selected chip is ignored.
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
import com.belrira.ppb.activity.main.careerfairs.ChildTalentFilterFragment;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.ChildTalentFilterBean;
import com.belrira.ppb.event.morning.ChildTalentFilterEvent;
import com.belrira.ppb.view.CineTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * Chips of one talent filter column (work, film type, style or community tag). A tap selects the
 * chip and posts a ChildTalentFilterEvent with the chip and its position, which the filter panel
 * turns into a filter key. Outside the tag column, tapping the selected chip again does nothing.
 */
public class ChildTalentFilterAdapter extends BaseSingleSelectAdapter<ChildTalentFilterBean> {

    /**
     * This is the column kind from the constructor, compared with
     * ChildTalentFilterFragment.ONE_CLASS_TYPE_TAGS. In onCreateViewHolder a parameter of the same
     * name hides it and is not used.
     */
    int viewType;

    public ChildTalentFilterAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildFilterHolder(mLayoutInflater.inflate(R.layout.screens_item_child_talent_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChildFilterHolder) holder).bindViewData(getDataList().get(position), position);
    }

    class ChildFilterHolder extends BaseViewHolder {

        @BindView(R.id.tvFilterName)
        CineTextView tvFilterName;

        public ChildFilterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A value of -1 means the holder no longer maps to a row, for example during
                    // removal, so the tap is dropped.
                    if (position < 0) return;
                    // In the tags column a repeat tap on the selected chip still posts the event
                    // again; every other column returns here.
                    if (position == mCurrentSelect && viewType != ChildTalentFilterFragment.ONE_CLASS_TYPE_TAGS) return;
                    setCurrentSelect(position);
                    ChildTalentFilterEvent childTalentFilterEvent = new ChildTalentFilterEvent();
                    childTalentFilterEvent.setChildTalentFilterBean(getDataList().get(position));
                    childTalentFilterEvent.setPosition(position);
                    // The event goes out before onItemClickListener is called.
                    EventBus.getDefault().post(childTalentFilterEvent);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

        public void bindViewData(ChildTalentFilterBean bean, int position) {
            tvFilterName.setText(bean.getName());
            // The selected state is read from mCurrentSelect at bind time, so a chip only changes
            // its look when it is rebound.
            boolean selected = position == mCurrentSelect;
            tvFilterName.setBackgroundResource(selected ? R.drawable.round_red_bg : R.drawable.round_gray);
            tvFilterName.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.colorPrimary : R.color.colorAccent));
        }
    }
}
