/*
 * Shows the top-level class filter list, where one row is selected at a time. Holders are created
 * from one of two layouts, chosen by whether the context is MainActivity. Binding reads the
 * inherited mCurrentSelect: the selected row shows its red indicator on a white background, and
 * other rows hide it and use the other colour. A click first records the new selection and calls
 * setViewPageSelect, then tells onItemClickListener, so the listener sees the updated selection.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.base.adapter.BaseSingleSelectAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.morning.TalentFilterTopClassBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class TalentFilterTopClassAdapter extends BaseSingleSelectAdapter<TalentFilterTopClassBean> {

    public TalentFilterTopClassAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same holder class serves both layouts, so both layouts must contain viewRedCheck,
        // tvContent and tvRedCheck, or binding fails.
        if (mContext instanceof MainActivity){
            return  new OneClassHolder(mLayoutInflater.inflate(R.layout.item_talent_filter_top_class_adapter, parent, false));
        }else {
            return  new OneClassHolder(mLayoutInflater.inflate(R.layout.item_talent_filter_top_class_adapter_2, parent, false));
        }

    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
       ((OneClassHolder)holder).bindViewData(getDataList().get(position), position);
    }

    /**
     * Keeps the row's views and handles its click. The fields are filled by the matching view
     * binding when the base holder is built.
     */
    class OneClassHolder extends BaseViewHolder {
        @BindView(R.id.viewRedCheck)
        View viewRedCheck;
        @BindView(R.id.tvContent)
        CineTextView tvContent;
        @BindView(R.id.tvRedCheck)
        TextViewIcon tvRedCheck;
        public OneClassHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored before the listener runs, so any code reacting to
                    // the click reads the new mCurrentSelect.
                    setCurrentSelect(getAdapterPosition());
                    setViewPageSelect();
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,getAdapterPosition());
                    }
                }
            });
        }

        public void bindViewData(TalentFilterTopClassBean data, int position) {
            // A null item leaves the recycled row showing whatever it displayed last.
            if(data!=null){
                tvContent.setText(data.getName());
                // INVISIBLE keeps the indicator's space, so rows keep the same layout whether or
                // not they are selected.
                viewRedCheck.setVisibility(position==mCurrentSelect?View.VISIBLE:View.INVISIBLE);
                itemView.setBackgroundColor(ContextCompat.getColor(mContext,position==mCurrentSelect? R.color.colorFFFFFF:R.color.colorF0F3F7));
                // The dot depends only on the item's own flag, not on the selection.
                tvRedCheck.setVisibility(data.isShowDot()?View.VISIBLE:View.INVISIBLE);
            }
        }
    }
}
