/*
 * Adapts DialogRoundIconBean items into icon-plus-text rows and reports taps to one
 * OnItemClickListener. BaseStandardAdapter drives binding through convert, which hands each item
 * to the inner ViewHolder. onCreateViewHolder inflates every row from the same layout regardless
 * of viewType, and each holder sets up its click handling once, in its constructor.
 */
package com.belrira.ppb.view.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.DialogRoundIconBean;
import com.belrira.ppb.view.TextViewIcon;

public class DialogRoundIconAdapter extends BaseStandardAdapter<DialogRoundIconBean,BaseViewHolder> {

    OnItemClickListener onItemClickListener;

    public DialogRoundIconAdapter(Context mContext) {
        super(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The cast holds because onCreateViewHolder here only ever creates this adapter's ViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, DialogRoundIconBean item) {
        ((ViewHolder)viewHolder).buildViewData(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_round_and_text,parent,false));
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The holder is an inner class, so it reads the adapter's onItemClickListener when a click
     * happens; a listener set after holders exist still receives taps.
     */
    public class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tvIcon)
        TextViewIcon tvIcon;
        @BindView(R.id.tvContent)
        TextViewIcon tvContent;

        public ViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at click time, and returns -1
                    // (NO_POSITION) while the row is being removed; the listener must be set
                    // before any tap because it is called without a null check.
                    onItemClickListener.onItemClick(v,getAdapterPosition());
                }
            });
        }

        public void buildViewData(DialogRoundIconBean iconBean){
            // The bean's icon string is shown as plain text in the TextViewIcon.
            tvIcon.setText(iconBean.getIcon());
            tvContent.setText(iconBean.getContent());
        }
    }
}
