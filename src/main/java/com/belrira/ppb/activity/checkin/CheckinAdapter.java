/*
 * Adapts the leaderboard list to a RecyclerView with two row kinds chosen by each item's own view
 * type. Items whose type equals vType get the top header layout, and all others get a ranked row.
 * getItemViewType reads the type from the bean, onCreateViewHolder picks the holder from it, and
 * convert fills only ranked rows. Ranked-row clicks go to the listener set through
 * setOnItemClickListener, together with the adapter position.
 */
package com.belrira.ppb.activity.checkin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.CheckinTopBean;
import com.belrira.ppb.view.TextViewIcon;

public class CheckinAdapter extends  BaseStandardAdapter<CheckinTopBean,BaseViewHolder>{
    /**
     * Marks the header item; any other view type value on a bean renders as a ranked row.
     */
    public int vType = -1;
    OnItemClickListener onItemClickListener;

    public CheckinAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckinTopBean data) {
        if(data.getViewType()!=vType){
            // The cast holds because onCreateViewHolder builds a CheckinHolder for every type
            // other than vType.
            CheckinHolder checkinHolder = (CheckinHolder)holder;
            // Ranks 1 to 3 use the active tab color and every other rank uses grey; for example,
            // rank 4 shows grey.
            if(data.getRank()==1||data.getRank()==2||data.getRank()==3){
                checkinHolder.tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_tab_bottom_navigation_bar_active));
            }else {
                checkinHolder.tvNum.setTextColor(ContextCompat.getColor(mContext,R.color.clorTextGrey));
            }
            checkinHolder.tvNum.setTextInt(data.getRank());
            checkinHolder.tvName.setTexts(data.getNonblank_name());
            checkinHolder.tvCount.setTextInt(data.getSerial_checkins());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType ==vType){
            return new TopHolder(mLayoutInflater.inflate(R.layout.layout_checkin_top, parent, false));
        }else{
            return new CheckinHolder(mLayoutInflater.inflate(R.layout.item_checkin, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getDataList().get(position).getViewType();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    class TopHolder extends BaseViewHolder{
        public TopHolder(View itemView) {
            super(itemView);
        }
    }

    class CheckinHolder extends BaseViewHolder{
        @BindView(R.id.tvNum)
        TextViewIcon tvNum;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.tvCount)
        TextViewIcon tvCount;

        public CheckinHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition counts the header at position 0, so the position matches
                    // the item's index in getDataList, which the activity reads.
                    onItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }
    }
}
