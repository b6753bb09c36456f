/*
 * Shows a row of text tabs, one per label passed in, and draws the tab at mCurrentSelect as
 * selected. The constructor turns labels into FilterTabNeedsBean items, each holder paints itself
 * from mCurrentSelect, and a tap moves the selection. When the adapter serves NeedsActivity, the
 * tap also rewrites the shared FilterConfigUtils.needsMap query parameters and posts a
 * FilterNumBean on the default EventBus so listeners can react.
 */
package com.belrira.ppb.activity.needs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.FilterTabNeedsBean;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterTabNeedAdapter extends BaseSingleSelectAdapter<FilterTabNeedsBean> {
    String[] strData;
    /**
     * Class name of the hosting activity; onClicks compares it with the NeedsActivity and
     * MyNeedsActivity class names to decide what a tap changes.
     */
    String actType;

    public FilterTabNeedAdapter(Context context, String[] data, String type) {
        super(context);
        this.strData = data;
        this.actType = type;
        // Each label becomes a bean whose id is its index, so a three-label array gives ids 0, 1
        // and 2 in array order; that id is later sent in FilterNumBean.
        for (int i = 0; i < strData.length; i++) {
            FilterTabNeedsBean filterTabNeedsBean = new FilterTabNeedsBean();
            filterTabNeedsBean.setId(i);
            filterTabNeedsBean.setName(strData[i]);
            addItem(filterTabNeedsBean);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_filter_text, parent, false);
        return new FilterTabNeedHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns FilterTabNeedHolder.
        FilterTabNeedHolder filterTabNeedHolder = (FilterTabNeedHolder) holder;
        FilterTabNeedsBean data = getDataList().get(position);
        filterTabNeedHolder.bindViewData(data, position);
    }

    class FilterTabNeedHolder extends BaseViewHolder {

        @BindView(R.id.tvContext)
        TextView tvContext;

        /**
         * Back-reference used to read and set the adapter's mCurrentSelect.
         */
        FilterTabNeedAdapter mAdapter = null;

        public FilterTabNeedHolder(View itemView, FilterTabNeedAdapter workTypeAdapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = workTypeAdapter;
        }

        @Subscribe
        public void onEvent(String event) {

        }

        public void bindViewData(FilterTabNeedsBean filterTabNeedsBean, int position) {
            if (!TextUtils.isEmpty(filterTabNeedsBean.getName())) {
                tvContext.setText(filterTabNeedsBean.getName());
                // The selected position gets the red background and colorPrimary text, and every
                // other position gets gray with colorAccent; only items with a non-empty name
                // update the view.
                tvContext.setBackgroundResource(position == mAdapter.mCurrentSelect ? R.drawable.round_red_bg : R.drawable.round_gray);
                tvContext.setTextColor(ContextCompat.getColor(mContext, position == mAdapter.mCurrentSelect ? R.color.colorPrimary : R.color.colorAccent));
            }

        }


        @OnClick(R.id.tvContext)
        public void onClicks() {
            mAdapter.setCurrentSelect(getAdapterPosition());
            if (actType.equals(NeedsActivity.class.getName())) {
                FilterConfigUtils.needsMap.put("q[type_eq]", FilterConfigUtils.KEY_JOB);
                // The first tab clears the status filter and any other tab restricts it to
                // KEY_open; for example, tapping position 2 puts KEY_open under q[status_eq].
                if (getAdapterPosition() == 0) {
                    FilterConfigUtils.needsMap.remove("q[status_eq]");
                } else {
                    FilterConfigUtils.needsMap.put("q[status_eq]", FilterConfigUtils.KEY_open);
                }
                // Reset to the current time on every tap, formatted as TYPE_YY_MM_DD_HH_MM_SS.
                FilterConfigUtils.needsMap.put("q[ended_at_gteq]", TimeUtil.getDateNow(TimeUtil.TYPE_YY_MM_DD_HH_MM_SS));

                FilterNumBean filterNumBean = new FilterNumBean(String.valueOf(getDataList().get(getAdapterPosition()).getId()), getDataList().get(getAdapterPosition()).getName());
                EventBus.getDefault().post(filterNumBean);
            }
            if (actType.equals(MyNeedsActivity.class.getName())) {

            }
        }

    }
}
