/*
 * Feeds LearnBean.DataBean items into a list whose rows are either a lesson card or an empty-state
 * placeholder. getItemViewType returns each item's own view type. onCreateViewHolder turns -1 into
 * an EmptyHolder and any other value into a LearnHolder. convert fills only the LearnHolder rows.
 * Row taps are passed to the listener stored by setOnItemClickListener, which is read on each
 * lesson-row tap.
 */
package com.belrira.ppb.activity.learn.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.LearnBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LearnAdapter extends BaseStandardAdapter<LearnBean.DataBean, BaseViewHolder> {
    public LearnAdapter(Context mContext) {
        super(mContext);
    }
    @Override
    protected void convert(BaseViewHolder holder, LearnBean.DataBean model) {
        // Items of view type -1 were given an EmptyHolder in onCreateViewHolder, so the cast below
        // is reached only for lesson rows.
        if(model.getViewType()!=-1){
            LearnHolder mHolder = (LearnHolder) holder;
            setImgHead(mHolder.imgCover, model.getPre_pic(), AppUtils.thumbnail80);
            // A null or empty label hides the tag so a recycled row does not keep the previous
            // item's tag. A non-empty label sets the text and makes the tag visible again.
            if(TextUtils.isEmpty(model.getLabel())){
                mHolder.tvTag.setVisibility(View.GONE);
            }else {
                mHolder.tvTag.setText(model.getLabel());
                mHolder.tvTag.setVisibility(View.VISIBLE);
            }
            mHolder.tvTitle.setText(model.getNotice());
            mHolder.tvName.setText(model.getTeacher_name());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==-1)
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        return new LearnHolder(mLayoutInflater.inflate(R.layout.item_learn, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        LearnBean.DataBean data = getItemData(position);
        return data.getViewType();
    }

    class LearnHolder extends BaseViewHolder {
        @BindView(R.id.imgCover)
        FrescoImage imgCover;
        @BindView(R.id.tvTag)
        TextViewIcon tvTag;
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvName)
        TextViewIcon tvName;

        public LearnHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported position is the
                    // row's current place rather than the place it had when it was bound.
                    onItemClickListener.onItemClick(itemView,getAdapterPosition());
                }
            });
        }
    }

    OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
}
