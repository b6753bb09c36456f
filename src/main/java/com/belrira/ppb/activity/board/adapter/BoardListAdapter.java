/*
 * Binds a list of board entries into a recycler list, choosing per item between an empty
 * placeholder row and a board row by the item's own view type. getItemViewType reads that type
 * from the item and onCreateViewHolder inflates the matching holder. convert then fills board rows
 * only, passing them the listener stored by setOnItemClickListener.
 */
package com.belrira.ppb.activity.board.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.boards.BoardHolder;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.PublicBoardsBean;

public class BoardListAdapter extends BaseStandardAdapter<PublicBoardsBean.BoardsBean, BaseViewHolder> {

    public BoardListAdapter(Context context) {
        super(context);
    }

    /**
     * Handed to each board row when it is bound, so set it before rows bind; rows bound earlier
     * keep whatever value they were given.
     */
    OnItemClickListener onItemClickListener;

    @Override
    protected void convert(final BaseViewHolder holder, PublicBoardsBean.BoardsBean item) {
        // A view type of -1 marks the placeholder row, whose holder is an EmptyHolder and would
        // fail the BoardHolder cast below.
        if (item.getViewType()!=-1) {
            ((BoardHolder) holder).buildData(mContext,item,onItemClickListener);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type other than -1 gets a BoardHolder, which is what lets convert cast any
        // non-placeholder holder safely to BoardHolder.
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        }
        return new BoardHolder(mLayoutInflater.inflate(R.layout.item_board,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getViewType();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
